/*
 * Binds each video in the list to a grid cell: thumbnail, formatted duration and size, the name
 * without its video extension, and a check mark with a dark overlay when selected. Rows are
 * recycled through a ViewHolder kept in the view's tag. Each bind attaches a SelectToggleListener
 * for its position, and that listener edits the same list the adapter reads, so changes show after
 * notifyDataSetChanged.
 */
package com.talnera.storage.video;

import android.app.Activity;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnera.storage.R;
import com.talnera.storage.support.ImageLoader;
import com.talnera.storage.support.MediaQuery;
import com.talnera.storage.support.SizeFormatter;

import java.util.ArrayList;

public class VideoAdapter extends ArrayAdapter {
    Activity activity;
    int layoutResID;
    ArrayList<VideoFile> videos;
    ImageLoader imageLoader;

    public VideoAdapter(Activity activity, int layoutResourceId,
                        ArrayList<VideoFile> videos)
    {
        super(activity, layoutResourceId, videos);
        this.activity = activity;
        this.layoutResID = layoutResourceId;
        this.videos = videos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a freshly inflated row looks up its child views; a recycled row reuses the holder
        // stored in its tag.
        if(convertView == null)
        {

            convertView = activity.getLayoutInflater().inflate(layoutResID, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
            holder = (ViewHolder) convertView.getTag();

            // A new loader is made for every bound row and replaces the field each time.
            imageLoader = new ImageLoader(activity,null);

            String thumbnail_path = videos.get(position).getThumbnailPath();
            // A thumbnail path of exactly "file:/" (no cached thumbnail) gets the fallback image at
            // the root of the external storage.
            if(thumbnail_path.compareTo("file:/") == 0){
                imageLoader.load("file:/"+ Environment.getExternalStorageDirectory()+"/image.png",holder.thumbnail);
            }
            else
            imageLoader.load(thumbnail_path,holder.thumbnail);


        // The duration goes through the same SizeFormatter.format call as the size.
        holder.durationText.setText(SizeFormatter.format(videos.get(position).getDuration()));
        holder.sizeText.setText(SizeFormatter.format(videos.get(position).getSize()));
        String filename = MediaQuery.removeVideoExtension(videos.get(position).getName());
        holder.nameText.setText(filename);

        int selected = videos.get(position).getSelected();
        // A flag of 1 shows the check drawable and a translucent black overlay with alpha 0x77; 0
        // makes both fully transparent. Any other value leaves whatever the recycled row last
        // showed.
        if (selected == 1){
            holder.checkIcon.setBackgroundResource(R.drawable.ic_check);
            holder.selectedOverlay.setBackgroundColor(Color.parseColor("#77000000"));
        }
        else if (selected == 0){
            holder.checkIcon.setBackgroundColor(Color.parseColor("#00ffffff"));
            holder.selectedOverlay.setBackgroundColor(Color.parseColor("#00ffffff"));
        }

        // The listener is rebuilt on each bind with the current position, so a recycled row
        // toggles the video it now shows and not the one it showed before.
        holder.touchArea.setOnClickListener(new SelectToggleListener(this,position));

        return convertView;
    }

    /**
     * Holds the seven child views of one row so rebinding skips repeated findViewById lookups.
     */
    class ViewHolder{
        ImageView thumbnail;
        TextView durationText;
        TextView sizeText;
        TextView nameText;
        ImageView checkIcon;
        ImageView touchArea;
        ImageView selectedOverlay;

        ViewHolder(View view){
            thumbnail = view.findViewById(R.id.thumbnail);
            durationText = view.findViewById(R.id.duration);
            sizeText = view.findViewById(R.id.size);
            nameText = view.findViewById(R.id.name);
            checkIcon = view.findViewById(R.id.check);
            touchArea = view.findViewById(R.id.touch);
            selectedOverlay = view.findViewById(R.id.background);
        }
    }
}
