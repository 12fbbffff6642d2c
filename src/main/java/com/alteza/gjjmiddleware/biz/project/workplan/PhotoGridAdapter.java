/*
 * Feeds a grid of photo thumbnails from a list of URL strings and opens a full-screen photo viewer
 * when one is tapped. getView inflates or reuses a cell, loads the thumbnail form of the URL, and
 * attaches a click listener built from this adapter and the cell's position. onClick turns the
 * whole URL list into PhotoData entries and starts the viewer at the tapped index.
 */
package com.alteza.gjjmiddleware.biz.project.workplan;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.model.PhotoData;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.photo.BigPhotoViewFactory;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {

    private List<String> items;
    private LayoutInflater inflater;
    private Context context;

    public PhotoGridAdapter(Context context, List<String> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.context = context;

    }

    @Override
    public int getCount() {
        // A null list is reported as zero items, so the grid shows no cells.
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id belongs to a slot in the list, not to a
        // particular photo.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell is inflated and its views are looked up once, then cached in the tag.
        // Recycled cells read that holder back instead of searching again.
        if (convertView == null) {
            convertView = inflater.inflate(MiddlewareR.LayoutRes.photo_grid_item, parent, false);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(MiddlewareR.IdRes.photo_image);
            holder.layout = (LinearLayout) convertView.findViewById(MiddlewareR.IdRes.photo_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Cells load the thumbnail URL and show the default photo drawable until it arrives.
        ImageLoaderFactory.createDefault().loadImageWithPlaceholder(context, holder.imageView, CommonUtils.toThumbUrl(getItem(position)),
                MiddlewareR.DrawableRes.default_photo);
        // A fresh listener is set on every bind because a recycled cell may now show a different
        // position.
        holder.layout.setOnClickListener(PhotoClickListener.create(this, position));
        return convertView;
    }

    /**
     * The viewer receives every photo in the list, not just the tapped one, so the user can swipe
     * between them.
     */
    public void onClick(final int position) {
        // 大图展示更新
        if (AppHelper.getNetHandler().isLoggedIn()) {
            StatReporter.getInstance().addClickReport(
                    1407,
                    AppHelper.getNetHandler().getUserInfo().uid);
        }
        // Each URL keeps its list order and gets both a full-size and a thumbnail URL, so viewer
        // indices match grid positions.
        ArrayList<PhotoData> photoList = new ArrayList<PhotoData>(
                items.size());
        for (String item : items) {
            PhotoData photoData = new PhotoData();
            photoData.photoUrl = CommonUtils.toPhotoUrl(item);
            photoData.thumbUrl = CommonUtils.toThumbUrl(item);
            photoList.add(photoData);
        }
        // The target activity class comes from the object that BigPhotoViewFactory.create(0)
        // returns. The list goes under "photoDataList" and the tapped position under "index".
        Intent intent = new Intent(context, BigPhotoViewFactory.create(0).getClass());
        intent.putParcelableArrayListExtra("photoDataList", photoList);
        intent.putExtra("index", position);
        context.startActivity(intent);

    }

    class ViewHolder {
        private ImageView imageView;
        private LinearLayout layout;
    }
}
