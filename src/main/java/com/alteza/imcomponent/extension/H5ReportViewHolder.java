/*
 * Renders an H5 report chat message as a card and opens its article in a web view when tapped.
 * bindContentView takes the CustomInfoH5Report from an H5ReportAttachment and fills the mention
 * line, the message text and the icon. It then paints the container with a rounded background in
 * the payload's color. The payload stays in mData so that onItemClick can route the standard
 * article URL through WebViewRouteTab.
 */
package com.alteza.imcomponent.extension;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjwebview.WebViewRouteTab;
import com.alteza.imcomponent.ResourceIds.DrawableRes;
import com.alteza.imcomponent.ResourceIds.IdRes;
import com.alteza.imcomponent.ResourceIds.LayoutRes;
import com.alteza.imcomponent.net.CustomInfoH5Report;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class H5ReportViewHolder extends MsgViewHolderBase {
    private TextView mTvAtUser;
    private TextView mTvMessage;
    private FrameLayout mFlMsgContainer;
    private ImageView mIvIcon;

    /**
     * Set by the last bind that got past the attachment checks; onItemClick ignores taps while it
     * is null.
     */
    CustomInfoH5Report mData;

    public H5ReportViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return LayoutRes.nim_message_item_h5_report;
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
        return DrawableRes.h5_report_message_bg;
    }

    @Override
    protected void inflateContentView() {
        mTvAtUser = (TextView) findViewById(IdRes.tv_at_user);
        mTvMessage = (TextView) findViewById(IdRes.tv_message);
        mFlMsgContainer = (FrameLayout) findViewById(IdRes.fl_msg_container);
        mIvIcon = (ImageView) findViewById(IdRes.iv_icon);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() == null || !(message.getAttachment() instanceof H5ReportAttachment)) {
            return;
        }
        mData = ((H5ReportAttachment) message.getAttachment()).getReport();
        if (mData == null) {
            return;
        }

        // Mentions are joined without separators, e.g. two uids resolving to A and B give "@A@B";
        // a null or empty list leaves the builder empty, which hides the mention line.
        StringBuilder sb = new StringBuilder();
        try {
            if (mData.getAt_uid_list() != null) {
                for (int i = 0; i < mData.getAt_uid_list().length; i++) {
                    String uid = mData.getAt_uid_list()[i];
                    String myUserName = TeamHelper.getDisplayNameWithoutMe(message.getSessionId(), uid);
                    sb.append("@");
                    sb.append(myUserName);
                }
            }
        } catch (Exception e) {
            // Any exception while resolving names keeps the names already appended; this append
            // adds nothing.
            sb.append("");
        }

        if (!TextUtils.isEmpty(sb)) {
            mTvAtUser.setText(sb);
            mTvAtUser.setVisibility(View.VISIBLE);
        } else {
            mTvAtUser.setVisibility(View.GONE);
        }

        if (mData.getText() != null) {
            mTvMessage.setText((mData.getText()));
        } else {
            mTvMessage.setText("");
        }

        // The icon is shown whenever a URL is present, with the placeholder drawn until the image
        // loads.
        if (mData.getBackgroud_image_url() != null) {
            String url = mData.getBackgroud_image_url();
            ImageLoaderFactory.createDefault()
                    .loadImageWithPlaceholder(AppHelper.getContext(), mIvIcon, url, DrawableRes.h5_report_icon_placeholder);
            mIvIcon.setVisibility(View.VISIBLE);
        } else {
            mIvIcon.setVisibility(View.GONE);
        }

        if (mData.getBackgroud_color() != null) {
            String color = mData.getBackgroud_color();
            GradientDrawable drawable = new GradientDrawable();
            // setCornerRadius takes pixels, so 10 means 10 px on every screen density.
            drawable.setCornerRadius(10);
            try{
                // Colors arrive as "0xRRGGBB"; Color.parseColor expects "#RRGGBB"
                drawable.setColor(Color.parseColor(color.toLowerCase().replace("0x", "#")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The drawable is applied even when the color fails to parse, and in that case it has
            // no fill color set.
            mFlMsgContainer.setBackgroundDrawable(drawable);
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (mData == null) {
            return;
        }
        String url = mData.getStandard_article_url();
        if (!TextUtils.isEmpty(url)) {
            // The view's own context starts the web page, and an empty or null URL makes the tap
            // do nothing beyond the base handling.
            WebViewRouteTab.go(mTvAtUser.getContext(), url);
        }
    }
}
