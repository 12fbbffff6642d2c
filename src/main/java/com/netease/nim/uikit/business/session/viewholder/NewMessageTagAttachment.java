/*
 * Serialises to an empty JSON object whatever the send flag, because the marker carries no fields.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 会话里“以下为新消息”分隔条的附件，只在本地显示，不带数据
 */
public class NewMessageTagAttachment implements MsgAttachment {

    @Override
    public String toJson(boolean send) {
        return "{}";
    }
}
