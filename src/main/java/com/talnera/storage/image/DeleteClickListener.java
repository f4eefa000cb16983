/*
 * Asks for confirmation before deleting the checked images, with the number of checked images in
 * the message.
 */
package com.talnera.storage.image;

import android.app.AlertDialog;
import android.view.View;

import app.res.StringResources;

class DeleteClickListener implements View.OnClickListener {
    final FloatReceiver parent;

    DeleteClickListener(FloatReceiver parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {

        AlertDialog.Builder builder = new AlertDialog.Builder(parent.activity);

        // The "Yes" label sits on the negative button and runs DeleteConfirmListener; "No" sits on
        // the positive button and only cancels.
        builder.setMessage(parent.activity.getString(StringResources.message_delete) + " " + parent.activity.countChecked(parent.activity.images) + " Image?")
                .setCancelable(false)
                .setNegativeButton("Yes", new DeleteConfirmListener(this))
                .setPositiveButton("No", new CancelDialogListener(this));

        AlertDialog alert = builder.create();
        alert.show();

    }
}
