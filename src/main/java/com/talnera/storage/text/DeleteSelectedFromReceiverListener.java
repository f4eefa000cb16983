/*
 * Deletes the checked documents when the floating button is pressed after a checkbox change,
 * reaching the activity's state through the SelectionReceiver that installed it. It walks
 * TextManagement.files once, deleting each checked file and copying every other entry into a fresh
 * remainingFiles list. It then puts that list behind a new adapter and broadcasts the new totals,
 * in the same steps as DeleteSelectedListener, which select-all installs instead.
 */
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

class DeleteSelectedFromReceiverListener implements View.OnClickListener  {
    final SelectionReceiver receiver;

    DeleteSelectedFromReceiverListener(SelectionReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onClick(View v){
        // A new list on each click keeps remainingFiles from holding entries left over from an
        // earlier deletion.
        receiver.activity.remainingFiles = new ArrayList<>();
        for(int i=0;i<receiver.activity.files.size();i++){
            // Only a successful delete lowers totalSize and triggers a media scan. A file that
            // fails to delete stays in the new list, unchecked.
            if(receiver.activity.files.get(i).isChecked() && new File(receiver.activity.files.get(i).getPath()).delete()){
                receiver.activity.sendBroadcast(new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(receiver.activity.files.get(i)
                        .getPath()))));
                receiver.activity.totalSize -= receiver.activity.files.get(i).getSize();
            }else{
                receiver.activity.remainingFiles.add(new DocumentFile(receiver.activity.files.get(i).getType(),receiver.activity.files.get(i).getName(),
                        receiver.activity.files.get(i).getPath(),receiver.activity.files.get(i).getSize()));
            }
        }

        // rebind the list even when every file was deleted
        receiver.activity.adapter = new DocumentAdapter(receiver.activity, Layouts.text_row_child, receiver.activity.remainingFiles);
        receiver.activity.listView.setAdapter(receiver.activity.adapter);

        // files is replaced after the adapter, so both refer to the same list; later checkbox
        // toggles and counts act on it.
        receiver.activity.files = receiver.activity.remainingFiles;

        // The "changeText" broadcast carries the formatted remaining size and the file count as a
        // string; for example, three files left gives countText "3".
        Intent intent = new Intent("changeText");
        intent.putExtra("sizeText", SizeFormatter.format(receiver.activity.totalSize));
        intent.putExtra("countText",""+(receiver.activity.files.size()));
        LocalBroadcastManager.getInstance(receiver.activity).sendBroadcast(intent);
        // Nothing stays checked after the rebuild, so the button returns to the tint and disabled
        // state it has whenever no file is selected.
        receiver.activity.fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ff8f8c8c")));
        receiver.activity.fab.setEnabled(false);
    }
}
