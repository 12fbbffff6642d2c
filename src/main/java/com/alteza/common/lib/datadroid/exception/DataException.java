/*
 * Checked failure when request data is incomplete or can't be assembled; RequestException extends
 * it, so a DataException catch also takes coded request failures.
 */
package com.alteza.common.lib.datadroid.exception;

/**
 * 请求数据不完整或无法组装
 */
public class DataException extends PacketException {

    private static final long serialVersionUID = 1L;

    public DataException() {
        super();
    }

    public DataException(String message) {
        super(message);
    }

    public DataException(Throwable cause) {
        super(cause);
    }

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
