/*
 * Flips the checked flag of one DocumentType row and redraws the list. Unlike
 * DocumentCheckListener it sends no broadcast, so no count or button state changes.
 */
package com.talnera.storage.text;

import android.view.View;

class DocumentTypeCheckListener implements View.OnClickListener {
    final DocumentTypeAdapter adapter;
    final int position;

    DocumentTypeCheckListener(DocumentTypeAdapter adapter, int position) {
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

        adapter.notifyDataSetChanged();
    }
}
