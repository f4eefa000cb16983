/*
 * Click handler of the floating button. It shows a confirmation whose positive button hands the
 * work to DeleteConfirmListener, and whose negative button has a null listener.
 */
package com.talnera.storage.apk;

import android.app.AlertDialog;
import android.view.View;

import app.res.StringResources;

/**
 * Asks before deleting the checked files; "No" only closes the dialog.
 */
class DeleteClickListener implements View.OnClickListener {
    final ApkManagement activity;

    DeleteClickListener(ApkManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Because the dialog is not cancelable, the back key and outside touches do not close it.
        // Only one of the two buttons can.
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(StringResources.apk_delete))
                .setCancelable(false)
                .setPositiveButton("Yes", new DeleteConfirmListener(activity))
                .setNegativeButton("No", null)
                .create()
                .show();
    }
}
