// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.memory.InMemoryAuthService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.c_2;

import java.io.File;
import java.util.UUID;

/**
 * Creates outgoing messages from the logged-in account, stamped with the current time.
 */
public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        c_2 message = create(sessionId, sessionType, MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    /**
     * @param displayName the name the receiver sees; the extension is taken from it
     */
    public static IMMessage createFileMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        c_2 message = create(sessionId, sessionType, MsgTypeEnum.file);
        FileAttachment attachment = new FileAttachment();
        attachment.setPath(file.getPath());
        attachment.setSize(file.length());
        attachment.setDisplayName(displayName);
        int dot = displayName == null ? -1 : displayName.lastIndexOf('.');
        if (dot >= 0) {
            attachment.setExtension(displayName.substring(dot + 1));
        }
        message.setAttachment(attachment);
        return message;
    }

    /**
     * A message the app draws itself: content is its preview text (may be null), attachment what
     * the app's attachment parser reads back.
     */
    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment) {
        c_2 message = create(sessionId, sessionType, MsgTypeEnum.custom);
        message.setContent(content);
        message.setAttachment(attachment);
        return message;
    }

    /**
     * A local notice shown in the session, e.g. that a message was revoked. Set its text with
     * setContent.
     */
    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return create(sessionId, sessionType, MsgTypeEnum.tip);
    }

    private static c_2 create(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        c_2 message = new c_2();
        message.setUuid(UUID.randomUUID().toString().replace("-", ""));
        message.setSessionId(sessionId);
        message.setSessionType(sessionType);
        message.setMsgType(msgType);
        message.setFromAccount(InMemoryAuthService.get().getAccount());
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.sending);
        message.setTime(System.currentTimeMillis());
        return message;
    }
}
