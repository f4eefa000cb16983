/*
 * Binds each ApkFile of a list to a row inflated from layoutId and reuses recycled rows through a
 * ViewHolder kept in the row's tag. Each bind fills the icon, title, version, formatted size and
 * installed box from the file. It then gives the delete box a CheckClickListener, which flips that
 * file's checked flag and calls notifyDataSetChanged on this adapter. The list is the one the
 * activity passes in, so removals the activity makes show once the adapter is notified.
 */
package com.talnera.storage.apk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.Ids;
import app.res.StringResources;

import com.talnera.storage.support.SizeFormatter;

import java.util.ArrayList;

/**
 * One row per APK file: icon, name, version, size, installed or not, and the delete check.
 */
public class ApkAdapter extends ArrayAdapter {
    Activity activity;
    int layoutId;
    /**
     * The constructor stores the caller's list itself. getView and CheckClickListener both index
     * into it by position.
     */
    ArrayList<ApkFile> items;

    public ApkAdapter(Activity activity, int layoutId, ArrayList<ApkFile> items) {
        super(activity, layoutId, items);
        this.activity = activity;
        this.layoutId = layoutId;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row can be reused. The findViewById lookups then run once
        // for the new row, and the tag lets later binds skip them.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(layoutId, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ApkFile apk = items.get(position);
        holder.icon.setImageDrawable(apk.getIcon());
        holder.name.setText(apk.getTitle());
        holder.version.setText(apk.getVersionName());
        holder.size.setText(SizeFormatter.format(apk.getFileSize()));
        holder.installed.setChecked(apk.isInstalled());
        // The installed box's check state and its label both follow isInstalled, so the two cannot
        // disagree.
        holder.installed.setText(activity.getString(apk.isInstalled() ? StringResources.installed : StringResources.notinstall));
        holder.delete.setChecked(apk.isChecked());
        // A new listener on every bind, so a recycled row acts on its current position.
        holder.delete.setOnClickListener(new CheckClickListener(this, position));
        return convertView;
    }

    class ViewHolder {
        ImageView icon;
        TextView name;
        TextView version;
        TextView size;
        CheckBox installed;
        CheckBox delete;

        ViewHolder(View row) {
            icon = row.findViewById(Ids.icon);
            name = row.findViewById(Ids.name);
            version = row.findViewById(Ids.detail);
            size = row.findViewById(Ids.size);
            installed = row.findViewById(Ids.checkInstall);
            delete = row.findViewById(Ids.checkDelete);
        }
    }
}
