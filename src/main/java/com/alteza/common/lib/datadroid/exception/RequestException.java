/*
 * Checked failure with an int code, which RequestService.sendException puts under the error code
 * key; without a code it takes ApiConstants' unknown-error code.
 */
package com.alteza.common.lib.datadroid.exception;

import com.alteza.common.module.net.request.ApiConstants;

/**
 * 请求执行失败，带错误码
 */
public class RequestException extends DataException {

    private static final long serialVersionUID = 1L;

    private final int code;

    public RequestException(String message) {
        this(message, ApiConstants.ErrorCode.ERROR_UNKNOWN.getCode());
    }

    public RequestException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
