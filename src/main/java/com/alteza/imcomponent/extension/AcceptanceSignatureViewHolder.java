/*
 * Renders an acceptance approval message. bindContentView takes the CustomInfoAcceptanceSignature
 * from an AcceptanceSignatureAttachment into mData. It fills in the mention line and the text and,
 * when the CommonUtils feature flag is on, a signature button labelled with button_title. A click
 * opens the acceptance checklist through WorkPlanRouter with the signature's str_pid and its
 * acceptance_id parsed as an int. Unlike the problem holder, the click does not check the feature
 * flag.
 */
package com.alteza.imcomponent.extension;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.toast.AppHelper;
import com.alteza.imcomponent.ResourceIds;
import com.alteza.imcomponent.net.CustomInfoAcceptanceSignature;
import com.alteza.workplan.WorkPlanRouter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 验收审批
 */

public class AcceptanceSignatureViewHolder extends MsgViewHolderBase {

    private TextView mTvAtUser;
    private TextView mTvGoSignature;
    private TextView mTvMessage;
    CustomInfoAcceptanceSignature mData;

    public AcceptanceSignatureViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return ResourceIds.LayoutRes.msg_acceptance_signature;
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
        mTvGoSignature = (TextView) findViewById(ResourceIds.IdRes.tv_go_signature);
    }

    @Override
    protected void bindContentView() {
        // Any other attachment, or none, returns early, so mData and the views keep their earlier
        // state.
        if (message.getAttachment() == null || !(message.getAttachment() instanceof AcceptanceSignatureAttachment)) {
            return;
        }

        mData = ((AcceptanceSignatureAttachment) message.getAttachment()).getSignature();

        if (mData != null) {
            //展示@人的姓名
            StringBuilder atNames = new StringBuilder();
            // Each uid adds "@" plus its display name with no separator, so uids a and b give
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
            // The mention line is hidden when nothing was appended, for example with a null or
            // empty uid list.
            if (!TextUtils.isEmpty(atNames)) {
                mTvAtUser.setText(atNames);
                mTvAtUser.setVisibility(View.VISIBLE);
            } else {
                mTvAtUser.setVisibility(View.GONE);
            }

            if (mData.getText() != null) {
                mTvMessage.setText(mData.getText());
            } else {
                mTvMessage.setText("");
            }

            // When the flag is off, the button is hidden, but a click on the item still opens the
            // checklist.
            if (CommonUtils.isFeatureEnabled()) {
                mTvGoSignature.setVisibility(View.VISIBLE);
                mTvGoSignature.setText(mData.getButton_title());
            } else {
                mTvGoSignature.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();

        // mData stays null until a bind finds a signature, and until then a click only runs the
        // base behaviour.
        if (mData != null) {
            // acceptance_id must be a decimal integer string. "42" opens checklist 42, while null
            // or "42a" makes Integer.parseInt throw NumberFormatException.
            WorkPlanRouter.openAcceptanceCheckList(mData.getStr_pid(), Integer.parseInt(mData.getAcceptance_id()), false, AppHelper.getContext());
        }
    }
}
