/*
 * Shows a photo message with the head image and a custom left background. It displays an @-mention
 * line built from the team display names of at_uid_list, the message text, and two square images
 * loaded from std_image_url and main_image_url. bindContentView fills these from the
 * CustomInfoMainPhoto in the MainPhotoAttachment and caches it in mData. onItemClick then opens
 * the full-screen viewer with both pictures, standard image first, starting at index 0.
 */
package com.alteza.imcomponent.extension;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.biz.widget.SquareCenterImageView;
import com.alteza.common.biz.widget.bigphoto.BaseSimpleBigPhotoViewActivity;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.model.PhotoData;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;
import com.alteza.imcomponent.ResourceIds;
import com.alteza.imcomponent.net.CustomInfoMainPhoto;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.ArrayList;

public class MainPhotoViewHolder extends MsgViewHolderBase {

    private TextView mTvAtUser;
    private TextView mAtContent;
    private ImageView mSampleIv;
    private ImageView mMainIv;

    CustomInfoMainPhoto mData;

    public MainPhotoViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isShowHeadImage() {
        return true;
    }

    @Override
    protected boolean isMiddleItem() {
        return false;
    }

    @Override
    protected int leftBackground() {
        return ResourceIds.DrawableRes.main_photo_left_bg;
    }

    @Override
    protected int getContentResId() {
        return ResourceIds.LayoutRes.item_main_photo;
    }

    @Override
    protected void inflateContentView() {
        mTvAtUser = (TextView) findViewById(ResourceIds.IdRes.tv_at_user);
        mAtContent = (TextView) findViewById(ResourceIds.IdRes.tv_at_content);
        // The layout must provide a SquareCenterImageView at both ids, or these casts throw
        // ClassCastException.
        mSampleIv = (SquareCenterImageView) findViewById(ResourceIds.IdRes.iv_sample);
        mMainIv = (SquareCenterImageView) findViewById(ResourceIds.IdRes.iv_main);
    }

    @Override
    protected void bindContentView() {

        if (message.getAttachment() == null || !(message.getAttachment() instanceof MainPhotoAttachment)) {
            return;
        }

        MainPhotoAttachment customAttachment = (MainPhotoAttachment) message.getAttachment();
        mData = customAttachment.getCustomInfo();

        // A null text clears mAtContent.
        if (mData.getText() != null) {
            mAtContent.setText(mData.getText());
        } else {
            mAtContent.setText("");
        }

        // The mention line joins "@" plus a name for each uid with no separator. For example, two
        // uids whose names are A and B give "@A@B".
        StringBuilder name = new StringBuilder();
        try {
            if (mData.getAt_uid_list() != null) {
                for (int i = 0; i < mData.getAt_uid_list().length; i++) {
                    String id = mData.getAt_uid_list()[i];
                    // Each uid is resolved against this message's session id through TeamHelper.
                    String teamNick = TeamHelper.getDisplayNameWithoutMe(message.getSessionId(), id);
                    name.append("@").append(teamNick);
                }
            }
        } catch (Exception e) {
            name.append("");
        }

        // An empty builder, from a null or empty uid list or from a failure on the first uid,
        // hides the mention line.
        if (!TextUtils.isEmpty(name)) {
            mTvAtUser.setText(name);
            mTvAtUser.setVisibility(View.VISIBLE);
        } else {
            mTvAtUser.setVisibility(View.GONE);
        }

        // Null URLs become "" so the loader always receives a non-null string, together with the
        // default_image placeholder.
        String stdImgUrl = "";
        if (mData.getStd_image_url() != null) {
            stdImgUrl = mData.getStd_image_url();
        }
        String mainImgUrl = "";
        if (mData.getMain_image_url() != null) {
            mainImgUrl = mData.getMain_image_url();
        }
        Logger.d("stdImgUrl=" + stdImgUrl + "  \n" + "mainImgUrl=" + mainImgUrl);
        ImageLoaderFactory.createDefault().loadImageWithPlaceholder(context, mSampleIv, stdImgUrl, ResourceIds.DrawableRes.default_image);
        ImageLoaderFactory.createDefault().loadImageWithPlaceholder(context, mMainIv, mainImgUrl, ResourceIds.DrawableRes.default_image);
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // Unlike bindContentView, this path passes null URLs through unchanged and always builds
        // exactly two entries.
        if (mData != null) {
            Intent intent = new Intent(AppHelper.getContext(), BaseSimpleBigPhotoViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 拷贝图片数据用于查看大图界面
            ArrayList<PhotoData> photoDataList = new ArrayList<PhotoData>();

            String stdImgUrl = mData.getStd_image_url();
            String mainImgUrl = mData.getMain_image_url();

            // The standard image goes first at list index 0 and the main image second at index 1.
            // The index extra 0 below therefore opens the viewer on the standard image.
            PhotoData photoDataStd = new PhotoData();
            photoDataStd.photoUrl = stdImgUrl;
            photoDataStd.thumbUrl = CommonUtils.getThumbUrl(stdImgUrl);
            photoDataList.add(photoDataStd);

            PhotoData photoDataMain = new PhotoData();
            photoDataMain.photoUrl = mainImgUrl;
            photoDataMain.thumbUrl = CommonUtils.getThumbUrl(mainImgUrl);
            photoDataList.add(photoDataMain);

            intent.putParcelableArrayListExtra("photoDataList", photoDataList);
            intent.putExtra("index", 0); // 设置入口position
            AppHelper.getContext().startActivity(intent);
        }
    }
}
