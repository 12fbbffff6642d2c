// Stand-in for the Tencent TBS (X5) SDK, which no registry serves: only the members this app calls.
// Settings of a WebView, handed on to the platform WebView's settings.
package com.tencent.smtt.sdk;

public class WebSettings {

    public static final int LOAD_DEFAULT = android.webkit.WebSettings.LOAD_DEFAULT;

    public enum LayoutAlgorithm {
        NORMAL, SINGLE_COLUMN, NARROW_COLUMNS
    }

    public enum RenderPriority {
        NORMAL, HIGH, LOW
    }

    private final android.webkit.WebSettings mSettings;

    WebSettings(android.webkit.WebSettings settings) {
        mSettings = settings;
    }

    public void setJavaScriptEnabled(boolean flag) {
        mSettings.setJavaScriptEnabled(flag);
    }

    public boolean getJavaScriptEnabled() {
        return mSettings.getJavaScriptEnabled();
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
        mSettings.setJavaScriptCanOpenWindowsAutomatically(flag);
    }

    public void setAllowFileAccess(boolean allow) {
        mSettings.setAllowFileAccess(allow);
    }

    public void setAllowFileAccessFromFileURLs(boolean flag) {
        mSettings.setAllowFileAccessFromFileURLs(flag);
    }

    public void setAllowUniversalAccessFromFileURLs(boolean flag) {
        mSettings.setAllowUniversalAccessFromFileURLs(flag);
    }

    @SuppressWarnings("deprecation")
    public void setAppCacheEnabled(boolean flag) {
        mSettings.setAppCacheEnabled(flag);
    }

    @SuppressWarnings("deprecation")
    public void setAppCachePath(String appCachePath) {
        mSettings.setAppCachePath(appCachePath);
    }

    public void setBuiltInZoomControls(boolean enabled) {
        mSettings.setBuiltInZoomControls(enabled);
    }

    public void setDatabaseEnabled(boolean flag) {
        mSettings.setDatabaseEnabled(flag);
    }

    @SuppressWarnings("deprecation")
    public void setDatabasePath(String databasePath) {
        // From API level 19 the platform WebView manages its own database path and ignores this
        // call, so the path given here is dropped.
        mSettings.setDatabasePath(databasePath);
    }

    public void setDomStorageEnabled(boolean flag) {
        mSettings.setDomStorageEnabled(flag);
    }

    @SuppressWarnings("deprecation")
    public void setLightTouchEnabled(boolean enabled) {
        // The platform WebView this setting is handed to has ignored it since API level 18, so it
        // changes nothing here.
        mSettings.setLightTouchEnabled(enabled);
    }

    public void setLoadWithOverviewMode(boolean overview) {
        mSettings.setLoadWithOverviewMode(overview);
    }

    public void setLoadsImagesAutomatically(boolean flag) {
        mSettings.setLoadsImagesAutomatically(flag);
    }

    public void setMixedContentMode(int mode) {
        mSettings.setMixedContentMode(mode);
    }

    @SuppressWarnings("deprecation")
    public void setSavePassword(boolean save) {
        mSettings.setSavePassword(save);
    }

    public void setSupportZoom(boolean support) {
        mSettings.setSupportZoom(support);
    }

    public void setUseWideViewPort(boolean use) {
        mSettings.setUseWideViewPort(use);
    }

    public void setUserAgentString(String ua) {
        mSettings.setUserAgentString(ua);
    }

    public String getUserAgentString() {
        return mSettings.getUserAgentString();
    }

    public void setCacheMode(int mode) {
        mSettings.setCacheMode(mode);
    }

    public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
        mSettings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(algorithm.name()));
    }

    @SuppressWarnings("deprecation")
    public void setRenderPriority(RenderPriority priority) {
        mSettings.setRenderPriority(android.webkit.WebSettings.RenderPriority.valueOf(priority.name()));
    }
}
