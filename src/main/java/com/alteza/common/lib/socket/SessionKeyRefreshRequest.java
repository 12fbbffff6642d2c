/*
 * Requests a new session key from the server and stores it in the current user. The sequence
 * number is fixed at construction, so send and the later onFinish use the same value, and a reply
 * with any other callbackId is ignored. On success the reply body is decoded with Wire, and its
 * signature's expiry and key replace those of the stored user. On the listed business error codes
 * the failure is written to the app log and, for a logged-in user, shown as a prompt; onError does
 * nothing.
 */
package com.alteza.common.lib.socket;

import android.text.TextUtils;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.c.a.RequestDispatcher;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.parcel.PromptEvent;
import com.alteza.common.module.applog.AppLogManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.Result;
import com.alteza.common.module.net.operation.OperationHelper;
import com.alteza.common.module.user.UserInfo2;
import com.alteza.common.toast.AppHelper;

import gjj.common.Header;
import gjj.common.Signature;
import gjj.monitor.monitor_api.AppLogLevel;
import gjj.session.session_api.RefreshSessionKeyRsp;

import com.squareup.wire.Wire;

import java.io.IOException;

public class SessionKeyRefreshRequest implements RequestEvent.Priority {
    private int seqNum;

    public SessionKeyRefreshRequest() {
        this.seqNum = PacketCodec.nextSeq();
    }

    public void send() {
        UserInfo2 userInfo = AppHelper.getNetHandler().getUser();
        // Without a user or an auth token no request is sent, so a client with no key never asks
        // for a refresh.
        if (userInfo == null || TextUtils.isEmpty(userInfo.authToken)) {
            Logger.info("RefreshSign#send no skey, return", new Object[0]);
            return;
        }

        Logger.info("RefreshSign#send request");
        try {
            Header header = OperationHelper.buildHeader("session.RefreshSessionKey", this.seqNum);
            byte[] packet = PacketCodec.pack(header.toByteArray(), null);
            // The command string must match the one checked in onFinish, which ignores replies for
            // any other command.
            RequestDispatcher.send(AppHelper.getContext(), "session.RefreshSessionKey", packet, this.seqNum, this, false, false, false, false);
        } catch (PacketException e) {
            Logger.error(e);
        }

    }

    @Override
    public void onFinish(int callbackId, Result result) {
        Logger.info("RefreshSign#onFinish callbackId[%s]", callbackId);
        if (this.seqNum == callbackId && result != null) {
            final Header header = result.getHeader();
            if (header != null) {
                Logger.info("RefreshSign#onFinish: cmd[%s], sequenceNum[%s], code[%s], errInfo[%s]", header.str_cmd, callbackId, header.i_code, header.str_msg);
                if ("session.RefreshSessionKey".equals(header.str_cmd)) {
                    // Code 0 is success, and the listed codes produce a log record and a prompt;
                    // any other code falls through the switch and is ignored.
                    switch (header.i_code) {
                        case 0:
                            byte[] respBody = result.getBody();
                            if (respBody != null) {
                                parseResultBody(respBody);
                            }
                            break;

                        case 208000:
                        case 200101:
                        case 200102:
                        case 208002:
                        case 208003:
                        case 208001:
                            final String title = "接口失败:" + "(tid=" + header.str_tid + "，cmd=" + header.str_cmd + ")";
                            final String message = "业务失败，错误码 = " + header.i_code + "，错误信息 = " + header.str_msg + "，用户提示 = " + header.str_prompt;
                            AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_INFO.getValue(), title, message);
                            // The log record is written in every listed case, but the prompt
                            // event, carrying the header's str_prompt, is sent only when the user
                            // is logged in.
                            boolean needToast = AppHelper.getNetHandler().isLoggedIn();
                            if (needToast) {
                                final PromptEvent promptEvent = new PromptEvent(header.str_prompt);
                                EventManager.getInstance().sendParcelableWithFlags(promptEvent, true, false);
                            }
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onError(int callbackId, String errorMsg, int errorCode) {
    }

    /**
     * 解析返回包体，用于更新
     */
    protected void parseResultBody(byte[] body) {
        try {
            Wire wire = new Wire();
            RefreshSessionKeyRsp refreshSessionKeyRsp = wire.parseFrom(body, RefreshSessionKeyRsp.class);
            Signature signature = refreshSessionKeyRsp.msg_signature;
            if (signature != null) {
                UserInfo2 currentUser = AppHelper.getNetHandler().getUser();
                // Works on a copy of the current user and hands that copy to setUser; with no
                // current user nothing is updated.
                UserInfo2 userInfo2 = currentUser != null ? currentUser.copy() : null;
                Logger.info("RefreshSign#parseResultBody before refresh %s", userInfo2);
                if (userInfo2 != null) {
                    // Both fields come from the same signature, which keeps the expiry paired with
                    // the key it belongs to.
                    userInfo2.expireTime = signature.ui_expire_time;
                    userInfo2.authToken = signature.str_skey;
                    AppHelper.getNetHandler().setUser(userInfo2, false);
                    Logger.info("RefreshSign#parseResultBody after refresh %s", userInfo2);
                }
            }

        } catch (IOException e) {
            // A body that Wire cannot decode is logged and leaves the user unchanged.
            Logger.error(e);
        }
    }
}
