/*
 * Reacts to each local "CountDelete" broadcast by counting the checked files in TextManagement. It
 * then switches the floating delete button between its disabled and enabled states.
 */
package com.talnera.storage.text;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;

import app.res.receiver.BaseReceiver;

class SelectionReceiver extends BaseReceiver {
    final TextManagement activity;

    SelectionReceiver(TextManagement activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent){
        int count = activity.countChecked(activity.files);
        if(count == 0){
            activity.fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ff8f8c8c")));
            activity.fab.setEnabled(false);
        }else{
            activity.fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1565c0")));
            activity.fab.setEnabled(true);
            // Enabling installs the receiver-based delete handler, which replaces any
            // DeleteSelectedListener set by select-all. A new listener is created on every
            // broadcast.
            activity.fab.setOnClickListener(new DeleteSelectedFromReceiverListener(this));
        }
    }
}
