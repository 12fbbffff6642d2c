/*
 * Turns a list of strings into ListView rows, one TextView per string, and reuses recycled rows.
 * The list is kept by reference, not copied, so changes to it appear on the next redraw.
 */
package com.alteza.gjjmiddleware.biz.project.cabinet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alteza.gjjmiddleware.R;

import java.util.List;

/**
 * Shows each text of a quoted item as one row: the SKU descriptions of a discounted item, or its
 * single price line.
 */
public class CabinetListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<String> items;

    public CabinetListAdapter(Context context, List<String> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Indexes the list directly, so it throws for a null list or for a position outside the
        // list.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // A new row stores its TextView as the view tag; a recycled row reads it back instead of
        // searching the layout again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_cabinet_sku_text, parent, false);
            textView = (TextView) convertView.findViewById(R.id.sku_text);
            convertView.setTag(textView);
        } else {
            textView = (TextView) convertView.getTag();
        }
        textView.setText(items.get(position));
        return convertView;
    }
}
