/*
 * Binds SongItem entries to rows with a checkbox, title, duration, artist and size, reusing rows
 * through a view holder kept in each row's tag. The items list and activity are package fields
 * that CheckClickListener reads to toggle a song and send its broadcast.
 */
package com.talnera.storage.music;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.Ids;

import com.talnera.storage.support.SizeFormatter;

import java.util.ArrayList;

public class SongAdapter extends ArrayAdapter {
        int layoutId;
        ArrayList<SongItem> items = null;
        Activity activity = null;

        public SongAdapter(Activity activity , int layoutId, ArrayList<SongItem> items) {
            super(activity, layoutId, items);
            this.activity = activity;
            this.layoutId = layoutId;
            this.items = items;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            SongViewHolder holder;
            if (row == null) {
                LayoutInflater inflater = activity.getLayoutInflater();
                // Inflated without a parent, so the row is built as a standalone view before the
                // list adds it.
                row = inflater.inflate(layoutId, null);
                holder = new SongViewHolder(row);
                row.setTag(holder);
            } else {
                holder = (SongViewHolder) row.getTag();
            }
            final String title = items.get(position).getTitle();
            final String duration = items.get(position).getDuration();
            final String artist = items.get(position).getArtist();
            final long size = items.get(position).getSize();
            boolean checked=items.get(position).isChecked();


            // The checkbox is set from the item on every bind, since a recycled row may still show
            // another song's state.
            holder.checkBox.setChecked(checked);
            holder.titleView.setText(title);
            // Duration is stored as text and converted for display by
            // SizeFormatter.formatDuration.
            holder.durationView.setText(""+ SizeFormatter.formatDuration(duration));
            holder.artistView.setText(artist);
            holder.sizeView.setText(""+ SizeFormatter.format(size));
            // A new listener carrying the current position is attached on each bind, so a recycled
            // row toggles the song it now shows, not the one it was built for.
            holder.touchArea.setOnClickListener( new CheckClickListener(this, position));

            return row;
        }

        class SongViewHolder{
            TextView sizeView;
            TextView titleView;
            TextView artistView;
            TextView durationView;
            CheckBox checkBox;
            RelativeLayout touchArea;


            SongViewHolder(View row) {
                titleView = row.findViewById(Ids.name);
                durationView = row.findViewById(Ids.duration);
                artistView = row.findViewById(Ids.artist);
                sizeView=row.findViewById(Ids.size);
                checkBox=row.findViewById(Ids.check);
                touchArea=row.findViewById(Ids.touch);

            }
        }
    }
