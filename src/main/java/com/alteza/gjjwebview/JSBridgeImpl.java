package com.alteza.gjjwebview;

import android.content.Context;
import android.text.TextUtils;

import com.alteza.gjjwebview.ui.JSEventI;
import com.alteza.gjjwebview.ui.WebActivity;
import com.alteza.gjjwebview.util.WebUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The native methods a page can call through GJJJB.callNative. JSBridge looks each one up by the
 * invocation's method name: it is public static, takes (Browser, ParameterObject) and returns a
 * String. The calls arrive on the JavaScript bridge thread, so the work on views runs on the UI
 * thread; a result goes back to the page through GJJJB_onNativeCallback(callbackId, result).
 */
public class JSBridgeImpl {

    /**
     * Error codes sent to the page, and their prompts.
     */
    public static final Map<Integer, String> CODE_MAP = new HashMap<Integer, String>();

    static {
        CODE_MAP.put(10000, "调用失败");
        CODE_MAP.put(10001, "参数错误");
        CODE_MAP.put(10002, "方法不存在");
    }

    /**
     * The result of a failed invocation, carrying its own callbackId and the error code.
     */
    public static JSONObject getErrorCallbackJson(String callbackId, int code, String message) {
        JSONObject retObj = JSBridge.genCallbackJson(false, message, null);
        try {
            retObj.put("callbackId", callbackId);
            retObj.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return retObj;
    }

    private static void callback(Browser browser, ParameterObject param, boolean success, Object data) {
        String callbackId = param.getCallbackId();
        if (!TextUtils.isEmpty(callbackId)) {
            JSBridge.callbackJS(browser, callbackId, JSBridge.genCallbackJson(success, "", data));
        }
    }

    /**
     * Browser.destroy() on Android 3.2 to 4.3 loads a call to this method instead of destroying the
     * WebView at once; the WebView is destroyed here, once the page has run it.
     */
    public static String hackDestroyWebView(final Browser browser, ParameterObject param) {
        WebUtil.runTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                browser.doDestroy();
            }
        });
        return null;
    }

    /**
     * args: {"title": text}. Pages opened with report_title set their title bar this way.
     */
    public static String setTitle(final Browser browser, final ParameterObject param) {
        final String title = WebUtil.getJSONString(param.getArgs(), "title", "");
        WebUtil.runTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                Context cxt = browser.getContext();
                if (cxt instanceof WebActivity) {
                    ((WebActivity) cxt).setTopTitleTV(title);
                }
                callback(browser, param, true, null);
            }
        });
        return null;
    }

    /**
     * args: {"content": text}. The text goes to the clipboard (and, for IM pages, to the chat).
     */
    public static String copyMessage(final Browser browser, final ParameterObject param) {
        final String content = WebUtil.getJSONString(param.getArgs(), "content", "");
        WebUtil.runTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                browser.copyMessageModel(content);
                callback(browser, param, true, null);
            }
        });
        return null;
    }

    /**
     * The page needs a logged-in user; the arguments are handed on as one JSON string.
     */
    public static String goLogin(final Browser browser, final ParameterObject param) {
        final String bundleStr = param.getArgs() == null ? "{}" : param.getArgs().toString();
        WebUtil.runTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                browser.jsGoLogin(bundleStr);
            }
        });
        return null;
    }

    /**
     * args: {"title": text, "phone": number}. Asks the user before dialling.
     */
    public static String makeCall(final Browser browser, final ParameterObject param) {
        final String title = WebUtil.getJSONString(param.getArgs(), "title", "");
        final String phone = WebUtil.getJSONString(param.getArgs(), "phone", "");
        WebUtil.runTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebUtil.askForMakeCall(browser.getContext(), title, phone);
            }
        });
        return null;
    }

    /**
     * args: {"packageName": name}. The page is told whether the app was started.
     */
    public static String launchApp(final Browser browser, final ParameterObject param) {
        final String packageName = WebUtil.getJSONString(param.getArgs(), "packageName", "");
        WebUtil.runTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean launched = WebUtil.launchApp(browser.getContext(), packageName);
                callback(browser, param, launched, null);
            }
        });
        return null;
    }

    /**
     * The activity's user info, as JSEventI gives it (null when it has none).
     */
    public static String getUserInfo(final Browser browser, final ParameterObject param) {
        Context cxt = browser.getContext();
        JSONObject userInfo = cxt instanceof JSEventI ? ((JSEventI) cxt).getUserInfo() : null;
        callback(browser, param, userInfo != null, userInfo);
        return userInfo == null ? null : userInfo.toString();
    }

    /**
     * args: {"event": key}. Afterwards the event reaches the page through
     * GJJJB.onEvent(key, data, callbackId).
     */
    public static String registerEvent(final Browser browser, final ParameterObject param) {
        final String key = WebUtil.getJSONString(param.getArgs(), "event", "");
        WebUtil.runTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                browser.registerEvent(key, param.getCallbackId());
            }
        });
        return null;
    }

    /**
     * args: {"event": key}.
     */
    public static String unregisterEvent(final Browser browser, final ParameterObject param) {
        final String key = WebUtil.getJSONString(param.getArgs(), "event", "");
        WebUtil.runTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                browser.unregisterEvent(key);
            }
        });
        return null;
    }
}
