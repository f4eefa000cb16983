/*
 * Shows the device's music files from MediaQuery with checkboxes, a floating delete button and a
 * banner ad. The songs list, adapter, totalSize and fab are package fields shared with the
 * listener and receiver classes, which check songs, enable the button and delete files. Checking a
 * row sends a local CountDelete broadcast, which CountReceiver answers by updating the button; the
 * receiver is registered in onCreate and removed in onDestroy. Back and up either close the screen
 * or clear every check.
 */
package com.talnera.storage.music;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.res.ColorIds;
import app.res.Ids;
import app.res.IntegerIds;
import app.res.Layouts;
import app.res.Menus;
import app.res.StringResources;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnera.storage.support.MediaQuery;

import java.util.ArrayList;

public class MusicManagement extends AppCompatActivity {
    /**
     * Replaced by keptSongs after each delete, so the adapter and this field hold the same list.
     */
    ArrayList<SongItem> songs;
    ArrayList<SongItem> keptSongs;
    ListView listView;
    /**
     * Sum of the song sizes, built in onCreate and lowered for each deleted file.
     */
    long totalSize=0;
    int checkedCount;
    SongAdapter adapter;
    FloatingActionButton fab;
    Toolbar toolbar;
    @Override
    public void onBackPressed() {
        // When the helper's count matches the list size, the screen closes as usual; otherwise
        // back clears every check and disables the delete button instead of leaving.
        if(MediaQuery.countUnflaggedMusicFiles(songs)==songs.size())
            super.onBackPressed();
        else {
            for(int i=0;i<songs.size();i++){
                songs.get(i).setChecked(false);

                fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(ColorIds.uncheck_fab)));
                fab.setEnabled(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private AdView adView;
    /**
     * Its parity picks the select-all action: odd after the increment checks all, even unchecks
     * all. It counts only menu taps, not single-row toggles.
     */
    int toggleCount=0;
    BroadcastReceiver countReceiver=new CountReceiver(this);

    /**
     * Counts the songs whose checked flag is set; an empty list gives zero.
     */
    public int countChecked(ArrayList<SongItem> songs)
    {
        int count=0;
        for( int i=0;i<songs.size();i++)
        {
            if(songs.get(i).isChecked())
                count++;
        }
        return count;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.music_management);

        listView = findViewById(Ids.listView);

        // The boolean resource picks a taller banner on tablets.
        if (getResources().getBoolean(IntegerIds.isTablet)){
            Log.d("istablet","yes");
            adView = new AdView(this, getResources().getString(StringResources.banner_storage_id), AdSize.BANNER_HEIGHT_90);
        }
        else {
            Log.d("istablet","no");
            adView = new AdView(this, getResources().getString(StringResources.banner_storage_id), AdSize.BANNER_HEIGHT_50);
        }

        // Find the Ad Container
        LinearLayout adContainer = findViewById(Ids.adView);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        songs = MediaQuery.getMusicFiles(this);
        adapter = new SongAdapter(this, Layouts.music_row,songs);
        listView.setAdapter(adapter);
        // Each song's size is an int, summed into the long total.
        for (int i=0 ; i<songs.size();i++){
            totalSize+=songs.get(i).getSize();
        }


        checkedCount=0;
        for (int i=0 ; i<songs.size();i++){
            if (songs.get(i).isChecked())
                checkedCount++;
        }

        fab = findViewById(Ids.fab);
        // The button starts greyed and disabled only when no song is checked; its click listener
        // is set later, by CountReceiver or by select-all.
        if (checkedCount == 0) {
            fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(ColorIds.uncheck_fab)));
            fab.setEnabled(false);}
        toolbar = findViewById(Ids.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Music");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        // The action must match the one CheckClickListener sends, or checking rows will not update
        // the button.
        LocalBroadcastManager.getInstance(this).registerReceiver(countReceiver,new IntentFilter("CountDelete"));

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(Menus.menu_main, menu);

        return true;
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(countReceiver);
        super.onDestroy();
    }
    TextView selectAllText;

    @SuppressLint("SetTextI18n")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Looks up the menu item's view to change its text, which relies on the item showing as a
        // view in the toolbar.
        selectAllText=findViewById(Ids.action_settings);
        //noinspection SimplifiableIfStatement
        if (id == Ids.action_settings) {
            toggleCount++;
            // Example: the first tap makes toggleCount 1, odd, so all songs are checked; the
            // second makes it 2, even, so all are cleared.
            if (toggleCount%2!=0){
                for (int i=0 ; i<songs.size();i++){
                    songs.get(i).setChecked(true);
                }
                adapter.notifyDataSetChanged();
                selectAllText.setText("Uncheck all");
                selectAllText.setTextColor(getResources().getColor(ColorIds.t4));
                fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(ColorIds.bg11)));
                fab.setEnabled(true);

                // Select-all wires the button to DeleteSelectedListener; later row taps can
                // replace it with DeleteReceiverListener through CountReceiver.
                fab.setOnClickListener(new DeleteSelectedListener(this));

                return true;
            }
            else
            {
                for (int i=0 ; i<songs.size();i++){
                    songs.get(i).setChecked(false);
                }
                adapter.notifyDataSetChanged();
                fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(ColorIds.uncheck_fab)));
                fab.setEnabled(false);
                selectAllText.setText("Select all");
                selectAllText.setTextColor(getResources().getColor(ColorIds.white));
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.loadAd();
        }
    }

}
