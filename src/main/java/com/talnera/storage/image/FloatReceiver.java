/*
 * On each "FloatButton" broadcast, recounts the checked images and sets the delete button to
 * match: greyed out and disabled at zero, otherwise tinted with bg11, enabled and given a click
 * handler.
 */
package com.talnera.storage.image;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;

import app.res.ColorIds;

class FloatReceiver extends BroadcastReceiver {
    final ImageManagement activity;

    FloatReceiver(ImageManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int checkedCount = activity.countChecked(activity.images);
        if (checkedCount == 0) {
            activity.fab.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(ColorIds.uncheck_fab)));
            activity.fab.setEnabled(false);
        } else {
            activity.fab.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(ColorIds.bg11)));
            activity.fab.setEnabled(true);
            // Each broadcast with at least one checked image sets a new DeleteClickListener,
            // replacing the previous one.
            activity.fab.setOnClickListener(new DeleteClickListener(this));
        }
    }
}
