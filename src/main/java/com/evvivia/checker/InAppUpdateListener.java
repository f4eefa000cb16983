/*
 * Receives the result of an app update query and starts a full-screen, blocking update flow when
 * one is available. The flow's outcome comes back to MainActivity.onActivityResult under the
 * activity's update request code.
 */
package com.evvivia.checker;

import android.content.IntentSender;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

class InAppUpdateListener implements OnSuccessListener<AppUpdateInfo>{
    final MainActivity activity;
    final AppUpdateManager updateManager;
    InAppUpdateListener(MainActivity activity,AppUpdateManager updateManager) {
        this.activity = activity;
        this.updateManager=updateManager;
    }

    @Override
    public void onSuccess(AppUpdateInfo result) {

        // Both checks are needed. An available update alone is not enough, because starting an
        // immediate flow that Play does not allow for this update would fail.
        if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {


            try {
                // The request code must match the one MainActivity.onActivityResult compares
                // against, or the update result is ignored there.
                updateManager.startUpdateFlowForResult(result, AppUpdateType.IMMEDIATE, activity, activity.UPDATE_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
