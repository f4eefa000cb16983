/*
 * Opens MainActivity from the Splasho activity, then finishes Splasho so that Back does not return
 * to it.
 */
package com.evvivia.checker;

import android.content.Intent;

class LaunchMainRunnable implements Runnable {
    final Splasho splash;

    LaunchMainRunnable(Splasho splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        Intent intent = new Intent(splash, MainActivity.class);
        splash.startActivity(intent);
        splash.finish();
    }
}
