/*
 * Refreshes a TextFragment's size, unit and count views each time its "changeText" broadcast
 * arrives, reading the "sizeText" and "countText" extras and writing straight into the fragment's
 * package-private fields and views.
 */
package com.talnera.storage.file;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talnera.storage.support.SizeFormatter;

class TextSizeReceiver extends BroadcastReceiver {
    final TextFragment fragment;

    TextSizeReceiver(TextFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.sizeText = intent.getStringExtra("sizeText");
        fragment.sizeUnit = SizeFormatter.getUnit(fragment.sizeText);
        // The unit is cut out of the size text so the number and the unit go to separate views.
        fragment.sizeView.setText(fragment.sizeText.replace(fragment.sizeUnit, ""));
        fragment.unitView.setText(fragment.sizeUnit);
        fragment.countView.setText(intent.getStringExtra("countText") + " Document");
    }
}
