/*
 * Shows the "other" storage figure computed by FileManagement's background task, as a card with a
 * fixed "Other" label and nothing to tap.
 */
package com.talnera.storage.file;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.res.Ids;
import app.res.Layouts;

import com.talnera.storage.support.SizeFormatter;

public class OtherFragment extends Fragment {
   TextView quantityView;
   TextView sizeView;
   TextView typeView;
   String sizeText;
   String sizeUnit;

   @SuppressLint("SetTextI18n")
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(Layouts.a_file_text, container,false);
      quantityView = view.findViewById(Ids.quantity);
      quantityView.setText("Other");
      sizeView = view.findViewById(Ids.size);
      typeView = view.findViewById(Ids.type);
      // Reads the static field directly. It is -1 until a StorageSizeTask finishes, and
      // FileManagement only creates the pager after that, so this page is built after the computed
      // value is stored.
      sizeText = SizeFormatter.formatSize(FileManagement.otherSize);
      sizeUnit = SizeFormatter.extractUnit(sizeText);
      sizeView.setText(sizeText.replace(sizeUnit, ""));
      typeView.setText(sizeUnit);
      TextView detailView = view.findViewById(Ids.imagefragment);
      // GONE hides the detail view and drops its space, so this card has no click target.
      detailView.setVisibility(View.GONE);
      return view;
   }
}
