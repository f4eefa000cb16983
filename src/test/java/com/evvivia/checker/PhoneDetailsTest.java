/*
 * Robolectric tests of the info screens opened from MainActivity. They cover SIM details in
 * InfoFragment behind the phone-state permission, device sizes, and SystemActivity's battery,
 * display, CPU, root and identifier texts. They also cover root detection by build tags and the
 * two web pages with their load timeout and network check. home() dismisses the instruction dialog
 * and loads the telephony shadow, and shown() returns whatever fragment is in the main container.
 * Most tests click a home button, idle the looper, then inspect that fragment or activity.
 */
package com.evvivia.checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talnera.storage.device.DeviceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PhoneDetailsTest {
    /**
     * The device ID the telephony shadow returns. The listed IMEI values are compared against it.
     */
    private static final String IMEI = "356938035643809";

    private void idle() {
        // Runs every task queued on the paused main looper, such as the fragment transactions that
        // button clicks post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Dismissed so the instruction dialog does not sit over the home buttons the tests click.
        main.dialog.dismiss();
        TelephonyManager telephony = (TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE);
        // Set on the shadow before any screen is opened, so every read in the test sees these
        // values.
        shadowOf(telephony).setDeviceId(IMEI);
        shadowOf(telephony).setSimOperatorName("Telenor");
        return main;
    }

    private Fragment shown(MainActivity main) {
        // The fragment currently in the main container, which changes as home buttons are clicked.
        return main.getSupportFragmentManager().findFragmentById(R.id.main);
    }

    /** The value row of the list next to the given label. */
    private String listed(Fragment fragment, String label) {
        ListView list = fragment.getView().findViewById(R.id.detail_list);
        ListAdapter adapter = list.getAdapter();
        // Builds each row through the adapter without a recycled view and compares its name text
        // with the label. Returns null when no row carries that label.
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (label.equals(((TextView) row.findViewById(R.id.name)).getText().toString())) {
                return ((TextView) row.findViewById(R.id.value)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void simDetailsAskForThePhoneStateThenListTheTelephonyValues() {
        MainActivity main = home();
        main.findViewById(R.id.siminfo).performClick();
        idle();
        assertTrue(shown(main) instanceof InfoFragment);
        // Opening the fragment requests READ_PHONE_STATE.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        Permissions.answer(main, false);
        assertEquals("Permission Denied Information cant be show", ShadowToast.getTextOfLatestToast());
        // After the denial, a toast appears and the list gets no adapter.
        assertNull(((ListView) shown(main).getView().findViewById(R.id.detail_list)).getAdapter());
        View storage = main.findViewById(R.id.storage);
        int[] at = new int[2];
        storage.getLocationInWindow(at);
        // A touch is sent at the centre of the storage button, in window coordinates, while the
        // details fragment is shown; it must start no activity.
        tap(main, at[0] + storage.getWidth() / 2f, at[1] + storage.getHeight() / 2f);
        assertNull(shadowOf(main).getNextStartedActivity());

        // A second open requests again, and granting this time fills the list with the shadow's
        // values.
        main.findViewById(R.id.siminfo).performClick();
        idle();
        Permissions.answer(main, true);
        assertEquals(IMEI, listed(shown(main), "IMEI Number:"));
        assertEquals("Telenor", listed(shown(main), "Sim Operator Name:"));
    }

    /** The telephony service of Android 10 and later: an app without the privileged permission gets no identifiers. */
    @Implements(TelephonyManager.class)
    public static class ShadowWithheldIdentifiers extends ShadowTelephonyManager {
        /**
         * With these getters throwing, the test below passes only if the screens catch the
         * exception and show "unknown".
         */
        @Implementation
        protected String getDeviceId() {
            throw new SecurityException("needs READ_PRIVILEGED_PHONE_STATE");
        }

        @Implementation
        protected String getSubscriberId() {
            throw new SecurityException("needs READ_PRIVILEGED_PHONE_STATE");
        }

        @Implementation
        protected String getSimSerialNumber() {
            throw new SecurityException("needs READ_PRIVILEGED_PHONE_STATE");
        }
    }

    /**
     * This shadow replaces ShadowTelephonyManager for this test only.
     */
    @Test
    @Config(shadows = ShadowWithheldIdentifiers.class)
    public void identifiersTheSystemWithholdsShowAsUnknown() {
        // Granted before launch, so the fragment reads the identifiers without making a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity main = home();
        main.findViewById(R.id.siminfo).performClick();
        idle();
        assertEquals("unknown", listed(shown(main), "IMEI Number:"));
        assertEquals("unknown", listed(shown(main), "Sim Serial Number:"));
        assertEquals("Telenor", listed(shown(main), "Sim Operator Name:"));

        // SystemActivity must also show a withheld IMEI as "unknown".
        SystemActivity system = Robolectric.buildActivity(SystemActivity.class).setup().get();
        assertEquals("IMEI: unknown", text(system, R.id.dimei));
    }

    @Test
    public void deviceDetailsListTheMemoryAndStorageSizes() {
        DeviceStandIn.install();
        MainActivity main = home();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // With pageState at 1, the fragment lists the memory, storage and model rows. commitNow
        // builds its view before pageState goes back to 0, so later fragments start from the
        // default.
        MainActivity.pageState = 1;
        main.getSupportFragmentManager().beginTransaction().replace(R.id.main, new InfoFragment()).commitNow();
        MainActivity.pageState = 0;
        // The expected sizes come from the same StatFs and ActivityManager sources, so the test
        // holds for whatever the runtime reports.
        StatFs external = new StatFs(Environment.getExternalStorageDirectory().getPath());
        assertEquals(InfoFragment.formatSize(external.getBlockCountLong() * external.getBlockSizeLong()),
                listed(shown(main), "Total External Memory:"));
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        assertEquals(InfoFragment.formatSize(memory.totalMem), listed(shown(main), "RAM SIZE:"));
        assertEquals(Build.MODEL, listed(shown(main), "MODEL:"));
    }

    @Test
    public void sizesAreShownInKbOrMbWithThousandsSeparators() {
        // 512 bytes stays "512" with no unit, and 1536 bytes (1.5 KB) shows as "1KB". 5 × 1024³ =
        // 5,368,709,120 bytes, divided by 1024² = 5120, shows as "5,120MB" with a grouping comma.
        assertEquals("512", InfoFragment.formatSize(512));
        assertEquals("1KB", InfoFragment.formatSize(1536));
        assertEquals("5,120MB", InfoFragment.formatSize(5L * 1024 * 1024 * 1024));
    }

    @Test
    public void phoneDetailsShowBatteryDisplayCpuRootAndImeiAfterTheGrant() {
        // Fixes the screen at 360 by 640 dp at mdpi, where one dp is one pixel. The resolution
        // therefore reads 360 * 640 and the density 160.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-mdpi");
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 100)
                .putExtra("temperature", 312).putExtra("voltage", 3800).putExtra("technology", "Li-ion")
                .putExtra("status", BatteryManager.BATTERY_STATUS_CHARGING);
        // A sticky broadcast is handed to any later registration for ACTION_BATTERY_CHANGED, which
        // is how these values reach SystemActivity.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        MainActivity main = home();
        main.findViewById(R.id.phoneinfo).performClick();
        // The phone info button starts SystemActivity by intent, and the activity is then built
        // from that same intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        SystemActivity system = Robolectric.buildActivity(SystemActivity.class, next).setup().get();

        assertEquals("Level: 45", text(system, R.id.blevel));
        // The temperature extra is in tenths of a degree: 312 gives 31.2 °C, and 31.2 × 9/5 + 32 =
        // 88.16, hence the 88.1 prefix.
        assertTrue(text(system, R.id.btemp).startsWith("Temp: 31.2\u00b0C/88.1"));
        assertEquals("Voltage: 3800 mV", text(system, R.id.bvoltage));
        assertEquals("Status: CHARGING", text(system, R.id.bstatus));
        assertEquals("Resolution: 360 * 640", text(system, R.id.sresolution));
        assertEquals("Density: 160", text(system, R.id.sdenity));
        assertEquals("CPU Cores: " + Runtime.getRuntime().availableProcessors(), text(system, R.id.ccores));
        assertTrue(text(system, R.id.cbogo).matches("BogoMIPS: [0-9.]+ MIPS"));
        assertTrue(text(system, R.id.droot).matches("Root: (true|false)"));
        assertEquals("Android ID: 9774d56d682e549c", text(system, R.id.did));
        assertEquals("Architecture:" + Build.CPU_ABI, text(system, R.id.carchit));
        // The CPU model line must be something other than the ABI repeated.
        assertNotEquals("CPU Model: " + Build.CPU_ABI, text(system, R.id.cmodel));
        // The IMEI line stays empty until the phone-state request is answered.
        assertEquals("IMEI: ", text(system, R.id.dimei));

        // SystemActivity makes its permission request with request code 0.
        assertEquals(0, shadowOf(system).getLastRequestedPermission().requestCode);
        Permissions.answer(system, true);
        assertEquals("IMEI: " + IMEI, text(system, R.id.dimei));

        // Selecting the home item finishes the activity.
        system.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(system.isFinishing());
    }

    @Test
    public void rootIsReportedForTestKeysBuilds() {
        // With "test-keys", the check returns true at once. With "release-keys", it falls through
        // to the su paths, and none exist in the test file system.
        ReflectionHelpers.setStaticField(Build.class, "TAGS", "test-keys");
        assertTrue(RootChecker.isRooted());
        ReflectionHelpers.setStaticField(Build.class, "TAGS", "release-keys");
        assertFalse(RootChecker.isRooted());
    }

    private void tap(MainActivity main, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point make a tap. Because the view posts its click, idling
        // afterwards lets the click run.
        main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks a home button and idles so the transaction runs. The cast fails with
     * ClassCastException if something other than a WebFragment is shown.
     */
    private WebFragment openPage(MainActivity main, int button) {
        main.findViewById(button).performClick();
        idle();
        return (WebFragment) shown(main);
    }

    @Test
    public void webPagesLoadTheirAddressesAndTimeOutWhenNotFinished() {
        MainActivity main = home();
        WebFragment registration = openPage(main, R.id.button1);
        // The registration page loads its address and uses the siminfo drawable as its header
        // background.
        assertEquals("http://cnic.sims.pk/", shadowOf(registration.webView).getLastLoadedUrl());
        View header = registration.getView().findViewById(R.id.action);
        assertEquals(R.drawable.siminfo, shadowOf(header.getBackground()).getCreatedFromResId());
        View message = registration.getView().findViewById(R.id.message);
        // If no page-finished call arrives within eight seconds, the message is shown and the web
        // view is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(View.GONE, registration.webView.getVisibility());

        // The page's icon closes it, and the main container then holds something other than a
        // WebFragment.
        registration.getView().findViewById(R.id.web_icon123).performClick();
        idle();
        assertFalse(shown(main) instanceof WebFragment);

        WebFragment stolen = openPage(main, R.id.stolen);
        WebView web = stolen.webView;
        assertEquals("https://dirbs.pta.gov.pk/", shadowOf(web).getLastLoadedUrl());
        assertEquals(R.drawable.mobileinfo, shadowOf(stolen.getView().findViewById(R.id.action).getBackground()).getCreatedFromResId());
        // A page-finished call before the eight seconds pass keeps the message hidden and closes
        // the progress dialog.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://dirbs.pta.gov.pk/");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(View.GONE, stolen.getView().findViewById(R.id.message).getVisibility());
        assertFalse(stolen.progress.isShowing());
    }

    @Test
    public void webPagesNeedANetwork() {
        MainActivity main = home();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the button shows the connection toast and opens no page.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main.findViewById(R.id.button1).performClick();
        idle();
        assertFalse(shown(main) instanceof WebFragment);
        assertEquals("Check your Internet Connection and try again", ShadowToast.getTextOfLatestToast());
    }
}
