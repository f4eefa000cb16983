/*
 * Click handler for the floating button on the document-type screen; it only shows a short toast
 * and does nothing to any file.
 */
package com.talnera.storage.text;

import android.view.View;
import android.widget.Toast;

class ComingSoonListener implements View.OnClickListener {
    final TextType activity;

    ComingSoonListener(TextType activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v){
        Toast.makeText(activity, "Coming soon...", Toast.LENGTH_SHORT).show();
    }
}
