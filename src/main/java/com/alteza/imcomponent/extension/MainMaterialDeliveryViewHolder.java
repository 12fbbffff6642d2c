/*
 * Shows a main-material delivery message as a title, a content line and a two-column picture grid,
 * each hidden when its data is empty. bindContentView caches the CustomInfoMainMaterialDelivery in
 * mData for the click handlers. The two onItemClickListener overloads split the taps. A grid cell
 * opens the full-screen photo viewer at that picture, while a tap on the message itself opens
 * MainMaterialRecordFragment through PageLauncher for the project id in str_pid.
 */
package com.alteza.imcomponent.extension;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.biz.widget.bigphoto.BaseSimpleBigPhotoViewActivity;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.model.PhotoData;
import com.alteza.common.page.PageLauncher;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.biz.project.supply.MainMaterialRecordFragment;
import com.alteza.imcomponent.ResourceIds;
import com.alteza.imcomponent.net.CustomInfoMainMaterialDelivery;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.ArrayList;

public class MainMaterialDeliveryViewHolder extends MsgViewHolderBase {

    private TextView mTvTitle;
    private TextView mTvMessage;
    private UnScrollableGridView mGridView;

    CustomInfoMainMaterialDelivery mData;

    public MainMaterialDeliveryViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return ResourceIds.LayoutRes.item_main_material_delivery;
    }

    @Override
    protected void inflateContentView() {
        mTvTitle = (TextView) findViewById(ResourceIds.IdRes.tv_title);
        mTvMessage = (TextView) findViewById(ResourceIds.IdRes.tv_message);
        mGridView = (UnScrollableGridView) findViewById(ResourceIds.IdRes.grid_view);
    }

    @Override
    protected void bindContentView() {

        if (message.getAttachment() == null || !(message.getAttachment() instanceof MainMaterialDeliveryAttachment)) {
            return;
        }

        MainMaterialDeliveryAttachment customAttachment = (MainMaterialDeliveryAttachment) message.getAttachment();
        mData = customAttachment.getCustomInfo();

        if (mData == null) {
            return;
        }

        // TextUtils.isEmpty treats null and "" alike, so either one hides the title, and the same
        // rule applies to the content below.
        if (!TextUtils.isEmpty(mData.getStr_title())) {
            mTvTitle.setText(mData.getStr_title());
            mTvTitle.setVisibility(View.VISIBLE);
        } else {
            mTvTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mData.getStr_content())) {
            mTvMessage.setText(mData.getStr_content());
            mTvMessage.setVisibility(View.VISIBLE);
        } else {
            mTvMessage.setVisibility(View.GONE);
        }

        if (mData.getImage_list() == null) {
            mGridView.setVisibility(View.GONE);
        } else {

            // The column count is fixed at 2 whatever the image count, so a single picture
            // occupies one of two columns.
            if (mData.getImage_list().size() > 0) {
                mGridView.setNumColumns(2);
                ImageAdapter imagesAdapter = new ImageAdapter(context, mData.getImage_list());
                imagesAdapter.setListener(new ImageAdapter.ItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // This calls the int overload, which opens the photo viewer rather than
                        // the project page.
                        onItemClickListener(position);
                    }
                });
                mGridView.setAdapter(imagesAdapter);
                mGridView.setVisibility(View.VISIBLE);
            } else {
                mGridView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // The no-argument overload is called here, so tapping the bubble opens the material record
        // page, not the photo viewer.
        onItemClickListener();
    }

    private void onItemClickListener() {

        if (mData == null) {
            return;
        }

        String id = mData.getStr_pid();

        // Without a project id there is no page to open, and both null and empty ids return here.
        if (TextUtils.isEmpty(id)) {
            return;
        }

        // Passes the project id plus top-bar settings: an empty back title, the ic_back drawable
        // and the main-material record title string.
        Bundle bundle = new Bundle();
        bundle.putString("project_id", id);
        bundle.putString("back_title", "");
        bundle.putInt("back_res", ResourceIds.DrawableRes.ic_back);
        bundle.putString("top_title", AppHelper.getString2(ResourceIds.StringIds.main_material_record_title));
        // The fragment is named by its class name string, and PageLauncher opens it with this
        // bundle.
        PageLauncher.launch(MainMaterialRecordFragment.class.getName(), bundle);
    }

    private void onItemClickListener(int position) {
        // A missing or empty image list launches nothing.
        if (mData == null || mData.getImage_list() == null || mData.getImage_list().size() <= 0) {
            return;
        }
        Intent intent = new Intent(AppHelper.getContext(), BaseSimpleBigPhotoViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 拷贝图片数据用于查看大图界面
        ArrayList<PhotoData> photoDataList = new ArrayList<PhotoData>();
        // One PhotoData is made per image_list URL in grid order, so position matches the tapped
        // cell.
        for (String imageUrl : mData.getImage_list()) {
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
