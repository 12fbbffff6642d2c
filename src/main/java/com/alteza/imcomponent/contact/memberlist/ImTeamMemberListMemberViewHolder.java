/*
 * Fills one member row: the name, an optional position badge, an optional group position text, the
 * avatar and a check icon drawn from the row's check state. Each bind looks the child views up
 * again from the given holder, so the fields always refer to the row being bound. When the adapter
 * has a check or selection listener, clicking the row calls the adapter's toggleSelection with the
 * bound position, and the adapter updates the state and redraws the row.
 */
package com.alteza.imcomponent.contact.memberlist;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.biz.widget.gjjbutton.GjjButton;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.imcomponent.ResourceIds;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

public class ImTeamMemberListMemberViewHolder extends RecyclerViewHolder<ImTeamMemberListAdapter, BaseViewHolder, ImTeamMemberItem> {
    private View mRootView;
    private ImageView mCheckIv;
    private View mLine;
    private ImageView mImContactHeadIv;
    private ImageView mImContactPhoneIcon;
    private TextView mImMembersNameTv;
    private GjjButton mImPositionNameBtn;
    private TextView mGroupPosTv;
    private ImTeamMemberListAdapter mAdapter;

    public ImTeamMemberListMemberViewHolder(ImTeamMemberListAdapter adapter) {
        super(adapter);
        mAdapter = adapter;
    }

    @Override
    public void convert(BaseViewHolder holder, final ImTeamMemberItem data, final int position, boolean isScrolling) {
        // setup view components
        findView(holder);
        setCheckView(data);

        // The lambda captures the position of this bind, so a click toggles whichever row sat at
        // that position when it was bound.
        if (mAdapter.hasListeners()) {
            mRootView.setOnClickListener(v -> mAdapter.toggleSelection(position));
        }

        mImMembersNameTv.setText(data.name);
        // The position text comes from the member's card, and an empty string hides the badge.
        if (data.position.isEmpty()) {
            mImPositionNameBtn.setText("");
            mImPositionNameBtn.setVisibility(View.GONE);
        } else {
            mImPositionNameBtn.setText(data.position);
            mImPositionNameBtn.setVisibility(View.VISIBLE);
        }
        // Group position is null unless a group was passed to the factory; null or empty hides the
        // text.
        if (TextUtils.isEmpty(data.groupPosition)) {
            mGroupPosTv.setVisibility(View.GONE);
        } else {
            mGroupPosTv.setText(data.groupPosition);
            mGroupPosTv.setVisibility(View.VISIBLE);
        }

        ImageLoaderFactory.createDefault().loadImageWithPlaceholder(mAdapter.getHostContext(), mImContactHeadIv, data.avatarUrl, ResourceIds.DrawableRes.eP);
    }

    /**
     * CHECK_NONE hides the icon and the divider line. Each other state sets its own drawable, and
     * a value outside the five constants changes nothing.
     */
    private void setCheckView(ImTeamMemberItem data) {
        if (data.checkState == ImTeamMemberItem.CHECK_NONE) {
            mCheckIv.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        } else if (data.checkState == ImTeamMemberItem.CHECK_LOCKED) {
            mCheckIv.setImageResource(ResourceIds.DrawableRes.fd);
        } else if (data.checkState == ImTeamMemberItem.CHECK_UNCHECKED) {
            mCheckIv.setImageResource(ResourceIds.DrawableRes.fh);
        } else if (data.checkState == ImTeamMemberItem.CHECK_CHECKED) {
            mCheckIv.setImageResource(ResourceIds.DrawableRes.fe);
        } else if (data.checkState == ImTeamMemberItem.CHECK_POSITION) {
            mCheckIv.setImageResource(ResourceIds.DrawableRes.fg);
        }
    }

    private void findView(BaseViewHolder holder) {
        mCheckIv = holder.getView(ResourceIds.IdRes.jE);
        // The icon is made not clickable, so a tap on it reaches the row's click listener instead
        // of stopping at the icon.
        mCheckIv.setClickable(false);
        mLine = holder.getView(ResourceIds.IdRes.md);
        mImContactHeadIv = holder.getView(ResourceIds.IdRes.jv);
        mImMembersNameTv = holder.getView(ResourceIds.IdRes.jF);
        mImPositionNameBtn = holder.getView(ResourceIds.IdRes.jL);
        mGroupPosTv = holder.getView(ResourceIds.IdRes.iT);
        mRootView = holder.getView(ResourceIds.IdRes.lg);
    }
}
