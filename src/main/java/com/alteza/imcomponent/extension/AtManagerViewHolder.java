/*
 * Renders a custom chat message whose attachment is an AtManagerAttachment: a line of @-mentions
 * and a text body inside a left-side bubble with the sender's avatar. bindContentView pulls the
 * CustomInfoAtManager from the attachment into mData, resolves each mentioned account to a team
 * display name, and fills the two text views found in inflateContentView. onItemClick then reuses
 * that mData, so it acts on whatever was bound last, and it posts an OpenTeamEvent only for S-role
 * users who are among the mentioned accounts.
 */
package com.alteza.imcomponent.extension;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.report.StatReporter;
import com.alteza.imcomponent.R;
import com.alteza.imcomponent.event.OpenTeamEvent;
import com.alteza.imcomponent.net.CustomInfoAtManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class AtManagerViewHolder extends MsgViewHolderBase {
    private TextView mTvAtUser;
    private TextView mTvMessage;
    /**
     * Set in bindContentView and read in onItemClick; it stays null until a message with a
     * non-null payload is bound, and while it is null a click only runs the base handling.
     */
    CustomInfoAtManager mData;

    public AtManagerViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.situation_provide_item;
    }

    @Override
    protected boolean isShowHeadImage() {
        return true; //显示头像
    }

    @Override
    protected boolean isMiddleItem() {
        return false;
    }

    @Override
    protected int leftBackground() {
        return R.drawable.nim_message_item_left_white_selector;
    }

    @Override
    protected void inflateContentView() {
        mTvAtUser = (TextView) findViewById(R.id.tv_at_user);
        mTvMessage = (TextView) findViewById(R.id.tv_message);
    }

    @Override
    protected void bindContentView() {

        if (message.getAttachment() != null && message.getAttachment() instanceof AtManagerAttachment) {
            mData = ((AtManagerAttachment) message.getAttachment()).getCustomInfo();
            if (mData != null) {

                StringBuilder builder = new StringBuilder();
                // If a name lookup throws, the loop stops and the mentions built up to that point
                // are still shown.
                try {
                    if (null != mData.getAt_uid_list()) {
                        // Names are joined with no separator: accounts "a" and "b" shown as "Ann"
                        // and "Bob" give "@Ann@Bob".
                        for (int i = 0; i < mData.getAt_uid_list().length; i++) {
                            String at_uid_ = mData.getAt_uid_list()[i];
                            String nick = TeamHelper.getDisplayNameWithoutMe(message.getSessionId(), at_uid_);
                            builder.append("@").append(nick);
                        }
                    }
                } catch (Exception ex) {
                    builder.append("");
                }

                // A null or empty account list leaves the builder empty, which hides the mention
                // line.
                if (!TextUtils.isEmpty(builder)) {
                    mTvAtUser.setText(builder);
                    mTvAtUser.setVisibility(View.VISIBLE);
                } else {
                    mTvAtUser.setVisibility(View.GONE);
                }

                // A null text clears the view's text.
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

        if (mData == null) {
            return;
        }

        if (!CommonUtils.isRoleS()) {
            return;
        }

        if (mData.getAt_uid_list() == null) {
            return;
        }

        // The loop does not stop at a match, so an account listed twice posts the event and the
        // click report twice.
        for (int i = 0; i < mData.getAt_uid_list().length; i++) {
            if (mData.getAt_uid_list()[i].equals(NimUIKit.getAccount())) {
                // The event is posted only when a project id is present; being among the mentioned
                // accounts is not enough on its own.
                if (!TextUtils.isEmpty(mData.getPid())) {
                    OpenTeamEvent event = new OpenTeamEvent();
                    event.pid = mData.getPid();
                    Intent intent = new Intent();
                    Bundle bundle = intent.getBundleExtra("args");
                    event.topTitle = bundle != null ? bundle.getString("top_title") : null;
                    EventManager.getInstance().post(event);
                    StatReporter.getInstance().addSimpleClickReport(614);
                }
            }
        }

    }
}
