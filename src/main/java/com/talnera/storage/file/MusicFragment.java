/*
 * Shows the audio file count and total size from MediaQuery in the shared card layout, and opens
 * MusicManagement on tap. A MusicChangeReceiver registered for "changeMusic" rewrites the views
 * through the package-private fields, and onDestroy unregisters it.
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
import app.res.StringResources;

import com.talnera.storage.support.MediaQuery;
import com.talnera.storage.support.SizeFormatter;

public class MusicFragment extends Fragment {
   TextView countView;
   TextView sizeView;
   TextView typeView;
   String sizeText;
   String typeText;
   /**
    * Created with the fragment, so the instance registered in onCreateView is the one removed in
    * onDestroy.
    */
   private BroadcastReceiver musicReceiver = new MusicChangeReceiver(this);


   @Override
   public void onDestroy() {
      LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(musicReceiver);
      super.onDestroy();
   }

   @SuppressLint("SetTextI18n")
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(Layouts.a_file_text, container, false);
      countView = view.findViewById(Ids.quantity);
      // The count and size queries run synchronously on the main thread while the view is built.
      countView.setText(MediaQuery.getAudioCount(getActivity()) + " " + getString(StringResources.music_title));
      sizeView = view.findViewById(Ids.size);
      typeView = view.findViewById(Ids.type);
      sizeText = SizeFormatter.formatSize(MediaQuery.getAudioTotalSize(getActivity()));
      typeText = SizeFormatter.extractUnit(sizeText);
      // The extractUnit piece is cut out of the formatted size for sizeView and shown alone in
      // typeView.
      sizeView.setText(sizeText.replace(typeText, ""));
      typeView.setText(typeText);
      TextView detailView = view.findViewById(Ids.imagefragment);
      detailView.setOnClickListener(new MusicClickListener(this));
      LocalBroadcastManager.getInstance(getActivity()).registerReceiver(musicReceiver, new IntentFilter("changeMusic"));
      return view;
   }
}
