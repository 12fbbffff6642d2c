// Stand-in for the Tencent TBS (X5) SDK, which no registry serves: only the members this app calls.
package com.tencent.smtt.sdk;

/**
 * Receives one value from the SDK.
 */
public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
