// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;

import java.util.List;

/**
 * Sending, storing and querying messages and the recent session list.
 */
public interface MsgService {

    /**
     * For setChattingAccount: the user is on the session list, so no notification is posted; the
     * messages still count as unread.
     */
    String MSG_CHATTING_ACCOUNT_ALL = "all";

    /** For setChattingAccount: no session is open. */
    String MSG_CHATTING_ACCOUNT_NONE = null;

    /**
     * Sends the message: it joins its session and the recent list, and the status and recent
     * contact observers hear of it.
     *
     * @param resend true to send again a message already in its session
     */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /**
     * Adds a message to its session without sending it.
     *
     * @param notify true to announce it to the receive observers as well
     */
    InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify);

    /**
     * Messages of a session, oldest first.
     *
     * @param offset how many of the newest messages to skip
     * @param limit  the most messages to return
     */
    InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType, long offset, int limit);

    /**
     * @return the sessions, the one with the newest message first
     */
    List<RecentContact> queryRecentContactsBlock();

    /**
     * Searches the text of every session's messages, ignoring case.
     *
     * @return one record per session with a match, the newest match first
     */
    List<MsgIndexRecord> searchAllSessionBlock(String query, int limit);

    /**
     * Searches the text of one session's messages, ignoring case.
     *
     * @return one record per matching message, the newest first
     */
    List<MsgIndexRecord> searchSessionBlock(String query, SessionTypeEnum sessionType, String sessionId);

    int getTotalUnreadCount();

    void clearAllUnreadCount();

    /**
     * Names the session the user has open: its messages do not count as unread.
     *
     * @param account the session id, MSG_CHATTING_ACCOUNT_ALL or MSG_CHATTING_ACCOUNT_NONE
     */
    void setChattingAccount(String account, SessionTypeEnum sessionType);

    /**
     * Sets the parser that turns the JSON of custom messages back into attachments.
     */
    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    /**
     * Fetches the file of a file, image, audio or video message. The message's attach status
     * becomes transferred or fail, and the status observers hear of it.
     *
     * @param thumb true for the thumbnail of an image or video only
     */
    AbortableFuture<Void> downloadAttachment(IMMessage message, boolean thumb);
}
