/*
 * Numeric codes passed to Callback.onError to classify load failures.
 */
package com.alteza.change.biz.material.request;

public class ErrorCode {

    public static final int CODE_GENERIC = 1001;
    public static final int CODE_NETWORK = 1002;
    public static final int CODE_TIMEOUT = 1003;

}
