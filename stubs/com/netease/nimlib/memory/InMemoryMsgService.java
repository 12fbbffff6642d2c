// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (this package).
package com.netease.nimlib.memory;

import android.net.Uri;
import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The sessions and their messages. Sending stores the message in its session; an attachment file
 * is "uploaded" by giving it a file: url to the local file, which is where downloads fetch it from.
 * Without a server no message arrives from others and none is revoked, so the receive observers
 * hear only of messages saved with notify, and the revoke observers of nothing.
 */
public final class InMemoryMsgService implements MsgService, MsgServiceObserve {

    private static final InMemoryMsgService INSTANCE = new InMemoryMsgService();

    private final Map<String, List<IMMessage>> sessions = new HashMap<>();
    private final Map<String, RecentContactImpl> recents = new HashMap<>();
    private final Observers<List<IMMessage>> receiveObservers = new Observers<>();
    private final Observers<List<RecentContact>> recentObservers = new Observers<>();
    private final Observers<IMMessage> statusObservers = new Observers<>();
    private final Observers<RevokeMsgNotification> revokeObservers = new Observers<>();
    private String chattingAccount = MSG_CHATTING_ACCOUNT_NONE;
    private SessionTypeEnum chattingType = SessionTypeEnum.None;
    private MsgAttachmentParser customParser;

    private InMemoryMsgService() {
    }

    public static InMemoryMsgService get() {
        return INSTANCE;
    }

    public MsgAttachmentParser getCustomAttachmentParser() {
        return customParser;
    }

    private static String keyOf(String sessionId, SessionTypeEnum sessionType) {
        return sessionType + "/" + sessionId;
    }

