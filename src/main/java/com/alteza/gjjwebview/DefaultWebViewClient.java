/*
 * Routes WebView load events to a WebViewController, so that page start, finish, errors and
 * allowed navigations update its URL and views. tel: links open a call prompt instead of loading,
 * and any SSL error cancels the load.
 */
package com.alteza.gjjwebview;

import android.graphics.Bitmap;

import com.alteza.common.lib.d.NetworkMonitor;
import com.alteza.common.module.log.Logger;
import com.alteza.gjjwebview.util.WebUtil;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class DefaultWebViewClient extends WebViewClient {

    private WebViewController mWebViewController;

    public DefaultWebViewClient(WebViewController controller) {
        mWebViewController = controller;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean result = false;

        // Example: tel:12345 yields 12345; returning true stops the load, and the controller never
        // sees this URL.
        if (url.startsWith("tel:")) {
            String phone = url.replace("tel:", "");
            WebUtil.askForMakeCall(view.getContext(), phone);
            result = true;
        } else {
            result = super.shouldOverrideUrlLoading(view, url);
            // The controller records the URL only when result is false, meaning the WebView loads
            // it itself.
            mWebViewController.handleOverrideUrlLoading(result, url);
        }
        return result;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        mWebViewController.handlePageFinished();

        // After each finished page, the page-side GJJJB_onReadyCallback is invoked.
        view.loadUrl("javascript:GJJJB_onReadyCallback();");

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Logger.d("***** WebView errorCode=" + errorCode + "  description=" + description);
        // Picks one tip string when the network is available and another when it is not.
        if (NetworkMonitor.getInstance().isNetworkAvailable()) {
            mWebViewController.handleReceivedError("\u6682\u65e0\u6570\u636e");
        } else {
            mWebViewController.handleReceivedError("\u7f51\u7edc\u9519\u8bef");
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Logger.d("***** WebView onReceivedSslError");
        handler.cancel();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mWebViewController.handlePageStarted(url);
    }
}
