/*
 * Opens the VideoManagement screen when the video tab's open view is tapped, building the intent
 * from the activity of the fragment given at construction.
 */
package com.talnera.storage.file;

import android.content.Intent;
import android.view.View;

import com.talnera.storage.video.VideoManagement;

class VideoOpenListener implements View.OnClickListener {
    final VideoFragment fragment;

    VideoOpenListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), VideoManagement.class);
        fragment.startActivity(intent);

    }
}
