/*
 * Receives a task's progress as a progress/max pair, a failure with its local path and error code,
 * or a result with the local path and URL.
 */
package com.alteza.common.module.notification;

public interface StatusCallback {
    int ERROR_CANCELLED = -1;
    int ERROR_TIMEOUT = -2;
    int ERROR_ABORTED = -3;
    int HTTP_NOT_FOUND = 404;
    int HTTP_SERVER_ERROR = 500;
    int HTTP_BAD_GATEWAY = 502;

    void onProgress(long progress, long max);

    void onError(String localUri, int error);

    void onResult(String localUri, String url);
}
