// Stand-in for the Tencent TBS (X5) SDK, which no registry serves: only the members this app calls.
// The X5 chrome client API; WebView calls it from the platform WebView's chrome client callbacks.
package com.tencent.smtt.sdk;

public class WebChromeClient {

    /**
     * newProgress runs from 0 to 100.
     */
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
