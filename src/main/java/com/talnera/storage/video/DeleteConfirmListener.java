/*
 * Runs once the user confirms: it deletes each selected video file and its thumbnail from storage
 * and drops only the entries whose video file was deleted. It keeps the activity's totalSize in
 * step, then broadcasts the new total size and count locally under "changeVideo". Every access
 * goes through owner.receiver.activity.
 */
package com.talnera.storage.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talnera.storage.support.MediaQuery;
import com.talnera.storage.support.SizeFormatter;

import java.io.File;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteButtonListener owner;
    DeleteConfirmListener(DeleteButtonListener owner){
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Walks from the end so that removing index i never shifts an entry still to be visited;
        // with selections at 1 and 3 of five, removing 3 first leaves 1 where it was.
        for (int i = owner.receiver.activity.videos.size() - 1; i >= 0; i--) {
            if (owner.receiver.activity.videos.get(i).getSelected() == 1) {
                File video = new File(owner.receiver.activity.videos.get(i).getPath());
                File thumbnail = new File(MediaQuery.stripPrefix(owner.receiver.activity.videos.get(i).getThumbnailPath()));
                boolean deletedVideo = video.delete();
                thumbnail.delete();
                // The entry leaves once the video is deleted, whether or not it had a cached
                // thumbnail to delete. If the video can't be deleted it stays selected in the list
                // and its size stays counted.
                if (deletedVideo) {
                    // Both requests ask the system media scanner to re-examine the two paths now
                    // that the files are gone.
                    owner.receiver.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(
                            owner.receiver.activity.videos.get(i).getPath()))));
                    owner.receiver.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(
                            MediaQuery.stripPrefix(owner.receiver.activity.videos.get(i).getThumbnailPath())))));
                    owner.receiver.activity.totalSize -= owner.receiver.activity.videos.get(i).getSize();
                    owner.receiver.activity.videos.remove(i);
                    owner.receiver.activity.adapter.notifyDataSetChanged();
                }
            }
        }
        // Sent even when nothing was deleted, carrying the formatted remaining total and the
        // number of entries left.
        Intent intent = new Intent("changeVideo");
        intent.putExtra("sizeVideo", SizeFormatter.format(owner.receiver.activity.totalSize));
        intent.putExtra("count", owner.receiver.activity.videos.size());
        LocalBroadcastManager.getInstance(owner.receiver.activity).sendBroadcast(intent);
    }
}
