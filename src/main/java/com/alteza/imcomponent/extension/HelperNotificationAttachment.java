/*
 * Holds the helper-notification payload for a custom message. The base CustomAttachment is built
 * with TYPE_HELPER_NOTIFICATION_TEXT, and the value passed to onDataSet is cast and stored in
 * info, where HelperNotificationViewHolder reads it through getCustomInfo.
 */
package com.alteza.imcomponent.extension;

import com.alteza.imcomponent.net.CustomInfoHelperNotification;

import org.json.JSONObject;

public class HelperNotificationAttachment extends CustomAttachment {

    HelperNotificationAttachment() {
        super(CustomMsgType.TYPE_HELPER_NOTIFICATION_TEXT);
    }

    CustomInfoHelperNotification info;

    @Override
    protected void onDataSet(Object value) {
        // The cast throws ClassCastException for any value that is not a
        // CustomInfoHelperNotification, while null passes through and leaves info null.
        bindInfo((CustomInfoHelperNotification) value);
    }

    @Override
    protected void readData(JSONObject data) {

    }

    @Override
    protected JSONObject getInfo() {
        return null;
    }

    public CustomInfoHelperNotification getCustomInfo() {
        return info;
    }

    public void setInfo(CustomInfoHelperNotification info) {
        this.info = info;
    }

    protected void bindInfo(CustomInfoHelperNotification info) {
        this.info = info;
    }
}
