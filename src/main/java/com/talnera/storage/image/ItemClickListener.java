/*
 * Toggles the checked flag of the image at the stored position, sends "FloatButton" so
 * FloatReceiver updates the delete button, and redraws the grid.
 */
package com.talnera.storage.image;

import android.content.Intent;
import android.view.View;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

class ItemClickListener implements View.OnClickListener {

    private final int position;
    private final ImageAdapter adapter;

    ItemClickListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.items.get(position).isChecked()) {
            adapter.items.get(position).setChecked(false);

        } else {
            adapter.items.get(position).setChecked(true);
        }
        // The broadcast carries no extras; FloatReceiver recounts the checked items itself.
        Intent intent = new Intent("FloatButton");
        LocalBroadcastManager.getInstance(adapter.activity).sendBroadcast(intent);
        adapter.notifyDataSetChanged();

    }
}
