/*
 * Toggles the checked flag of one document row and redraws the list. It also broadcasts
 * "CountDelete" locally, so SelectionReceiver recounts the selection and updates the delete
 * button.
 */
package com.talnera.storage.text;

import android.content.Intent;
import android.view.View;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

class DocumentCheckListener implements View.OnClickListener {
    final DocumentAdapter adapter;
    final int position;

    DocumentCheckListener(DocumentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v){
        if(adapter.items.get(position).isChecked()) {
            adapter.items.get(position).setChecked(false);
        }
        else {
            adapter.items.get(position).setChecked(true);
        }

        // The intent carries no extras; the receiver recounts from the activity's files list.
        Intent intent = new Intent("CountDelete");
        LocalBroadcastManager.getInstance(adapter.activity).sendBroadcast(intent);

        adapter.notifyDataSetChanged();
    }
}
