package com.netease.nim.uikit.business.session.module.list;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 把 App 服务器下发的自定义消息附件（JSON）解析成附件，由 NimUIKit.setGjjMsgAttachmentParser 设置
 */
public interface GJJMsgAttachmentParser {

    /**
     * @return 附件；读不懂的 JSON 返回 null
     */
    MsgAttachment parse(String json);
}
