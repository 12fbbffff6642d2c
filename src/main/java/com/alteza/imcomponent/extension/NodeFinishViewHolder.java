/*
 * Renders a node-finished chat message from the CustomInfo inside an EmptyAttachment, and opens
 * that node's detail screen on tap. inflateContentView looks up the views once. bindContentView
 * fills them for each message and stores the CustomInfo in a field. onItemClick reads that field,
 * so a tap acts on whichever message was bound last. Up to two image previews are shown, plus a
 * count label once there are more than two images.
 */
package com.alteza.imcomponent.extension;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.toast.AppHelper;
import com.alteza.imcomponent.R;
import com.alteza.imcomponent.net.CustomInfo;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.util.DataUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.List;

/**
 * 节点完成
 */
public class NodeFinishViewHolder extends MsgViewHolderBase {
    /**
     * Attachment and CustomInfo from the latest bind; onItemClick reads mDatasBean, so it must be
     * set here before a tap can navigate.
     */
    private EmptyAttachment mAttachment;
    private CustomInfo      mDatasBean;
    private TextView        mLableTv;
    private TextView        mTitleTv;
    private TextView        mContentTv;
    private ImageView       mLeftIv;
    private ImageView       mRightIv;
    private TextView        mNumTv;


    public NodeFinishViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.gjj_imcomponent_item_node_finish;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.gjj_imcomponent_bg_middle_item;
    }

    @Override
    protected void inflateContentView() {
        mLableTv = (TextView) findViewById(R.id.tv_label);
        mTitleTv = (TextView) findViewById(R.id.tv_title);
        mContentTv = (TextView) findViewById(R.id.tv_node_content);
        mLeftIv = (ImageView) findViewById(R.id.iv_left);
        mRightIv = (ImageView) findViewById(R.id.iv_right);
        mNumTv = (TextView) findViewById(R.id.tv_num);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() != null && message.getAttachment() instanceof EmptyAttachment) {
            mAttachment = (EmptyAttachment) message.getAttachment();
            mDatasBean = mAttachment.getInfo();
            if (mDatasBean != null) {
                mTitleTv.setText(R.string.node_message_title); // 提示信息
                mContentTv.setText(mDatasBean.getText()); // 内容
                List<String> images = mDatasBean.getImages();
                int listSize = DataUtil.getListSize(images);
                // Images are placed by count: with 5 URLs the left view loads the first, the right
                // view loads the second, and the count label shows the format filled with 5; with
                // 1 URL only the left view shows, and the right view and the label are hidden.
                if (listSize > 0) {
                    String url = images.get(0);
                    loadImage(mLeftIv, url);
                    if (listSize > 1) {
                        url = images.get(1);
                        loadImage(mRightIv, url);
                    } else {
                        mRightIv.setVisibility(View.GONE);
                    }
                    if (listSize > 2) {
                        mNumTv.setText(AppHelper.getFormattedString(R.string.image_count_format, new Object[]{listSize}));
                        mNumTv.setVisibility(View.VISIBLE);
                    } else {
                        mNumTv.setVisibility(View.GONE);
                    }
                } else {
                    // With no images all three views are hidden. Together with the branches above,
                    // every path sets each view's visibility, so a reused row keeps no previews
                    // from an earlier message.
                    mLeftIv.setVisibility(View.GONE);
                    mRightIv.setVisibility(View.GONE);
                    mNumTv.setVisibility(View.GONE);
                }
                DataUtil.setTextView(mLableTv, mDatasBean.getTag());
            }
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // 施工节点详情
        if (mDatasBean != null && mDatasBean.getExtend() != null) {
            // Opens the node detail route with the tag plus 详情 as the title, the extend pid and
            // node_id as the project and node ids, and base_info false; with no bound data or no
            // extend, nothing happens.
            ARouter.getInstance().build("/construction/ConNodeDetailActivity").withString("type_name", mDatasBean.getTag() + "详情").withString("project_id", mDatasBean.getExtend().getPid()).withBoolean("base_info", false).withString("node_id", mDatasBean.getExtend().getNode_id()).navigation(context);
        }
    }

    /**
     * Makes the view visible before loading, since it may have been hidden while bound to a
     * message with fewer images, then hands the URL to the default image loader.
     */
    private void loadImage(ImageView view, String url) {
        view.setVisibility(View.VISIBLE);
        ImageLoaderFactory.createDefault().loadImage(context, view, url);
    }

}
