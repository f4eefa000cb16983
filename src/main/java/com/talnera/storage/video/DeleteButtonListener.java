/*
 * Opens a non-cancelable confirmation dialog for deleting the selected videos, handing itself to
 * both button listeners so they can reach the activity through the receiver.
 */
package com.talnera.storage.video;

import android.app.AlertDialog;
import android.view.View;

import com.talnera.storage.R;

class DeleteButtonListener implements View.OnClickListener {
    final CountChangeReceiver receiver;
    DeleteButtonListener( CountChangeReceiver receiver){
        this.receiver = receiver;
    }

    @Override
    public void onClick(View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(receiver.activity);
        // "Yes" sits on the negative button and runs the deletion; "No" sits on the positive
        // button and only closes the dialog.
        builder.setMessage(receiver.activity.getString(R.string.message_delete) + " Video?").setCancelable(false)
                .setNegativeButton("Yes", new DeleteConfirmListener(this))
                .setPositiveButton("No", new DeleteCancelListener(this));
        AlertDialog alert = builder.create();
        alert.show();

    }
}
