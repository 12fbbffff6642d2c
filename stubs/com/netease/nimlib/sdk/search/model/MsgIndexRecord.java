// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk.search.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

/**
 * The search hits in one session: how many messages matched and the newest of them.
 */
public class MsgIndexRecord implements Serializable {

    private final String query;
    private final IMMessage message;
    private final int count;

    public MsgIndexRecord(String query, IMMessage message, int count) {
        this.query = query;
        this.message = message;
        this.count = count;
    }

    /**
     * @return the text that was searched for
     */
    public String getQuery() {
        return query;
    }

    public String getSessionId() {
        return message.getSessionId();
    }

    public SessionTypeEnum getSessionType() {
        return message.getSessionType();
    }

    /**
     * @return the newest matching message
     */
    public IMMessage getMessage() {
        return message;
    }

    /**
     * @return how many messages of the session matched
     */
    public int getCount() {
        return count;
    }
}
