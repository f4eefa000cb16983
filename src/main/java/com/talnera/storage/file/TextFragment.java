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

public class TextFragment extends b.i.a.h {

    TextView countView;
    TextView sizeView;
    TextView unitView;
    String sizeUnit;
    String sizeText;

    /**
     * Created with the fragment, so the instance registered in a() is the same one unregistered in
     * K().
     */
    private BroadcastReceiver receiver = new TextSizeReceiver(this);

    // Stops listening for size updates
    @Override
    public void K() {
        b.m.a.b_2.a(d()).a(receiver);
        super.K();
    }

    // Builds the tab view and listens for size updates
    @SuppressLint("SetTextI18n")
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(Layouts.a_file_text, container, false);
        countView = view.findViewById(Ids.quantity);
        countView.setText(MediaQuery.getDocumentCount(d()) + " " + a(StringResources.document_title));

        sizeView = view.findViewById(Ids.size);
        unitView = view.findViewById(Ids.type);

        sizeText = SizeFormatter.formatSize(MediaQuery.getDocumentTotalSize(d()));
        sizeUnit = SizeFormatter.getUnit(sizeText);
        // The unit is stripped from the formatted size so number and unit sit in separate views;
        // TextSizeReceiver repeats this split.
        sizeView.setText(sizeText.replace(sizeUnit , ""));
        unitView.setText(sizeUnit);

        TextView open = (TextView) view.findViewById(Ids.imagefragment);
        // Clicking this view opens TextManagement.
        open.setOnClickListener(new TextOpenListener(this));

        // Registered only after every view the receiver writes to has been assigned; K()
        // unregisters it.
        b.m.a.b_2.a(d()).a(receiver , new IntentFilter("changeText"));
        return view;
    }
}
