package com.talnera.storage.support;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Shows an image file, named by a path or a file: URI, in an ImageView, decoded no larger than
 * the view. A file that can't be read leaves the view as it is.
 */
public class ImageLoader {
    final Activity activity;
    final BitmapFactory.Options options;

    /**
     * options are the decoding options to start from; null takes the defaults.
     */
    public ImageLoader(Activity activity, BitmapFactory.Options options) {
        this.activity = activity;
        this.options = options != null ? options : new BitmapFactory.Options();
    }

    public void load(String path, ImageView view) {
        String file = path.startsWith("file:") ? MediaQuery.stripPrefix(path) : path;
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(file, options);
        // Before layout the view's size comes from its layout parameters; none means full size.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int width = view.getWidth() > 0 ? view.getWidth() : params != null ? params.width : 0;
        int height = view.getHeight() > 0 ? view.getHeight() : params != null ? params.height : 0;
        while (width > 0 && height > 0 && options.outWidth / (options.inSampleSize * 2) >= width
                && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file, options);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
