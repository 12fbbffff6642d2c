/*
 * Renders an image message as an optional caption plus a non-scrolling picture grid.
 * bindContentView stores the attachment's CustomInfoImages in mData, then sets visibility from
 * getText() and getImages(). Grid cells and the whole item both lead to onItemClickListener, which
 * opens the full-screen photo viewer on the chosen image.
 */
package com.alteza.imcomponent.extension;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.biz.widget.bigphoto.BaseSimpleBigPhotoViewActivity;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.model.PhotoData;
import com.alteza.common.toast.AppHelper;
import com.alteza.imcomponent.ResourceIds;
import com.alteza.imcomponent.net.CustomInfoImages;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.ArrayList;

public class ImagesViewHolder extends MsgViewHolderBase {

    private TextView mTvMessage;
    private UnScrollableGridView mGridView;

    CustomInfoImages mData;

    public ImagesViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return ResourceIds.LayoutRes.item_images;
    }

    @Override
    protected void inflateContentView() {
        mTvMessage = (TextView) findViewById(ResourceIds.IdRes.tv_message);
        mGridView = (UnScrollableGridView) findViewById(ResourceIds.IdRes.grid_view);
    }

    @Override
    protected void bindContentView() {

        if (message.getAttachment() == null || !(message.getAttachment() instanceof ImagesAttachment)) {
            return;
        }

        ImagesAttachment customAttachment = (ImagesAttachment) message.getAttachment();
        mData = customAttachment.getCustomInfo();

        if (mData == null) {
            return;
        }

        // Only null hides the caption, so an empty string still leaves the TextView visible;
        // ImageTextViewHolder uses a TextUtils.isEmpty test instead.
        if (mData.getText() != null) {
            mTvMessage.setText(mData.getText());
            mTvMessage.setVisibility(View.VISIBLE);
        } else {
            mTvMessage.setVisibility(View.GONE);
        }

        // Only a null list hides the grid. An empty list reaches the branch below, gets one column
        // and an adapter with no cells, and the grid is made visible.
        if (mData.getImages() == null) {
            mGridView.setVisibility(View.GONE);
        } else {

            // For example, 1 image gives one column, and 4 images give two columns in two rows.
            if (mData.getImages().size() > 1) {
                mGridView.setNumColumns(2);
            } else {
                mGridView.setNumColumns(1);
            }
            ImageAdapter imagesAdapter = new ImageAdapter(context, mData.getImages());
            imagesAdapter.setListener(new ImageAdapter.ItemClickListener() {
                @Override
                public void onClick(int position) {
                    onItemClickListener(position);
                }
            });
            mGridView.setAdapter(imagesAdapter);
            mGridView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // A tap on the message body opens the viewer at the first image.
        onItemClickListener(0);
    }

    private void onItemClickListener(int position) {
        // The size check here keeps a zero-image message from launching the viewer, even though
        // its grid is bound.
        if (mData == null || mData.getImages() == null || mData.getImages().size() <= 0) {
            return;
        }
        Intent intent = new Intent(AppHelper.getContext(), BaseSimpleBigPhotoViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 拷贝图片数据用于查看大图界面
        ArrayList<PhotoData> photoDataList = new ArrayList<PhotoData>();
        // PhotoData entries follow getImages() order, so the index extra points at the same
        // picture as the tapped grid cell.
        for (String imageUrl : mData.getImages()) {
            PhotoData photoData = new PhotoData();
            photoData.photoUrl = imageUrl;
            photoData.thumbUrl = CommonUtils.getThumbUrl(imageUrl);
            photoDataList.add(photoData);
        }
        intent.putParcelableArrayListExtra("photoDataList", photoDataList);
        intent.putExtra("index", position); // 设置入口position
        AppHelper.getContext().startActivity(intent);
    }

}
