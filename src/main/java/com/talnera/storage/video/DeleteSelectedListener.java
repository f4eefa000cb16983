/*
 * Deletes every selected video without a confirmation step; the select-all menu item puts it on
 * the delete button. Otherwise it follows the confirmed path: it deletes files and thumbnails,
 * keeps entries whose video file was not deleted, lowers totalSize, and sends a local
 * "changeVideo" broadcast with the new size and count.
 */
package com.talnera.storage.video;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talnera.storage.support.MediaQuery;
import com.talnera.storage.support.SizeFormatter;

import java.io.File;

class DeleteSelectedListener implements View.OnClickListener {
    final VideoManagement activity;
    DeleteSelectedListener(VideoManagement activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Counting down from the last index keeps every index below i valid after remove(i).
        for (int i = activity.videos.size() - 1; i >= 0; i--) {
            if (activity.videos.get(i).getSelected() == 1) {
                File video = new File(activity.videos.get(i).getPath());
                File thumbnail = new File(MediaQuery.stripPrefix(activity.videos.get(i).getThumbnailPath()));
                boolean deletedVideo = video.delete();
                thumbnail.delete();
                // An entry leaves the list once the video is deleted, whether or not it had a
                // cached thumbnail to delete. Otherwise it stays, still selected, and its size
                // stays in totalSize.
                if (deletedVideo) {
                    // The media scanner is asked to revisit both paths; the thumbnail request goes
                    // out even if that file was not deleted.
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(
                            activity.videos.get(i).getPath()))));
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(
                            MediaQuery.stripPrefix(activity.videos.get(i).getThumbnailPath())))));
                    activity.totalSize -= activity.videos.get(i).getSize();
                    activity.videos.remove(i);
                    activity.adapter.notifyDataSetChanged();
                }
            }
        }

        // Sent once after the loop, whether or not any file was removed.
        Intent intent = new Intent("changeVideo");
        intent.putExtra("sizeVideo", SizeFormatter.format(activity.totalSize));
        intent.putExtra("count", activity.videos.size());
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }
}
