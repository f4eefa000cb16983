/*
 * When the delete button is clicked, removes the files of all checked songs held by the activity,
 * which it reaches through the receiver, and keeps the rest. It rebinds the list to the kept
 * songs, then sends a local changeMusic broadcast carrying the new total size and song count.
 */
package com.talnera.storage.music;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.res.Layouts;

import com.talnera.storage.support.SizeFormatter;

import java.io.File;
import java.util.ArrayList;

class DeleteReceiverListener implements View.OnClickListener {
    final CountReceiver holder;
    DeleteReceiverListener( CountReceiver holder)
    {
        this.holder=holder;
    }
    @Override
    public void onClick(View v) {
        // A fresh list on each click; the kept entries are copied into new SongItem objects, which
        // start unchecked.
        holder.activity.keptSongs=new ArrayList<SongItem>();
        for(int i=0;i<holder.activity.songs.size();i++){
            // Only a successful delete scans the path and lowers totalSize. A failed one stays in
            // the list, unchecked, with its size still counted.
            if(holder.activity.songs.get(i).isChecked() && new File(holder.activity.songs.get(i).getPath()).delete()){
                holder.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(new File(holder.activity.songs.get(i).getPath()))));
                holder.activity.totalSize-=holder.activity.songs.get(i).getSize();
            }
            else
            {
                holder.activity.keptSongs.add(new SongItem(holder.activity.songs.get(i).getTitle(),holder.activity.songs.get(i).getDuration(),holder.activity.songs.get(i).getArtist(),holder.activity.songs.get(i).getSize(),holder.activity.songs.get(i).getPath()));
            }
        }
        // rebind the list even when every song was deleted
        holder.activity.adapter=new SongAdapter(holder.activity, Layouts.music_row,holder.activity.keptSongs);
        holder.activity.listView.setAdapter(holder.activity.adapter);
        // songs must be replaced after the adapter swap, so that later counts, select-all and back
        // handling work on the surviving list.
        holder.activity.songs=holder.activity.keptSongs;

        final Intent intent=new Intent("changeMusic");
        // The size goes out as formatted text and the count as a decimal string, not as numbers.
        intent.putExtra("sizeMusic",SizeFormatter.format(holder.activity.totalSize));
        intent.putExtra("countMusic",""+holder.activity.songs.size());
        LocalBroadcastManager.getInstance(holder.activity).sendBroadcast(intent);
    }
}
