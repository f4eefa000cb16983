package com.evvivia.checker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's store page, records the opt-out so the prompt does not come back, and
 * dismisses the rating dialog.
 */
final class NowClickListener implements View.OnClickListener {
    final Context context;

    NowClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName())));
        RateDialog.setOptOut(context, true);
        RateDialog.dialog.dismiss();
    }
}
