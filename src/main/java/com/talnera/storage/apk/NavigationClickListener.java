package com.talnera.storage.apk;

import android.view.View;

/**
 * The toolbar's up arrow acts as the back key.
 */
class NavigationClickListener implements View.OnClickListener {
    final ApkManagement activity;

    NavigationClickListener(ApkManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
