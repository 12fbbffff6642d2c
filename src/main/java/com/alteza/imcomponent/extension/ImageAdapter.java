/*
 * Shows at most two image thumbnails from a list of paths and reports a tap on a row by its
 * position to an optional ItemClickListener. totalCount is taken from the list size in the
 * constructor, so the count badge reflects the list as it was at construction. Each row caches its
 * image and count views in an ImageViewHolder kept as the view tag.
 */
package com.alteza.imcomponent.extension;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.imcomponent.ResourceIds;

import java.util.ArrayList;

public class ImageAdapter extends BaseAdapter {
    interface ItemClickListener {
        void onClick(int index);
    }

    private Context context;
    private ArrayList<String> paths;
    private ItemClickListener listener;
    int totalCount = 0;

    public ImageAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
        // The list must be non-null here, although getCount also handles null.
        totalCount = this.paths.size();
    }

    // At most two images are shown; the last one shown carries the total count
    @Override
    public int getCount() {
        // For example, five paths give 2 rows and one path gives 1.
        return paths == null ? 0 : (paths.size() > 2 ? 2 : paths.size());
    }

    @Override
    public Object getItem(int position) {
        return paths.size() >= (position + 1) ? paths.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, ResourceIds.LayoutRes.item_image, null);
            viewHolder = new ImageViewHolder();
            viewHolder.imageView = convertView.findViewById(ResourceIds.IdRes.image_thumb);
            viewHolder.countView = convertView.findViewById(ResourceIds.IdRes.image_count);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ImageViewHolder) convertView.getTag();
        }

        String path = paths.get(position);
        if (!TextUtils.isEmpty(path)) {
            ImageLoaderFactory.createDefault().loadImageWithPlaceholder(context, viewHolder.imageView, path, ResourceIds.DrawableRes.image_loading);
        } else {
            viewHolder.imageView.setImageResource(ResourceIds.DrawableRes.image_empty);
        }

        // With five paths only position 1 shows the badge, "5" followed by the suffix; with two
        // paths there is no badge. The else branch hides the badge again on recycled rows.
        if (position == getCount() - 1 && totalCount > 2) {
            viewHolder.countView.setText(totalCount + "张");
            viewHolder.countView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.countView.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind so a recycled row reports its current position.
        // The listener field is read at click time, so setListener also works after rows are
        // bound.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });

        return convertView;
    }

    private static class ImageViewHolder {
        ImageView imageView;
        TextView countView;
    }
}
