/*
 * Sends a heartbeat request that has no body. A header for the session.Heartbeat command is built
 * under a fresh sequence number, packed by PacketCodec and passed to RequestDispatcher with this
 * object as the callback, and both callbacks only log.
 */
package com.alteza.common.lib.socket;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.c.a.RequestDispatcher;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.Result;
import com.alteza.common.module.net.operation.OperationHelper;
import com.alteza.common.toast.AppHelper;

import gjj.common.Header;

public class HeartbeatRequest implements RequestEvent.Priority {

    /**
     * 发送自定义心跳
     */
    public void send() {
        Logger.debug("Request# send CustomHeartBeat ", new Object[0]);
        // Each send takes a new number from the shared counter, and the same number goes into the
        // header and to the dispatcher.
        int seqNum = PacketCodec.nextSeq();
        try {
            Header header = OperationHelper.buildHeader("session.Heartbeat", seqNum);
            byte[] packet = PacketCodec.pack(header.toByteArray(), null);
            RequestDispatcher.send(AppHelper.getContext(), "session.Heartbeat", packet, seqNum, this, false, false, false, false);
        } catch (PacketException e) {
            Logger.error(e);
        }

    }

    @Override
    public void onFinish(int callbackId, Result result) {
        Logger.debug("Request# send CustomHeartBeat onFinish", new Object[0]);
    }

    @Override
    public void onError(int callbackId, String errMsg, int code) {
        Logger.debug("Request# send CustomHeartBeat onError", new Object[0]);
    }
}
