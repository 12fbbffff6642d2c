/*
 * Renders an evaluation-prompt chat message and opens an evaluation page when tapped.
 * bindContentView pulls the CustomInfoEvaluate payload from an EvaluateAttachment and shows the
 * mentioned users as an @-prefixed name string, the message text, and a go-evaluate hint whose
 * visibility follows CommonUtils.canEvaluate(). The payload is kept in mData so that onItemClick,
 * which checks the same flag, can pass its project id and node index to toEvaluate, which packs
 * them into a Bundle and launches the page by name.
 */
package com.alteza.imcomponent.extension;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.page.PageLauncher;
import com.alteza.common.toast.AppHelper;
import com.alteza.imcomponent.ResourceIds.DrawableRes;
import com.alteza.imcomponent.ResourceIds.IdRes;
import com.alteza.imcomponent.ResourceIds.LayoutRes;
import com.alteza.imcomponent.ResourceIds.StringIds;
import com.alteza.imcomponent.net.CustomInfoEvaluate;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.team.model.Team;

public class EvaluateViewHolder extends MsgViewHolderBase {
    private TextView mTvAtUser;
    private TextView mTvMessage;
    private TextView mTvGoEvaluate;

    /**
     * Payload from the latest bind that got past the attachment checks; onItemClick relies on it
     * and does nothing while it is null.
     */
    CustomInfoEvaluate mData;

    public EvaluateViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return LayoutRes.nim_message_item_evaluate;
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
        return DrawableRes.evaluate_message_bg;
    }

    @Override
    protected void inflateContentView() {
        mTvAtUser = (TextView) findViewById(IdRes.tv_at_user);
        mTvMessage = (TextView) findViewById(IdRes.tv_message);
        mTvGoEvaluate = (TextView) findViewById(IdRes.tv_go_evaluate);

    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() == null || !(message.getAttachment() instanceof EvaluateAttachment)) {
            return;
        }
        mData = ((EvaluateAttachment) message.getAttachment()).getCustomInfo();
        if (mData == null) {
            return;
        }

        // Names are joined with no separator, so two uids whose display names are A and B give
        // "@A@B"; a null or empty list leaves the builder empty, which hides the mention line.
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
            // Any failure while resolving names keeps the names appended before it; this append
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


        // onItemClick gates on the same canEvaluate() call, so the hint and the tap action follow
        // one check.
        if (CommonUtils.canEvaluate()) {
            mTvGoEvaluate.setVisibility(View.VISIBLE);
        } else {
            mTvGoEvaluate.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // The click statistic is reported on every tap, before the permission and payload checks.
        StatReporter.getInstance().addUserClickReport("event_3_8");
        if (CommonUtils.canEvaluate()) {
            if (mData == null) {
                return;
            }
            toEvaluate(mData.getPid(), mData.getNode_index());
        }

    }

    /**
     * Returns true only when pid is non-empty and the page launch has been requested; otherwise it
     * shows a missing-project-id toast and returns false. The team name comes from the team whose
     * id equals the message's session id and is an empty string when no such team is found.
     */
    public boolean toEvaluate(String pid, int index) {
        Bundle args = new Bundle();
        Team team = NimUIKit.getTeamProvider().getTeamById(message.getSessionId());
        String teamName = "";
        if (team != null) {
            teamName = team.getName();
        }
        args.putInt("evaluateType", 0);
        args.putString("project_name", teamName);
        args.putString("back_title", "");
        args.putInt("back_res", DrawableRes.back_arrow);
        args.putInt("select_index", index);
        args.putString("top_title", AppHelper.getContext().getString(StringIds.evaluate_top_title));
        if (!TextUtils.isEmpty(pid)) {
            args.putString("project_id", pid);
            PageLauncher.launch(AppHelper.getContext().getString(StringIds.evaluate_page_name), args);
            return true;
        } else {
            AppHelper.showToast(StringIds.project_id_missing);
        }
        return false;
    }


}
