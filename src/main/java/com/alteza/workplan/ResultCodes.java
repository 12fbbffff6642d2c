/*
 * Integer result codes; UploadTask reports 1002 for an upload failure and 1003 when the server
 * supplies a prompt.
 */
package com.alteza.workplan;

/**
 * 常量数据
 */
public class ResultCodes {

    public static final int CODE_1001 = 1001;

    /**
     * 上传失败
     */
    public static final int ERROR_CODE_UPLOAD = 1002;

    /**
     * 服务器提示
     */
    public static final int ERROR_CODE_PROMPT = 1003;

    public static final int CODE_1004 = 1004;
}
