/*
 * Opens the app's web screens through ARouter by path, passing the target URL and flags as intent
 * extras. The path strings and extra keys have to match the @Route paths and the names that
 * WebActivity, SimpleWebActivity and OpenFileActivity read, or the screen opens without its data.
 */
package com.alteza.gjjwebview;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewRouteTab {

    public static void simpleGo(Context context, String url) {
        ARouter.getInstance().build("/web/simplewebactivity/").withString("url", url).navigation(context);
    }

    /**
     * Both shorter overloads end in the five-argument go, with every flag left out set to false.
     */
    public static void go(Context context, String url) {
        go(context, url, false);
    }

    public static void go(Context context, String url, boolean isFromIm) {
        go(context, url, isFromIm, false, false);
    }

    public static void go(Context context, String url, boolean isFromIm, boolean isDownRef, boolean isWebViewForceClose) {
        ARouter.getInstance().build("/web/webactivity/")
                .withBoolean("is_im", isFromIm)
                .withBoolean("down_to_reflash", isDownRef)
                .withBoolean("key_webview_force_close", isWebViewForceClose)
                .withString("url", url).navigation(context);
    }

    public static void goOpenFile(Context context, String url, String fileName) {
        ARouter.getInstance().build("/web/OpenFileActivity/").withString("url", url).withString("file_name", fileName).navigation(context);
    }
}
