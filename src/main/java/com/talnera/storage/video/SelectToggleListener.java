/*
 * Flips the selected flag of the video at the bound position, asks the activity to recount through
 * the local "CountDelete" broadcast, and refreshes the grid.
 */
package com.talnera.storage.video;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

class SelectToggleListener implements View.OnClickListener {
    final VideoAdapter adapter;
    final int position;
    SelectToggleListener(VideoAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {

        int selected = adapter.videos.get(position).getSelected();
        // Any value other than 1 becomes 1, so the flag always ends as 0 or 1.
        if (selected == 1)
            adapter.videos.get(position).setSelected(0);
        else
            adapter.videos.get(position).setSelected(1);
        Intent intent = new Intent("CountDelete");
        LocalBroadcastManager.getInstance(adapter.activity).sendBroadcast(intent);
        adapter.notifyDataSetChanged();
    }
}
