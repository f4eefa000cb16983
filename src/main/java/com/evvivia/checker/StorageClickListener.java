/*
 * Gates the file manager behind the write-storage permission. When it is already granted the
 * activity opens FileManagement at once. Otherwise a request goes out under the activity's storage
 * request code, and MainActivity.onRequestPermissionsResult opens the file manager if the user
 * grants it.
 */
package com.evvivia.checker;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

class StorageClickListener implements View.OnClickListener {
    final MainActivity activity;

    StorageClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // Both branches make the same request, so the rationale check does not change
            // behaviour. The answer always arrives asynchronously in the activity's callback.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        activity.REQUEST_CODE_STORAGE_PERMISSION );

            } else {

                // No explanation needed, we can request the permission.
                activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        activity.REQUEST_CODE_STORAGE_PERMISSION );
            }
        }
        else
        {
            // Opening directly here avoids a round trip through the permission callback when
            // access is already held.
            activity.openFileManager();
        }

    }
}
