/*
 * Plays the part of the system permission screen in tests. It takes the request intent that an
 * activity's permission request started. If asked to grant, it grants the names on the
 * application. It then returns the result to the activity as the framework would, so the
 * activity's permission callback runs.
 */
package com.evvivia.checker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Answers an activity's last permission request the way the system's permission screen does. */
final class Permissions {
    static void answer(Activity activity, boolean granted) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The same request also sits in the plain started-activity queue. Consuming it means later
        // getNextStartedActivity checks see only activities the app itself opens.
        shadowOf(activity).getNextStartedActivity();
        String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        if (granted) {
            // Granting on the application before delivering the result means later permission
            // checks agree with the answer.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        // One result per requested name, all the same; two names denied give two PERMISSION_DENIED
        // entries.
        int[] results = new int[names.length];
        java.util.Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }
}
