/*
 * Renders an acceptance-rectification message as a line of mentioned users plus text, and opens
 * the acceptance check list on tap. bindContentView keeps the data from a RectificationAttachment
 * in mData. onItemClick passes that data's pid and acceptance id to WorkPlanRouter.
 */
package com.alteza.imcomponent.extension;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alteza.imcomponent.R;
import com.alteza.imcomponent.net.CustomInfoRectification;
import com.alteza.workplan.WorkPlanRouter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class RectificationViewHolder extends MsgViewHolderBase {

    private TextView mTvAtUser;
    private TextView mTvMessage;

    /**
     * Data from the latest bind; a tap does nothing while it is null.
     */
    CustomInfoRectification mData;

    public RectificationViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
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
        return R.drawable.dl_znzjl_m_dl_01;
    }

    @Override
    protected int getContentResId() {
        return R.layout.gjj_imcomponent_item_acceptance_reply;
    }

    @Override
    protected void inflateContentView() {
        mTvAtUser = (TextView) findViewById(R.id.tv_at_user);
        mTvMessage = (TextView) findViewById(R.id.tv_text_message);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() != null && message.getAttachment() instanceof RectificationAttachment) {
            final RectificationAttachment attachment = (RectificationAttachment) message.getAttachment();

            mData = attachment.getData();

            if (mData != null) {
                StringBuilder sbAtUserNames = new StringBuilder();

                // Joins the mentioned users as @name pairs, so two ids named Li and Wang give
                // @Li@Wang. A null array leaves the builder empty, and an exception during a
                // lookup keeps only the names appended before it.
                try {
                    String[] atUserIds = mData.getAt_uid_list();

                    if (mData.getAt_uid_list() != null) {
                        for (int i = 0; i < atUserIds.length; i++) {
                            String atUserId = atUserIds[i];
                            String userName = TeamHelper.getDisplayNameWithoutMe(message.getSessionId(), atUserId);
                            sbAtUserNames.append("@").append(userName);
                        }
                    }
                } catch (Exception e) {
                    // 忽略获取名称时的异常
                    sbAtUserNames.append("");
                }

                if (!TextUtils.isEmpty(sbAtUserNames)) {
                    mTvAtUser.setText(sbAtUserNames);
                    mTvAtUser.setVisibility(View.VISIBLE);
                } else {
                    mTvAtUser.setVisibility(View.GONE);
                }

                // Null text is set as an empty string rather than skipped, so a reused row does
                // not keep the text of an earlier message.
                if (mData.getText() != null) {
                    mTvMessage.setText(mData.getText());
                } else {
                    mTvMessage.setText("");
                }
            }
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (mData != null) {
            // The context comes from the at-user view found in inflateContentView, so this relies
            // on the views having been inflated first.
            WorkPlanRouter.openAcceptanceCheckList(mData.getStr_pid(), mData.getAcceptance_id(), false, mTvAtUser.getContext());
        }
    }
}
