/*
 * Runnable that reads "rsp.body" from a response Bundle and reports it to a RequestHandler
 * callback, sending a generic error when the body is absent.
 */
package com.alteza.change.biz.material.request;

import android.os.Bundle;

import java.io.Serializable;

final class ResultTask implements Runnable {
    private final Bundle bundle;
    private final RequestHandler.Callback callback;

    private ResultTask(Bundle bundle, RequestHandler.Callback callback) {
        this.bundle = bundle;
        this.callback = callback;
    }

    public static Runnable create(Bundle bundle, RequestHandler.Callback callback) {
        return new ResultTask(bundle, callback);
    }

    @Override
    public void run() {
        Serializable serializable = bundle.getSerializable("rsp.body");
        // A finished request without a body is reported as a failure rather than as
        // onSuccess(null).
        if (serializable == null) {
            callback.onError("服务器暂无数据！", ErrorCode.CODE_GENERIC);
        } else {
            // The raw callback type lets the Serializable pass unchecked to a callback typed for a
            // specific response class.
            callback.onSuccess(serializable);
        }
    }
}
