package com.evvivia.checker;

import android.view.View;

/**
 * The instruction dialog's confirm view: it closes the dialog.
 */
class InstructionClickListener implements View.OnClickListener {
    final MainActivity activity;

    InstructionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
