/*
 * Feeds a list of PhotoData into a RecyclerView as one square thumbnail per item. Binding stores
 * each item's position as a tag on its image. The single click listener shared by every image
 * reads that tag back and opens the full-size photo screen with the whole list and the tapped
 * index.
 */
package com.alteza.pm.biz.albums;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.biz.widget.SquareCenterImageView;
import com.alteza.common.model.PhotoData;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.gjjmiddleware.biz.photo.BigPhotoViewFactory;
import com.alteza.pm.R;

import java.util.ArrayList;

public class PhotoHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private LayoutInflater inflater;

    private Context context;

    private ArrayList<PhotoData> photos;

    public PhotoHistoryAdapter(Context context, ArrayList<PhotoData> photos) {
        this.context = context;
        this.photos = photos;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.photo_history_item_photo, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        // One listener object serves all rows, so the row being tapped has to be identified from
        // the view tag set in onBindViewHolder.
        viewHolder.photoHistoryIm.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoData data = photos.get(position);

        // A null entry skips both loading and tagging, so a recycled view keeps the image and
        // position tag of its previous item.
        if (data != null) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ImageLoaderFactory.createDefault().loadImageWithPlaceholder(context, viewHolder.photoHistoryIm, data.thumbUrl, R.drawable.transparent_drawable);
            viewHolder.photoHistoryIm.setTag(R.id.position, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty grid instead of failing.
        return photos != null ? photos.size() : 0;
    }


    @Override
    public void onClick(View view) {
        Integer position = (Integer) view.getTag(R.id.position);
        // The target activity class is taken from the instance the factory returns for 0. The
        // photo list and the tapped position travel as extras named photoDataList and index.
        Intent intent = new Intent(context, BigPhotoViewFactory.create(0).getClass());
        intent.putExtra("photoDataList", photos);
        intent.putExtra("index", position);
        context.startActivity(intent);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo_history_im)
        SquareCenterImageView photoHistoryIm;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
