/*
 * Feeds a list view with one row per CheckItem, showing its name and a status icon. getView reuses
 * a recycled row when one is offered: it looks up the two child views once and keeps them in an
 * ItemHolder stored as the row's tag. The showStatus flag is fixed at construction and decides
 * whether the icon follows each item's selection or always shows the unselected image.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.project.checkthunder.model.CheckItem;

import java.util.List;

public class CheckItemAdapter extends BaseAdapter {

    List<CheckItem> items;
    Context context;
    /**
     * Unboxed in getView, so it must not be null.
     */
    Boolean showStatus;

    private LayoutInflater inflater;

    public CheckItemAdapter(Context context, List<CheckItem> items, Boolean showStatus) {
        this.items = items;
        this.context = context;
        this.showStatus = showStatus;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.item_check_thunder_check_item, null);
            holder.titleText = convertView.findViewById(R.id.tv_check_item_title);
            holder.statusIcon = convertView.findViewById(R.id.iv_check_item_status);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries the ItemHolder set when it was first inflated, so no
            // view lookups repeat.
            holder = (ItemHolder) convertView.getTag();
        }
        holder.titleText.setText(items.get(position).getName());

        // Every branch sets the icon, so a recycled row never keeps the image of the item it
        // showed before.
        if (showStatus) {
            if (items.get(position).isSelected()) {
                holder.statusIcon.setImageResource(R.drawable.ic_check_selected);
            } else {
                holder.statusIcon.setImageResource(R.drawable.ic_check_unselected);
            }
        } else {
            holder.statusIcon.setImageResource(R.drawable.ic_check_unselected);
        }

        return convertView;

    }

    class ItemHolder {
        TextView titleText;
        ImageView statusIcon;
    }
}
