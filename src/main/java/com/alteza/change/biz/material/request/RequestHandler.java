/*
 * Callback-based contract for sending a request and receiving either a typed response or an error
 * message with a type.
 */
package com.alteza.change.biz.material.request;

public interface RequestHandler<P, R> {
    void request(P p, Callback<R> callback);

    interface Callback<R> {
        void onSuccess(R rsp);
        void onError(String msg, int errorType);
    }
}
