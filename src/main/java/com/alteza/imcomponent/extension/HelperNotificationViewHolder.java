/*
 * Renders a helper-notification message as a middle item. bindContentView takes the
 * CustomInfoHelperNotification from the message's HelperNotificationAttachment into mData, then
 * fills the title and a ListView of project entries. It shows the go-detail link only when
 * CommonUtils.canGoDetail() holds and notify_type is 0. Tapping the item posts an EventOfSetTab
 * through EventManager, but only after a bind has stored non-null data.
 */
package com.alteza.imcomponent.extension;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.event.EventManager;
import com.alteza.imcomponent.ResourceIds;
import com.alteza.imcomponent.net.CustomInfoHelperNotification;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.event.EventOfSetTab;

public class HelperNotificationViewHolder extends MsgViewHolderBase {

    TextView itemHelperNotificationTitle;
    ListView itemHelperNotificationList;
    TextView itemHelperNotificationGoDetail;

    // 缓存bean
    CustomInfoHelperNotification mData;

    public HelperNotificationViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return ResourceIds.LayoutRes.item_helper_notification;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected void inflateContentView() {
        itemHelperNotificationTitle = (TextView) findViewById(ResourceIds.IdRes.item_helper_notification_title);
        itemHelperNotificationList = (ListView) findViewById(ResourceIds.IdRes.item_helper_notification_list);
        itemHelperNotificationGoDetail = (TextView) findViewById(ResourceIds.IdRes.item_helper_notification_go_detail);
    }

    @Override
    protected void bindContentView() {

        // Any other attachment type returns before mData is assigned, so the views and mData keep
        // what the previous bind left.
        if (message.getAttachment() == null || !(message.getAttachment() instanceof HelperNotificationAttachment)) {
            return;
        }

        HelperNotificationAttachment customAttachment = (HelperNotificationAttachment) message.getAttachment();
        // mData is replaced on every bind that passes the type check, even with null, and
        // onItemClick relies on it.
        mData = customAttachment.getCustomInfo();

        if (mData == null) {
            return;
        }

        itemHelperNotificationTitle.setText(mData.getStr_title());
        // A new ProjectInfoAdapter is built on each bind and receives notify_type along with the
        // project list.
        itemHelperNotificationList.setAdapter(new ProjectInfoAdapter(itemHelperNotificationList.getContext(), mData.getProject_info_list(), mData.getNotify_type()));

        // show ends up true only for canGoDetail() together with notify_type 0. For example,
        // notify_type 1 hides the link even when canGoDetail() returns true.
        boolean show = false;
        if (CommonUtils.canGoDetail()) {
            if (mData.getNotify_type() == 0) {
                show = true;
            } else {
                show = false;
            }
        } else {
            show = false;
        }
        if (show) {
            itemHelperNotificationGoDetail.setVisibility(View.VISIBLE);
        } else {
            itemHelperNotificationGoDetail.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (mData == null) {
            return;
        }
        EventOfSetTab eventOfSetTab = new EventOfSetTab();
        // The posted event always carries tab index 0, whatever the notification's contents.
        eventOfSetTab.mIndex = 0;
        EventManager.getInstance().post(eventOfSetTab);
    }
}
