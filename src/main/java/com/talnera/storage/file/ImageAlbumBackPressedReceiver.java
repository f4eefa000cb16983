/*
 * Lowers an ImageFragment's total by the "sizeAlbum" byte count and redraws the card. The new
 * total is formatted and split into the figure and the extractUnit piece. The count line shows the
 * "countImage" string extra as given, and imageCount itself is left unchanged.
 */
package com.talnera.storage.file;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.res.StringResources;

import com.talnera.storage.support.SizeFormatter;

class ImageAlbumBackPressedReceiver extends BroadcastReceiver {
    final ImageFragment imageFragment;

    ImageAlbumBackPressedReceiver(ImageFragment imageFragment) {
        this.imageFragment = imageFragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onReceive(Context context, Intent intent) {
        imageFragment.albumSize = intent.getLongExtra("sizeAlbum", 0);
        // Subtracts from the running total, so each broadcast reduces it further; totalSize 5,000
        // with sizeAlbum 1,200 leaves 3,800.
        imageFragment.totalSize -= imageFragment.albumSize;
        imageFragment.typeText = SizeFormatter.extractUnit(SizeFormatter.formatSize(imageFragment.totalSize));
        imageFragment.sizeView.setText(SizeFormatter.formatSize(imageFragment.totalSize).replace(imageFragment.typeText, ""));
        imageFragment.typeView.setText(imageFragment.typeText);
        // The count arrives as a String extra; if it is absent, concatenation shows "null".
        imageFragment.countView.setText(intent.getStringExtra("countImage") + " " + imageFragment.getString(StringResources.image_title));
    }
}
