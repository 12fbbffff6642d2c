/*
 * Extends the com.tencent.smtt WebView with app setup, a JavaScript bridge and event filtering.
 * init must run first: it stores the Context that setupWebViewAttributes reads for cache paths,
 * applies the settings and exposes a JSBridge to page scripts as GJJJB. Registered event keys live
 * in mEventMap; checkEventMap lets event-dispatch URLs through only when they mention a registered
 * key, and drops every registration on ordinary navigation. Scrolling toggles an attached
 * SwipeRefreshLayout, and destroy tears the view down at most once, taking a page-driven path on
 * some API levels.
 */
package com.alteza.gjjwebview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;

public class Browser extends WebView {

    public static final String TAG = "Browser";

    private Context mContext;

    /**
     * Start of every URL built by JSBridge.callbackEvent, because callJS prepends javascript: to
     * the same snippet; isEventPrefix relies on the two texts staying identical.
     */
    private String JS_PREFIX_EVENT = "javascript:if(window.GJJJB && GJJJB.onEvent) GJJJB.onEvent('";

    /**
     * Set by the first destroy call so that later calls return at once.
     */
    private boolean mIsDestroyed = false;
    /**
     * Maps an event key to a listener object; callbackEvent writes the object's string form into
     * the event call, and checkEventMap clears the map on non-javascript URLs.
     */
    private Map<String, Object> mEventMap = new ArrayMap<String, Object>();
    private SwipeRefreshLayout swipeRefreshLayout;
    private JsCopyMsgModelIml mJsCopyMsgModelIml;
    private OnLoginEventListener mLoginEventListener;

    public Browser(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Browser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Browser(Context context) {
        super(context);
    }

    public void copyMessageModel(String s) {
        if (mJsCopyMsgModelIml != null) {
            mJsCopyMsgModelIml.copy(s);
        }
    }

    public void setJsCopyMsgModel(JsCopyMsgModelIml jsCopyMsgModel) {
        mJsCopyMsgModelIml = jsCopyMsgModel;
    }


    public void jsGoLogin(String bundleStr) {
        if (mLoginEventListener != null) {
            mLoginEventListener.goLogin(bundleStr);
        }
    }

    public interface OnLoginEventListener {
        void goLogin(String bundleStr);
    }

    public interface JsCopyMsgModelIml {
        void copy(String content);
    }

    /**
     * Must be called before any page loads; mContext is assigned first because
     * setupWebViewAttributes dereferences it.
     */
    public void init(Context context, WebViewClient client, WebChromeClient chromeClient) {

        mContext = context;

        //增加背景色
        setBackgroundColor(Color.WHITE);

        setWebViewClient(client);
        setWebChromeClient(chromeClient);
        setupWebViewAttributes();
        // Disable the sound effect
        setSoundEffectsEnabled(false);

        // remove the HoneyCom searchBox java interface
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            removeJavascriptInterface("searchBoxJavaBridge_");
        }
        setLongClickable(false);

        // doDestroy removes the interface under the same GJJJB name, so the two names must match.
        addJavascriptInterface(new JSBridge(this), "GJJJB");
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (swipeRefreshLayout != null) {
            // Pull-to-refresh is allowed only at the very top; anywhere else a downward swipe has
            // to scroll the page rather than refresh it.
            if (getWebScrollY() == 0) {
                swipeRefreshLayout.setEnabled(true);
            } else {
                swipeRefreshLayout.setEnabled(false);
            }
        }
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void destroy() {
        // On API 11 to 18, teardown is handed to the page, which is asked to call
        // hackDestroyWebView through the bridge; the flag is still set so that a second destroy
        // does nothing. Other levels destroy directly.
        if (mIsDestroyed) { // already called
            return;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Hack: let the page trigger the destruction through the bridge
            loadUrl("javascript:GJJJB.callNative(\"{'method':'hackDestroyWebView', 'args':{}, 'callbackId':0}\");");
            mIsDestroyed = true;
            return;
        } else { // regular logic
            mIsDestroyed = true;
            doDestroy();
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void doDestroy() {
        // Removes the bridge first, then blanks, stops, clears cache files, views and history, and
        // ends with super.destroy; calling this.destroy would find the flag set and return without
        // destroying. Any exception is printed and swallowed.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                removeJavascriptInterface("GJJJB");
            }
            super.loadUrl("about:blank");
            super.stopLoading();
            super.clearCache(true);
            super.destroyDrawingCache();
            super.removeAllViews();
            super.clearHistory();
            super.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void setupWebViewAttributes() {
        WebSettings settings = getSettings();

        if (settings.getJavaScriptEnabled() == false) {
            try {
                settings.setJavaScriptEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // Load in mobile view mode
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(false);

        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Cache and database directories sit under the app's files directory, for example
        // files/webcache and files/localstorage.
        settings.setAppCachePath(mContext.getFilesDir() + "/webcache");
        settings.setAppCacheEnabled(true);

        settings.setLoadsImagesAutomatically(true);
        settings.setLightTouchEnabled(false);

        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(mContext.getFilesDir() + "/localstorage");
        // 16 is Jelly Bean, the first level with these setters; file URLs may then read neither
        // other files nor other origins.
        if (Build.VERSION.SDK_INT >= 16) {
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setAllowFileAccessFromFileURLs(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // don't open the password pop window
        settings.setSavePassword(false);

        setHorizontalScrollBarEnabled(false);
        setScrollbarFadingEnabled(true);
        setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
    }

    public void registerEvent(String key, Object listener) {
        mEventMap.put(key, listener);
    }

    public void unregisterEvent(String key) {
        mEventMap.remove(key);
    }

    public boolean isEventPrefix(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith(JS_PREFIX_EVENT);
    }

    public boolean isJsPrefix(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith(JSBridge.JS_PREFIX);
    }

    /**
     * Substring match: true when any registered key occurs in s, false when none does or the map
     * is empty. Example: with page_scroll_bottom registered, the URL built for
     * GJJJB.onEvent('page_scroll_bottom', ...) passes.
     */
    public boolean isInFilter(String s) {
        boolean isContain = false;
        for (String key : mEventMap.keySet()) {
            isContain = s.contains(key);
            if (isContain) {
                break;
            }
        }
        return isContain;
    }

    /**
     * Decides whether a URL may load: event-dispatch URLs only if isInFilter matches; other
     * javascript: URLs always, keeping their registrations; any other URL always, but only after
     * every registration is cleared.
     */
    public boolean checkEventMap(String url) {
        boolean canload = true;
        if (isEventPrefix(url)) {
            canload = isInFilter(url);
        } else if (isJsPrefix(url)) {
            // other javascript calls keep the registered events
        } else {
            mEventMap.clear();
        }
        return canload;
    }

    /**
     * Returns null for an unknown key; callbackEvent then writes the literal null into the event
     * call.
     */
    public Object getEventObj(String key) {
        Object obj = null;
        if (mEventMap.containsKey(key)) {
            obj = mEventMap.get(key);
        }
        return obj;
    }

    /**
     * Joins TAG with hashCode, so a hashCode of 1234 gives Browser1234.
     */
    public String getKey() {
        return TAG + hashCode();
    }

    public void setOnLoginEventListener(OnLoginEventListener listener) {
        mLoginEventListener = listener;
    }
}
