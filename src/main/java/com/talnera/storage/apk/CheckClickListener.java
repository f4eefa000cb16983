package com.talnera.storage.apk;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Flips one row's delete check, then broadcasts "CountDelete" so the activity can update the
 * delete button.
 */
class CheckClickListener implements View.OnClickListener {
    final ApkAdapter adapter;
    final int position;

    CheckClickListener(ApkAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ApkFile apk = adapter.items.get(position);
        apk.setChecked(!apk.isChecked());
        LocalBroadcastManager.getInstance(adapter.activity).sendBroadcast(new Intent("CountDelete"));
        adapter.notifyDataSetChanged();
    }
}
