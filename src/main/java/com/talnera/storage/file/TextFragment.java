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
import app.res.StringResources;

import com.talnera.storage.support.MediaQuery;
import com.talnera.storage.support.SizeFormatter;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class TextFragment extends Fragment {

    TextView countView;
    TextView sizeView;
    TextView unitView;
    String sizeUnit;
    String sizeText;

    /**
     * Created with the fragment, so the instance registered in onCreateView() is the same one unregistered in
     * onDestroy().
     */
    private BroadcastReceiver receiver = new TextSizeReceiver(this);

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
        View view = inflater.inflate(Layouts.a_file_text, container, false);
        countView = view.findViewById(Ids.quantity);
        countView.setText(MediaQuery.getDocumentCount(getActivity()) + " " + getString(StringResources.document_title));

        sizeView = view.findViewById(Ids.size);
        unitView = view.findViewById(Ids.type);

        sizeText = SizeFormatter.formatSize(MediaQuery.getDocumentTotalSize(getActivity()));
        sizeUnit = SizeFormatter.getUnit(sizeText);
        // The unit is stripped from the formatted size so number and unit sit in separate views;
        // TextSizeReceiver repeats this split.
        sizeView.setText(sizeText.replace(sizeUnit , ""));
        unitView.setText(sizeUnit);

        TextView open = view.findViewById(Ids.imagefragment);
        // Clicking this view opens TextManagement.
        open.setOnClickListener(new TextOpenListener(this));

        // Registered only after every view the receiver writes to has been assigned; onDestroy()
        // unregisters it.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver , new IntentFilter("changeText"));
        return view;
    }
}
