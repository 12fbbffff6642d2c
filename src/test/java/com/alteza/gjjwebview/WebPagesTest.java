/*
 * Checks the H5 screens that WebViewRouteTab opens. Each route call starts an activity,
 * nextActivity takes that intent, and Robolectric builds the screen from it. For WebActivity,
 * platformView gets the WebView behind the X5 Browser, and the test pulls the GJJJB interface from
 * its shadow. The test calls callNative with JSON, idles the main looper, and then reads the
 * toast, the clipboard, the title or the last loaded URL, where the page's callback lands.
 * nextActivity is also used by OpenFileActivityTest.
 */
package com.alteza.gjjwebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.alteza.gjjwebview.ui.SimpleWebActivity;
import com.alteza.gjjwebview.ui.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * H5 pages: WebActivity (X5WebFragment, with the GJJJB bridge) and SimpleWebActivity, opened
 * through WebViewRouteTab.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * The URL is never fetched. It is only compared with the URL the WebView shadow last loaded.
     */
    private static final String URL = "http://h5.example/page";

    @Test
    public void h5PageLoadsAndCopiesTextThroughTheBridge() {
        Application app = RuntimeEnvironment.getApplication();
        WebViewRouteTab.go(app, URL, true);
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, nextActivity(WebActivity.class)).setup();
        WebView page = platformView(controller.get());
        assertEquals(URL, shadowOf(page).getLastLoadedUrl());

        // The bridge is looked up under the name GJJJB, which is the name pages call it by.
        JSBridge bridge = (JSBridge) shadowOf(page).getJavascriptInterface("GJJJB");
        // A call is one JSON string holding method, args and callbackId. Here copyMessage should
        // copy the content and show web_copy_tip.
        bridge.callNative("{\"method\":\"copyMessage\",\"args\":{\"content\":\"工地地址\"},\"callbackId\":\"7\"}");
        // The effects are only checked after the main looper is idled, because they show up only
        // once the pending main-thread work has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.web_copy_tip), ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("工地地址", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // the page hears back under its callback id
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("GJJJB_onNativeCallback(7,"));

        // setTitle carries no callbackId. The page title changes to the given text.
        bridge.callNative("{\"method\":\"setTitle\",\"args\":{\"title\":\"验收报告\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("验收报告", ((TextView) controller.get().findViewById(R.id.title)).getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void bridgeAnswersBadCallsWithErrorCodes() {
        WebViewRouteTab.go(RuntimeEnvironment.getApplication(), URL);
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, nextActivity(WebActivity.class)).setup();
        WebView page = platformView(controller.get());
        JSBridge bridge = (JSBridge) shadowOf(page).getJavascriptInterface("GJJJB");

        // An unknown method name is answered with code 10002, and the answer carries the same
        // callbackId, 9.
        bridge.callNative("{\"method\":\"noSuchMethod\",\"args\":{},\"callbackId\":\"9\"}");
        shadowOf(Looper.getMainLooper()).idle();
        String answer = shadowOf(page).getLastLoadedUrl();
        assertTrue(answer, answer.contains("\"code\":10002") && answer.contains("\"callbackId\":\"9\""));

        // A call with no method field is answered with code 10001, again under its own callbackId,
        // 4.
        bridge.callNative("{\"args\":{},\"callbackId\":\"4\"}");
        shadowOf(Looper.getMainLooper()).idle();
        answer = shadowOf(page).getLastLoadedUrl();
        assertTrue(answer, answer.contains("\"code\":10001") && answer.contains("\"callbackId\":\"4\""));
        controller.pause().stop().destroy();
    }

    @Test
    public void routedPageClosesOnBackEvenWithHistory() {
        // The route is opened with the extra flags this test depends on: the page finishes on back
        // even though it has history.
        WebViewRouteTab.go(RuntimeEnvironment.getApplication(), URL, false, true, true);
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, nextActivity(WebActivity.class)).setup();
        // The shadow reports back history, so finishing here shows that the back button does not
        // just go back a page.
        shadowOf(platformView(controller.get())).setCanGoBack(true);

        controller.get().findViewById(R.id.back_btn).performClick();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void simplePageLoadsTheUrlAndBackCloses() {
        WebViewRouteTab.simpleGo(RuntimeEnvironment.getApplication(), URL);
        ActivityController<SimpleWebActivity> controller = Robolectric.buildActivity(SimpleWebActivity.class, nextActivity(SimpleWebActivity.class)).setup();
        // SimpleWebActivity holds a platform WebView directly under web_view, so no Browser
        // wrapper is unwrapped here.
        WebView page = controller.get().findViewById(R.id.web_view);
        assertEquals(URL, shadowOf(page).getLastLoadedUrl());

        controller.get().findViewById(R.id.back_btn).performClick();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    static Intent nextActivity(Class<?> expected) {
        // The started intent is taken from the application shadow, so each route call must be
        // matched by exactly one nextActivity call, or a later test step would read the wrong
        // intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The X5 browser draws its page in a platform WebView. */
    private static WebView platformView(WebActivity activity) {
        // The view behind the Browser is cast to the platform WebView, so Robolectric's shadowOf
        // can report its loaded URLs and JavaScript interfaces.
        Browser browser = activity.findViewById(R.id.webview);
        return (WebView) browser.getView();
    }
}
