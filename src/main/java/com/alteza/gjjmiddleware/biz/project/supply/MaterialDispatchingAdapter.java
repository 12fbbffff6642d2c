/*
 * Renders DeliveryRecord entries as rows with creator name, creation time, an optional comment,
 * optional category text, an avatar and a grid of attachment photos. Rows are recycled through a
 * holder kept in the view tag, so getView resets every part on each bind, including hiding or
 * clearing what a previous record filled in. The list passed in is shared with the caller and read
 * by index, so changes to it show only after notifyDataSetChanged.
 */
package com.alteza.gjjmiddleware.biz.project.supply;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.project.supply.model.DeliveryRecord;
import com.alteza.picker.bean.ImageItem;
import com.alteza.workplan.node.NodePhotoAdapter;

import java.util.ArrayList;
import java.util.List;

public class MaterialDispatchingAdapter extends BaseAdapter {
    Activity activity;
    Context context;

    List<DeliveryRecord> items;

    private LayoutInflater inflater;

    /**
     * The activity is kept for the photo grid adapter and for opening attachments. The application
     * context backs the inflater and the image loader.
     */
    public MaterialDispatchingAdapter(Activity act, List<DeliveryRecord> items){
        this.activity = act;
        this.context = act.getApplicationContext();

        this.items = items;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GridItemViewHolder holder;
        // A fresh row looks up its child views once and stores them in the tag; a recycled row
        // reuses that holder.
        if (convertView == null) {
            holder = new GridItemViewHolder();

            convertView = inflater.inflate(MiddlewareR.LayoutRes.item_material_dispatching_record, null);
            holder.photoView = (ImageView)convertView.findViewById(MiddlewareR.IdRes.record_photo);
            holder.thumbView = (ImageView)convertView.findViewById(MiddlewareR.IdRes.record_thumb);
            holder.titleView = (TextView)convertView.findViewById(MiddlewareR.IdRes.record_title);
            holder.descView = (TextView)convertView.findViewById(MiddlewareR.IdRes.record_desc);
            holder.remarkView = (TextView) convertView.findViewById(MiddlewareR.IdRes.record_remark);
            holder.extraView = (TextView)convertView.findViewById(MiddlewareR.IdRes.record_extra);
            holder.gridView = (UnScrollableGridView)convertView.findViewById(MiddlewareR.IdRes.record_photo_grid);
            convertView.setTag(holder);
        } else {
            holder = (GridItemViewHolder)convertView.getTag();
        }

        holder.titleView.setText(items.get(position).getCreatorName());
        holder.descView.setText(items.get(position).getCreateTime());
        String remark = items.get(position).getComment();
        // TextUtils.isEmpty is true for both null and "", so a record without a comment hides the
        // remark view instead of showing stale text from a reused row.
        if (!TextUtils.isEmpty(remark)) {
            holder.remarkView.setText(remark);
            holder.remarkView.setVisibility(View.VISIBLE);
        } else {
            holder.remarkView.setVisibility(View.GONE);
        }

        String extraDesc = items.get(position).getCategoryNames();
        if (!TextUtils.isEmpty(extraDesc)) {
            holder.extraView.setText(extraDesc);
            holder.extraView.setVisibility(View.VISIBLE);
        } else {
            holder.extraView.setVisibility(View.GONE);
        }

        // Without a photo URL the placeholder is set directly, which also replaces any avatar left
        // by the record this recycled row showed before.
        String photo = items.get(position).getCreatorPhoto();
        if (!TextUtils.isEmpty(photo)) {
            ImageLoaderFactory.createDefault().loadImageWithPlaceholder(context, holder.photoView, photo, MiddlewareR.DrawableRes.record_photo_placeholder);
        } else {
            holder.photoView.setImageResource(MiddlewareR.DrawableRes.record_photo_placeholder);
        }

        // Each attachment URL becomes an ImageItem path for the grid. An empty list gives a grid
        // adapter with no photos, and a null list removes the adapter so no earlier photos remain.
        if (items.get(position).getAttachmentUrls() != null) {
            ArrayList<ImageItem> images = new ArrayList<>();
            for (String path : items.get(position).getAttachmentUrls()) {
                ImageItem imgItem = new ImageItem();
                imgItem.path = path;
                images.add(imgItem);
            }

            NodePhotoAdapter nodeItemAdapter = new NodePhotoAdapter(activity, images, 0);
            holder.gridView.setAdapter(nodeItemAdapter);
        } else {
            holder.gridView.setAdapter(null);
        }

        // The listener is replaced on every bind so the captured position matches the current
        // record. A click opens the creator photo URL under the creator name, and does nothing
        // when either is empty.
        holder.thumbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String attachUrl = items.get(position).getCreatorPhoto();
                String fileName = items.get(position).getCreatorName();
                if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(attachUrl)) {
                    String externUrl= attachUrl;
                    CommonUtils.openAttachment(activity, fileName, externUrl);
                }
            }
        });
        return convertView;
    }

    /**
     * Caches the row's child views so recycled rows skip repeated findViewById lookups.
     */
    class GridItemViewHolder{
       ImageView photoView;
       ImageView thumbView;
       TextView titleView;
       TextView descView;
       TextView remarkView;
       TextView extraView;
       UnScrollableGridView gridView;
    }
}
