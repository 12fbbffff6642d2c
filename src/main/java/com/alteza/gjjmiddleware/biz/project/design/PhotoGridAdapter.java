/*
 * Fills a grid with photo thumbnails and titles, and opens a full-screen viewer when a thumbnail
 * is tapped. getView recycles rows through a holder kept in each row's tag. It also stores each
 * thumbnail's position on its image view, so the single shared onClick knows which photo to start
 * from. The viewer gets the whole current list plus that index, and mode decides which viewer
 * class the factory supplies.
 */
package com.alteza.gjjmiddleware.biz.project.design;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.model.PhotoData;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.photo.BigPhotoViewFactory;

import java.util.ArrayList;

public class PhotoGridAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Static and public, so one value caps the grid size for every instance; the default means no
     * cap.
     */
    public static int maxCount = Integer.MAX_VALUE;
    private ArrayList<PhotoData> photos;
    private LayoutInflater inflater;
    private Context context;
    private int mode;

    public PhotoGridAdapter(Context context, ArrayList<PhotoData> _photos, int mode) {
        this.photos = _photos;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.mode = mode;
    }

    public void setPhotos(ArrayList<PhotoData> _photos) {
        // A null list is ignored and the previous photos stay shown.
        if (_photos != null) {
            this.photos = _photos;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // With maxCount 4 and nine photos the grid shows four; with three photos it shows three.
        return photos.size() >= maxCount ? maxCount : photos.size();
    }

    @Override
    public Object getItem(int position) {
        return getPhoto(position);
    }

    public PhotoData getPhoto(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_design_photo, parent, false);
            viewHolder = new PhotoViewHolder(convertView);
            convertView.setTag(R.id.tag_view_holder, viewHolder);
        } else {
            viewHolder = (PhotoViewHolder) convertView.getTag(R.id.tag_view_holder);
        }

        PhotoData thisPhoto = getPhoto(position);

        viewHolder.title.setText(thisPhoto.title);
        ImageLoaderFactory.createDefault().loadImage(context, viewHolder.icon, getPhoto(position).thumbUrl);
        // The position tag is rewritten on every bind, because a recycled view still carries the
        // tag of its earlier row.
        viewHolder.icon.setTag(R.id.tag_position, position);
        viewHolder.icon.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        ArrayList<PhotoData> currentPhoto = photos;
        Intent intent;
        // Mode 2 selects the viewer the factory makes for 2; any other mode uses the one made for
        // 0.
        if (mode == 2) {
            intent = new Intent(context, BigPhotoViewFactory.create(2).getClass());
        } else {
            intent = new Intent(context, BigPhotoViewFactory.create(0).getClass());
        }

        intent.putParcelableArrayListExtra("photoDataList", currentPhoto);
        Integer current = (Integer) v.getTag(R.id.tag_position);
        intent.putExtra("index", current);
        context.startActivity(intent);
    }

    class PhotoViewHolder {
        ImageView icon;
        TextView title;

        public PhotoViewHolder(View v) {
            bindViews(v);
        }

        private void bindViews(View root) {
            icon = (ImageView) root.findViewById(R.id.photo_image);
            title = (TextView) root.findViewById(R.id.photo_title);
        }
    }

}
