/*
 * Deletes every checked image file after the user confirms, removing each deleted item from the
 * shared list and adding its size and a count of one to the activity's deleted totals.
 */
package com.talnera.storage.image;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;

import app.res.ColorIds;

import java.io.File;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteClickListener parent;

    DeleteConfirmListener(DeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Walk backwards so removing an item does not shift the ones still to visit
        for (int i = parent.parent.activity.images.size() - 1; i >= 0; i--) {
            if (parent.parent.activity.images.get(i).isChecked()) {
                File file = new File(parent.parent.activity.images.get(i).getFolderPath());
                // Only files that File.delete() actually removes are counted and taken out of the
                // list; a failed delete leaves its item in place and still checked.
                if (file.delete()) {
                    parent.parent.activity.deletedSize += parent.parent.activity.images.get(i).getSize();
                    parent.parent.activity.deletedCount++;
                    // Asks the media scanner to rescan the deleted file's path so the system's
                    // media index catches up with the deletion.
                    parent.parent.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile((new File(parent.parent.activity.images.get(i).getFolderPath())))));
                    parent.parent.activity.images.remove(parent.parent.activity.images.get(i));
                    parent.parent.activity.adapter.notifyDataSetChanged();
                }
            }
        }

        // The button is greyed out and disabled after every pass, even when some deletes failed;
        // the next "FloatButton" broadcast recounts and can enable it again.
        parent.parent.activity.fab.setBackgroundTintList(ColorStateList.valueOf(parent.parent.activity.getResources().getColor(ColorIds.uncheck_fab)));
        parent.parent.activity.fab.setEnabled(false);
    }
}
