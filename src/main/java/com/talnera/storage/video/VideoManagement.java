/*
 * Shows the device's videos in a grid and lets the user select and delete them. onCreate shows a
 * progress dialog and starts LoadVideosTask, which replaces the list, builds the adapter and sums
 * totalSize. The selection lives in each VideoFile's flag in that one list, and the adapter, menu,
 * back and up handling and the delete listeners all change it in place. Single toggles reach
 * CountChangeReceiver through the local "CountDelete" broadcast, registered in onCreate and
 * unregistered in onDestroy.
 */
package com.talnera.storage.video;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnera.storage.R;
import com.talnera.storage.support.MediaQuery;

import java.util.ArrayList;

public class VideoManagement extends AppCompatActivity {
    GridView gridView;
    /**
     * Empty until LoadVideosTask replaces it, so back and the up arrow leave at once while the
     * list loads.
     */
    ArrayList<VideoFile> videos = new ArrayList<VideoFile>();
    VideoAdapter adapter;
    Toolbar toolbar;
    /**
     * Delete button; greyed out and disabled while nothing is selected, and its click listener
     * switches between the confirming and the direct delete listener.
     */
    FloatingActionButton fab;
    /**
     * Starts at 0 and is only raised, by the flagged entries counted when loading ends.
     */
    int selectedCount = 0;
    /**
     * Sum of getSize() over the listed videos; set when loading ends and lowered by each
     * successful delete.
     */
    long totalSize;
    private ProgressDialog progressDialog;
    private AdView adView;
    /**
     * Number of select-all presses; its parity decides whether the next press selects or clears.
     */
    int toggleCount = 0;
    TextView selectToggleText;
    BroadcastReceiver countReceiver = new CountChangeReceiver(this);


    /**
     * Counts entries whose flag is exactly 1: flags 1, 0, 1 give 2, and an empty list gives 0.
     */
    public int countSelected(ArrayList<VideoFile> videoFiles) {
        int count = 0;
        for (int i = 0; i < videoFiles.size(); i++) {
            if (videoFiles.get(i).getSelected() == 1)
                count++;
        }
        return count;
    }

    @Override
    public void onBackPressed() {
        // Back leaves only when countUnflaggedVideoFiles matches the list size; otherwise it
        // clears every flag, disables the delete button and refreshes the grid, and the activity
        // stays open.
        if (MediaQuery.countUnflaggedVideoFiles(videos) == videos.size()) {
            super.onBackPressed();
        } else {
            for (int i = 0; i < videos.size(); i++) {
                videos.get(i).setSelected(0);
                fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.uncheck_fab)));
                fab.setEnabled(false);
            }
            adapter.notifyDataSetChanged();

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        setContentView(R.layout.video_management);

        // The isTablet boolean resource picks BANNER_HEIGHT_90 for tablets and BANNER_HEIGHT_50
        // for other devices.
        if (getResources().getBoolean(R.bool.isTablet)) {
            Log.d("istablet", "yes");
            adView = new AdView(this, getResources().getString(R.string.banner_storage_id), AdSize.BANNER_HEIGHT_90);
        } else {
            Log.d("istablet", "no");
            adView = new AdView(this, getResources().getString(R.string.banner_storage_id), AdSize.BANNER_HEIGHT_50);
        }
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.adView);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

       // Stays up until onPostExecute, onPause or onDestroy dismisses it.
       progressDialog.show();
        // Until the task assigns them, adapter is null and videos is the empty initial list.
        new LoadVideosTask().execute();
        fab = findViewById(R.id.fab);
        // selectedCount is still 0 here, because onPostExecute runs only after onCreate returns,
        // so the button starts greyed out and disabled.
        if (selectedCount == 0) {
            fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.uncheck_fab)));
            fab.setEnabled(false);
        }
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Video");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        // Taps on single grid rows arrive here as "CountDelete" broadcasts.
        LocalBroadcastManager.getInstance(this).registerReceiver(countReceiver, new IntentFilter("CountDelete"));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        progressDialog.dismiss();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(countReceiver);
        super.onDestroy();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        selectToggleText = findViewById(R.id.action_settings);

        // Select-all waits for the loaded list and its adapter.
        if (id == R.id.action_settings && adapter != null) {
            toggleCount = toggleCount + 1;

            // Odd presses select every video, even presses clear the selection
            if (toggleCount % 2 != 0) {
                for (int i = 0; i < videos.size(); i++) {
                    videos.get(i).setSelected(1);
                }
                adapter.notifyDataSetChanged();
                selectToggleText.setText("Uncheck all");
                selectToggleText.setTextColor(getResources().getColor(R.color.t4));
                fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.bg11)));
                fab.setEnabled(true);
                // Select-all arms the button with the listener that skips the confirmation dialog;
                // it stays until a "CountDelete" broadcast with a selection installs the
                // confirming one.
                fab.setOnClickListener(new DeleteSelectedListener(this));
            } else {
                for (int i = 0; i < videos.size(); i++) {
                    videos.get(i).setSelected(0);
                }
                adapter.notifyDataSetChanged();
                selectToggleText.setText("Select all");
                selectToggleText.setTextColor(getResources().getColor(R.color.white));
                fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.uncheck_fab)));
                fab.setEnabled(false);
            }


            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the progress dialog on every pause, even while loading is still running.
        progressDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.loadAd();
        }
    }


    /**
     * Fetches the videos with MediaQuery.getVideos and builds the adapter in doInBackground;
     * onPostExecute attaches it and derives the totals.
     */
    class LoadVideosTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            gridView = findViewById(R.id.gridView);
            // From here on, this new list is the one that the adapter and every listener edit.
            videos = MediaQuery.getVideos(VideoManagement.this);
            adapter = new VideoAdapter(VideoManagement.this, R.layout.row_video, videos);
            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
            gridView.setAdapter(adapter);
            // Recomputed from zero: sizes 100 and 250 give 350.
            totalSize = 0;
            for (int i = 0; i < videos.size(); i++)
                totalSize += videos.get(i).getSize();

            // Adds entries already flagged 1 to selectedCount, which is not reset first.
            for (int i = 0; i < videos.size(); i++) {
                if (videos.get(i).getSelected() == 1)
                    selectedCount++;
            }
        }
    }
}
