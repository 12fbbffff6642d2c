/*
 * Turns an ImCcMessage from the gjj IM API into a message object that the NIM UIKit message list
 * can show, by overriding the NIM SDK message accessors. The constructor does all the work. It
 * maps the string type, given as a name or a numeric code, to a MsgTypeEnum and builds the
 * matching attachment from the attach JSON string. It also parses the time and server id, and for
 * text and tip messages it may replace the body. Getters return these stored fields, and the
 * direction is worked out on each call from the sender and the current UIKit account. Most other
 * overridden members return fixed null, 0 or false values, and their setters do nothing.
 */
package com.netease.nim.uikit.business.session.module.list;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MsgThreadOption;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.team.model.DismissAttachment;
import com.netease.nimlib.sdk.team.model.LeaveTeamAttachment;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;
import com.netease.nimlib.session.c_2;

import gjj.im.im_api.ImCcMessage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GJJIMMessage extends c_2 {

    private static final String TAG = "GJJIMMessage";

    /**
     * Used as the message's only identity: isTheSame compares nothing else.
     */
    private String uuid; // 消息uuid
    private String sessionId;// 会话ID
    private SessionTypeEnum sessionType;// 会话类型
    private String fromNick;// 消息发送者昵称
    private MsgTypeEnum msgType;// 消息类型
    private String content;// 消息内容
    private long time;// 消息时间
    private String fromAccount;// 消息发送者
    /**
     * Set once in the constructor to transferred and changed only through setAttachStatus.
     */
    private AttachStatusEnum attachStatus;// 附件状态，如果自定义消息有附件，开发者需要根据该字段来判断当前附件的上传/下载状态，来刷新 UI
    private MsgAttachment attachment;
    private String attachStr;// 附件json string
    /**
     * Stays 0 when the source carries no server id.
     */
    private long serverId;

    /**
     * Expects a non-null msg whose str_send_time parses as a long; a non-empty str_msg_id_server
     * must parse as a long too, or the constructor throws NumberFormatException.
     */
    public GJJIMMessage(ImCcMessage msg) {
        this.uuid = msg.str_msg_id_client;
        this.sessionId = msg.str_to;
        // Every converted message is treated as a team message, and the str_to recipient becomes
        // the session id.
        this.sessionType = SessionTypeEnum.Team;
        this.fromNick = msg.str_from_nick;
        String s_msgType = msg.str_msg_type;
        this.attachStr = msg.str_attach;
        // Each type accepts its name or its numeric code, so "PICTURE" and "1" both give image.
        // The literal is on the left, so a null str_msg_type falls through to undef instead of
        // throwing.
        if ("TEXT".equals(s_msgType) || "0".equals(s_msgType)) {
            msgType = MsgTypeEnum.text;// 表示文本消息
        } else if ("PICTURE".equals(s_msgType) || "1".equals(s_msgType)) {
            msgType = MsgTypeEnum.image;// 表示图片消息
            // The SDK attachment constructors read their fields from the raw attach JSON string.
            attachment = new ImageAttachment(attachStr);
        } else if ("VIDEO".equals(s_msgType) || "3".equals(s_msgType)) {
            msgType = MsgTypeEnum.video;// 表示录像消息
            attachment = new VideoAttachment(attachStr);
        } else if ("AUDIO".equals(s_msgType) || "2".equals(s_msgType)) {
            msgType = MsgTypeEnum.audio;// 表示语音消息
            attachment = new AudioAttachment(attachStr);
        } else if ("FILE".equals(s_msgType) || "6".equals(s_msgType)) {
            msgType = MsgTypeEnum.file;// 表示普通文件消息
            attachment = new FileAttachment(attachStr);
        } else if ("NOTIFICATION".equals(s_msgType) || "5".equals(s_msgType)) {
            msgType = MsgTypeEnum.notification;// 表示通知消息
            // Notifications come in two shapes: a JSON with a "data" key, whose "id" picks a team
            // notification type, or any other JSON, which goes whole to GJJNotificationAttachment.
            // Any exception, such as malformed JSON or a missing "id", is printed, and msgType
            // stays notification with a null attachment.
            try {
                JSONObject attachJson = new JSONObject(attachStr);
                if (attachJson.has("data")) {
                    JSONObject jsonObject = attachJson.getJSONObject("data");
                    int id = attachJson.getInt("id");
                    // These seven ids share MemberChangeAttachment and differ only in
                    // NotificationType; for example id 7 gives AddTeamManager, with members parsed
                    // from the "data" object.
                    if (id == 0 || id == 1 || id == 5 || id == 6 || id == 7 || id == 8 || id == 9) {
                        MemberChangeAttachment memberChangeAttachment = new MemberChangeAttachment();
                        if (id == 0) {
                            memberChangeAttachment.setType(NotificationType.InviteMember);
                        } else if (id == 1) {
                            memberChangeAttachment.setType(NotificationType.KickMember);
                        } else if (id == 5) {
                            memberChangeAttachment.setType(NotificationType.PassTeamApply);
                        } else if (id == 6) {
                            memberChangeAttachment.setType(NotificationType.TransferOwner);
                        } else if (id == 7) {
                            memberChangeAttachment.setType(NotificationType.AddTeamManager);
                        } else if (id == 8) {
                            memberChangeAttachment.setType(NotificationType.RemoveTeamManager);
                        } else if (id == 9) {
                            memberChangeAttachment.setType(NotificationType.AcceptInvite);
                        }
                        memberChangeAttachment.parse(jsonObject);
                        attachment = memberChangeAttachment;
                    } else {
                        // Leave-team (2) and dismiss (4) attachments are not parsed from "data",
                        // while update (3) and mute (10) are. Any other id, for example 11, leaves
                        // the attachment null.
                        if (id == 2) {
                            LeaveTeamAttachment leaveTeamAttachment = new LeaveTeamAttachment();
                            leaveTeamAttachment.setType(NotificationType.LeaveTeam);
                            attachment = leaveTeamAttachment;
                        } else if (id == 3) {
                            UpdateTeamAttachment updateTeamAttachment = new UpdateTeamAttachment();
                            updateTeamAttachment.setType(NotificationType.UpdateTeam);
                            updateTeamAttachment.parse(jsonObject);
                            attachment = updateTeamAttachment;
                        } else if (id == 4) {
                            DismissAttachment dismissAttachment = new DismissAttachment();
                            dismissAttachment.setType(NotificationType.DismissTeam);
                            attachment = dismissAttachment;
                        } else if (id == 10) {
                            MuteMemberAttachment muteMemberAttachment = new MuteMemberAttachment();
                            muteMemberAttachment.setType(NotificationType.MuteTeamMember);
                            muteMemberAttachment.parse(jsonObject);
                            attachment = muteMemberAttachment;
                        }
                    }
                } else {
                    GJJNotificationAttachment gjjNotificationAttachment = new GJJNotificationAttachment();
                    gjjNotificationAttachment.parse(attachJson);
                    attachment = gjjNotificationAttachment;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("TIPS".equals(s_msgType) || "10".equals(s_msgType)) {
            msgType = MsgTypeEnum.tip;// 表示提醒消息
        } else if ("CUSTOM".equals(s_msgType) || "100".equals(s_msgType)) {
            msgType = MsgTypeEnum.custom;// 自定义消息
            // The result depends on whatever parser is registered with NimUIKitImpl; this class
            // adds no fallback if it returns null.
            attachment = NimUIKitImpl.getGjjMsgAttachmentParser().parse(attachStr);
        } else {
            // Unknown or null type strings end here, with no attachment.
            msgType = MsgTypeEnum.undef; // 未知消息类型
        }

        // Marking the attachment as transferred lets the UI treat it as already available instead
        // of waiting for a transfer.
        attachStatus = AttachStatusEnum.transferred;// 附件状态，如果自定义消息有附件，开发者需要根据该字段来判断当前附件的上传/下载状态，来刷新 UI
        this.content = msg.str_body;
        this.time = Long.parseLong(msg.str_send_time);
        this.fromAccount = msg.str_from_account;
        // TextUtils.isEmpty covers both null and "", so an absent id leaves serverId at 0 instead
        // of failing in parseLong.
        if (!TextUtils.isEmpty(msg.str_msg_id_server)) {
            serverId = Long.parseLong(msg.str_msg_id_server);
        }

        // This runs after content is set from str_body, so a "msg" field in the attach JSON
        // overrides the body. For example, a text message with attach {"msg":"hi"} shows "hi".
        // Invalid JSON is printed and the body is kept.
        if (!TextUtils.isEmpty(attachStr) && (msgType == MsgTypeEnum.text || msgType == MsgTypeEnum.tip)) {
            try {
                JSONObject attachJson = new JSONObject(attachStr);
                if (attachJson.has("msg")) {
                    content = attachJson.getString("msg");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (msgType == MsgTypeEnum.audio) {
            // Requests the audio attachment download from the NIM MsgService as soon as the
            // message is built, passing this object. Construction therefore relies on the NIM SDK
            // service being reachable at that moment.
            NIMClient.getService(MsgService.class).downloadAttachment(this, true);
        }
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public boolean isTheSame(IMMessage imMessage) {
        // Matches by uuid alone and calls equals on the other message's uuid, so that uuid must be
        // non-null.
        return imMessage.getUuid().equals(uuid);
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
        // The subtype is always 0, and setSubtype below discards its argument.
        return 0;
    }

    @Override
    public void setSubtype(int subtype) {

    }

    @Override
    public MsgStatusEnum getStatus() {
        // Status is always read, and setStatus ignores updates, so these messages never show
        // sending or failed states.
        return MsgStatusEnum.read;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {

    }

    /**
     * Ignored: the direction is derived in getDirect, not stored.
     */
    @Override
    public void setDirect(MsgDirectionEnum direction) {

    }

    @Override
    public MsgDirectionEnum getDirect() {
        // Out when the sender equals the logged-in UIKit account, otherwise In. It calls equals on
        // fromAccount, so fromAccount must be non-null.
        if (fromAccount.equals(NimUIKit.getAccount())) {
            return MsgDirectionEnum.Out;
        } else {
            return MsgDirectionEnum.In;
        }
    }

    /**
     * This can overwrite the text that the constructor took from the attach "msg" field.
     */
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

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    /**
     * Returns the raw string as received, even when the constructor failed to build an attachment
     * from it.
     */
    @Override
    public String getAttachStr() {
        return attachStr;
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
        // No config is kept, so callers reading message config must handle null.
        return null;
    }

    @Override
    public void setConfig(CustomMessageConfig config) {

    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        // Extensions are null rather than empty maps; callers must check before iterating.
        return null;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {

    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return null;
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {

    }

    @Override
    public String getCallbackExtension() {
        // No callback extension or push content is kept for converted messages.
        return null;
    }

    @Override
    public String getPushContent() {
        return null;
    }

    @Override
    public void setPushContent(String pushContent) {

    }

    @Override
    public Map<String, Object> getPushPayload() {
        return null;
    }

    @Override
    public void setPushPayload(Map<String, Object> payload) {

    }

    @Override
    public MemberPushOption getMemberPushOption() {
        return null;
    }

    @Override
    public void setMemberPushOption(MemberPushOption memberPushOption) {

    }

    /**
     * Read receipts and acks always report false or 0, so no receipt UI is driven by these
     * messages.
     */
    @Override
    public boolean isRemoteRead() {
        return false;
    }

    @Override
    public boolean needMsgAck() {
        return false;
    }

    @Override
    public void setMsgAck() {

    }

    @Override
    public boolean hasSendAck() {
        return false;
    }

    @Override
    public int getTeamMsgAckCount() {
        return 0;
    }

    @Override
    public int getTeamMsgUnAckCount() {
        return 0;
    }

    @Override
    public int getFromClientType() {
        // Returns 0 as the sender's client type.
        return 0;
    }

    @Override
    public NIMAntiSpamOption getNIMAntiSpamOption() {
        // Anti-spam, blacklist and forced-upload options are not tracked; their setters are empty.
        return null;
    }

    @Override
    public void setNIMAntiSpamOption(NIMAntiSpamOption nimAntiSpamOption) {

    }

    @Override
    public void setClientAntiSpam(boolean clientAntiSpam) {

    }

    @Override
    public void setForceUploadFile(boolean forceUploadFile) {

    }

    @Override
    public boolean isInBlackList() {
        return false;
    }

    @Override
    public long getServerId() {
        // Returns 0 when the constructor found an empty or missing str_msg_id_server.
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    @Override
    public void setChecked(Boolean isChecked) {

    }

    @Override
    public Boolean isChecked() {
        // Returns a null Boolean, so unboxing it directly to boolean throws NullPointerException.
        return null;
    }

    @Override
    public boolean isSessionUpdate() {
        // Never reports a session update, and the setter below ignores its argument.
        return false;
    }

    @Override
    public void setSessionUpdate(boolean updated) {

    }

    @Override
    public MsgThreadOption getThreadOption() {
        // No thread data is kept, so isThread is false and the thread option is null.
        return null;
    }

    @Override
    public void setThreadOption(IMMessage imMessage) {

    }

    @Override
    public boolean isThread() {
        return false;
    }

    @Override
    public long getQuickCommentUpdateTime() {
        // Quick-comment time is always 0, and the message is never reported deleted.
        return 0;
    }

    @Override
    public boolean isDeleted() {
        return false;
    }

    @Override
    public String getYidunAntiCheating() {
        // These string properties are not stored; getters return null and setters discard their
        // input.
        return null;
    }

    @Override
    public void setYidunAntiCheating(String s) {

    }

    @Override
    public String getEnv() {
        return null;
    }

    @Override
    public void setEnv(String s) {

    }
}
