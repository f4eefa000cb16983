/*
 * Handles the rate prompt's later button: it clears the stored rate counters through
 * RateDialog.resetCounters, then dismisses RateDialog's current dialog.
 */
package com.evvivia.checker;

import android.content.Context;
import android.view.View;

final class LaterClickListener implements View.OnClickListener {
    final Context context;

    LaterClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        RateDialog.resetCounters(context);
        RateDialog.dialog.dismiss();

    }
}
