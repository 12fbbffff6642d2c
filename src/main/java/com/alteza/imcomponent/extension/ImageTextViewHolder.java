/*
 * Displays a text-and-image message as an optional text line above a non-scrolling grid of
 * pictures. bindContentView copies the CustomInfoImageText from the ImageTextAttachment into
 * mData. It hides the text when ext_msg is empty and the grid when img_urls is null or empty, and
 * wires each grid cell to onItemClickListener. Tapping a cell opens BaseSimpleBigPhotoViewActivity
 * at that cell's index, and tapping the bubble itself opens it at index 0.
 */
package com.alteza.imcomponent.extension;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.biz.widget.bigphoto.BaseSimpleBigPhotoViewActivity;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.model.PhotoData;
import com.alteza.common.toast.AppHelper;
import com.alteza.imcomponent.ResourceIds;
import com.alteza.imcomponent.net.CustomInfoImageText;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.ArrayList;

public class ImageTextViewHolder extends MsgViewHolderBase {

    private TextView mTvMessage;
    private UnScrollableGridView mGridView;

    /**
     * Shared between binding and both click paths, so a bind that stops at the attachment check
     * leaves the earlier message's value here.
     */
    CustomInfoImageText mData;

    public ImageTextViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return ResourceIds.LayoutRes.item_image_text;
    }

    @Override
    protected void inflateContentView() {
        mTvMessage = (TextView) findViewById(ResourceIds.IdRes.tv_message);
        mGridView = (UnScrollableGridView) findViewById(ResourceIds.IdRes.grid_view);
    }

    @Override
    protected void bindContentView() {

        if (message.getAttachment() == null || !(message.getAttachment() instanceof ImageTextAttachment)) {
            return;
        }

        ImageTextAttachment customAttachment = (ImageTextAttachment) message.getAttachment();
        mData = customAttachment.getCustomInfo();

        if (mData == null) {
            return;
        }

        if (!TextUtils.isEmpty(mData.getExt_msg())) {
            mTvMessage.setText(mData.getExt_msg());
            mTvMessage.setVisibility(View.VISIBLE);
        } else {
            mTvMessage.setVisibility(View.GONE);
        }

        if (mData.getImg_urls() == null || mData.getImg_urls().size() <= 0) {
            mGridView.setVisibility(View.GONE);
        } else {

            // Two or more images use two columns and a single image uses one. For example, three
            // URLs give a 2-column grid with two rows.
            if (mData.getImg_urls().size() > 1) {
                mGridView.setNumColumns(2);
            } else {
                mGridView.setNumColumns(1);
            }

            // The listener forwards the tapped cell position, so the viewer opens on the picture
            // that was touched.
            ImageAdapter imagesAdapter = new ImageAdapter(context, mData.getImg_urls());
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
        onItemClickListener(0);
    }

    private void onItemClickListener(int position) {
        // Without data or images nothing is launched, and this check also covers the bubble tap,
        // which always passes position 0.
        if (mData == null || mData.getImg_urls() == null || mData.getImg_urls().size() <= 0) {
            return;
        }
        Intent intent = new Intent(AppHelper.getContext(), BaseSimpleBigPhotoViewActivity.class);
        // The activity is started from AppHelper.getContext() rather than an Activity, and Android
        // requires this flag when starting an activity from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 拷贝图片数据用于查看大图界面
        ArrayList<PhotoData> photoDataList = new ArrayList<PhotoData>();
        // Each URL becomes one PhotoData holding the full URL and a thumbnail URL from
        // CommonUtils.getThumbUrl, in grid order, so position indexes this list directly.
        for (String imageUrl : mData.getImg_urls()) {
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
