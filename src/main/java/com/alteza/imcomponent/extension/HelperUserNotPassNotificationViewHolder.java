/*
 * Shows a rejected-approval notice as a middle item with a title and a content line. Both come
 * from the CustomInfoHelperUserNotPassNotification held by the message's
 * HelperUserNotPassNotificationAttachment. The holder overrides no click handling.
 */
package com.alteza.imcomponent.extension;

import android.widget.TextView;

import com.alteza.imcomponent.ResourceIds;
import com.alteza.imcomponent.net.CustomInfoHelperUserNotPassNotification;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class HelperUserNotPassNotificationViewHolder extends MsgViewHolderBase {

    TextView itemHelperNotificationTitle;
    TextView itemHelperNotificationContent;
    CustomInfoHelperUserNotPassNotification mData;

    public HelperUserNotPassNotificationViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return ResourceIds.LayoutRes.item_helper_user_not_pass_notification;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected void inflateContentView() {
        itemHelperNotificationTitle = (TextView) findViewById(ResourceIds.IdRes.item_helper_notification_title);
        itemHelperNotificationContent = (TextView) findViewById(ResourceIds.IdRes.item_helper_notification_content);
    }

    @Override
    protected void bindContentView() {

        // A missing or foreign attachment returns before mData is touched, so both TextViews keep
        // whatever text they showed before.
        if (message.getAttachment() == null || !(message.getAttachment() instanceof HelperUserNotPassNotificationAttachment)) {
            return;
        }

        HelperUserNotPassNotificationAttachment customAttachment = (HelperUserNotPassNotificationAttachment) message.getAttachment();
        mData = customAttachment.getCustomInfo();

        // A null payload stops here and leaves both TextViews unchanged, but mData has already
        // been set to null.
        if (mData == null) {
            return;
        }

        itemHelperNotificationTitle.setText(mData.getStr_title());
        itemHelperNotificationContent.setText(mData.getStr_content());
    }
}
