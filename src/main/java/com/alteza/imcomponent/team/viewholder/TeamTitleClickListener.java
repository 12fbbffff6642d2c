/*
 * Click listener for a team title row. It remembers the holder and adapter position given to
 * create, and on click passes them, with the clicked view, to
 * TeamTitleViewHolder.onItemClickAction.
 */
package com.alteza.imcomponent.team.viewholder;

import android.view.View;

final class TeamTitleClickListener implements View.OnClickListener {

    private final TeamTitleViewHolder holder;
    private final int position;

    private TeamTitleClickListener(TeamTitleViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    public static View.OnClickListener create(TeamTitleViewHolder holder, int position) {
        return new TeamTitleClickListener(holder, position);
    }

    @Override
    public void onClick(View v) {
        TeamTitleViewHolder.onItemClickAction(holder, position, v);
    }
}
