/*
 * Checked exception that carries an integer error code and an optional message for TCP upload
 * failures; both can be changed later through setters.
 */
package com.alteza.common.lib.upload;

/**
 * TCP上传异常
 */
public class TcpException extends Exception {
    private static final long SERIAL_VERSION_UID = 1L;

    private int code; // 错误码
    /**
     * Held in its own field and read through getMsg; the one-argument constructor leaves it null.
     */
    private String msg; // 错误信息

    public TcpException(int code, String msg) {
        super();
        this.code = code;
        this.msg = msg;
    }

    public TcpException(int code) {
        super();
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "TcpException [code=" + code + ", msg=" + msg + "]";
    }
}
