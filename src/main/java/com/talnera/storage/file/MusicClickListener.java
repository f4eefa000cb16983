/*
 * Opens the MusicManagement activity when the music card's detail view is tapped, with the host
 * activity as the Intent's context.
 */
package com.talnera.storage.file;

import android.content.Intent;
import android.view.View;

import com.talnera.storage.music.MusicManagement;

class MusicClickListener implements View.OnClickListener {
    final MusicFragment fragment;

    MusicClickListener(MusicFragment musicFragment) {
        fragment = musicFragment;
    }


    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), MusicManagement.class);
        fragment.startActivity(intent);
    }
}
