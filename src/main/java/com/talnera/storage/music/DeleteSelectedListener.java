package com.talnera.storage.music;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.res.Layouts;

import com.talnera.storage.support.SizeFormatter;

import java.io.File;
import java.util.ArrayList;

/**
 * Deletes every checked song's file and rebuilds the list from the unchecked ones and those it
 * could not delete.
 */
class DeleteSelectedListener implements View.OnClickListener {
    final MusicManagement activity;
    DeleteSelectedListener(MusicManagement activity)
    {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.keptSongs=new ArrayList<SongItem>();
        for(int i=0;i<activity.songs.size();i++){
            // Only a successful delete triggers the media scan and lowers totalSize. A checked file
            // that fails to delete stays in the list, and its size stays in the total.
            if(activity.songs.get(i).isChecked() && new File(activity.songs.get(i).getPath()).delete()){
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(new File(activity.songs.get(i).getPath()))));
                activity.totalSize-=activity.songs.get(i).getSize();
            }
            else
            {
                // Kept songs are copied into new items, which all start unchecked.
                activity.keptSongs.add(new SongItem(activity.songs.get(i).getTitle(),activity.songs.get(i).getDuration(),activity.songs.get(i).getArtist(),activity.songs.get(i).getSize(),activity.songs.get(i).getPath()));
            }
        }
        // rebind the list even when every song was deleted
        activity.adapter=new SongAdapter(activity, Layouts.music_row,activity.keptSongs);
        activity.listView.setAdapter(activity.adapter);
        // songs must point at the kept list so later counts and toggles see the same list the view
        // shows.
        activity.songs=activity.keptSongs;

        // Sends the remaining size text and count as strings. For example, three songs kept gives
        // countMusic "3".
        final Intent intent=new Intent("changeMusic");
        intent.putExtra("sizeMusic",SizeFormatter.format(activity.totalSize));
        intent.putExtra("countMusic",""+activity.songs.size());
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }
}
