/*
 * Runnable that reads "rsp.body" from a response Bundle and passes it, together with the request
 * tag, to a TaggedRequestHandler callback.
 */
package com.alteza.change.biz.material.request;

import android.os.Bundle;

import java.io.Serializable;

final class TaggedResultTask implements Runnable {
    private final Bundle bundle;
    private final TaggedRequestHandler.Callback callback;
    private final String tag;

    private TaggedResultTask(Bundle bundle, TaggedRequestHandler.Callback callback, String tag) {
        this.bundle = bundle;
        this.callback = callback;
        this.tag = tag;
    }

    public static Runnable create(Bundle bundle, TaggedRequestHandler.Callback callback, String tag) {
        return new TaggedResultTask(bundle, callback, tag);
    }

    @Override
    public void run() {
        Serializable serializable = bundle.getSerializable("rsp.body");
        // The body goes to onSuccess even when it is null, so callbacks must handle a missing body
        // themselves.
        callback.onSuccess(serializable, tag);
    }
}
