/*
 * Runs the image management screen: it loads all images from MediaQuery into a grid, lets the user
 * check them, and deletes the checked files after confirmation. A tap in ItemClickListener toggles
 * an item and sends "FloatButton"; FloatReceiver then enables the floating button, whose
 * DeleteClickListener opens the dialog, and DeleteConfirmListener deletes files and adds to
 * deletedSize and deletedCount. On leaving by the back key or the toolbar, sendDeleted reports
 * those totals on "changeImage". A banner ad sized by the tablet flag is loaded on each resume and
 * destroyed in onDestroy, which also unregisters the receiver.
 */
package com.talnera.storage.image;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.res.ColorIds;
import app.res.Ids;
import app.res.IntegerIds;
import app.res.Layouts;
import app.res.StringResources;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnera.storage.support.MediaQuery;

import java.util.ArrayList;

public class ImageManagement extends AppCompatActivity {

    ImageAdapter adapter;
    Toolbar toolbar;
    GridView gridView;
    ArrayList<ImageItem> images;
    FloatingActionButton fab;
    /**
     * Counted only once in onCreate; FloatReceiver and DeleteClickListener call countChecked
     * instead, so this value is not kept current.
     */
    int checkedCount = 0;
    /**
     * Bytes and number of images deleted while this screen is open, handed on to the image card.
     */
    long deletedSize = 0;
    int deletedCount = 0;
    BroadcastReceiver receiver = new FloatReceiver(this);
    private AdView adView;


    /**
     * Counts the items whose checked flag is set by a full pass over the list; an empty list gives
     * 0.
     */
    public int countChecked(ArrayList<ImageItem> items) {
        int sum = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isChecked()) {
                sum++;
            }
        }

        return sum;
    }

    /**
     * Tells the image card, through "changeImage", what this screen deleted. Sent on leaving, by
     * the back key and by the toolbar's BackClickListener alike.
     */
    void sendDeleted() {
        Intent intent = new Intent("changeImage");
        intent.putExtra("sizeDelete", deletedSize);
        intent.putExtra("countImage", deletedCount);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * The report is sent before super.onBackPressed() finishes the screen.
     */
    @Override
    public void onBackPressed() {
        sendDeleted();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(Layouts.image_management);
        // The isTablet resource picks the 90-high banner; otherwise the 50-high banner is used.
        if (getResources().getBoolean(IntegerIds.isTablet)) {
            Log.d("istablet", "yes");

            adView = new AdView(this, getResources().getString(StringResources.banner_storage_id), AdSize.BANNER_HEIGHT_90);

        } else {
            Log.d("istablet", "no");

            adView = new AdView(this, getResources().getString(StringResources.banner_storage_id), AdSize.BANNER_HEIGHT_50);

        }
        LinearLayout adContainer = findViewById(Ids.adView);


        // Add the view to the layout
        adContainer.addView(adView);

        // This same list is held by the adapter and edited by the listeners, so any change to it
        // needs adapter.notifyDataSetChanged() to redraw the grid.
        images = MediaQuery.getImages(this);
        gridView = findViewById(Ids.grid);
        adapter = new ImageAdapter(this, Layouts.row_image, images);
        gridView.setAdapter(adapter);

        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).isChecked()) {
                checkedCount++;
            }
        }
        fab = findViewById(Ids.fab);

        // With nothing checked the button starts greyed out and disabled; it changes only when a
        // "FloatButton" broadcast arrives.
        if (checkedCount == 0) {

            fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(ColorIds.uncheck_fab)));
            fab.setEnabled(false);
        }
        toolbar = findViewById(Ids.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Images");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The toolbar's up arrow goes through BackClickListener so deletions are reported the same
        // way as with the back key.
        toolbar.setNavigationOnClickListener(new BackClickListener(this));

        // Registered only after fab and images are set, because FloatReceiver reads both.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("FloatButton"));
    }


    //============================================================ Facebook Banner =========================

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // Unregisters the same receiver instance that onCreate registered.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // The ad is requested again on every resume, not only on the first one.
        super.onResume();

        // Request an ad
        if (adView != null) {
            adView.loadAd();
        }
    }
}
