/*
 * Binds each DocumentType to a row showing its icon, label, formatted total size and checkbox,
 * recycling rows through a view holder kept in the view's tag. Checkbox clicks go to
 * DocumentTypeCheckListener, which flips the item's flag and redraws the list.
 */
package com.talnera.storage.text;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import app.res.Ids;
import com.talnera.storage.support.SizeFormatter;

public class DocumentTypeAdapter extends ArrayAdapter {

    /**
     * Shared with ArrayAdapter; the check listener edits its entries in place.
     */
    ArrayList<DocumentType> items = null;
    Activity activity = null;
    int layoutId;

    public DocumentTypeAdapter(Activity activity, int layoutId, ArrayList<DocumentType> items){
        super(activity,layoutId,items);
        this.activity = activity;
        this.layoutId = layoutId;
        this.items = items;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View getView(int position, View convertView, ViewGroup parent){
        View v = convertView;
        final DocumentTypeViewHolder viewHolder;

        if (v == null){
            LayoutInflater inflater = activity.getLayoutInflater();
            // With a null parent, the layout parameters declared on the row's root in XML are not
            // applied.
            v = inflater.inflate(layoutId,null);
            viewHolder = new DocumentTypeViewHolder(v);
            v.setTag(viewHolder);
        }else{
            viewHolder = (DocumentTypeViewHolder) v.getTag();
        }

        int icon = items.get(position).getIcon();
        String label = items.get(position).getLabel();
        long size = items.get(position).getSize();
        boolean checked = items.get(position).isChecked();

        viewHolder.checkBox.setChecked(checked);
        // The icon is set as the view's background rather than its image, so it is drawn to fill
        // the view's bounds.
        viewHolder.iconView.setBackgroundResource(icon);
        viewHolder.nameView.setText(label);
        viewHolder.sizeView.setText(""+SizeFormatter.format(size));

        // The listener is replaced on every bind so that a recycled row's checkbox acts on its
        // current position, not the one it was first built for.
        viewHolder.checkBox.setOnClickListener(new DocumentTypeCheckListener(this,position));

        return v;
    }

    class DocumentTypeViewHolder{
        ImageView iconView;
        TextView nameView;
        TextView sizeView;
        CheckBox checkBox;

        DocumentTypeViewHolder(View v){
            iconView = v.findViewById(Ids.icon);
            nameView = v.findViewById(Ids.name);
            sizeView = v.findViewById(Ids.size);
            checkBox = v.findViewById(Ids.check);
        }
    }
}
