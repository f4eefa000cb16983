/*
 * Handles "changeApk" broadcasts for an ApkFragment. It writes the new byte total into the
 * fragment's shared fields and reformats it, in the same steps as the back-pressed receiver. It
 * then redraws the size, extractUnit piece and count views.
 */
package com.talnera.storage.file;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talnera.storage.support.SizeFormatter;

class ApkChangeReceiver extends BroadcastReceiver {
    final ApkFragment fragment;

    ApkChangeReceiver(ApkFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.apkSize = intent.getLongExtra("sizeApk", 0);
        fragment.sizeText = SizeFormatter.formatSize(fragment.apkSize);
        fragment.typeText = SizeFormatter.extractUnit(fragment.sizeText);
        // Stripping the extractUnit piece from the formatted text leaves only the figure for
        // sizeView, and typeView shows the piece by itself.
        fragment.sizeView.setText(fragment.sizeText.replace(fragment.typeText, ""));
        fragment.typeView.setText(fragment.typeText);
        fragment.quantityView.setText(intent.getIntExtra("countApk", 0) + " Apk");
    }
}
