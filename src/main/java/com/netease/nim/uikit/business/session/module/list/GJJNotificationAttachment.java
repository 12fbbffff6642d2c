/*
 * Keeps the JSON object handed to parse and writes it back unchanged, whatever the send flag.
 */
package com.netease.nim.uikit.business.session.module.list;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

import org.json.JSONObject;

/**
 * App 服务器下发的、不是群通知格式（没有 data）的通知消息附件。整个通知对象原样保存，toJson 原样写回。
 */
public class GJJNotificationAttachment extends NotificationAttachment {

    /**
     * Starts as an empty object, so toJson before parse still returns valid JSON.
     */
    private JSONObject content = new JSONObject();

    @Override
    public void parse(JSONObject data) {
        content = data;
    }

    @Override
    public String toJson(boolean send) {
        return content.toString();
    }
}
