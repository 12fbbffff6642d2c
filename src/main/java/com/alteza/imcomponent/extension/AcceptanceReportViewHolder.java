/*
 * Renders an acceptance progress message. bindContentView takes the CustomInfoAcceptanceReport
 * from an AcceptanceReportAttachment into mData and shows the @-mentioned names and the text. A
 * click opens the report's acceptance_url in the router's web activity with is_im set to true. The
 * navigation uses the context of a view found in inflateContentView. Unlike the other acceptance
 * holders, it has no action button and uses the report background.
 */
package com.alteza.imcomponent.extension;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alteza.common.router.Router;
import com.alteza.common.module.log.Logger;
import com.alteza.imcomponent.ResourceIds;
import com.alteza.imcomponent.net.CustomInfoAcceptanceReport;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 验收超进度
 */

public class AcceptanceReportViewHolder extends MsgViewHolderBase {

    private TextView mTvAtUser;
    private TextView mTvMessage;
    CustomInfoAcceptanceReport mData;

    public AcceptanceReportViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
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
        return ResourceIds.DrawableRes.msg_report_left_bg;
    }

    @Override
    protected int getContentResId() {
        return ResourceIds.LayoutRes.msg_acceptance_report;
    }

    @Override
    protected void inflateContentView() {
        mTvAtUser = (TextView) findViewById(ResourceIds.IdRes.tv_at_user);
        mTvMessage = (TextView) findViewById(ResourceIds.IdRes.tv_message);
    }

    @Override
    protected void bindContentView() {
        // Other attachment types return early, so mData keeps whatever an earlier bind set.
        if (message.getAttachment() == null || !(message.getAttachment() instanceof AcceptanceReportAttachment)) {
            return;
        }

        mData = ((AcceptanceReportAttachment) message.getAttachment()).getReport();

        // A null report leaves both views as they were from the previous bind.
        if (mData != null) {
            StringBuilder atNames = new StringBuilder();

            // Mentions are joined as "@Name" with no separator, so two uids give "@A@B". An
            // exception ends the loop but keeps the names already appended.
            try {
                //展示@人的姓名
                if (mData.getAt_uid_list() != null) {
                    for (int i = 0; i < mData.getAt_uid_list().length; i++) {
                        String uid = mData.getAt_uid_list()[i];
                        String atName = TeamHelper.getDisplayNameWithoutMe(message.getSessionId(), uid);
                        atNames.append("@").append(atName);
                    }
                }
            } catch (Exception ignore) {
                atNames.append("");
            }

            // An empty result, from a missing or empty list or a failure on the first uid, hides
            // the mention line.
            if (!TextUtils.isEmpty(atNames)) {
                mTvAtUser.setText(atNames);
                mTvAtUser.setVisibility(View.VISIBLE);
            } else {
                mTvAtUser.setVisibility(View.GONE);
            }

            // A null text clears the message view.
            if (mData.getText() != null) {
                mTvMessage.setText(mData.getText());
            } else {
                mTvMessage.setText("");
            }
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if(mData!=null){
            String acceptance_url=mData.getAcceptance_url();
            Logger.d("****** artivleUrl="+acceptance_url);

            // A null or empty URL leads to no navigation, so the click has only the base effect.
            if(!TextUtils.isEmpty(acceptance_url)){
                Router.buildPostcard("/web/webactivity/")
                        .withString("url",acceptance_url)
                        .withBoolean("is_im",true)
                        .navigate(mTvAtUser.getContext());
            }

        }
    }
}
