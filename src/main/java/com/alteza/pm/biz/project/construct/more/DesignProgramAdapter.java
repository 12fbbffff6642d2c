/*
 * Shows groups of design images in a RecyclerView as title rows and rows of up to three
 * thumbnails, with the row kind chosen per position by the view type. Each thumbnail stores its
 * adapter position in a tag. The adapter itself handles thumbnail clicks: it turns the tapped
 * group's images into PhotoData and opens a full-size photo viewer at the tapped image.
 */
package com.alteza.pm.biz.project.construct.more;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.app.AppResources;
import com.alteza.common.biz.widget.SquareCenterImageView;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.model.PhotoData;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.BaseRecyclerViewAdapter;
import com.alteza.gjjmiddleware.biz.photo.BigPhotoViewFactory;

import gjj.pm_app.pm_app_api.PmAppDesignImage;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class DesignProgramAdapter extends BaseRecyclerViewAdapter<DesignImageGroup> implements View
        .OnClickListener {

    /**
     * These codes must match what getItemViewType returns; any other type falls back to the base
     * adapter's holder and binds nothing.
     */
    public final int viewTypeTitle = 0x08;
    public final int viewTypePhoto = 0x09;

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.design_programent_title)
        TextView design_programent_title;

        @BindView(R.id.design_programent_title_number)
        TextView design_programent_title_number;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_design_01)
        SquareCenterImageView icon_design_01;

        @BindView(R.id.icon_design_02)
        SquareCenterImageView icon_design_02;

        @BindView(R.id.icon_design_03)
        SquareCenterImageView icon_design_03;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public DesignProgramAdapter(Context c, List<DesignImageGroup> items) {
        super(c, items);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DesignImageGroup group = items.get(position);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case viewTypeTitle:
                TitleViewHolder titleView = (TitleViewHolder) holder;
                titleView.design_programent_title.setText(group.title);
                // The count shown is the size of the group's image list; for example, a group of 7
                // images formats the string with 7.
                titleView.design_programent_title_number.setText(AppResources.getFormattedString(R.string
                        .img_count_text, new Object[]{group.images.size()}));
                break;
            case viewTypePhoto:
                PhotoViewHolder photoView = (PhotoViewHolder) holder;
                // A missing URL hides the slot with INVISIBLE rather than GONE, so the row keeps
                // its three-column spacing; a recycled holder is set back to VISIBLE whenever the
                // slot has an image.
                if (group.thumbUrl1 != null) {
                    photoView.icon_design_01.setVisibility(View.VISIBLE);
                    ImageLoaderFactory.createDefault().loadImageWithPlaceholder(context, photoView.icon_design_01,
                            CommonUtils.toThumbUrl(group.thumbUrl1), R.drawable.transparent_drawable);
                    // This tag is how onClick learns which group a tap belongs to.
                    photoView.icon_design_01.setTag(R.id.position, position);
                } else {
                    photoView.icon_design_01.setVisibility(View.INVISIBLE);
                }

                if (group.thumbUrl2 != null) {
                    photoView.icon_design_02.setVisibility(View.VISIBLE);
                    ImageLoaderFactory.createDefault().loadImageWithPlaceholder(context, photoView.icon_design_02,
                            CommonUtils.toThumbUrl(group.thumbUrl2), R.drawable.transparent_drawable);
                    photoView.icon_design_02.setTag(R.id.position, position);
                } else {
                    photoView.icon_design_02.setVisibility(View.INVISIBLE);
                }

                if (group.thumbUrl3 != null) {
                    photoView.icon_design_03.setVisibility(View.VISIBLE);
                    ImageLoaderFactory.createDefault().loadImageWithPlaceholder(context, photoView.icon_design_03,
                            CommonUtils.toThumbUrl(group.thumbUrl3), R.drawable.transparent_drawable);
                    photoView.icon_design_03.setTag(R.id.position, position);
                } else {
                    photoView.icon_design_03.setVisibility(View.INVISIBLE);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case viewTypeTitle:
                View titleView = inflater.inflate(R.layout.designprogram_title_item, parent, false);
                return new TitleViewHolder(titleView);
            case viewTypePhoto:
                View photoView = inflater.inflate(R.layout.designprogram_photo_item, parent, false);
                PhotoViewHolder holder = new PhotoViewHolder(photoView);
                // Listeners are attached once per holder, not on each bind, because the position
                // is read from the tag at click time.
                holder.icon_design_01.setOnClickListener(this);
                holder.icon_design_02.setOnClickListener(this);
                holder.icon_design_03.setOnClickListener(this);
                return holder;
            default:
                break;
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onClick(View v) {
        // The view id picks slot 0, 1 or 2 within the row; the tag set in onBindViewHolder
        // supplies the group position.
        int position = (Integer) v.getTag(R.id.position);
        switch (v.getId()) {
            case R.id.icon_design_01:
                openPhotoGallery(0, position);
                break;
            case R.id.icon_design_02:
                openPhotoGallery(1, position);
                break;
            case R.id.icon_design_03:
                openPhotoGallery(2, position);
                break;
            default:
                break;
        }
    }

    private void openPhotoGallery(int index, int position) {
        // The activity class is taken from the object the factory returns, and the viewer is
        // started by that class through a plain intent.
        Intent intent = new Intent(context, BigPhotoViewFactory.create(0).getClass());
        DesignImageGroup group = items.get(position);

        // All images of the group are passed, not only the three thumbnails, and each one carries
        // the group title.
        List<PmAppDesignImage> redImages = group.images;
        ArrayList<PhotoData> photoDataList = new ArrayList<>(redImages.size());
        for (PmAppDesignImage redImage : redImages) {
            PhotoData photoData = new PhotoData();
            photoData.comment = redImage.str_comment;
            photoData.photoUrl = CommonUtils.toPhotoUrl(redImage.str_image_url);
            photoData.thumbUrl = CommonUtils.toThumbUrl(redImage.str_image_url);
            photoData.title = group.title;
            photoDataList.add(photoData);
        }

        intent.putParcelableArrayListExtra("photoDataList", photoDataList);
        // The viewer opens at the group's startIndex plus the tapped slot; for example, startIndex
        // 3 and the second slot (index 1) give 4.
        intent.putExtra("index", group.startIndex + index);

        context.startActivity(intent);
    }
}