    /**
     * The resend flag is ignored in this stub, so a resent message goes through the same path as a
     * first send. The NIM SDK uses this flag to mark that a message which failed earlier is being
     * sent again.
     */
    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.sending);
        boolean uploaded = true;
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof FileAttachment) {
            uploaded = upload((FileAttachment) attachment);
            message.setAttachStatus(uploaded ? AttachStatusEnum.transferred : AttachStatusEnum.fail);
        }
        message.setStatus(uploaded ? MsgStatusEnum.success : MsgStatusEnum.fail);
        RecentContact recent = store(message);
        statusObservers.notify(message);
        recentObservers.notify(Collections.singletonList(recent));
        return uploaded ? DoneFuture.<Void>success(null) : DoneFuture.<Void>failure(ResponseCode.RES_ENONEXIST);
    }

    /**
     * Gives a local file its download url. Fails when the file is gone.
     */
    private static boolean upload(FileAttachment attachment) {
        if (!TextUtils.isEmpty(attachment.getUrl())) {
            return true;
        }
        if (TextUtils.isEmpty(attachment.getPath()) || !new File(attachment.getPath()).exists()) {
            return false;
        }
        attachment.setUrl(Uri.fromFile(new File(attachment.getPath())).toString());
        return true;
    }

    /**
     * Adds the message to its session unless it is there already, and updates the recent contact
     * (and, in a team, the members). A received message counts as unread unless its session is
     * open.
     */
    private RecentContactImpl store(IMMessage message) {
        String key = keyOf(message.getSessionId(), message.getSessionType());
        RecentContactImpl recent;
        synchronized (this) {
            List<IMMessage> messages = sessions.get(key);
            if (messages == null) {
                messages = new ArrayList<>();
                sessions.put(key, messages);
            }
            boolean known = false;
            for (IMMessage stored : messages) {
                if (stored.isTheSame(message)) {
                    known = true;
                    break;
                }
            }
            if (!known) {
                messages.add(message);
            }
            recent = recents.get(key);
            if (recent == null) {
                recent = new RecentContactImpl(message.getSessionId(), message.getSessionType());
                recents.put(key, recent);
            }
            if (message.getTime() >= recent.time) {
                recent.update(message);
            }
            if (!known && message.getDirect() == MsgDirectionEnum.In && !isChatting(key)) {
                recent.unreadCount++;
            }
        }
        InMemoryUserService.get().meet(message.getFromAccount());
        // Only members write in a team, so the sender is one.
        if (message.getSessionType() == SessionTypeEnum.Team) {
            InMemoryTeamService.get().addMember(message.getSessionId(), message.getFromAccount());
        }
        return recent;
    }

    private boolean isChatting(String key) {
        return chattingAccount != null && keyOf(chattingAccount, chattingType).equals(key);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        RecentContact recent = store(message);
        recentObservers.notify(Collections.singletonList(recent));
        if (notify) {
            receiveObservers.notify(Collections.singletonList(message));
        }
        return DoneFuture.success(null);
    }

    @Override
    public synchronized InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType,
                                                                           long offset, int limit) {
        List<IMMessage> messages = sessions.get(keyOf(account, sessionType));
        List<IMMessage> result = new ArrayList<>();
        if (messages != null) {
            int end = (int) Math.max(0, messages.size() - offset);
            int start = Math.max(0, end - limit);
            result.addAll(messages.subList(start, end));
        }
        return DoneFuture.success(result);
    }

    @Override
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> result = new ArrayList<RecentContact>(recents.values());
        Collections.sort(result, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact left, RecentContact right) {
                return Long.compare(right.getTime(), left.getTime());
            }
        });
        return result;
    }

    @Override
    public synchronized List<MsgIndexRecord> searchAllSessionBlock(String query, int limit) {
        List<MsgIndexRecord> records = new ArrayList<>();
        if (TextUtils.isEmpty(query)) {
            return records;
        }
        String needle = query.toLowerCase(Locale.getDefault());
        for (List<IMMessage> messages : sessions.values()) {
            IMMessage newest = null;
            int count = 0;
            for (IMMessage message : messages) {
                if (matches(message, needle)) {
                    count++;
                    if (newest == null || message.getTime() >= newest.getTime()) {
                        newest = message;
                    }
                }
            }
            if (newest != null) {
                records.add(new MsgIndexRecord(query, newest, count));
            }
        }
        sortNewestFirst(records);
        return limit > 0 && records.size() > limit ? new ArrayList<>(records.subList(0, limit)) : records;
    }

    @Override
    public synchronized List<MsgIndexRecord> searchSessionBlock(String query, SessionTypeEnum sessionType, String sessionId) {
        List<MsgIndexRecord> records = new ArrayList<>();
        List<IMMessage> messages = sessions.get(keyOf(sessionId, sessionType));
        if (TextUtils.isEmpty(query) || messages == null) {
            return records;
        }
        String needle = query.toLowerCase(Locale.getDefault());
        for (IMMessage message : messages) {
            if (matches(message, needle)) {
                records.add(new MsgIndexRecord(query, message, 1));
            }
        }
        sortNewestFirst(records);
        return records;
    }

    /**
     * @param needle the query, lower case
     * @return true for a text message whose content holds the query
     */
    private static boolean matches(IMMessage message, String needle) {
        String content = message.getContent();
        return message.getMsgType() == MsgTypeEnum.text && content != null
                && content.toLowerCase(Locale.getDefault()).contains(needle);
    }

    private static void sortNewestFirst(List<MsgIndexRecord> records) {
        Collections.sort(records, new Comparator<MsgIndexRecord>() {
            @Override
            public int compare(MsgIndexRecord left, MsgIndexRecord right) {
                return Long.compare(right.getMessage().getTime(), left.getMessage().getTime());
            }
        });
    }

    @Override
    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (RecentContactImpl recent : recents.values()) {
            total += recent.unreadCount;
        }
        return total;
    }

    private void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        RecentContactImpl recent;
        synchronized (this) {
            recent = recents.get(keyOf(account, sessionType));
            if (recent == null || recent.unreadCount == 0) {
                return;
            }
            recent.unreadCount = 0;
        }
        recentObservers.notify(Collections.<RecentContact>singletonList(recent));
    }

    @Override
    public void clearAllUnreadCount() {
        List<RecentContact> changed = new ArrayList<>();
        synchronized (this) {
            for (RecentContactImpl recent : recents.values()) {
                if (recent.unreadCount > 0) {
                    recent.unreadCount = 0;
                    changed.add(recent);
                }
            }
        }
        if (!changed.isEmpty()) {
            recentObservers.notify(changed);
        }
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        synchronized (this) {
            chattingAccount = account;
            chattingType = sessionType;
        }
        if (account != null && !MSG_CHATTING_ACCOUNT_ALL.equals(account)) {
            clearUnreadCount(account, sessionType);
        }
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        customParser = parser;
    }

    /**
     * The file is found at the attachment's path, or at its url when that names a local file.
     */
    @Override
    public AbortableFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
        // The thumb flag is ignored in this stub, which always resolves the main file. In the NIM
        // SDK, a true thumb fetches the thumbnail instead of the original.
        MsgAttachment attachment = message.getAttachment();
        if (!(attachment instanceof FileAttachment)) {
            return DoneFuture.failure(ResponseCode.RES_ENONEXIST);
        }
        FileAttachment file = (FileAttachment) attachment;
        String path = file.getPath();
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            Uri url = file.getUrl() == null ? null : Uri.parse(file.getUrl());
            path = url != null && "file".equals(url.getScheme()) && url.getPath() != null
                    && new File(url.getPath()).exists() ? url.getPath() : null;
        }
        if (path != null) {
            file.setPath(path);
        }
        message.setAttachStatus(path != null ? AttachStatusEnum.transferred : AttachStatusEnum.fail);
        statusObservers.notify(message);
        return path != null ? DoneFuture.<Void>success(null) : DoneFuture.<Void>failure(ResponseCode.RES_ENONEXIST);
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        receiveObservers.register(observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        recentObservers.register(observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        statusObservers.register(observer, register);
    }

    @Override
    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        revokeObservers.register(observer, register);
    }

    private static final class RecentContactImpl implements RecentContact {

        private final String contactId;
        private final SessionTypeEnum sessionType;
        private String fromAccount;
        private String content;
        private MsgTypeEnum msgType;
        private MsgAttachment attachment;
        private long time;
        private int unreadCount;

        RecentContactImpl(String contactId, SessionTypeEnum sessionType) {
            this.contactId = contactId;
            this.sessionType = sessionType;
        }

        void update(IMMessage message) {
            fromAccount = message.getFromAccount();
            content = message.getContent();
            msgType = message.getMsgType();
            attachment = message.getAttachment();
            time = message.getTime();
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getFromAccount() {
            return fromAccount;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return msgType;
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachment;
        }

        @Override
        public int getUnreadCount() {
            return unreadCount;
        }

        @Override
        public long getTime() {
            return time;
        }
    }
}
