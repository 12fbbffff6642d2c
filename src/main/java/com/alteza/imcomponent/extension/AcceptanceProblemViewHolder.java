/*
 * Renders an acceptance problem (rectification request) message in the chat list. bindContentView
 * takes the CustomInfoAcceptanceProblem out of an AcceptanceProblemAttachment and keeps it in
 * mData. It then fills in the @-mentioned members' names, the message text and, when the
 * CommonUtils feature flag is on, a feedback button labelled with button_title. onItemClick reads
 * mData and posts the problem's str_pid as a NullableStringValue event through EventManager.
 * Binding writes into the three TextViews that inflateContentView looks up.
 */
package com.alteza.imcomponent.extension;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.imcomponent.ResourceIds;
import com.alteza.imcomponent.event.NullableStringValue;
import com.alteza.imcomponent.net.CustomInfoAcceptanceProblem;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 整改请求
 */

public class AcceptanceProblemViewHolder extends MsgViewHolderBase {

    private TextView mTvAtUser;
    private TextView mTvGoFeedBack;
    private TextView mTvMessage;
    CustomInfoAcceptanceProblem mData;

    public AcceptanceProblemViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return ResourceIds.LayoutRes.msg_acceptance_problem;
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
        return ResourceIds.DrawableRes.msg_left_bg;
    }

    @Override
    protected void inflateContentView() {
        mTvAtUser = (TextView) findViewById(ResourceIds.IdRes.tv_at_user);
        mTvMessage = (TextView) findViewById(ResourceIds.IdRes.tv_message);
        mTvGoFeedBack = (TextView) findViewById(ResourceIds.IdRes.tv_go_feedback);
    }

    @Override
    protected void bindContentView() {
        // Any other attachment, or none, returns early, so the views and mData keep what an
        // earlier bind set.
        if (message.getAttachment() == null || !(message.getAttachment() instanceof AcceptanceProblemAttachment)) {
            return;
        }

        mData = ((AcceptanceProblemAttachment) message.getAttachment()).getProblem();

        if (mData != null) {
            //展示@人的姓名
            StringBuilder atNames = new StringBuilder();
            // Each uid becomes "@" plus its display name, with no separator, so uids a and b give
            // "@NameA@NameB". An exception ends the loop but keeps the names already appended.
            try {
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
            // Nothing was appended when the list is missing or empty or the first uid fails, and
            // in that case the mention line is hidden.
            if (!TextUtils.isEmpty(atNames)) {
                mTvAtUser.setText(atNames);
                mTvAtUser.setVisibility(View.VISIBLE);
            } else {
                mTvAtUser.setVisibility(View.GONE);
            }

            // When the text is null, the message view is cleared.
            if (mData.getText() != null) {
                mTvMessage.setText(mData.getText());
            } else {
                mTvMessage.setText("");
            }

            // The button's visibility and the click action both depend on this same flag.
            if (CommonUtils.isFeatureEnabled()) {
                mTvGoFeedBack.setVisibility(View.VISIBLE);
                mTvGoFeedBack.setText(mData.getButton_title());
            } else {
                mTvGoFeedBack.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();

        // When the flag is off, or no bind has yet found a problem, a click only runs the base
        // behaviour.
        if (CommonUtils.isFeatureEnabled()) {
            if (mData != null) {
                NullableStringValue value = new NullableStringValue();
                // str_pid is passed through as is and may be null, which is why the event wraps it
                // in a nullable holder.
                value.value = mData.getStr_pid();
                EventManager.getInstance().post(value);
            }
        }
    }
}
