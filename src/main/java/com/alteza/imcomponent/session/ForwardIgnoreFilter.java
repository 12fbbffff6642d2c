/*
 * Decides which messages the chat UI kit must not offer for forwarding. Three cases are blocked:
 * incoming messages whose attachment is still transferring or has failed, custom-type messages
 * that carry an attachment, and robot messages whose attachment reports it was sent by a robot.
 * One shared instance is exposed through getInstance, and SessionHelper hands it to the UI kit.
 */
package com.alteza.imcomponent.session;

import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

/**
 * 转发消息过滤器
 */

final class ForwardIgnoreFilter implements MsgForwardFilter {
    private static final ForwardIgnoreFilter INSTANCE = new ForwardIgnoreFilter();

    private ForwardIgnoreFilter() {
    }

    public static MsgForwardFilter getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean shouldIgnore(IMMessage message) {
        if (message.getDirect() == MsgDirectionEnum.In &&
                (message.getAttachStatus() == AttachStatusEnum.transferring || message.getAttachStatus() == AttachStatusEnum.fail)) {
            return true;
        }

        if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null) {
            return true;
        }

        if (message.getMsgType() == MsgTypeEnum.robot && message.getAttachment() != null) {
            // The cast assumes every robot-type attachment is a RobotAttachment; any other
            // attachment class here would throw ClassCastException.
            RobotAttachment robotAttachment = (RobotAttachment) message.getAttachment();
            if (robotAttachment != null && robotAttachment.isRobotSend()) {
                return true;
            }
        }

        return false;
    }
}
