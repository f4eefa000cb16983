/*
 * Closes the delete confirmation dialog and leaves the files, the list and the selection
 * untouched.
 */
package com.talnera.storage.video;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final DeleteButtonListener owner;
    DeleteCancelListener(DeleteButtonListener owner){
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
