/*
 * Shows the APK count and total size in the shared file-card layout and keeps them current through
 * two local broadcasts. onCreateView fills the views from MediaQuery and wires the detail view to
 * ApkClickListener. It also registers receivers for "changeApk" and "changeApkBackPressed", and
 * both receivers write straight into the package-private fields below. onDestroy unregisters both,
 * so LocalBroadcastManager stops delivering to them once the fragment is destroyed.
 */
package com.talnera.storage.file;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.res.Ids;
import app.res.Layouts;

import com.talnera.storage.support.MediaQuery;
import com.talnera.storage.support.SizeFormatter;

public class ApkFragment extends Fragment {
    /**
     * Package-private so the two receivers can update views and cached text directly; these stay
     * null until onCreateView has run.
     */
    TextView quantityView;
    TextView sizeView;
    TextView typeView;
    String sizeText;
    long apkSize;
    String typeText;

    /**
     * Built once per fragment instance, so the object registered in onCreateView is the same one
     * removed in onDestroy.
     */
    private BroadcastReceiver changeReceiver = new ApkChangeReceiver(this);
    private BroadcastReceiver backPressedReceiver = new ApkBackPressedReceiver(this);


    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(changeReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(backPressedReceiver);
        super.onDestroy();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(Layouts.a_file_text, container, false);
        quantityView = view.findViewById(Ids.quantity);
        // Count and total are queried synchronously on the main thread while the view is built.
        quantityView.setText(MediaQuery.getApkFileCount(getActivity()) + " Apk");
        sizeView = view.findViewById(Ids.size);
        typeView = view.findViewById(Ids.type);
        sizeText = SizeFormatter.formatSize(MediaQuery.getApkTotalSize(getActivity()));
        typeText = SizeFormatter.extractUnit(sizeText);
        sizeView.setText(sizeText.replace(typeText, ""));
        typeView.setText(typeText);
        TextView detailView = view.findViewById(Ids.imagefragment);
        detailView.setOnClickListener(new ApkClickListener(this));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(changeReceiver, new IntentFilter("changeApk"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(backPressedReceiver, new IntentFilter("changeApkBackPressed"));
        return view;
    }
}
