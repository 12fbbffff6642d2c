/*
 * Renders a DeminingRemindAttachment message as an @-mention line, content text and a detail
 * prompt visible only to T-role users. bindContentView copies the attachment payload into mData
 * and fills the views located in inflateContentView; onItemClick records a click statistic, then,
 * for T, U or S roles, posts a DefaultIntValue holding the demining id through EventManager.
 */
package com.alteza.imcomponent.extension;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.report.StatReporter;
import com.alteza.imcomponent.R;
import com.alteza.imcomponent.event.DefaultIntValue;
import com.alteza.imcomponent.net.CustomInfoDeminingRemind;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class DeminingRemindViewHolder extends MsgViewHolderBase {
    TextView mTvAtUser;
    TextView tv_content;
    TextView tv_goto_detail;

    public DeminingRemindViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.demining_remind_message_item;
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
        return R.drawable.nim_message_item_left_up;
    }

    @Override
    protected void inflateContentView() {
        mTvAtUser = (TextView) findViewById(R.id.demining_at_user);
        tv_content = (TextView) findViewById(R.id.demining_content);
        tv_goto_detail = (TextView) findViewById(R.id.demining_goto_detail);
    }

    /**
     * Shared between bindContentView, which sets it, and onItemClick, which reads it; a click
     * before any payload is bound stops right after the statistic is recorded.
     */
    CustomInfoDeminingRemind mData;

    @Override
    protected void bindContentView() {
        if (message.getAttachment() != null && message.getAttachment() instanceof DeminingRemindAttachment) {
            mData = ((DeminingRemindAttachment) message.getAttachment()).getCustomInfo();
            if (mData != null) {
                StringBuilder builder = new StringBuilder();
                try {
                    if (null != mData.getAt_uid_list()) {
                        // Mentions are concatenated without separators, "@Ann@Bob" for two
                        // accounts; an exception from a name lookup stops the loop and keeps the
                        // names already built.
                        for (int i = 0; i < mData.getAt_uid_list().length; i++) {
                            String at_uid_ = mData.getAt_uid_list()[i];
                            String nick = TeamHelper.getDisplayNameWithoutMe(message.getSessionId(), at_uid_);
                            builder.append("@").append(nick);
                        }
                    }
                } catch (Exception ex) {

                    builder.append("");
                }
                // An empty builder, from a null or empty account list or a failure on the first
                // lookup, hides the mention line.
                if (!TextUtils.isEmpty(builder)) {
                    mTvAtUser.setText(builder);
                    mTvAtUser.setVisibility(View.VISIBLE);
                } else {
                    mTvAtUser.setVisibility(View.GONE);
                }

                tv_content.setText(mData.getContent());

                // Only visibility changes here; no text is assigned to the prompt.
                if (CommonUtils.isRoleT()) {
                    tv_goto_detail.setVisibility(View.VISIBLE);
                } else {
                    tv_goto_detail.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();

        // The click is reported before the null check, so every tap counts even when no payload
        // was bound.
        StatReporter.getInstance().addUserClickReport("event_3_10");

        if (mData == null) {
            return;
        }

        if (CommonUtils.isRoleT() || CommonUtils.isRoleU() || CommonUtils.isRoleS()) {

            int id = 0;

            Logger.log("Sam mData.getDemining_id()=" + mData.getDemining_id());
            // An empty id posts 0; "7" posts 7, and a non-numeric id makes Integer.parseInt throw
            // NumberFormatException out of the click handler.
            if (!TextUtils.isEmpty(mData.getDemining_id()))
                id = Integer.parseInt(mData.getDemining_id());

            DefaultIntValue value = new DefaultIntValue();
            value.value = id;
            EventManager.getInstance().post(value);
        }
    }
}
