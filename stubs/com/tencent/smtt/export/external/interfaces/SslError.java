// Stand-in for the Tencent TBS (X5) SDK, which no registry serves: only the members this app calls.
// The SSL error the platform WebView reported.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
    int getPrimaryError();

    String getUrl();
}
