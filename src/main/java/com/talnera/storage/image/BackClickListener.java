package com.talnera.storage.image;

import android.content.Intent;
import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ImageManagement activity;

    BackClickListener(ImageManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same "changeImage" broadcast as onBackPressed, so toolbar back and system back behave
        // alike.
        Intent intent = new Intent("changeImage");
        b.m.a.b_2.a(activity).a(intent);
        activity.finish();
    }
}
