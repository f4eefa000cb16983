package com.evvivia.checker;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher activity. It shows the splash layout, then LaunchMainRunnable opens MainActivity and
 * finishes this screen.
 */
public class Splasho extends AppCompatActivity {
    static final long SPLASH_DELAY = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        new Handler(Looper.getMainLooper()).postDelayed(new LaunchMainRunnable(this), SPLASH_DELAY);
    }
}
