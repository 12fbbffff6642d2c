// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk;

/**
 * Result of an asynchronous request: exactly one of the three methods is called.
 */
public interface RequestCallback<T> {

    void onSuccess(T param);

    /**
     * @param code the error code, e.g. 302 for a wrong account or token, 408 for a timeout
     */
    void onFailed(int code);

    void onException(Throwable exception);
}
