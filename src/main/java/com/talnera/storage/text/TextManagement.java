/*
 * Lists every document returned by MediaQuery.getDocuments as a checkable row and deletes the
 * checked ones through a floating button. The helper listeners read and write this activity's
 * fields directly: files, adapter, totalSize, the button and the select-all counter. Row checkbox
 * clicks broadcast "CountDelete", which SelectionReceiver turns into the button's state. The menu
 * item selects or clears all rows, and back clears a selection before closing. The receiver is
 * registered at the end of onCreate and unregistered in onDestroy.
 */
package com.talnera.storage.text;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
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

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnera.storage.support.MediaQuery;

import java.util.ArrayList;

import app.res.Ids;
import app.res.IntegerIds;
import app.res.Layouts;
import app.res.Menus;
import app.res.StringResources;
import app.res.receiver.BaseReceiver;

public class TextManagement extends AppCompatActivity {
    ListView listView;
    DocumentAdapter adapter;
    ArrayList<DocumentFile> files;
    /**
     * Rebuilt on each deletion and then assigned to files, so after a delete both fields point at
     * the same list.
     */
    ArrayList<DocumentFile> remainingFiles;
    Toolbar toolbar;
    TextView selectionTitle;
    /**
     * Counted once in onCreate and not updated afterwards; later selection checks call
     * countChecked instead.
     */
    int checkedCount;
    FloatingActionButton fab;


    private AdView adView;
    /**
     * The sum of all listed file sizes. Each successful delete lowers it, and it is sent formatted
     * in the "changeText" broadcast.
     */
    long totalSize = 0L;
    /**
     * Its parity decides what the select-all item does next; resetSelectAll sets it back to zero.
     */
    int selectionToggleCount = 0;

    /**
     * Built by the field initializer, so it already exists when onCreate registers it.
     */
    BaseReceiver receiver = new SelectionReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(Layouts.text_management);

        listView = findViewById(Ids.listView);
        // A tablet resource flag picks the taller banner size. Either way, the ad view is added to
        // its container here and loaded in onResume.
        if(getResources().getBoolean(IntegerIds.isTablet)) {
            Log.d("istablet","yes");
            adView = new AdView(this, getResources().getString(StringResources.banner_storage_id), AdSize.BANNER_HEIGHT_90);
        }else{
            Log.d("istablet","no");
            adView = new AdView(this, getResources().getString(StringResources.banner_storage_id), AdSize.BANNER_HEIGHT_50);
        }
        LinearLayout adContainer = findViewById(Ids.adView);
        adContainer.addView(adView);

        files = MediaQuery.getDocuments(this);
        adapter = new DocumentAdapter(this, Layouts.text_row_child, files);
        listView.setAdapter(adapter);

        // totalSize starts at 0 and this is its only addition, so it holds the sum of the first
        // list; for example, files of 100 and 250 give 350.
        for(int i = 0;i<files.size();i++){
            totalSize += files.get(i).getSize();
        }

        checkedCount = 0;
        for(int i=0;i<files.size();i++){
            if(files.get(i).isChecked()){
                checkedCount++;
            }
        }

        fab = findViewById(Ids.fab);
        // With nothing checked the button starts disabled; it gets no click listener until
        // select-all or a checkbox toggle enables it.
        if(checkedCount == 0) {
            fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF8F8C8C")));
            fab.setEnabled(false);
        }

        toolbar = findViewById(Ids.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Document");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Navigation clicks go to BackClickListener, which applies the same clear-then-close rule
        // as onBackPressed.
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("CountDelete"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(Menus.menu_main,menu);
        return true;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();
        // The item's view is looked up on each selection so that resetSelectAll can update its
        // label later. It stays null until the menu is first used.
        selectionTitle = findViewById(Ids.action_settings);
        if(id == Ids.action_settings){
            selectionToggleCount++;
            // Odd presses select every file, even presses clear the selection
            if(selectionToggleCount%2 != 0){
                for(int i=0;i<files.size();i++){
                    files.get(i).setChecked(true);
                }
                adapter.notifyDataSetChanged();
                selectionTitle.setText("Bỏ chọn tất cả");
                selectionTitle.setTextColor(Color.parseColor("#FF670079"));
                fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1565c0")));
                fab.setEnabled(true);
                // Select-all installs DeleteSelectedListener; a later checkbox toggle makes
                // SelectionReceiver replace it with its own handler.
                fab.setOnClickListener(new DeleteSelectedListener(this));
            }else{
                for(int i=0;i<files.size();i++){
                    files.get(i).setChecked(false);
                }
                adapter.notifyDataSetChanged();
                fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF8F8C8C")));
                fab.setEnabled(false);
                selectionTitle.setText("Chọn tất cả");
                selectionTitle.setTextColor(Color.parseColor("#ffffff"));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed(){
        // If the count equals the list size the screen closes; otherwise back only unchecks
        // everything and resets the select-all toggle.
        int count = MediaQuery.countUnmarkedDocumentFiles(files);
        if(count == files.size())
            super.onBackPressed();
        else{
            for(int i=0;i<files.size();i++){
                files.get(i).setChecked(false);
                fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ff8f8c8c")));
                fab.setEnabled(false);
            }
            adapter.notifyDataSetChanged();
            resetSelectAll();
        }
    }

    /**
     * After back has cleared the checks, the next select-all selects every file again, and its
     * title says so. Used by the back key and the toolbar's BackClickListener.
     */
    void resetSelectAll() {
        selectionToggleCount = 0;
        if (selectionTitle != null) {
            selectionTitle.setText("Chọn tất cả");
            selectionTitle.setTextColor(Color.parseColor("#ffffff"));
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Request an ad
        if(adView != null)
            adView.loadAd();
    }


    @Override
    public void onDestroy(){
        if (adView != null){
            adView.destroy();
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Counts checked entries in one pass; an empty list gives 0.
     */
    public int countChecked(ArrayList<DocumentFile> list){
        int count = 0;
        for(int i=0;i<list.size();i++){
            if(list.get(i).isChecked())
                count++;
        }
        return count;
    }

}
