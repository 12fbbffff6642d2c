// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * A session in the recent list, described by its last message.
 */
public interface RecentContact {

    /**
     * @return the session id: the other account or the team id
     */
    String getContactId();

    SessionTypeEnum getSessionType();

    /**
     * @return the sender of the last message
     */
    String getFromAccount();

    /**
     * @return the text of the last message
     */
    String getContent();

    MsgTypeEnum getMsgType();

    MsgAttachment getAttachment();

    int getUnreadCount();

    /**
     * @return the time of the last message
     */
    long getTime();
}
