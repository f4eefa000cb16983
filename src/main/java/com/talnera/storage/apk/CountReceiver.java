package com.talnera.storage.apk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talnera.storage.support.MediaQuery;

/**
 * On each "CountDelete" the delete button is enabled while any file is checked.
 */
class CountReceiver extends BroadcastReceiver {
    final ApkManagement activity;

    CountReceiver(ApkManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (MediaQuery.countSelectedApkFiles(activity.apkFiles) == 0) {
            activity.disableDelete();
        } else {
            activity.enableDelete();
        }
    }
}
