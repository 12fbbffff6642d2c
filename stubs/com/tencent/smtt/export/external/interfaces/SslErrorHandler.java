// Stand-in for the Tencent TBS (X5) SDK, which no registry serves: only the members this app calls.
// Answers the platform WebView's SSL error: go on loading or stop.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
