/*
 * Checked root of the request exceptions: DataException and RequestException descend from it, so a
 * catch of PacketException takes them too.
 */
package com.alteza.common.lib.datadroid.exception;

/**
 * 打包或解析协议包失败
 */
public class PacketException extends Exception {

    private static final long serialVersionUID = 1L;

    public PacketException() {
        super();
    }

    public PacketException(String message) {
        super(message);
    }

    public PacketException(Throwable cause) {
        super(cause);
    }

    public PacketException(String message, Throwable cause) {
        super(message, cause);
    }
}
