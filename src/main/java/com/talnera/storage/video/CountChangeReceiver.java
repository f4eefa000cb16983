/*
 * Keeps the delete button in step with the selection: on each broadcast it counts the selected
 * videos in the activity's list. At zero it greys out and disables the button. Otherwise it
 * colours and enables the button and attaches a fresh confirming delete listener.
 */
package com.talnera.storage.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;

import com.talnera.storage.R;

class CountChangeReceiver extends BroadcastReceiver {
    final VideoManagement activity;
    CountChangeReceiver(VideoManagement activity){
        this.activity = activity;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity.countSelected(activity.videos)== 0){
            activity.fab.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.uncheck_fab)));
            activity.fab.setEnabled(false);
        }
        else {

            activity.fab.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.bg11)));
            activity.fab.setEnabled(true);
            // Each broadcast that finds a selection replaces the button's listener, including one
            // set by select-all.
            activity.fab.setOnClickListener(new DeleteButtonListener(this));

        }
    }
}
