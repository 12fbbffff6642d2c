/*
 * Draws a CabinetAttachment message with an @-mention line, the content text and a detail button
 * that only T-role users see. bindContentView fills mData from the attachment and the views found
 * in inflateContentView; onItemClick later reads the same mData and, for T, U or S roles, posts an
 * IntValue carrying the cabinet id through EventManager.
 */
package com.alteza.imcomponent.extension;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.imcomponent.R;
import com.alteza.imcomponent.event.IntValue;
import com.alteza.imcomponent.net.CustomInfoCabinet;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class CabinetViewHolder extends MsgViewHolderBase {
    TextView mTvAtUser;
    TextView tv_content;
    TextView tv_goto_detail;

    public CabinetViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.cabinet_message_item;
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
        mTvAtUser = (TextView) findViewById(R.id.cabinet_at_user);
        tv_content = (TextView) findViewById(R.id.cabinet_content);
        tv_goto_detail = (TextView) findViewById(R.id.cabinet_goto_detail);
    }

    /**
     * Written by bindContentView and consumed by onItemClick; while it is null a click only runs
     * the base handling.
     */
    CustomInfoCabinet mData;

    @Override
    protected void bindContentView() {
        if (message.getAttachment() != null && message.getAttachment() instanceof CabinetAttachment) {
            mData = ((CabinetAttachment) message.getAttachment()).getCustomInfo();
            if (mData != null) {
                StringBuilder builder = new StringBuilder();
                try {
                    if (null != mData.getAt_uid_list()) {

                        // Each account becomes "@" plus its team display name with no separator,
                        // e.g. "@Ann@Bob"; a lookup exception ends the loop but keeps what was
                        // already appended.
                        for (int i = 0; i < mData.getAt_uid_list().length; i++) {
                            String at_uid_ = mData.getAt_uid_list()[i];
                            String nick = TeamHelper.getDisplayNameWithoutMe(message.getSessionId(), at_uid_);
                            builder.append("@").append(nick);
                        }
                    }
                } catch (Exception ex) {

                    builder.append("");
                }
                // The mention line is hidden when no account is listed.
                if (!TextUtils.isEmpty(builder)) {
                    mTvAtUser.setText(builder);
                    mTvAtUser.setVisibility(View.VISIBLE);
                } else {
                    mTvAtUser.setVisibility(View.GONE);
                }
                tv_content.setText(mData.getContent());

                // The button label comes from the payload's button_title and is shown only to
                // T-role users; for everyone else the button is hidden.
                if (CommonUtils.isRoleT()) {
                    tv_goto_detail.setVisibility(View.VISIBLE);
                    tv_goto_detail.setText(mData.getButton_title());
                } else {
                    tv_goto_detail.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();

        if (mData == null) {
            return;
        }

        // The whole item handles the click, so U and S roles trigger it even though the detail
        // button is hidden for them.
        if (CommonUtils.isRoleT() || CommonUtils.isRoleU() || CommonUtils.isRoleS()) {
            int id = 0;
            // An empty or null cabinet id posts 0; "12" posts 12, and a non-numeric id makes
            // Integer.parseInt throw NumberFormatException.
            if (!TextUtils.isEmpty(mData.getCabinet_id()))
                id = Integer.parseInt(mData.getCabinet_id());

            IntValue value = new IntValue(id);
            EventManager.getInstance().post(value);
        }

    }

}
