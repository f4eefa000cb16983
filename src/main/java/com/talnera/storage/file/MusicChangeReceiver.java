/*
 * Updates a MusicFragment's card from a "changeMusic" broadcast in which size and count both
 * arrive as ready-made strings. "sizeMusic" is split into figure and extractUnit piece.
 * "countMusic" is shown with a fixed literal suffix rather than the string resource MusicFragment
 * uses.
 */
package com.talnera.storage.file;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talnera.storage.support.SizeFormatter;

class MusicChangeReceiver extends BroadcastReceiver {
    final MusicFragment fragment;

    MusicChangeReceiver(MusicFragment musicFragment) {
        fragment = musicFragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.sizeText = intent.getStringExtra("sizeMusic");
        fragment.typeText = SizeFormatter.extractUnit(fragment.sizeText);
        fragment.sizeView.setText(fragment.sizeText.replace(fragment.typeText, ""));
        fragment.typeView.setText(fragment.typeText);
        fragment.countView.setText(intent.getStringExtra("countMusic") + " Âm nhạc");
    }
}
