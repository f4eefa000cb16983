/*
 * Closes the delete confirmation dialog by cancelling it, leaving every file and every item's
 * checked flag unchanged.
 */
package com.talnera.storage.image;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final DeleteClickListener parent;

    CancelDialogListener(DeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
