/*
 * Handles "changeImageAlbum" broadcasts for an ImageFragment. It takes the "sizeAlbum" bytes off
 * the fragment's running totalSize and shows the reduced total split into figure and extractUnit
 * piece. The count line is replaced with the "countImage" string extra.
 */
package com.talnera.storage.file;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.res.StringResources;

import com.talnera.storage.support.SizeFormatter;

class ImageAlbumReceiver extends BroadcastReceiver {
    final ImageFragment imageFragment;

    ImageAlbumReceiver(ImageFragment imageFragment) {
        this.imageFragment = imageFragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onReceive(Context context, Intent intent) {
        imageFragment.albumSize = intent.getLongExtra("sizeAlbum", 0);
        // A missing extra defaults to 0 and leaves totalSize unchanged.
        imageFragment.totalSize -= imageFragment.albumSize;
        imageFragment.typeText = SizeFormatter.extractUnit(SizeFormatter.formatSize(imageFragment.totalSize));
        // formatSize runs twice on the same total, once for the extractUnit piece and once for the
        // text it is stripped from.
        imageFragment.sizeView.setText(SizeFormatter.formatSize(imageFragment.totalSize).replace(imageFragment.typeText, ""));
        imageFragment.typeView.setText(imageFragment.typeText);
        imageFragment.countView.setText(intent.getStringExtra("countImage") + " " + imageFragment.getString(StringResources.image_title));
    }
}
