/*
 * Handles the toolbar's up arrow the same way MusicManagement handles back. When the helper's
 * count of songs equals the list size, the activity finishes; otherwise every song is unchecked,
 * the delete button is greyed and disabled, and the list is redrawn.
 */
package com.talnera.storage.music;

import android.content.res.ColorStateList;
import android.view.View;

import app.res.ColorIds;

import com.talnera.storage.support.MediaQuery;

class NavigationClickListener implements View.OnClickListener {
    final MusicManagement activity;
    NavigationClickListener( MusicManagement activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {

        if(MediaQuery.countUnflaggedMusicFiles(activity.songs)==activity.songs.size()) {
            activity.finish();
        }
        else {
            for(int i=0;i<activity.songs.size();i++){
                activity.songs.get(i).setChecked(false);

                activity.fab.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(ColorIds.uncheck_fab)));
                activity.fab.setEnabled(false);
            }
            activity.adapter.notifyDataSetChanged();
        }
    }
}
