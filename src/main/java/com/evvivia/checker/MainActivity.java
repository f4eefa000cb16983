/*
 * Main screen that binds its views to click listeners, each holding this activity. The listeners
 * reach back into its dialog, request codes and openFileManager. On create it starts an update
 * check, counts creations in private preferences to decide when to offer the rating dialog, and
 * shows a custom dialog. Storage access runs from StorageClickListener's permission request to
 * onRequestPermissionsResult, then openFileManager. The update check runs from initUpdateFlow
 * through InAppUpdateListener to onActivityResult. On destroy the app's cache directory is
 * deleted.
 */
package com.evvivia.checker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidquery.AQuery;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnera.storage.file.FileManagement;

import java.io.File;

public class MainActivity extends AppCompatActivity {
    TextView cancelView;
    TextView instructionView;
    AlertDialog dialog;
    AlertDialog.Builder dialogBuilder;
    SharedPreferences.Editor prefsEditor;
    SharedPreferences prefs;
    private FirebaseAnalytics analytics;
    AQuery viewBinder;
    /**
     * Static, so it is shared by every instance. SystemInfoClickListener sets it to 0 before
     * showing the info fragment.
     */
    static  int pageState;
    String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE"};
    String placeholder = null;
    public void openFileManager(){

        Intent intent = new Intent(this, FileManagement.class);
        startActivity(intent);
    }
    /**
     * Deletes the whole cache directory tree, including the directory itself. Any exception is
     * swallowed, so a failed cleanup never interrupts onDestroy.
     */
    public static void clearCache(Context context) {
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteRecursive(dir);
            }
        } catch (Exception e) {
        }
    }
    /**
     * Works depth first: children are removed before their parent, because File.delete refuses a
     * non-empty directory. It returns false at the first child that cannot be deleted and leaves
     * the remaining siblings in place. A plain file skips the loop and is deleted directly.
     */
    public static boolean deleteRecursive(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursive(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        analytics = FirebaseAnalytics.getInstance(MainActivity.this);
        initUpdateFlow();
        viewBinder = new AQuery(this);
        prefs = this.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);


        prefsEditor = prefs.edit();


        // The counter is read before it is incremented. On the first create it reads 0 and stores
        // 1, so the rating dialog is first considered on the seventh create, when it reads 6.
        if (prefs.getInt("DAYS", 0) > 5) {
            RateDialog.init(this);
            RateDialog.showIfDue(this);
        }


        // This runs on every onCreate, including recreation after a rotation, so it counts
        // activity creations, not distinct days. commit writes synchronously before layout work
        // continues.
        prefsEditor.putInt("DAYS", prefs.getInt("DAYS", 0) + 1);
        prefsEditor.commit();

        viewBinder.id(R.id.storage);
        viewBinder.clicked(new StorageClickListener(this));
        viewBinder.id(R.id.siminfo);
        viewBinder.clicked(new SystemInfoClickListener(this));
        viewBinder.id(R.id.phoneinfo);
        viewBinder.clicked(new PhoneInfoClickListener(this));
        viewBinder.id(R.id.button1);
        viewBinder.getButton().setOnClickListener(new InternetCheckListener(this));
        viewBinder.id(R.id.stolen);
        viewBinder.getButton().setOnClickListener(new StolenWebListener(this));
        LayoutInflater dialogInflater;
        View dialogView;
        dialogInflater = (LayoutInflater) this
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        dialogView = dialogInflater.inflate(R.layout.smsvilla,
                null, false);
        cancelView = dialogView.findViewById(R.id.can);
        instructionView = dialogView.findViewById(R.id.inst);
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialogView);

        dialog = dialogBuilder.create();
        dialog.setInverseBackgroundForced(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog is shown on every create. Its two views get listeners right after, which
        // still works because the views belong to the inflated layout that is already attached.
        dialog.show();
        instructionView.setOnClickListener(new InstructionClickListener(this));
        cancelView.setOnClickListener(new DismissDialogListener(this));

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    /**
     * StorageClickListener passes this code to requestPermissions, and onRequestPermissionsResult
     * uses it to recognise the storage answer.
     */
    static final int REQUEST_CODE_STORAGE_PERMISSION = 12313;
    /**
     * Shared with InAppUpdateListener, which starts the update flow under this code.
     */
    int UPDATE_REQUEST_CODE = 31231;
    /**
     * The query runs asynchronously. Only a successful result reaches InAppUpdateListener, and a
     * failed query is not handled here.
     */
    public void initUpdateFlow() {
        // Creates instance of the manager.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);

        // Requests the update info and handles it once it is available.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new InAppUpdateListener(this,appUpdateManager));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == UPDATE_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Log.v("Update flow failed", "" + resultCode);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_STORAGE_PERMISSION) {

            // An empty result array means the request was interrupted. Only the first entry is
            // checked, which matches the single permission that StorageClickListener asks for.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFileManager();
            }
            else {
                Toast.makeText(this,"Permission required for Show Storage Information",Toast.LENGTH_LONG).show();
            }
        }
        else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the cache after the superclass teardown, so any cached files are lost whenever
        // this activity is destroyed.
        clearCache(this);
    }
}
