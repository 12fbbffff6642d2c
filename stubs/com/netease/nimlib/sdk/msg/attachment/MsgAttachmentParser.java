// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * Turns the attachment JSON of a custom message back into an attachment.
 */
public interface MsgAttachmentParser extends Serializable {

    MsgAttachment parse(String attach);
}
