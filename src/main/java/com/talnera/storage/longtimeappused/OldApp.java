/*
 * Lists the user-installed apps with each one's last-used time. onCreate loads non-system packages
 * with their label, icon and APK size. It then queries monthly usage statistics from a fixed start
 * date up to now and copies the latest recorded use of each package into its AppInfo as text.
 * Packages with no record get a fixed fallback text, and the list is bound through AppListAdapter.
 */
package com.talnera.storage.longtimeappused;

import android.annotation.TargetApi;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.res.Ids;
import app.res.Layouts;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OldApp extends AppCompatActivity {

    ArrayList<AppInfo> apps=new ArrayList<>();
    ArrayList<UsageRecord> usageRecords=new ArrayList<>();
    ListView listView;
    AppListAdapter adapter;
    /**
     * Judges by package name alone: any name that starts with the platform prefix is treated as a
     * system package.
     */
    public boolean isNotSystemApp(String packageName){
        return !packageName.startsWith("com.android");
    }
    public  ArrayList<AppInfo> loadInstalledApps() {
        ArrayList<AppInfo> realApps = new ArrayList<>();
        List<PackageInfo> packs = getPackageManager().getInstalledPackages(0);

        for (int i = 0; i < packs.size(); i++) {
            PackageInfo p = packs.get(i);
            // Keeps only packages without the system flag; this filter is separate from the
            // name-prefix check used for usage records.
            if ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                final String appName = p.applicationInfo.loadLabel(getPackageManager()).toString();
                final String packageName = p.packageName;
                final Drawable icon = p.applicationInfo.loadIcon(getPackageManager());
                // Size is the length in bytes of the package's public APK file; File.length gives
                // zero if that file can't be read.
                final long size=new File(p.applicationInfo.publicSourceDir).length();
                realApps.add(new AppInfo(appName, size, packageName, icon));

            }
        }
        return realApps;
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_old_app);

        apps=loadInstalledApps();
        Calendar beginCal = Calendar.getInstance();
        beginCal.set(Calendar.DATE, 1);
        beginCal.set(Calendar.MONTH, Calendar.JANUARY);
        beginCal.set(Calendar.YEAR, 2012);
        Calendar endCal = Calendar.getInstance();
        UsageStatsManager mUsageStatsManager = (UsageStatsManager)this.getSystemService(Context.USAGE_STATS_SERVICE);
        // Monthly buckets mean one package can appear in several stats entries, one for each month
        // in which it was used.
        List<UsageStats> stats = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_MONTHLY, beginCal.getTimeInMillis(), endCal.getTimeInMillis());
        for(int i=0;i<stats.size();i++){
            if(isNotSystemApp(stats.get(i).getPackageName())){
                usageRecords.add(new UsageRecord(stats.get(i).getPackageName(),stats.get(i).getLastTimeUsed()));
            }
        }
        Calendar calendar=Calendar.getInstance();
        // Oldest first, so that of several monthly records of a package the newest is set last and
        // wins.
        Collections.sort(usageRecords, new Comparator<UsageRecord>() {
            @Override
            public int compare(UsageRecord a, UsageRecord b) {
                return Long.compare(a.getLastTimeUsed(), b.getLastTimeUsed());
            }
        });
        // Matches each record against every app by exact package name, so the work grows as
        // records times apps; a record for a package not in apps is ignored.
        for( int i=0;i<usageRecords.size();i++)
        {
            for (int j=0;j<apps.size();j++)
            {
                if( apps.get(j).getPackageName().compareTo(usageRecords.get(i).getPackageName())==0)
                {
                    calendar.setTimeInMillis( usageRecords.get(i).getLastTimeUsed());
                    // The time is stored as the Date's default toString text, not as a number.
                    apps.get(j).setTime(String.format(String.valueOf(calendar.getTime())));
                }
            }
        }
        for (int i=0;i<apps.size();i++)
        {
            // Apps with no matching usage record still have a null time here, so they get the
            // fixed label instead.
            if(apps.get(i).getTime()==null)
                apps.get(i).setTime("a month ago");
        }
        adapter=new AppListAdapter(this, Layouts.application_old_row,apps);
        listView = findViewById(Ids.listView);
        listView.setAdapter(adapter);
    }

}
