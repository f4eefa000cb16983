package com.talnera.storage.image;

import android.content.Intent;
import android.view.View;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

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
        intent.putExtra("sizeDelete", activity.deletedSize);
        intent.putExtra("countImage", activity.deletedCount);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        activity.finish();
    }
}
