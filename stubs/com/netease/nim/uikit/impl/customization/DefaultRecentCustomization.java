// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.impl.customization;

import android.text.TextUtils;

import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * The preview texts of the recent list: the text of text messages, a bracketed label for others.
 */
public class DefaultRecentCustomization implements RecentCustomization {

    @Override
    public String getDefaultDigest(RecentContact recent) {
        return getDigest(recent.getMsgType(), recent.getContent());
    }

    /**
     * The preview of a message of type msgType with the given content.
     */
    public static String getDigest(MsgTypeEnum msgType, String content) {
        if (msgType == null) {
            return "";
        }
        switch (msgType) {
            case text:
                return content == null ? "" : content;
            case image:
                return "[图片]";
            case video:
                return "[视频]";
            case audio:
                return "[语音消息]";
            case file:
                return "[文件]";
            case tip:
                return TextUtils.isEmpty(content) ? "[提醒消息]" : content;
            case notification:
                return "[通知消息]";
            case robot:
                return "[机器人消息]";
            default:
                return "[自定义消息]";
        }
    }
}
