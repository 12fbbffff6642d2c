/*
 * Carries calls from page JavaScript to native code. The page passes JSON text to callNative,
 * which dispatches each call by reflection to a public static method of JSBridgeImpl that takes a
 * Browser and a ParameterObject. Method lookups are cached in one static map shared by all
 * instances. Failures are reported back to the page through GJJJB_onNativeCallback with a numeric
 * code, and the static helpers build javascript: snippets and run them on the UI thread through
 * callJS.
 */
package com.alteza.gjjwebview;

import android.os.Looper;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alteza.gjjwebview.util.WebUtil;
import com.tencent.smtt.sdk.WebView;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * JavaScript-to-Native Interface  主机与本地的连接
 */

public class JSBridge {

    private static final Class<?> sJSBridgeImplClass = JSBridgeImpl.class;
    /**
     * Maps a method name to its resolved Method, filled on first use so that each name goes
     * through reflection once.
     */
    private static final Map<String, Method> mBridgedMethodCache = new ArrayMap<String, Method>();

    private WebView mWebView;

    /**
     * JavaScript-prefix
     */
    public static final String JS_PREFIX = "javascript:";

    public JSBridge(WebView webView) {
        mWebView = webView;
    }


    /**
     * Exposed to page scripts: a JSON object is one call and a JSON array is a batch; empty input
     * or any other JSON value is ignored.
     */
    @JavascriptInterface
    public void callNative(String object) {
        if (TextUtils.isEmpty(object)) {
            return;
        }

        Object nextValue = null;
        try {
            JSONTokener tokener = new JSONTokener(object);
            nextValue = tokener.nextValue();
            if (nextValue instanceof JSONObject) { // block invocation
                ParameterObject parameterObject = new ParameterObject((JSONObject) nextValue);
                callNative(parameterObject);
            } else if (nextValue instanceof JSONArray) { // batch invocation

                JSONArray arrays = (JSONArray) nextValue;
                final int length = arrays.length();
                JSONArray retvalArr = new JSONArray();
                for (int i = 0; i < length; i++) {
                    JSONObject nObject = arrays.getJSONObject(i);
                    ParameterObject parameterObject = new ParameterObject(nObject);
                    // Each call's return value is stored at the same index as its request.
                    retvalArr.put(i, callNative(parameterObject));
                }
                retvalArr.toString();
            }
        } catch (JSONException e) {
            // nextValue is still null when the tokener itself failed. Code 10001 with the
            // request's callbackId is therefore sent only when an object was parsed and carries
            // one; otherwise code 10000 goes out with an empty id.
            JSONObject parsedObject = nextValue instanceof JSONObject ? (JSONObject) nextValue : null;
            String callbackID = WebUtil.getJSONString(parsedObject, "callbackId", "");
            if (!TextUtils.isEmpty(callbackID)) {
                JSONObject errorObj = JSBridgeImpl.getErrorCallbackJson(callbackID, 10001, JSBridgeImpl.CODE_MAP.get(10001));
                callbackJS((Browser) mWebView, errorObj);
            } else {
                JSONObject errorObj = JSBridgeImpl.getErrorCallbackJson("", 10000, JSBridgeImpl.CODE_MAP.get(10000));
                callbackJS((Browser) mWebView, errorObj);
            }
        }
    }

    /**
     * Returns the invoked method's String result, an empty string for null, or the callbackId
     * (possibly null) after a failure, which is also reported to the page.
     */
    private String callNative(ParameterObject parameterObject) {
        String retval = null;
        try {
            Class<?> implClass = sJSBridgeImplClass;
            String mthName = parameterObject.getMethodName();

            Method mth = mBridgedMethodCache.get(mthName);
            if (mth == null) {
                // The target must be public and static with parameters (Browser, ParameterObject);
                // a missing one throws NoSuchMethodException, reported as 10002.
                mth = implClass.getMethod(mthName, Browser.class, ParameterObject.class);
                mBridgedMethodCache.put(mthName, mth);
            }
            // A null receiver works only for static methods. An exception inside the target
            // arrives as InvocationTargetException and a non-String result as ClassCastException,
            // and both are reported as 10000; a WebView that is not a Browser makes invoke throw
            // IllegalArgumentException, reported as 10001.
            retval = (String) mth.invoke(null, mWebView, parameterObject);
            if (retval == null) {
                retval = "";
            }
        } catch (Exception e) {
            String callbackID = parameterObject.getCallbackId();
            retval = callbackID;
            if (!TextUtils.isEmpty(callbackID)) {
                if (e instanceof NoSuchMethodException) {
                    JSONObject errorObj = JSBridgeImpl.getErrorCallbackJson(callbackID, 10002, JSBridgeImpl.CODE_MAP.get(10002));
                    callbackJS((Browser) mWebView, errorObj);
                } else if (e instanceof IllegalArgumentException) {
                    JSONObject errorObj = JSBridgeImpl.getErrorCallbackJson(callbackID, 10001, JSBridgeImpl.CODE_MAP.get(10001));
                    callbackJS((Browser) mWebView, errorObj);
                } else {
                    JSONObject errorObj = JSBridgeImpl.getErrorCallbackJson(callbackID, 10000, JSBridgeImpl.CODE_MAP.get(10000));
                    callbackJS((Browser) mWebView, errorObj);
                }
            } else {
                // Without a callbackId, the error goes out with an empty id and code 10000,
                // whatever the cause.
                JSONObject errorObj = JSBridgeImpl.getErrorCallbackJson("", 10000, JSBridgeImpl.CODE_MAP.get(10000));
                callbackJS((Browser) mWebView, errorObj);
            }
        }
        return retval;
    }


