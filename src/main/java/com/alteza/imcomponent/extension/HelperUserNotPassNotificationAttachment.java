/*
 * Carries the payload of a user-approval-rejected custom message. The base type is
 * TYPE_USER_APPROVAL_REJECTED, onDataSet casts the incoming value to
 * CustomInfoHelperUserNotPassNotification and stores it, and
 * HelperUserNotPassNotificationViewHolder reads it back through getCustomInfo.
 */
package com.alteza.imcomponent.extension;

import com.alteza.imcomponent.net.CustomInfoHelperUserNotPassNotification;

import org.json.JSONObject;

public class HelperUserNotPassNotificationAttachment extends CustomAttachment {

    HelperUserNotPassNotificationAttachment() {
        super(CustomMsgType.TYPE_USER_APPROVAL_REJECTED);
    }

    CustomInfoHelperUserNotPassNotification info;

    @Override
    protected void onDataSet(Object value) {
        // A value of another type throws ClassCastException here, while null is stored as is.
        bindInfo((CustomInfoHelperUserNotPassNotification) value);
    }

    @Override
    protected void readData(JSONObject data) {

    }

    @Override
    protected JSONObject getInfo() {
        return null;
    }

    public CustomInfoHelperUserNotPassNotification getCustomInfo() {
        return info;
    }

    public void setInfo(CustomInfoHelperUserNotPassNotification info) {
        this.info = info;
    }

    protected void bindInfo(CustomInfoHelperUserNotPassNotification info) {
        this.info = info;
    }
}
