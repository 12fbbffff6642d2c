/*
 * Keeps the UI around a Browser in step with page loading. It receives page start, finish, error
 * and navigation events from DefaultWebViewClient, and it toggles the progress bar, the error tip
 * and the swipe layout. Options are read from the Bundle at construction, and mUrl tracks the last
 * started or navigated URL, so reload and refresh return to it. isError is set on an error and
 * cleared on reload or refresh; it keeps the WebView hidden when a finish follows the error.
 */
package com.alteza.gjjwebview;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alteza.common.module.log.Logger;
import com.alteza.gjjwebview.ui.WebActivity;

public class WebViewController implements SwipeRefreshLayout.OnRefreshListener {

    private Browser mWebView;
    private ProgressBar mProgressBar;
    private TextView mErrorTip;
    private SwipeRefreshLayout mSwipeLayout;
    private Bundle mBundle;
    private boolean isError = false;
    private boolean mHasTitle;
    private String mUrl;
    private boolean mNeedReflash;
    private boolean mHideProgress;

    /**
     * bundle and swipeLayout are dereferenced here and must be non-null; absent boolean keys read
     * as false.
     */
    public WebViewController(Browser webView, ProgressBar progressBar, TextView errorTip, SwipeRefreshLayout swipeLayout, Bundle bundle) {
        mWebView = webView;
        mProgressBar = progressBar;
        mErrorTip = errorTip;
        mSwipeLayout = swipeLayout;
        mBundle = bundle;
        mHasTitle = mBundle.getBoolean("report_title");
        mHideProgress = mBundle.getBoolean("report_hide_progress");
        mUrl = mBundle.getString("url");
        mNeedReflash = mBundle.getBoolean("down_to_reflash", false);
        Logger.d("******* mUrl=" + mUrl);
        if (mNeedReflash) {
            mSwipeLayout.setEnabled(true);
            mSwipeLayout.setOnRefreshListener(this);
            mSwipeLayout.setColorSchemeResources(R.color.holo_blue_bright,
                    R.color.holo_green_light, R.color.holo_orange_light,
                    R.color.holo_red_light);
            // Only in this case does the Browser get the layout, so its top-of-page toggling
            // applies only when refresh is requested.
            mWebView.setSwipeRefreshLayout(mSwipeLayout);
        } else {
            mSwipeLayout.setEnabled(false);
        }

    }

    @Override
    public void onRefresh() {
        refresh();
    }


    /**
     * 处理页面加载结束后的一系列逻辑
     */
    public void handlePageFinished() {
        Logger.d("****** isError= "+isError);
        isHasContext();
        // The progress bar is hidden and the refresh spinner stopped on every finish, whether an
        // error occurred or not.
        mProgressBar.setVisibility(View.GONE);
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(false);
        }
        if (!isError) {
            mWebView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理页面加载过程中，发生加载错误的情况
     *
     * @param desc 错误输出的内容Tips
     */
    public void handleReceivedError(String desc) {
        isHasContext();
        // Hides the WebView and shows the tip; an empty desc keeps the tip's current text.
        mWebView.setVisibility(View.GONE);
        mErrorTip.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(desc)) {
            mErrorTip.setText(desc);
        }
        isError = true;
    }

    /**
     * 处理页面开始加载过程的一些逻辑
     *
     * @param url 即将加载的url
     */
    public void handlePageStarted(String url) {
        isHasContext();
        mUrl = url;
        // INVISIBLE hides the bar but keeps its layout space.
        if (mHideProgress) {
            mProgressBar.setVisibility(View.INVISIBLE);
        } else {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing while mUrl is null and, unlike refresh, leaves the progress bar untouched.
     */
    public void reload() {
        if (mUrl != null) {
            mErrorTip.setVisibility(View.GONE);
            mWebView.loadUrl(mUrl);
            isError = false;
        }
    }

    public void loadUrl() {
        mWebView.loadUrl(mUrl);
    }

    /**
     * 处理WebView加载过程的进度变化
     *
     * @param progress WebView当前记载的进度
     */
    public void handleProgressChanged(int progress) {
        mProgressBar.setProgress(progress);
    }

    /**
     * 处理WebView获取到的标题
     *
     * @param title WebView获取到的标题内容
     */
    public void handleReceivedTitle(String title) {
        Context cxt = mWebView.getContext();
        if (cxt != null) {
            // The page title goes to a WebActivity host only when report_title is false.
            if (!mHasTitle) {
                if (cxt instanceof WebActivity) {
                    ((WebActivity) cxt).setTopTitleTV(title);
                }
            }
        }
    }

    /**
     * 处理WebView加载新Url的情况
     *
     * @param method 该Url的加载是否已被拦截
     * @param url    目标Url地址
     */
    public void handleOverrideUrlLoading(boolean method, String url) {
        // false means the WebView loads the URL itself, so that URL becomes the one reload and
        // refresh return to.
        if (!method) {
            mUrl = url;
        }
    }

    public void refresh() {
        mWebView.loadUrl(mUrl);
        isError = false;
        if (mHideProgress) {
            mProgressBar.setVisibility(View.INVISIBLE);
        } else {
            mProgressBar.setVisibility(View.VISIBLE);
        }
        mErrorTip.setVisibility(View.GONE);
    }

    private void isHasContext() {
        if (mWebView.getContext() == null) {
        }
    }
}
