/*
 * Shows the image count and total size, loading the image list off the main thread behind a
 * non-cancelable progress dialog. onCreateView resets totalSize, starts ImageLoadTask and
 * registers three receivers that later subtract deletions and album removals from the totals.
 * onDestroy unregisters those receivers. Totals come from summing ImageItem sizes in
 * onPostExecute, and the detail view becomes clickable only once that step succeeds.
 */
package com.talnera.storage.file;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.AsyncTask;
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

import com.talnera.storage.image.ImageItem;
import com.talnera.storage.support.MediaQuery;
import com.talnera.storage.support.SizeFormatter;

import java.util.ArrayList;

public class ImageFragment extends Fragment {

   TextView countView;
   TextView sizeView;
   TextView typeView;
   private TextView detailView;
   String sizeText;
   String typeText;
   /**
    * Set from images.size() after loading; afterwards only ImageDeleteReceiver lowers it.
    */
   int imageCount;
   /**
    * Running byte total, reset to 0 in onCreateView, summed in onPostExecute and lowered by each
    * receiver.
    */
   long totalSize;
   private ProgressDialog progressDialog;
   ArrayList<ImageItem> images;
   /**
    * Last amount a receiver subtracted; each receiver overwrites it.
    */
   long albumSize;
   /**
    * Static, so it holds the most recently started task across all ImageFragment instances.
    */
   public static ImageLoadTask loadTask;
   private BroadcastReceiver deleteReceiver = new ImageDeleteReceiver(this);
   private BroadcastReceiver albumReceiver = new ImageAlbumReceiver(this);
   private BroadcastReceiver albumBackPressedReceiver = new ImageAlbumBackPressedReceiver(this);


   @Override
   public void onDestroy() {
      LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(deleteReceiver);
      LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(albumReceiver);
      LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(albumBackPressedReceiver);
      super.onDestroy();
   }

   @Override
   public void onPause() {
      super.onPause();
      progressDialog.dismiss();
   }

   @SuppressLint("SetTextI18n")
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(Layouts.a_file_text, container, false);
      countView = view.findViewById(Ids.quantity);
      sizeView = view.findViewById(Ids.size);
      typeView = view.findViewById(Ids.type);
      detailView = view.findViewById(Ids.imagefragment);
      // The fragment can outlive its view, and onPostExecute adds with +=. Without this reset, a
      // second onCreateView would pile the image sizes onto the old total.
      totalSize = 0;
      progressDialog = new ProgressDialog(getActivity());
      progressDialog.setMessage("Loading...");
      // Not cancelable, so it stays up until onPostExecute or onPause dismisses it.
      progressDialog.setCancelable(false);
      loadTask = new ImageLoadTask();
      // The thread pool lets this run alongside other AsyncTasks, such as FileManagement's storage
      // scan, instead of waiting behind them on the default serial executor.
      loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
      LocalBroadcastManager.getInstance(getActivity()).registerReceiver(deleteReceiver, new IntentFilter("changeImage"));
      LocalBroadcastManager.getInstance(getActivity()).registerReceiver(albumReceiver, new IntentFilter("changeImageAlbum"));
      LocalBroadcastManager.getInstance(getActivity()).registerReceiver(albumBackPressedReceiver, new IntentFilter("changeImageAlbumBackPressed"));
      return view;
   }

   class ImageLoadTask extends AsyncTask<Void, Void, Void> {
      @Override
      protected Void doInBackground(Void... params) {
         // Only the query runs on the worker thread; all view updates wait for onPostExecute on
         // the main thread.
         images = MediaQuery.getImages(getActivity());
         return null;
      }

      @Override
      protected void onPostExecute(Void result) {
         super.onPostExecute(result);
         progressDialog.dismiss();
         // Any exception while summing or filling the views is caught and dropped, which leaves
         // the views as they were and the detail view without a click listener.
         try {
            for (int i = 0; i < images.size(); i++) {
               // Adds rather than assigns, which is why onCreateView zeroes totalSize first.
               totalSize += images.get(i).getSize();
            }
            imageCount = images.size();
            countView.setText(imageCount + " " + getString(StringResources.image));
            sizeText = SizeFormatter.formatSize(totalSize);
            typeText = SizeFormatter.extractUnit(sizeText);
            sizeView.setText(sizeText.replace(typeText, ""));
            typeView.setText(typeText);
            // Attached only after loading, so tapping the card before the list arrives does
            // nothing.
            detailView.setOnClickListener(new ImageClickListener(ImageFragment.this));
         } catch (Exception ex) {
         }
      }

      @Override
      protected void onPreExecute() {
         super.onPreExecute();
         // Runs on the main thread before doInBackground, so the dialog is visible while the query
         // works.
         progressDialog.show();
      }
   }
}
