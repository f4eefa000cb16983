/*
 * Handles the toolbar's up arrow the same way the activity handles back. It finishes the activity
 * when MediaQuery.countUnflaggedVideoFiles returns the full list size. Otherwise it clears every
 * selection, greys out and disables the delete button and refreshes the grid.
 */
package com.talnera.storage.video;

import android.content.res.ColorStateList;
import android.view.View;

import com.talnera.storage.R;
import com.talnera.storage.support.MediaQuery;

class NavigationClickListener implements View.OnClickListener {
    final VideoManagement activity;
    NavigationClickListener(VideoManagement activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        {
            int count = MediaQuery.countUnflaggedVideoFiles(activity.videos);


            if (count == activity.videos.size()) {
                activity.finish();
            } else {
                for (int i = 0; i < activity.videos.size(); i++) {
                    activity.videos.get(i).setSelected(0);
                    activity.fab.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.uncheck_fab)));
                    activity.fab.setEnabled(false);
                }
                // One refresh after the loop redraws every row with its cleared flag.
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
