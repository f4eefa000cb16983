/*
 * Lists the APK files that MediaQuery finds, lets the user mark some, and deletes the marked ones.
 * Row check boxes send a local "CountDelete" broadcast. CountReceiver, registered in onCreate and
 * unregistered in onDestroy, then switches the floating button on or off. A confirmed delete edits
 * apkFiles, totalSize and the adapter in place, and sendChange reports what remains. Leaving by
 * back or by the up arrow reports the totals again under a second action. A banner, sized by the
 * isTablet resource, goes into the adView container and loads on each resume.
 */
package com.talnera.storage.apk;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.res.ColorIds;
import app.res.Ids;
import app.res.IntegerIds;
import app.res.Layouts;
import app.res.StringResources;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnera.storage.support.MediaQuery;

import java.util.ArrayList;

/**
 * APK list with check boxes. The floating button asks, then deletes the checked files; the APK card
 * hears of the result through "changeApk" and "changeApkBackPressed".
 */
public class ApkManagement extends AppCompatActivity {
    ArrayList<ApkFile> apkFiles;
    ListView listView;
    ApkAdapter adapter;
    FloatingActionButton fab;
    Toolbar toolbar;
    /**
     * Sum of the listed files' sizes; a delete subtracts each file it removes.
     */
    long totalSize = 0;
    /**
     * Built during field initialisation with this activity, so it can read apkFiles and call
     * enableDelete and disableDelete. It is registered at the end of onCreate, after fab exists,
     * because its callbacks touch the button.
     */
    BroadcastReceiver countReceiver = new CountReceiver(this);
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.apk_management);
        // Tablets get the 90 dp high banner and other devices the 50 dp one.
        if (getResources().getBoolean(IntegerIds.isTablet)) {
            Log.d("istablet", "yes");
            adView = new AdView(this, getResources().getString(StringResources.banner_storage_id), AdSize.BANNER_HEIGHT_90);
        } else {
            Log.d("istablet", "no");
            adView = new AdView(this, getResources().getString(StringResources.banner_storage_id), AdSize.BANNER_HEIGHT_50);
        }
        LinearLayout adContainer = findViewById(Ids.adView);
        adContainer.addView(adView);

        // This list is shared with the adapter and with DeleteConfirmListener, which removes
        // entries from it directly.
        apkFiles = MediaQuery.getApkFiles(this);
        listView = findViewById(Ids.list);
        adapter = new ApkAdapter(this, Layouts.apk_row, apkFiles);
        listView.setAdapter(adapter);
        // totalSize starts at zero. For example, files of 2,000,000 and 500,000 bytes give
        // 2,500,000.
        for (int i = 0; i < apkFiles.size(); i++) {
            totalSize += apkFiles.get(i).getFileSize();
        }

        fab = findViewById(Ids.fab);
        // Nothing is checked yet, so the button starts in the unchecked colour and disabled until
        // CountReceiver sees a marked file.
        disableDelete();
        fab.setOnClickListener(new DeleteClickListener(this));
        toolbar = findViewById(Ids.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(StringResources.tool_bar_apk_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        LocalBroadcastManager.getInstance(this).registerReceiver(countReceiver, new IntentFilter("CountDelete"));
    }

    void enableDelete() {
        fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(ColorIds.bg11)));
        fab.setEnabled(true);
    }

    void disableDelete() {
        fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(ColorIds.uncheck_fab)));
        fab.setEnabled(false);
    }

    /**
     * Sends the size and count that remain to the APK card under the given action.
     */
    void sendChange(String action) {
        Intent intent = new Intent(action);
        intent.putExtra("sizeApk", totalSize);
        intent.putExtra("countApk", apkFiles.size());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onBackPressed() {
        // Every exit by back, or by the up arrow that routes here, sends the current totals,
        // whether or not anything was deleted.
        sendChange("changeApkBackPressed");
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.loadAd();
        }
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // Removes the registration made in onCreate, so the local broadcast manager no longer
        // holds this receiver after the activity is gone.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(countReceiver);
        super.onDestroy();
    }
}
