/*
 * A coded RequestException; RequestService.notifyError turns its code and message into an error
 * result.
 */
package com.alteza.common.lib.datadroid.exception;

/**
 * 网络层返回的请求错误（连接、发送、超时、解析）
 */
public class RequestError extends RequestException {

    private static final long serialVersionUID = 1L;

    public RequestError(String message, int code) {
        super(message, code);
    }
}
