// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
// c_2 is the SDK's own (obfuscated) IMMessage implementation; the app's GJJIMMessage extends it.
package com.netease.nimlib.session;

import com.netease.nimlib.memory.InMemoryMsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MsgThreadOption;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.util.Map;

/**
 * A message as the SDK keeps it: every setter stores its value. What only a server could tell
 * (read receipts, acknowledgements, blacklist) reads as not set.
 */
public class c_2 implements IMMessage {

    /** The client type of this device (Android). */
    private static final int CLIENT_TYPE_ANDROID = 1;

    private String uuid;
    private String sessionId;
    private SessionTypeEnum sessionType;
    private String fromNick;
    private MsgTypeEnum msgType = MsgTypeEnum.undef;
    private int subtype;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private String content;
    private long time;
    private String fromAccount;
    private MsgAttachment attachment;
    private String attachStr;
    private AttachStatusEnum attachStatus = AttachStatusEnum.def;
    private CustomMessageConfig config;
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;
    private String pushContent;
    private Map<String, Object> pushPayload;
    private MemberPushOption memberPushOption;
    private boolean msgAck;
    private NIMAntiSpamOption antiSpamOption;
    private boolean clientAntiSpam;
    private boolean forceUploadFile;
    private long serverId;
    private Boolean checked;
    private boolean sessionUpdate = true;
    private MsgThreadOption threadOption;
    private String yidunAntiCheating;
    private String env;

    public c_2() {
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public boolean isTheSame(IMMessage message) {
        return message != null && uuid != null && uuid.equals(message.getUuid());
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public void setMsgType(MsgTypeEnum msgType) {
        this.msgType = msgType;
    }

    @Override
    public int getSubtype() {
        return subtype;
    }

    @Override
    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public void setFromAccount(String account) {
        this.fromAccount = account;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    /**
     * A custom message that holds only its attachment JSON is parsed with the parser registered in
     * MsgService, on first use.
     */
    @Override
    public MsgAttachment getAttachment() {
        if (attachment == null && msgType == MsgTypeEnum.custom && attachStr != null) {
            MsgAttachmentParser parser = InMemoryMsgService.get().getCustomAttachmentParser();
            if (parser != null) {
                attachment = parser.parse(attachStr);
            }
        }
        return attachment;
    }

    /**
     * @return the attachment's JSON as stored locally
     */
    @Override
    public String getAttachStr() {
        return attachment != null ? attachment.toJson(false) : attachStr;
    }

    public void setAttachStr(String attachStr) {
        this.attachStr = attachStr;
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    @Override
    public void setAttachStatus(AttachStatusEnum attachStatus) {
        this.attachStatus = attachStatus;
    }

    @Override
    public CustomMessageConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    /**
     * Only a server callback can add this extension.
     */
    @Override
    public String getCallbackExtension() {
        return null;
    }

    @Override
    public String getPushContent() {
        return pushContent;
    }

    @Override
    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    @Override
    public Map<String, Object> getPushPayload() {
        return pushPayload;
    }

    @Override
    public void setPushPayload(Map<String, Object> pushPayload) {
        this.pushPayload = pushPayload;
    }

    @Override
    public MemberPushOption getMemberPushOption() {
        return memberPushOption;
    }

    @Override
    public void setMemberPushOption(MemberPushOption memberPushOption) {
        this.memberPushOption = memberPushOption;
    }

    /**
     * No read receipt ever arrives without a server.
     */
    @Override
    public boolean isRemoteRead() {
        return false;
    }

    @Override
    public boolean needMsgAck() {
        return msgAck;
    }

    @Override
    public void setMsgAck() {
        this.msgAck = true;
    }

    @Override
    public boolean hasSendAck() {
        return false;
    }

    @Override
    public int getTeamMsgAckCount() {
        // Always 0 in this stub, as is the unacknowledged count below, while the NIM SDK fills
        // both counts from the server for team messages that asked for receipts.
        return 0;
    }

    @Override
    public int getTeamMsgUnAckCount() {
        return 0;
    }

    @Override
    public int getFromClientType() {
        // Every message reports the Android client type in this stub, received ones too, whereas
        // the NIM SDK reports the client type the sender used.
        return CLIENT_TYPE_ANDROID;
    }

    @Override
    public NIMAntiSpamOption getNIMAntiSpamOption() {
        return antiSpamOption;
    }

    @Override
    public void setNIMAntiSpamOption(NIMAntiSpamOption nimAntiSpamOption) {
        this.antiSpamOption = nimAntiSpamOption;
    }

    @Override
    public void setClientAntiSpam(boolean clientAntiSpam) {
        this.clientAntiSpam = clientAntiSpam;
    }

    @Override
    public void setForceUploadFile(boolean forceUploadFile) {
        this.forceUploadFile = forceUploadFile;
    }

    @Override
    public boolean isInBlackList() {
        return false;
    }

    @Override
    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    @Override
    public Boolean isChecked() {
        return checked;
    }

    @Override
    public boolean isSessionUpdate() {
        return sessionUpdate;
    }

    @Override
    public void setSessionUpdate(boolean sessionUpdate) {
        this.sessionUpdate = sessionUpdate;
    }

    @Override
    public MsgThreadOption getThreadOption() {
        return threadOption;
    }

    /**
     * Makes this message a reply in the thread of parent; null makes it a thread of its own.
     */
    @Override
    public void setThreadOption(IMMessage parent) {
        // The option built here keeps nothing of parent, so the message cannot tell which message
        // it replies to; the NIM SDK's thread option records the parent's ids.
        this.threadOption = parent == null ? null : new MsgThreadOption();
    }

    /**
     * True for a message that is no reply to another.
     */
    @Override
    public boolean isThread() {
        return threadOption == null;
    }

    @Override
    public long getQuickCommentUpdateTime() {
        return 0;
    }

    @Override
    public boolean isDeleted() {
        // Always false in this stub, where a deleted message is never marked as such, unlike the
        // NIM SDK.
        return false;
    }

    @Override
    public String getYidunAntiCheating() {
        return yidunAntiCheating;
    }

    @Override
    public void setYidunAntiCheating(String yidunAntiCheating) {
        this.yidunAntiCheating = yidunAntiCheating;
    }

    @Override
    public String getEnv() {
        return env;
    }

    @Override
    public void setEnv(String env) {
        this.env = env;
    }
}
