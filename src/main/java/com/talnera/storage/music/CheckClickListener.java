/*
 * Toggles the checked flag of the song at a fixed list position. It then tells CountReceiver
 * through a local CountDelete broadcast, so the delete button can update, and redraws the list so
 * the row's checkbox shows the new state.
 */
package com.talnera.storage.music;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

class CheckClickListener implements View.OnClickListener {
    final SongAdapter adapter;
    final int position;
    CheckClickListener( SongAdapter adapter,int position) {
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        if(adapter.items.get(position).isChecked())
            adapter.items.get(position).setChecked(false);
        else
            adapter.items.get(position).setChecked(true);
        Intent intent=new Intent("CountDelete");
        LocalBroadcastManager.getInstance(adapter.activity).sendBroadcast(intent);
        adapter.notifyDataSetChanged();
    }


}
