/*
 * Backs the team info list with one row type per bean, taking each row's type straight from
 * TeamInfoBean.getType. Types 1 to 5 render as title rows, 6 to 9 as member grid cells, and the
 * two large ids as blank spacers. Clicks and member-cell actions are turned into type codes and
 * passed to an AdapterListener, which the fragment implements, so what a tap means is decided by
 * type, not by position. updateMessageNotify lets the fragment rewrite the right-hand text of the
 * type-5 title row in place.
 */
package com.alteza.imcomponent.team;

import android.app.Activity;
import android.content.Context;

import com.alteza.common.toast.AppHelper;
import com.alteza.imcomponent.BaseMultiTypeAdapter;
import com.alteza.imcomponent.EmptyViewHolder;
import com.alteza.imcomponent.ResourceIds;
import com.alteza.imcomponent.team.bean.TeamInfoBean;
import com.alteza.imcomponent.team.bean.TeamInfoMemberBean;
import com.alteza.imcomponent.team.bean.TeamTitleBean;
import com.alteza.imcomponent.team.viewholder.TeamMemberViewHolder;
import com.alteza.imcomponent.team.viewholder.TeamTitleViewHolder;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.util.List;

public class TeamInfoAdapter extends BaseMultiTypeAdapter<TeamInfoBean> {
    private AdapterListener listener;

    /**
     * Every type a bean may carry must be registered here with a holder class and a layout. Types
     * 6 to 9 share the member layout, and the fragment's grid sizes them as one-column cells.
     */
    public TeamInfoAdapter(Activity context, List<TeamInfoBean> data) {
        super(context, data);
        addItemType(1, TeamTitleViewHolder.class, ResourceIds.LayoutRes.item_team_info_title);
        addItemType(2, TeamTitleViewHolder.class, ResourceIds.LayoutRes.item_team_info_title);
        addItemType(3, TeamTitleViewHolder.class, ResourceIds.LayoutRes.item_team_info_title);
        addItemType(4, TeamTitleViewHolder.class, ResourceIds.LayoutRes.item_team_info_title);
        addItemType(5, TeamTitleViewHolder.class, ResourceIds.LayoutRes.item_team_info_title);

        addItemType(6, TeamMemberViewHolder.class, ResourceIds.LayoutRes.item_team_info_member);
        addItemType(7, TeamMemberViewHolder.class, ResourceIds.LayoutRes.item_team_info_member);
        addItemType(9, TeamMemberViewHolder.class, ResourceIds.LayoutRes.item_team_info_member);
        addItemType(8, TeamMemberViewHolder.class, ResourceIds.LayoutRes.item_team_info_member);
        // These two ids are used only as blank rows; the presenter inserts 161061271 between the
        // title and the member cells.
        addItemType(161061271, EmptyViewHolder.class, ResourceIds.LayoutRes.item_team_info_blank);
        addItemType(161061272, EmptyViewHolder.class, ResourceIds.LayoutRes.item_team_info_blank_alt);
    }

    @Override
    protected int getItemType(int position) {
        // The type is read from the bean, so the type stored by whoever built the list drives both
        // the holder choice and the grid span.
        TeamInfoBean bean = mData.get(position);
        return bean.getType();
    }

    public Context getContext() {
        return mContext;
    }

    public void onItemClick(int position) {
        // Without a listener, clicks are dropped. With one, only the row's type is passed on, so
        // the receiver cannot tell two rows of the same type apart.
        if (listener != null) {
            listener.onItemClick(getItemType(position));
        }
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike onItemClick, this passes the bean itself along with its type, so the receiver can
     * read the member data of the clicked cell.
     */
    public void notifyItemAction(TeamInfoBean<TeamInfoMemberBean> bean, int position) {
        if (listener != null) {
            listener.onItemAction(bean, getItemType(position));
        }
    }

    public void updateMessageNotify(TeamMessageNotifyTypeEnum typeEnum) {
        TeamInfoBean messageBean = null;
        int position = -1;
        // Only the first row of type 5 is updated. If there is none, nothing changes and no
        // refresh is issued.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getType() == 5) {
                messageBean = mData.get(i);
                position = i;
                break;
            }
        }

        if (messageBean != null) {
            Object data = messageBean.getData();
            if (data != null && data instanceof TeamTitleBean) {
                TeamTitleBean titleBean = (TeamTitleBean) data;
                // Enum values other than All, Manager and Mute leave the existing text as it is,
                // but the row is still refreshed below.
                if (typeEnum == TeamMessageNotifyTypeEnum.All) {
                    titleBean.setRightTilte(AppHelper.getString2(ResourceIds.StringIds.team_notify_all));
                } else if (typeEnum == TeamMessageNotifyTypeEnum.Manager) {
                    titleBean.setRightTilte(AppHelper.getString2(ResourceIds.StringIds.team_notify_manager));
                } else if (typeEnum == TeamMessageNotifyTypeEnum.Mute) {
                    titleBean.setRightTilte(AppHelper.getString2(ResourceIds.StringIds.team_notify_mute));
                }
            }

            // The bean was changed in place, so this refresh is what makes the new text appear.
            notifyItemChanged(position);
        }
    }

    /**
     * Implemented by TeamInfoFragment, which forwards onItemClick to the presenter and handles
     * onItemAction itself.
     */
    interface AdapterListener {

        void onItemClick(int type);

        void onItemAction(TeamInfoBean<TeamInfoMemberBean> bean, int type);
    }
}
