/*
 * Robolectric tests of the launch flow. They cover splash timing, the launch counter in the
 * "RateThisApp" preferences, the instruction dialog, cache clearing on destroy, the rating
 * prompt's schedule and buttons, the storage button's permission gate, and the in-app update
 * check. Within one test, the preferences and RateDialog's static fields carry over from one
 * MainActivity launch to the next. The tests therefore launch several activities in order and
 * check the shared state after each.
 */
package com.evvivia.checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.Menu;
import android.widget.PopupMenu;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.talnera.storage.file.FileManagement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private SharedPreferences prefs() {
        // The same preferences file the app's launch counter and rating prompt write to.
        // Robolectric resets application state between tests, so every test starts with it empty.
        return RuntimeEnvironment.getApplication().getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);
    }

    private MainActivity launch() {
        // setup drives the activity through create, start, post-create, resume and visible, so
        // onCreate's counting and dialogs have already run when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void splashOpensMainActivityAfterItsDelayAndFinishes() {
        Splasho splash = Robolectric.buildActivity(Splasho.class).setup().get();
        // Robolectric's main looper is paused, so the delayed runnable has not run yet.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advancing the clock by exactly SPLASH_DELAY runs the posted LaunchMainRunnable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Splasho.SPLASH_DELAY));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeCountsLaunchesShowsInstructionsInflatesMenuAndClearsCache() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The first launch stores DAYS as 1; the second launch further down must read 2.
        assertEquals(1, prefs().getInt("DAYS", 0));
        assertTrue(main.dialog.isShowing());
        main.instructionView.performClick();
        assertFalse(main.dialog.isShowing());
        // A PopupMenu supplies a real Menu for the options menu to inflate into.
        Menu menu = new PopupMenu(main, null).getMenu();
        assertTrue(main.onCreateOptionsMenu(menu));

        File cached = new File(main.getCacheDir(), "page.tmp");
        assertTrue(cached.createNewFile());
        // Destroying the activity must remove the file just placed in its cache directory.
        controller.pause().stop().destroy();
        assertFalse(cached.exists());

        MainActivity second = launch();
        assertEquals(2, prefs().getInt("DAYS", 0));
        assertTrue(second.dialog.isShowing());
        second.cancelView.performClick();
        assertFalse(second.dialog.isShowing());
    }

    @Test
    public void ratingPromptComesAtTheSeventhLaunchAndNoStopsIt() {
        // Starting from DAYS 5, the next launch makes 6 and shows no prompt; the one after makes 7
        // and shows it.
        prefs().edit().putInt("DAYS", 5).commit();
        launch();
        assertTrue(RateDialog.dialog == null || !RateDialog.dialog.isShowing());
        launch();
        assertTrue(RateDialog.dialog.isShowing());
        // "No" stores rta_opt_out as true, so the eighth launch shows nothing.
        RateDialog.noButton.performClick();
        assertFalse(RateDialog.dialog.isShowing());
        assertTrue(prefs().getBoolean("rta_opt_out", false));
        launch();
        assertFalse(RateDialog.dialog.isShowing());
    }

    @Test
    public void laterPutsThePromptOffForSixLaunchesAndNowOpensTheStorePage() {
        // From DAYS 6, this launch is the seventh, so the prompt shows and rta_launch_times is
        // present.
        prefs().edit().putInt("DAYS", 6).commit();
        launch();
        assertTrue(prefs().contains("rta_launch_times"));
        // "Later" removes both rta_launch_times and rta_install_date, which restarts the schedule.
        RateDialog.laterButton.performClick();
        assertFalse(RateDialog.dialog.isShowing());
        assertFalse(prefs().contains("rta_launch_times"));
        assertFalse(prefs().contains("rta_install_date"));

        // Six launches after "Later" pass without the prompt; the seventh brings it back.
        for (int i = 0; i < 6; i++) {
            launch();
            assertFalse(RateDialog.dialog.isShowing());
        }
        MainActivity main = launch();
        assertTrue(RateDialog.dialog.isShowing());
        RateDialog.nowButton.performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store URI is built from getPackageName, so it names the package under test.
        assertEquals("market://details?id=com.evvivia.checker", store.getDataString());
        assertTrue(prefs().getBoolean("rta_opt_out", false));
        assertFalse(RateDialog.dialog.isShowing());
    }

    @Test
    public void storageButtonOpensTheFileManagerOnlyWithPermission() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = launch();
        // Without the permission held, the click requests WRITE_EXTERNAL_STORAGE under
        // REQUEST_CODE_STORAGE_PERMISSION.
        main.findViewById(R.id.storage).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(MainActivity.REQUEST_CODE_STORAGE_PERMISSION, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // A denial shows the toast and starts no activity.
        Permissions.answer(main, false);
        assertEquals("Permission required for Show Storage Information", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.storage).performClick();
        // Granting in answer to the request opens FileManagement.
        Permissions.answer(main, true);
        assertEquals(FileManagement.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Once the permission is already held, the next started activity after the click is
        // FileManagement, with no request to answer first.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.storage).performClick();
        assertEquals(FileManagement.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private boolean immediateFlowStarts(FakeAppUpdateManager manager) {
        MainActivity main = launch();
        // The listener is attached by hand to the fake manager's info task, so the test controls
        // which update the app sees.
        manager.getAppUpdateInfo().addOnSuccessListener(new InAppUpdateListener(main, manager));
        // Idling runs the success callback, which may start the immediate flow.
        shadowOf(Looper.getMainLooper()).idle();
        return manager.isImmediateFlowVisible();
    }

    @Test
    public void updateFlowStartsOnlyWhenAnImmediateUpdateIsAvailable() {
        FakeAppUpdateManager available = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        // An update with version code 2 and no restriction to one update type must start the
        // immediate flow.
        available.setUpdateAvailable(2);
        assertTrue(immediateFlowStarts(available));

        FakeAppUpdateManager none = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        none.setUpdateNotAvailable();
        assertFalse(immediateFlowStarts(none));

        FakeAppUpdateManager flexibleOnly = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        // When only a flexible update is allowed, the listener must not start the immediate flow.
        flexibleOnly.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        assertFalse(immediateFlowStarts(flexibleOnly));
    }
}
