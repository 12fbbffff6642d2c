/*
 * Variant of the request contract whose success callback also receives a tag identifying the
 * response.
 */
package com.alteza.change.biz.material.request;

public interface TaggedRequestHandler<P, R> {
    void request(P p, Callback<R> callback);

    interface Callback<R> {
        void onSuccess(R rsp, String tag);

        void onError(String msg, int errorType);
    }
}
