/*
 * Binds a letter title row by putting the row's name, which holds the group letter, into the title
 * text view.
 */
package com.alteza.imcomponent.contact.memberlist;

import android.widget.TextView;

import com.alteza.imcomponent.ResourceIds;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

public class ImTeamMemberListTitleViewHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, ImTeamMemberItem> {

    public ImTeamMemberListTitleViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    /**
     * Only the name is used; the check state and other fields of a title row play no part here.
     */
    @Override
    public void convert(BaseViewHolder holder, ImTeamMemberItem data, int position, boolean isScrolling) {
        ((TextView) holder.getView(ResourceIds.IdRes.yk)).setText(data.name);
    }
}
