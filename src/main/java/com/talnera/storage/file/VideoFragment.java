/*
 * Shows the video tab's card: the video count and total size from MediaQuery, a view that opens
 * VideoManagement, and a receiver that refreshes both figures on "changeVideo" broadcasts.
 * VideoSizeReceiver writes directly into this fragment's package-private views and text fields, so
 * those views must be assigned in onCreateView before the receiver is registered. The receiver
 * instance is created with the fragment, and onDestroy unregisters that same instance.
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

import app.res.Ids;
import app.res.Layouts;

import com.talnera.storage.support.MediaQuery;
import com.talnera.storage.support.SizeFormatter;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class VideoFragment extends Fragment {

    /**
     * Left package-private because VideoSizeReceiver reads and writes these fields directly.
     */
    TextView countView;
    TextView sizeView;
    TextView unitView;
    String sizeUnit;
    String sizeText;

    /**
     * The same instance must be registered in onCreateView() and unregistered in onDestroy().
     */
    private BroadcastReceiver receiver = new VideoSizeReceiver(this);

    // Stops listening for size updates
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        super.onDestroy();
    }

    // Builds the tab view and listens for size updates
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the text tab's layout, so the ids below name that layout's views.
        View view = inflater.inflate(Layouts.a_file_text, container, false);
        countView = view.findViewById(Ids.quantity);
        countView.setText(MediaQuery.getVideoCount(getActivity()) + " Video");

        sizeView = view.findViewById(Ids.size);
        unitView = view.findViewById(Ids.type);

        // The unit that getUnit finds is removed from the size text, so sizeView shows only the
        // number and unitView only the unit; a broadcast later replaces both the same way.
        sizeText = MediaQuery.getVideoTotalSizeText(getActivity());
        sizeUnit = SizeFormatter.getUnit(sizeText);
        sizeView.setText(sizeText.replace(sizeUnit ,  ""));
        unitView.setText(sizeUnit);

        // This id belongs to the shared layout's open view; tapping it starts VideoManagement.
        TextView open = view.findViewById(Ids.imagefragment);
        open.setOnClickListener(new VideoOpenListener(this));


        // Registered after the views it updates are set; onDestroy() unregisters it.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("changeVideo"));
        return view;
    }

}
