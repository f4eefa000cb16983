/*
 * Drives the APK screen and the unused-apps screen under Robolectric and checks what their rows
 * show. The APK test writes two archives to storage and reads the overview's APK card. It then
 * follows the card's click to the ApkManagement screen, deletes one archive through the floating
 * button and its dialog, and checks that the card's count and size follow. The unused-apps test
 * registers three packages with the shadow package manager and one usage record, then reads the
 * OldApp list row by row.
 */
package com.talnera.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.view.View;

import app.res.Ids;

import com.talnera.storage.apk.ApkManagement;
import com.talnera.storage.device.DeviceStandIn;
import com.talnera.storage.file.ApkFragment;
import com.talnera.storage.file.FileManagement;
import com.talnera.storage.longtimeappused.OldApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.io.File;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ApkAndAppsTest {

    /**
     * Runs DeviceStandIn.install before every test, ahead of any storage file or screen the test
     * makes.
     */
    @Before
    public void device() {
        DeviceStandIn.install();
    }

    /**
     * Renders one row fresh through the adapter and joins its name, detail, size and install box
     * label, with [x] or [ ] for the box's checked state, so one string comparison covers a whole
     * row.
     */
    private String row(AdapterView<?> list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        CheckBox installed = row.findViewById(Ids.checkInstall);
        return Device.text(row, Ids.name) + " " + Device.text(row, Ids.detail) + " " + Device.text(row, Ids.size)
                + " " + installed.getText() + (installed.isChecked() ? " [x]" : " [ ]");
    }

    @Test
    public void apkFilesAreListedCheckedDeletedAndTheCardTold() throws Exception {
        Device.apk("Download/checker.apk", "checker.apk");
        File other = Device.apk("Download/other.apk", "other.apk");
        FileManagement overview = Device.overview();
        ApkFragment card = Device.card(overview, ApkFragment.class);
        // 538 B and 532 B make 1070 B, which the card shows rounded down to 1 KB.
        assertEquals("2 Apk, 1 KB", Device.shown(card));
        card.getView().findViewById(Ids.imagefragment).performClick();
        Intent intent = shadowOf(overview).getNextStartedActivity();
        // Starts the screen from the intent the card click produced, so it gets what a user's tap
        // would pass.
        ApkManagement screen = Robolectric.buildActivity(ApkManagement.class, intent).setup().visible().get();
        AdapterView<?> list = screen.findViewById(Ids.list);
        assertEquals("checker.apk 1.0 538 B Installed [x]", row(list, 0));
        assertEquals("other.apk 2.0 532 B Not installed [ ]", row(list, 1));

        // The delete button stays disabled until a row's delete box is ticked; ticking row 1 marks
        // other.apk.
        assertFalse(screen.findViewById(Ids.fab).isEnabled());
        Device.clickRow(list, 1, Ids.checkDelete);
        assertTrue(screen.findViewById(Ids.fab).isEnabled());
        screen.findViewById(Ids.fab).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete the selected APK files?", shadowOf(dialog).getMessage().toString());
        // Unlike the media screens, this dialog confirms on its positive button.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Device.idle();
        assertFalse(other.exists());
        assertEquals(1, list.getAdapter().getCount());
        // Only checker.apk's 538 B remain, and the card shows this without the overview being
        // reopened.
        assertEquals("1 Apk, 538 B", Device.shown(card));

        // Going back finishes the screen and leaves the card's figures as they were.
        screen.onBackPressed();
        Device.idle();
        assertTrue(screen.isFinishing());
        assertEquals("1 Apk, 538 B", Device.shown(card));
    }

    /**
     * Registers a package whose publicSourceDir points at a 4096-byte file, so the app's size
     * reads 4 KB; the flags decide whether it counts as a system app.
     */
    private void install(String packageName, String label, int flags) throws Exception {
        File archive = Device.file("apps/" + packageName + ".apk", 4096);
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        info.applicationInfo.publicSourceDir = archive.getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void unusedAppsListInstalledAppsWithSizeAndLastUse() throws Exception {
        install("com.example.notes", "Notes", 0);
        install("com.example.maps", "Maps", 0);
        install("com.example.system", "System", ApplicationInfo.FLAG_SYSTEM);
        // One monthly usage record puts the last use of Notes three days back; Maps gets no record
        // at all.
        Calendar used = Calendar.getInstance();
        used.add(Calendar.DATE, -3);
        UsageStatsManager usage = (UsageStatsManager) RuntimeEnvironment.getApplication().getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usage).addUsageStats(UsageStatsManager.INTERVAL_MONTHLY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName("com.example.notes").setFirstTimeStamp(used.getTimeInMillis() - 1000)
                .setLastTimeStamp(used.getTimeInMillis()).setLastTimeUsed(used.getTimeInMillis()).build());

        OldApp screen = Robolectric.buildActivity(OldApp.class).setup().get();
        AdapterView<?> list = screen.findViewById(Ids.listView);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.append(Device.text(row, Ids.name)).append(" ").append(Device.text(row, Ids.size)).append(" ")
                    .append(Device.text(row, Ids.time)).append("\n");
        }
        // Notes shows its last-use time in Date.toString form, Maps with no record shows "a month
        // ago", and the FLAG_SYSTEM package is left out of the list.
        assertTrue(rows.toString(), rows.toString().contains("Notes 4 KB " + used.getTime() + "\n"));
        assertTrue(rows.toString(), rows.toString().contains("Maps 4 KB a month ago\n"));
        assertFalse(rows.toString(), rows.toString().contains("System"));
    }
}
