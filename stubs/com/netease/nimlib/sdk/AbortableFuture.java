// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk;

/**
 * A future whose request can be abandoned before it finishes.
 */
public interface AbortableFuture<T> extends InvocationFuture<T> {

    /**
     * @return whether the request was still running and is now abandoned
     */
    boolean abort();
}
