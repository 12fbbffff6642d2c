/*
 * Forwards the WebView's progress and title callbacks straight to one WebViewController, given at
 * construction, without filtering or storing anything else.
 */
package com.alteza.gjjwebview;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Hands the page's loading progress and document title to the WebViewController.
 */
public class DefaultWebChromeClient extends WebChromeClient {

    private WebViewController mWebViewController;

    /**
     * The controller must be non-null, since both callbacks call it without a check.
     */
    public DefaultWebChromeClient(WebViewController controller) {
        mWebViewController = controller;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        mWebViewController.handleProgressChanged(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        mWebViewController.handleReceivedTitle(title);
    }
}
