/*
 * Shows IconItem entries as rows of text with an icon. It builds on ArrayAdapter, so the backing
 * list, getCount and getItem come from the superclass. getView reuses a recycled view when one is
 * given and otherwise inflates the item_icon_text layout against the parent without attaching it.
 */
package com.alteza.imcomponent.location.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.imcomponent.ResourceIds;

import java.util.List;

public class IconArrayAdapter extends ArrayAdapter<IconArrayAdapter.IconItem> {
    private static final int layoutId = ResourceIds.LayoutRes.item_icon_text;

    /**
     * An immutable row model; getView never reads tag, which is exposed only through getTag.
     */
    public static class IconItem {
        private final Drawable icon;
        private final String text;
        private final Object tag;

        public IconItem(String text, Drawable icon, Object tag) {
            this.icon = icon;
            this.text = text;
            this.tag = tag;
        }

        public String getText() {
            return text;
        }

        public Drawable getIcon() {
            return icon;
        }

        public Object getTag() {
            return tag;
        }
    }

    protected LayoutInflater inflater;

    public IconArrayAdapter(Context context, List<IconItem> data) {
        super(context, layoutId, data);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        View view = v;
        if (view == null) {
            view = inflater.inflate(layoutId, parent, false);
        }

        // Child views are looked up on every call because no holder is cached.
        TextView textView = (TextView) view.findViewById(ResourceIds.IdRes.icon_item_text);

        textView.setText(getItem(position).getText());

        ImageView imageView = (ImageView) view.findViewById(ResourceIds.IdRes.icon_item_image);
        // The icon is set as the view's background rather than its image source, so it stretches
        // to the view's bounds.
        imageView.setBackgroundDrawable(getItem(position).getIcon());
        return view;
    }
}
