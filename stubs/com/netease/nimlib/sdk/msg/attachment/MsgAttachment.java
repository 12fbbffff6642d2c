// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * The attachment of a non-text message.
 */
public interface MsgAttachment extends Serializable {

    /**
     * @param send true when the JSON is sent to the other side, false when it is stored locally
     *             (local paths are stored but not sent)
     */
    String toJson(boolean send);
}
