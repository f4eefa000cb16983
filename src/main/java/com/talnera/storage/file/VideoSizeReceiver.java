/*
 * Refreshes a VideoFragment's size, unit and count views on each "changeVideo" broadcast, taking
 * the size text from the "sizeVideo" extra and the count as an int from the "count" extra.
 */
package com.talnera.storage.file;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talnera.storage.support.SizeFormatter;

class VideoSizeReceiver extends BroadcastReceiver {
    final VideoFragment fragment;

    VideoSizeReceiver(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.sizeText = intent.getStringExtra("sizeVideo");
        fragment.sizeUnit = SizeFormatter.getUnit(fragment.sizeText);
        fragment.sizeView.setText(fragment.sizeText.replace(fragment.sizeUnit , ""));
        fragment.unitView.setText(fragment.sizeUnit);
        // A broadcast without a "count" extra shows "0 Video".
        int count = intent.getIntExtra("count", 0);
        fragment.countView.setText(count + " Video");
    }

}
