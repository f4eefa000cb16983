/*
 * Opens the ImageManagement activity when the image card's detail view is tapped. ImageFragment
 * attaches it only after the image list has loaded.
 */
package com.talnera.storage.file;

import android.content.Intent;
import android.view.View;

import com.talnera.storage.image.ImageManagement;

class ImageClickListener implements View.OnClickListener {
    final ImageFragment imageFragment;

    ImageClickListener(ImageFragment imageFragment) {
        this.imageFragment = imageFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(imageFragment.getActivity(), ImageManagement.class);
        imageFragment.startActivity(intent);

    }
}
