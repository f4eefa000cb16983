/*
 * Opens SystemActivity, the device details screen, when the phone info view on the main activity
 * is clicked.
 */
package com.evvivia.checker;

import android.content.Intent;
import android.view.View;

class PhoneInfoClickListener implements View.OnClickListener {
    final MainActivity activity;

    PhoneInfoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity,
                SystemActivity.class);
        activity.startActivity(i);
    }

}
