/*
 * Closes the main activity's shared dialog by dismissing its dialog field when the cancel view is
 * clicked.
 */
package com.evvivia.checker;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final MainActivity activity;

    DismissDialogListener(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
