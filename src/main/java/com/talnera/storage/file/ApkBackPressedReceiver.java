/*
 * Refreshes the APK card of an ApkFragment when a broadcast arrives. It stores the byte total from
 * the intent and formats it. The piece that extractUnit returns goes to typeView, and the rest of
 * the text goes to sizeView. The count line is rebuilt from the "countApk" extra.
 */
package com.talnera.storage.file;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talnera.storage.support.SizeFormatter;

class ApkBackPressedReceiver extends BroadcastReceiver {
    final ApkFragment fragment;

    ApkBackPressedReceiver(ApkFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onReceive(Context context, Intent intent) {
        // Both extras default to 0, so a broadcast without them sets a zero total and "0 Apk".
        fragment.apkSize = intent.getLongExtra("sizeApk", 0);
        fragment.sizeText = SizeFormatter.formatSize(fragment.apkSize);
        fragment.typeText = SizeFormatter.extractUnit(fragment.sizeText);
        fragment.sizeView.setText(fragment.sizeText.replace(fragment.typeText, ""));
        fragment.typeView.setText(fragment.typeText);
        fragment.quantityView.setText(intent.getIntExtra("countApk", 0) + " Apk");
    }
}
