/*
 * Handles local CountDelete broadcasts for MusicManagement by recounting the checked songs. With
 * none checked, the delete button is greyed and disabled. Otherwise it is coloured, enabled and
 * given a new DeleteReceiverListener, which replaces any click listener set before, including the
 * one set by select-all.
 */
package com.talnera.storage.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;

import app.res.ColorIds;

class CountReceiver extends BroadcastReceiver {
    final MusicManagement activity;
    CountReceiver( MusicManagement activity) {
        this.activity= activity;
    }

            @Override
            public void onReceive(Context context, Intent intent) {
                if(activity.countChecked(activity.songs)==0) {
                    activity.fab.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(ColorIds.uncheck_fab)));
                    activity.fab.setEnabled(false);
                }
                else{
                    activity.fab.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(ColorIds.bg11)));
                    activity.fab.setEnabled(true);
                    activity.fab.setOnClickListener(new DeleteReceiverListener(this));
                }
            }
        }
