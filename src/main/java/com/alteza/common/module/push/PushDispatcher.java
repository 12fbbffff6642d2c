/*
 * Handles a packet pushed over the long connection. It checks that the command is
 * access.SendOnlineNotice, decodes the body with Wire into a SendOnlineNoticeReq, and posts the
 * contained Notice through EventManager, where PMPushService picks it up. A finally block then
 * acknowledges the packet to the server with a result code in the response header: 0 on success,
 * -1 for another command, 1 for a null body and 2 when parsing throws.
 */
package com.alteza.common.module.push;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.c.a.RequestDispatcher;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.socket.PacketCodec;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.Result;
import com.alteza.common.module.net.operation.OperationHelper;
import com.alteza.common.toast.AppHelper;
import com.squareup.wire.Wire;

import gjj.access.access_api.SendOnlineNoticeReq;
import gjj.access.access_api.SendOnlineNoticeRsp;
import gjj.common.Header;
import gjj.common.HeaderType;
import gjj.push.push_comm_api.Notice;

public class PushDispatcher {
    /**
     * 分发long链接命令
     */
    public static boolean dispatch(Result resultValue) {
        Header resp_header = resultValue.getHeader();
        Logger.info("PushDispatcher dispatch header %s", PacketCodec.headerToString(resp_header));
        byte[] body = null;
        // The header's i_code seeds errorCode, but every path inside the try overwrites it before
        // the finally block reads it.
        int errorCode = resp_header.i_code;
        String errorMsg = "";
        try {
            // A null or different command is still acknowledged: the return inside try runs the
            // finally block, which replies with -1, and the method then yields false.
            if (!"access.SendOnlineNotice".equals(resp_header.str_cmd)) {
                errorCode = -1;
                errorMsg = "push cmd error";
                return false;
            }
            body = resultValue.getBody();
            if (body != null) {
                SendOnlineNoticeReq onlineNoticePkg = new Wire().parseFrom(body, SendOnlineNoticeReq.class);

                Notice notice = onlineNoticePkg.msg_notice;
                Logger.info("PushDispatcher dispatch: header[%s], notify[%s]", PacketCodec.headerToString(resp_header), notice);
                if (notice != null) {
                    // A package without a notice posts nothing but still counts as success.
                    EventManager.getInstance().sendSerializable(notice, true, false);
                }
                errorMsg = "操作成功";
                errorCode = 0;
            } else {
                errorCode = 1;
                errorMsg = "invalid package";
            }
        } catch (Exception e) {
            Logger.error(e);
            errorCode = 2;
            errorMsg = "parse package failed";
        } finally {
            // Runs on every exit from the try, so each dispatched packet gets one reply.
            sendResponse(resp_header, errorCode, errorMsg);
        }
        // Reached only when no return happened inside the try, so the result is true only for a
        // body that parsed.
        return errorCode == 0;
    }

    /**
     * 向服务器回复已收到push
     */
    private static void sendResponse(Header requestHeader, int errorCode, String errorMsg) {
        try {
            // Starts from the incoming command and sequence number so that the server can pair the
            // reply with its request, then overrides the code, the message and the header type.
            Header header = OperationHelper.buildHeader(requestHeader.str_cmd, requestHeader.ui_seq);
            Header.Builder headerBuilder = new Header.Builder(header);
            headerBuilder.i_code = errorCode;
            headerBuilder.str_msg = errorMsg;
            headerBuilder.ui_header_type = HeaderType.HEADER_TYPE_RSP.getValue();

            header = headerBuilder.build();
            // The response body is an empty SendOnlineNoticeRsp; the result travels only in the
            // header.
            SendOnlineNoticeRsp rsp = new SendOnlineNoticeRsp.Builder().build();
            byte[] sendBytes = PacketCodec.pack(header.toByteArray(), rsp.toByteArray());
            RequestDispatcher.send(AppHelper.getContext(), requestHeader.str_cmd, sendBytes, 0, null, false, false, false, false);
        } catch (PacketException e) {
            // If packing fails, the error is logged and no reply is sent.
            Logger.error(e);
        }
    }
}
