package com.talnera.storage.text;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

import app.res.Layouts;
import com.talnera.storage.support.SizeFormatter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Deletes every checked file from storage and rebuilds the list from the unchecked ones and those
 * it could not delete.
 */
class DeleteSelectedListener implements View.OnClickListener{
    final TextManagement activity;

    DeleteSelectedListener(TextManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.remainingFiles = new ArrayList<>();
        for(int i=0;i<activity.files.size();i++){
            // A failed delete leaves totalSize unchanged, and the file stays in the list, unchecked.
            if(activity.files.get(i).isChecked() && new File(activity.files.get(i).getPath()).delete()){
                // The media scanner is told about each removed path so the media index can
                // update.
                activity.sendBroadcast(new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(activity.files.get(i)
                        .getPath()))));
                activity.totalSize -= activity.files.get(i).getSize();
            }else{
                activity.remainingFiles.add(new DocumentFile(activity.files.get(i).getType(),activity.files.get(i).getName(),
                        activity.files.get(i).getPath(),activity.files.get(i).getSize()));
            }
        }

        // rebind the list even when every file was deleted
        activity.adapter = new DocumentAdapter(activity, Layouts.text_row_child, activity.remainingFiles);
        activity.listView.setAdapter(activity.adapter);

        // The kept entries are new objects and all unchecked, so the selection is empty after a
        // delete.
        activity.files = activity.remainingFiles;

        // "changeText" carries two strings: the formatted new total in "sizeText" and the
        // remaining count in "countText".
        Intent intent = new Intent("changeText");
        intent.putExtra("sizeText", SizeFormatter.format(activity.totalSize));
        intent.putExtra("countText",""+(activity.files.size()));
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);

        activity.fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ff8f8c8c")));
        activity.fab.setEnabled(false);
    }
}
