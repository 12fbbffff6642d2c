// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.api.model;

/**
 * Result of a kit request.
 */
public interface SimpleCallback<T> {

    /**
     * @param success whether the request succeeded
     * @param result  the result, null on failure
     * @param code    200 on success, else the SDK's error code
     */
    void onResult(boolean success, T result, int code);
}
