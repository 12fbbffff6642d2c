// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Which view holder draws which message: text and tip messages by type, the others by the class of
 * their attachment (or its nearest registered superclass).
 */
public class MsgViewHolderFactory {

    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new LinkedHashMap<>();
    private static Class<? extends MsgViewHolderBase> tipMsgViewHolder;

    static {
        register(FileAttachment.class, MsgViewHolderFile.class);
    }

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        tipMsgViewHolder = viewHolder;
    }

    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.text) {
            return MsgViewHolderText.class;
        }
        if (message.getMsgType() == MsgTypeEnum.tip) {
            return tipMsgViewHolder != null ? tipMsgViewHolder : MsgViewHolderUnknown.class;
        }
        MsgAttachment attachment = message.getAttachment();
        Class<?> clazz = attachment == null ? null : attachment.getClass();
        while (clazz != null) {
            Class<? extends MsgViewHolderBase> viewHolder = viewHolders.get(clazz);
            if (viewHolder != null) {
                return viewHolder;
            }
            clazz = clazz.getSuperclass();
        }
        return MsgViewHolderUnknown.class;
    }

    /**
     * @return every view holder getViewHolderByType can return, each once
     */
    public static List<Class<? extends MsgViewHolderBase>> getAllViewHolders() {
        List<Class<? extends MsgViewHolderBase>> all = new ArrayList<>();
        all.add(MsgViewHolderText.class);
        all.add(MsgViewHolderUnknown.class);
        if (tipMsgViewHolder != null && !all.contains(tipMsgViewHolder)) {
            all.add(tipMsgViewHolder);
        }
        for (Class<? extends MsgViewHolderBase> viewHolder : viewHolders.values()) {
            if (!all.contains(viewHolder)) {
                all.add(viewHolder);
            }
        }
        return all;
    }
}
