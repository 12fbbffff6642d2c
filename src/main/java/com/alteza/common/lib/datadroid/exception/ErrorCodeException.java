/*
 * A RequestException whose message and error code are both given by the caller.
 */
package com.alteza.common.lib.datadroid.exception;

/**
 * 没有回包头时，以错误码表示的失败
 */
public class ErrorCodeException extends RequestException {

    private static final long serialVersionUID = 1L;

    public ErrorCodeException(String message, int code) {
        super(message, code);
    }
}
