package com.talnera.storage.apk;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Deletes each checked file, asks the media scanner to rescan it, drops it from the list and tells
 * the APK card what remains.
 */
class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final ApkManagement activity;

    DeleteConfirmListener(ApkManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Backwards, so a removal does not shift the entries still to visit.
        for (int i = activity.apkFiles.size() - 1; i >= 0; i--) {
            ApkFile apk = activity.apkFiles.get(i);
            if (apk.isChecked() && new File(apk.getPath()).delete()) {
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(apk.getPath()))));
                activity.totalSize -= apk.getFileSize();
                activity.apkFiles.remove(i);
            }
        }
        activity.adapter.notifyDataSetChanged();
        activity.disableDelete();
        activity.sendChange("changeApk");
    }
}
