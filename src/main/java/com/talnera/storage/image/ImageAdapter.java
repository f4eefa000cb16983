/*
 * Binds each ImageItem of a shared list to a grid cell: a check mark and dark overlay for checked
 * items, a label, the formatted size in brackets, and a Glide thumbnail loaded from the item's
 * file path. Rows are recycled through convertView with a ViewHolder kept in the row's tag, so
 * each bind sets both the checked and the unchecked look. Every bind attaches a fresh
 * ItemClickListener holding the row's position; it toggles the item and calls
 * notifyDataSetChanged, which rebinds the rows. The list is the same one ImageManagement passed
 * in, so removals made elsewhere show up here after notifyDataSetChanged.
 */
package com.talnera.storage.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.Drawables;
import app.res.Ids;

import com.bumptech.glide.Glide;
import com.talnera.storage.support.ImageLoader;
import com.talnera.storage.support.MediaQuery;
import com.talnera.storage.support.SizeFormatter;

import java.util.ArrayList;

public class ImageAdapter extends ArrayAdapter {
    /**
     * Package-private because ItemClickListener reads items and activity to toggle an item and
     * send its broadcast.
     */
    ArrayList<ImageItem> items = null;
    Activity activity = null;
    int layoutId;
    ImageLoader imageLoader;

    public ImageAdapter(Activity activity, int layoutId, ArrayList<ImageItem> items) {
        super(activity, layoutId, items);
        this.activity = activity;
        this.layoutId = layoutId;
        this.items = items;
        imageLoader = new ImageLoader(activity, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View row;

        // A row is inflated and its views looked up only when no recycled view is given; a
        // recycled row takes its ViewHolder back from the tag.
        if (convertView == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            row = inflater.inflate(layoutId, null);
            viewHolder = new ViewHolder(row);
            row.setTag(viewHolder);
        } else {
            row = convertView;
            viewHolder = (ViewHolder) row.getTag();
        }


        String name = items.get(position).getName();
        // The label choice below depends on the parent of the item's folder path, not on the file
        // path used for the thumbnail.
        String folderPath = MediaQuery.getParentPath(items.get(position).getFolderPath());


        long size = items.get(position).getSize();
        String path = items.get(position).getFilePath();

        // Both branches set both views, so a recycled row never keeps the check mark or overlay of
        // the item it showed before; #77000000 is a semi-transparent black and #00ffffff is fully
        // transparent.
        if (items.get(position).isChecked()) {
            viewHolder.checkView.setBackgroundResource(Drawables.ic_check);
            viewHolder.backgroundView.setBackgroundColor(Color.parseColor("#77000000"));

        } else {
            viewHolder.checkView.setBackgroundColor(Color.parseColor("#00ffffff"));
            viewHolder.backgroundView.setBackgroundColor(Color.parseColor("#00ffffff"));

        }
        // A new listener is made on every bind so it holds this row's current position rather than
        // the position of the row's earlier use.
        viewHolder.touchView.setOnClickListener(new ItemClickListener(this, position));


        // For an image whose parent path is exactly "/storage/emulated/0", the label reads the
        // fixed root-directory text; for any other path it shows the item's name.
        if (folderPath.compareTo("/storage/emulated/0") == 0) {
            viewHolder.pathView.setText("The root directory of the memory card");
        } else {
            viewHolder.pathView.setText(name);
        }
        // For example, a formatted size of "2 MB" is shown as "(2 MB)".
        viewHolder.sizeView.setText("(" + SizeFormatter.formatSize(size) + ")");

        Glide.with(activity).load(path).into(viewHolder.thumbnailView);


        return row;

    }

    /**
     * Holds the six views of one inflated row so they are looked up once per row rather than on
     * every bind.
     */
    class ViewHolder {
        TextView sizeView;
        ImageView checkView;
        TextView pathView;
        ImageView thumbnailView;
        ImageView touchView;
        ImageView backgroundView;

        ViewHolder(View view) {
            pathView = view.findViewById(Ids.path);
            sizeView = view.findViewById(Ids.size);
            thumbnailView = view.findViewById(Ids.thumbnail);
            checkView = view.findViewById(Ids.check);
            touchView = view.findViewById(Ids.touch);
            backgroundView = view.findViewById(Ids.background);

        }

    }
}
