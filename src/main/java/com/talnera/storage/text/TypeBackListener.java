/*
 * Navigation click for the type screen; it closes the screen straight away, with no selection to
 * clear first.
 */
package com.talnera.storage.text;

import android.view.View;

class TypeBackListener implements View.OnClickListener {
    final TextType activity;

    TypeBackListener(TextType activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v){
        activity.finish();
    }
}
