/*
 * Click listener for one team member row. create captures the view holder, the row's bean and its
 * adapter position. Each click passes these three, plus the clicked view, to
 * TeamMemberViewHolder.onItemClickAction.
 */
package com.alteza.imcomponent.team.viewholder;

import android.view.View;

import com.alteza.imcomponent.team.bean.TeamInfoBean;

final class TeamMemberClickListener implements View.OnClickListener {

    private final TeamMemberViewHolder holder;
    private final TeamInfoBean bean;
    private final int position;

    private TeamMemberClickListener(TeamMemberViewHolder holder, TeamInfoBean bean, int position) {
        this.holder = holder;
        this.bean = bean;
        this.position = position;
    }

    public static View.OnClickListener create(TeamMemberViewHolder holder, TeamInfoBean bean, int position) {
        return new TeamMemberClickListener(holder, bean, position);
    }

    @Override
    public void onClick(View v) {
        TeamMemberViewHolder.onItemClickAction(holder, bean, position, v);
    }
}