    /**
     * Call a JS function, simply pass the plain JSON-serialized arguments.
     *
     * @param function
     * @param jsonArgs
     */
    public static void callJSFunction(Browser webView, String function, String jsonArgs) {
        // Example: function foo and args {"a":1} yield javascript:foo({"a":1}); null args yield
        // foo().
        StringBuilder reqJS = WebUtil.getThreadSafeStringBuilder();
        reqJS.append(function).append('(');
        if (jsonArgs != null) {
            reqJS.append(jsonArgs);
        }
        reqJS.append(')');
        callJS(webView, reqJS.toString());
    }

    /**
     * Call a JavaScript code snippet
     *
     * @param jsFragment
     */
    public static void callJS(final Browser browser, String jsFragment) {
        // A null browser is ignored. loadUrl runs directly on the main thread and is posted to it
        // from any other thread, so callers on JavaScript-interface threads can use this.
        if (browser != null) {
            final String js = JS_PREFIX + jsFragment;
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                browser.loadUrl(js);
            } else {
                WebUtil.runTaskOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        browser.loadUrl(js);
                    }
                });
            }
        }
    }

    /**
     * Call the callback function of one block JavaScript invocation
     *
     * @param webView the target WebView
     * @param retObj  the plain JSON object
     */
    public static void callbackJS(Browser webView, JSONObject retObj) {
        StringBuilder reqJS = WebUtil.getThreadSafeStringBuilder();
        reqJS.append("if(GJJJB_onNativeCallback) GJJJB_onNativeCallback(");
        // For example, an object {"result":true} becomes the call
        // GJJJB_onNativeCallback({"result":true}) behind the guard.
        reqJS.append(retObj.toString()).append(')');
        callJS(webView, reqJS.toString());
    }

    /**
     * Call the callback function of one batch JavaScript invocation
     *
     * @param webView       the target WebView
     * @param invocationID  invocation ID
     * @param jsonInvReults the certain invocation results in JSON object format
     */
    public static void callbackJS(Browser webView, String invocationID, JSONObject jsonInvReults) {
        StringBuilder reqJS = WebUtil.getThreadSafeStringBuilder();
        reqJS.append("if(GJJJB_onNativeCallback) GJJJB_onNativeCallback(");
        // The id is inserted as raw script text, so a string id must already carry its quotes; id
        // 7 gives GJJJB_onNativeCallback(7,{...}).
        reqJS.append(invocationID).append(',').append(jsonInvReults.toString()).append(')');

        callJS(webView, reqJS.toString());
    }

    public static void callbackJS(Browser webView, String invocationID, String jsonInvReults) {
        StringBuilder reqJS = WebUtil.getThreadSafeStringBuilder();
        reqJS.append("if(GJJJB_onNativeCallback) GJJJB_onNativeCallback(");
        reqJS.append(invocationID).append(',').append(jsonInvReults).append(')');

        callJS(webView, reqJS.toString());
    }

    public static void callbackJS(Browser webView, String callbackArgs) {
        StringBuilder reqJS = WebUtil.getThreadSafeStringBuilder();
        reqJS.append("if(GJJJB_onNativeCallback) GJJJB_onNativeCallback(");
        reqJS.append(callbackArgs).append(')');
        callJS(webView, reqJS.toString());
    }

    public static void callbackEvent(Browser browser, String key, String data) {
        if (browser != null) {
            Object sObj = browser.getEventObj(key);
            if (TextUtils.isEmpty(data)) {
                // Empty or null data becomes {}, and the data and the listener's string form go in
                // as raw script. With no listener the URL is javascript:if(window.GJJJB &&
                // GJJJB.onEvent) GJJJB.onEvent('page_scroll_bottom', {}, null), which starts with
                // Browser's event prefix.
                callJS(browser, "if(window.GJJJB && GJJJB.onEvent) GJJJB.onEvent('" + key + "', {}, " + sObj + ")");
            } else {
                callJS(browser, "if(window.GJJJB && GJJJB.onEvent) GJJJB.onEvent('" + key + "'," + data + "," + sObj + ")");
            }
        }
    }

    public static void callbackJSOnHitPageBottom(Browser web) {
        callbackEvent(web, "page_scroll_bottom", null);
    }

    public static void callbackJSOnSettingsChanged(Browser web, String data) {
        callbackEvent(web, "config_changed", data);
    }


    public static void callbackJSOnLayoutInitSuccess(Browser web) {
        callbackEvent(web, "webview_init", null);
    }

    /**
     * Keys are data, result and prompt; a null data or message leaves that key out, because
     * JSONObject.put with null removes the mapping.
     */
    public static JSONObject genCallbackJson(boolean success, String message, Object data) {
        JSONObject retObj = new JSONObject();
        try {
            retObj.put("data", data);
            retObj.put("result", success);
            retObj.put("prompt", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return retObj;
    }

}
