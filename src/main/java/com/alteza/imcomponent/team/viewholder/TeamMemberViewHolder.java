/*
 * Fills one team member row of TeamInfoAdapter from a TeamInfoBean that wraps a
 * TeamInfoMemberBean. bind takes one of two paths. A real member with MembersBean data goes
 * through bindMember, which shows a remote avatar, a name and a job position. An entry without
 * that data shows only a local icon resource and a title. Every bind then puts a fresh
 * TeamMemberClickListener on the row, and its click reaches the adapter through onItemClickAction.
 */
package com.alteza.imcomponent.team.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.imcomponent.BaseViewHolder2;
import com.alteza.imcomponent.ResourceIds;
import com.alteza.imcomponent.team.TeamInfoAdapter;
import com.alteza.imcomponent.team.bean.TeamInfoBean;
import com.alteza.imcomponent.team.bean.TeamInfoMemberBean;
import com.netease.nim.uikit.net.MembersBean;

public class TeamMemberViewHolder extends BaseViewHolder2<TeamInfoBean<TeamInfoMemberBean>, TeamInfoAdapter> {

    private ImageView avatarView;
    private TextView nameView;
    private TextView positionView;

    public TeamMemberViewHolder(TeamInfoAdapter adapter, View itemView) {
        super(adapter, itemView);
    }

    @Override
    public void bind(TeamInfoBean<TeamInfoMemberBean> bean, int position) {
        avatarView = (ImageView) rootView.findViewById(ResourceIds.IdRes.icon);
        nameView = (TextView) rootView.findViewById(ResourceIds.IdRes.title);
        positionView = (TextView) rootView.findViewById(ResourceIds.IdRes.position);

        // All three views are reset to visible first, because a recycled holder may still carry
        // the GONE or INVISIBLE state from an earlier row.
        avatarView.setVisibility(View.VISIBLE);
        nameView.setVisibility(View.VISIBLE);
        positionView.setVisibility(View.VISIBLE);

        TeamInfoMemberBean memberBean = bean.getData();
        MembersBean basicInfo = memberBean.getMembersBean();

        if (basicInfo != null) {
            bindMember(basicInfo);
        } else {
            // INVISIBLE keeps the position line's space in the layout, unlike the GONE used below
            // for the avatar and the name.
            positionView.setVisibility(View.INVISIBLE);

            int resId = memberBean.getResId();
            String name = memberBean.getTitle();

            // A resource id of 0 hides the avatar; any other id is shown as the icon.
            if (resId == 0) {
                avatarView.setVisibility(View.GONE);
            } else if (resId != 0) {
                avatarView.setImageResource(resId);
            }
            if (TextUtils.isEmpty(name)) {
                nameView.setVisibility(View.GONE);
            } else {
                nameView.setText(name);
            }
        }

        rootView.setOnClickListener(TeamMemberClickListener.create(this, bean, position));
    }

    // Forwards a click on the member item to the adapter
    static void onItemClickAction(TeamMemberViewHolder holder, TeamInfoBean bean, int position, View v) {
        holder.adapter.notifyItemAction(bean, position);
    }

    private void bindMember(MembersBean basicInfo) {
        ImageLoaderFactory.createDefault().loadImageWithPlaceholder(adapter.getContext(), avatarView, basicInfo.getIcon(), ResourceIds.DrawableRes.default_avatar);
        // The position comes from the member's card; a missing card gives null, which hides the
        // position line below.
        String position = basicInfo.getCard() == null ? null : basicInfo.getCard().getPosition();
        String name = basicInfo.getStaffname();
        // The staff name takes priority; the nickname is used only when the staff name is null or
        // empty.
        if (TextUtils.isEmpty(name)) {
            name = basicInfo.getNickname();
        }

        nameView.setText(name);
        if (TextUtils.isEmpty(position)) {
            positionView.setVisibility(View.INVISIBLE);
        } else {
            positionView.setText(position);
        }
    }
}
