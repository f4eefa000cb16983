/*
 * Binds each DocumentFile to a row that shows its checkbox, base file name and formatted size.
 * Rows are recycled through a view holder kept in the view's tag. Each bind installs a
 * DocumentCheckListener for that position, which flips the item's checked flag and asks this
 * adapter to redraw.
 */
package com.talnera.storage.text;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

import app.res.Ids;
import com.talnera.storage.support.MediaQuery;
import com.talnera.storage.support.SizeFormatter;

public class DocumentAdapter extends ArrayAdapter {

    /**
     * The same list handed to ArrayAdapter; DocumentCheckListener reads and changes its entries in
     * place.
     */
    ArrayList<DocumentFile> items = null;
    Activity activity = null;
    int layoutId;

    public DocumentAdapter(Activity activity, int layoutId, ArrayList<DocumentFile> items){
        super(activity,layoutId,items);
        this.activity = activity;
        this.layoutId = layoutId;
        this.items = items;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View getView(int position, View convertView, ViewGroup parent){
        View v = convertView;
        final DocumentViewHolder viewHolder;

        if (v == null){
            LayoutInflater inflater = activity.getLayoutInflater();
            // With a null parent, the layout parameters declared on the row's root in XML are not
            // applied.
            v = inflater.inflate(layoutId,null);
            viewHolder = new DocumentViewHolder(v);
            v.setTag(viewHolder);
        }else{
            // A recycled view already carries its holder in the tag, so the findViewById lookups
            // are not repeated.
            viewHolder = (DocumentViewHolder) v.getTag();
        }

        String name = MediaQuery.getBaseFileName(items.get(position).getPath());
        long size = items.get(position).getSize();
        boolean checked = items.get(position).isChecked();


        viewHolder.checkBox.setChecked(checked);
        viewHolder.nameView.setText(name);
        viewHolder.sizeView.setText(""+ SizeFormatter.format(size));

        // A new listener is set on every bind because a recycled row may now show a different
        // position.
        viewHolder.checkBox.setOnClickListener(new DocumentCheckListener(this,position));

        return v;
    }

    class DocumentViewHolder{
        TextView nameView;
        TextView sizeView;
        CheckBox checkBox;

        DocumentViewHolder(View v){
            nameView = v.findViewById(Ids.name);
            sizeView = v.findViewById(Ids.size);
            checkBox = v.findViewById(Ids.check);
        }
    }

}
