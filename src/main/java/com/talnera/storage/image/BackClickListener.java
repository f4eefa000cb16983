/*
 * Handles the toolbar's navigation tap: sendDeleted() reports the deletions before finish() closes
 * the screen.
 */
package com.talnera.storage.image;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ImageManagement activity;

    BackClickListener(ImageManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendDeleted();
        activity.finish();
    }
}
