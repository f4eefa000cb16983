package com.evvivia.checker;

import android.content.Context;
import android.view.View;

/**
 * Sets the rating opt-out flag and dismisses the rating dialog.
 */
final class RateDismissListener implements View.OnClickListener {

    final Context context;

    RateDismissListener( final Context context ) {

        this.context = context;
    }

    @Override
    public void onClick( View v ) {

        // The opt-out is recorded first. RateDialog.dialog is static, so this dismisses whichever
        // rating dialog it currently holds.
        RateDialog.setOptOut( context, true );
        RateDialog.dialog.dismiss();
    }
}
