// Stand-in for the Tencent TBS (X5) SDK, which no registry serves: only the members this app calls.
// The X5 kernel is not rebuilt: the page is shown by the platform's android.webkit.WebView, which this
// layout holds; settings and calls are handed on to it and its callbacks reach the X5 clients.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class WebView extends FrameLayout {

    private final PlatformWebView mWebView;
    private final WebSettings mSettings;
    private WebViewClient mWebViewClient;
    private WebChromeClient mWebChromeClient;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mWebView = new PlatformWebView(context);
        mSettings = new WebSettings(mWebView.getSettings());
        mWebView.setWebViewClient(new ForwardingWebViewClient());
        mWebView.setWebChromeClient(new ForwardingWebChromeClient());
        addView(mWebView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public WebSettings getSettings() {
        return mSettings;
    }

    public void setWebViewClient(WebViewClient client) {
        mWebViewClient = client;
    }

    public void setWebChromeClient(WebChromeClient client) {
        mWebChromeClient = client;
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    public String getUrl() {
        return mWebView.getUrl();
    }

    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public void goBack() {
        mWebView.goBack();
    }

    public void stopLoading() {
        mWebView.stopLoading();
    }

    public void clearCache(boolean includeDiskFiles) {
        mWebView.clearCache(includeDiskFiles);
    }

    public void clearHistory() {
        mWebView.clearHistory();
    }

    public void destroy() {
        mWebView.destroy();
    }

    public void addJavascriptInterface(Object object, String name) {
        mWebView.addJavascriptInterface(object, name);
    }

    public void removeJavascriptInterface(String name) {
        mWebView.removeJavascriptInterface(name);
    }

    /**
     * The view that draws the page.
     */
    public View getView() {
        return mWebView;
    }

    /**
     * How far the page is scrolled down, in pixels.
     */
    public int getWebScrollY() {
        return mWebView.getScrollY();
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        if (mWebView != null) {
            mWebView.setBackgroundColor(color);
        }
    }

    @Override
    public void setHorizontalScrollBarEnabled(boolean enabled) {
        super.setHorizontalScrollBarEnabled(enabled);
        if (mWebView != null) {
            mWebView.setHorizontalScrollBarEnabled(enabled);
        }
    }

    @Override
    public void setScrollbarFadingEnabled(boolean enabled) {
        super.setScrollbarFadingEnabled(enabled);
        if (mWebView != null) {
            mWebView.setScrollbarFadingEnabled(enabled);
        }
    }

    @Override
    public void setScrollBarStyle(int style) {
        super.setScrollBarStyle(style);
        if (mWebView != null) {
            mWebView.setScrollBarStyle(style);
        }
    }

    /**
     * The page scrolls inside the platform view; its scroll changes are reported as this view's.
     */
    private class PlatformWebView extends android.webkit.WebView {
        PlatformWebView(Context context) {
            super(context);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            WebView.this.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * Only these five callbacks reach the X5 client in this stub; every other platform callback,
     * such as shouldInterceptRequest or onReceivedHttpError, keeps the platform's default, whereas
     * the X5 SDK's WebViewClient declares and receives more of them.
     */
    private class ForwardingWebViewClient extends android.webkit.WebViewClient {
        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
            return mWebViewClient != null && mWebViewClient.shouldOverrideUrlLoading(WebView.this, url);
        }

        @Override
        public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
            if (mWebViewClient != null) {
                mWebViewClient.onPageStarted(WebView.this, url, favicon);
            }
        }

        @Override
        public void onPageFinished(android.webkit.WebView view, String url) {
            if (mWebViewClient != null) {
                mWebViewClient.onPageFinished(WebView.this, url);
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
            if (mWebViewClient != null) {
                mWebViewClient.onReceivedError(WebView.this, errorCode, description, failingUrl);
            }
        }

        @Override
        public void onReceivedSslError(android.webkit.WebView view, final android.webkit.SslErrorHandler handler,
                                       final SslError error) {
            if (mWebViewClient == null) {
                super.onReceivedSslError(view, handler, error);
                return;
            }
            mWebViewClient.onReceivedSslError(WebView.this,
                    new com.tencent.smtt.export.external.interfaces.SslErrorHandler() {
                        @Override
                        public void proceed() {
                            handler.proceed();
                        }

                        @Override
                        public void cancel() {
                            handler.cancel();
                        }
                    },
                    new com.tencent.smtt.export.external.interfaces.SslError() {
                        @Override
                        public int getPrimaryError() {
                            return error.getPrimaryError();
                        }

                        @Override
                        public String getUrl() {
                            return error.getUrl();
                        }
                    });
        }
    }

    /**
     * Only progress and title reach the X5 client here; other platform chrome callbacks, such as
     * JavaScript alerts or file choosers, fall to the platform defaults, unlike the X5 SDK, whose
     * WebChromeClient declares and receives them.
     */
    private class ForwardingWebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(android.webkit.WebView view, int newProgress) {
            if (mWebChromeClient != null) {
                mWebChromeClient.onProgressChanged(WebView.this, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(android.webkit.WebView view, String title) {
            if (mWebChromeClient != null) {
                mWebChromeClient.onReceivedTitle(WebView.this, title);
            }
        }
    }
}
