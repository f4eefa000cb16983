/*
 * Opens the TextManagement screen when the text tab's open view is tapped, building the intent
 * from the activity of the fragment given at construction.
 */
package com.talnera.storage.file;

import android.content.Intent;
import android.view.View;

import com.talnera.storage.text.TextManagement;

class TextOpenListener implements View.OnClickListener {
    final TextFragment fragment;

    TextOpenListener(TextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), TextManagement.class);
        fragment.startActivity(intent);

    }
}
