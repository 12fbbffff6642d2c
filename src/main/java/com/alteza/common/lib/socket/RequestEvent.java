package com.alteza.common.lib.socket;

import com.alteza.common.module.net.Result;

/**
 * 一个待发送的请求包及其回调
 */
public class RequestEvent {

    /**
     * Hears the reply to one request, matched by its sequence number.
     */
    public interface Priority {
        void onFinish(int seq, Result result);

        void onError(int seq, String errorMessage, int errorCode);
    }

    /**
     * The header's sequence number.
     */
    public int seq;

    public String cmd;

    public Priority callback;

    /**
     * elapsedRealtime when the request was handed over; later reset at each stage of sending.
     */
    public long startTime;

    public long timestamp;

    /**
     * Set when the reply arrived.
     */
    public volatile boolean responded;

    private byte[] body;

    public void setBody(byte[] body) {
        this.body = body;
    }

    /**
     * The whole packet as written to the socket.
     */
    public byte[] toBytes() {
        return body;
    }
}
