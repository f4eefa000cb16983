/*
 * Applies a deletion to an ImageFragment's card. The "sizeDelete" byte count is subtracted from
 * totalSize and the "countImage" int from imageCount. Both size views and the count line are then
 * redrawn from the new totals.
 */
package com.talnera.storage.file;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.res.StringResources;

import com.talnera.storage.support.SizeFormatter;

class ImageDeleteReceiver extends BroadcastReceiver {
    final ImageFragment imageFragment;

    ImageDeleteReceiver(ImageFragment imageFragment) {
        this.imageFragment = imageFragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onReceive(Context context, Intent intent) {
        // albumSize holds the amount just removed; a missing extra gives 0 and leaves the total as
        // it was.
        imageFragment.albumSize = intent.getLongExtra("sizeDelete", 0);
        imageFragment.totalSize -= imageFragment.albumSize;
        // The total is formatted twice, once to get the extractUnit piece and once for the text it
        // is removed from.
        imageFragment.typeText = SizeFormatter.extractUnit(SizeFormatter.formatSize(imageFragment.totalSize));
        imageFragment.sizeView.setText(SizeFormatter.formatSize(imageFragment.totalSize).replace(imageFragment.typeText, ""));
        imageFragment.typeView.setText(imageFragment.typeText);
        // Lowered like totalSize, so the count stays right after any number of visits.
        imageFragment.imageCount -= intent.getIntExtra("countImage", 0);
        imageFragment.countView.setText(imageFragment.imageCount + " " + imageFragment.getString(StringResources.image_title));
    }
}
