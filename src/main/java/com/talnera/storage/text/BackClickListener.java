/*
 * Handles the toolbar navigation click on the document list. It either closes the activity or
 * first clears the current selection, using the same rule as TextManagement.onBackPressed.
 */
package com.talnera.storage.text;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.talnera.storage.support.MediaQuery;

class BackClickListener implements View.OnClickListener {
    final TextManagement activity;

    BackClickListener(TextManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v){
        // When this count equals the list size, the screen closes. Otherwise the press only
        // unchecks every row, disables the delete button and resets the select-all toggle.
        int count = MediaQuery.countUnmarkedDocumentFiles(activity.files);
        if(count == activity.files.size())
            activity.finish();
        else{
            for(int i=0;i<activity.files.size();i++){
                activity.files.get(i).setChecked(false);
                activity.fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ff8f8c8c")));
                activity.fab.setEnabled(false);
            }
            activity.adapter.notifyDataSetChanged();
            activity.resetSelectAll();
        }
    }
}
