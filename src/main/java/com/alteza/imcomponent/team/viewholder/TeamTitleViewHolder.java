/*
 * Binds a title row of TeamInfoAdapter. It shows a left title and a right-hand value from
 * TeamTitleBean, and adds a click listener that reports the row position to the adapter's
 * onItemClick.
 */
package com.alteza.imcomponent.team.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alteza.imcomponent.BaseViewHolder2;
import com.alteza.imcomponent.ResourceIds;
import com.alteza.imcomponent.team.TeamInfoAdapter;
import com.alteza.imcomponent.team.bean.TeamInfoBean;
import com.alteza.imcomponent.team.bean.TeamTitleBean;

public class TeamTitleViewHolder extends BaseViewHolder2<TeamInfoBean<TeamTitleBean>, TeamInfoAdapter> {

    public TeamTitleViewHolder(TeamInfoAdapter adapter, View itemView) {
        super(adapter, itemView);
    }

    @Override
    public void bind(TeamInfoBean<TeamTitleBean> bean, int position) {
        TextView titleView = (TextView) rootView.findViewById(ResourceIds.IdRes.title);
        TextView rightView = (TextView) rootView.findViewById(ResourceIds.IdRes.right_title);

        String righttitle = bean.getData().getRightTilte();

        titleView.setText(bean.getData().getTitle());
        // A null or empty right title is replaced with a fixed prompt string, so the right side is
        // not left blank.
        rightView.setText(TextUtils.isEmpty(righttitle) ? "点击设置" : righttitle);
        // The listener goes on itemView and is replaced at each bind, so the captured position
        // matches the current row.
        itemView.setOnClickListener(TeamTitleClickListener.create(this, position));
    }

    // Forwards a click on the title item to the adapter
    static void onItemClickAction(TeamTitleViewHolder holder, int position, View v) {
        holder.adapter.onItemClick(position);
    }
}
