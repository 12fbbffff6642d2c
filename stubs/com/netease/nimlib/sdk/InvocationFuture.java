// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk;

/**
 * The pending result of a service call. The in-memory services finish every call before they
 * return, so the callback runs at once, on the thread that sets it.
 */
public interface InvocationFuture<T> {

    void setCallback(RequestCallback<T> callback);
}
