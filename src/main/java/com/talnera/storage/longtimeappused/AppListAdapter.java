/*
 * Binds an ArrayList of AppInfo to list rows, each showing icon, label, formatted size and
 * last-used text. Rows are reused: a holder of the four child views is stored as the row's tag
 * when the row is first inflated, and read back when it is reused.
 */
package com.talnera.storage.longtimeappused;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.Ids;

import com.talnera.storage.support.SizeFormatter;

import java.util.ArrayList;

public class AppListAdapter extends ArrayAdapter {
        int layoutId;
        ArrayList<AppInfo> items = null;
        Activity activity = null;

        public AppListAdapter(Activity activity , int layoutId, ArrayList<AppInfo> items) {
            super(activity, layoutId, items);
            this.activity = activity;
            this.layoutId = layoutId;
            this.items = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            AppListViewHolder holder;
            // Only a fresh row is inflated and given a holder; a recycled convertView already
            // carries one in its tag, which avoids repeating the findViewById lookups.
            if (row == null) {
                LayoutInflater inflater = activity.getLayoutInflater();
                row = inflater.inflate(layoutId, null);
                holder = new AppListViewHolder(row);
                row.setTag(holder);
            } else {
                holder = (AppListViewHolder) row.getTag();
            }
            final String label = items.get(position).getLabel();
            final Drawable icon = items.get(position).getIcon();
            final long size = items.get(position).getSize();
            final String time = items.get(position).getTime();


            holder.name.setText(label);
            holder.icon.setImageDrawable(icon);
            // The size is bytes, turned into readable text by SizeFormatter.
            holder.size.setText("" + SizeFormatter.format(size));
            holder.time.setText(time);


            return row;
        }

        /**
         * Caches the row's icon, name, size and time views by id so getView can set them directly.
         */
        class AppListViewHolder {
            TextView size;
            TextView name;
            TextView time;
            ImageView icon;
            AppListViewHolder(View row) {
                icon = row.findViewById(Ids.icon);
                name = row.findViewById(Ids.name);
                size = row.findViewById(Ids.size);
                time = row.findViewById(Ids.time);
            }
        }
}
