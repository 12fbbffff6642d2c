// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (this package).
package com.netease.nimlib.memory;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

/**
 * The future of a call that has already finished: the callback runs as soon as it is set.
 */
public final class DoneFuture<T> implements AbortableFuture<T> {

    private final int code;
    private final T result;

    private DoneFuture(int code, T result) {
        this.code = code;
        this.result = result;
    }

    public static <T> DoneFuture<T> success(T result) {
        return new DoneFuture<>(ResponseCode.RES_SUCCESS, result);
    }

    public static <T> DoneFuture<T> failure(int code) {
        return new DoneFuture<>(code, null);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (code == ResponseCode.RES_SUCCESS) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }

    /**
     * Nothing is running any more, so nothing is abandoned.
     */
    @Override
    public boolean abort() {
        return false;
    }
}
