/*
 * Exercises the FxService overlay, toggled by the monitor button on the debug page. openDebugPage
 * builds a plain launcher Activity, lets PageNavigator start TestFragment from it, and builds
 * TopNavSubActivity from the intent that was started. When ShadowSettings grants overlay
 * permission, the overlay is found as a TextView added to the shadow WindowManager, and a second
 * click must stop FxService. Without permission, the button must start the overlay-permission
 * settings screen and add no overlay. tearDown destroys both controllers, so each test must call
 * openDebugPage.
 */
package com.alteza.common.module.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.pm.biz.test.TestFragment;
import com.alteza.testing.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/**
 * The debug overlay (FxService), switched on and off from the debug page: a floating text with the
 * app's memory and traffic, refreshed every second.
 */
@RunWith(RobolectricTestRunner.class)
public class FxServiceTest {

    /**
     * Kept in fields so tearDown can destroy them after each test.
     */
    private ActivityController<Activity> launcher;
    private ActivityController<TopNavSubActivity> page;

    @After
    public void tearDown() throws InterruptedException {
        AppHost.finish();
        // The sampler runs once more after onDestroy (FxService) and posts its text: let that
        // happen in this test, not while the next one sets up.
        Thread.sleep(1500);
        // Runs the text that the sampler posted during the sleep.
        shadowOf(Looper.getMainLooper()).idle();
        // The permission flag is static shadow state and would otherwise carry into the next test.
        ShadowSettings.setCanDrawOverlays(false);
        page.pause().stop().destroy();
        launcher.pause().stop().destroy();
    }

    @Test
    public void monitorButtonShowsTheOverlayAndStopsIt() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        TextView button = openDebugPage();
        button.performClick();
        // The label switches to the close text right after the click, before the overlay appears.
        assertEquals(app().getString(R.string.test_monitor_close), button.getText().toString());

        // Polled because the overlay text appears only after the sampler's first refresh.
        AppHost.await("the overlay with the traffic row", () -> overlay() != null
                && overlay().getText().toString().contains(app().getString(R.string.stat_net_label)));
        assertTrue(overlay().getText().toString(), overlay().getText().toString().contains(app().getString(R.string.stat_ram_label)));

        button.performClick();
        // getNextStoppedService confirms that the second click stopped FxService specifically.
        assertEquals(FxService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        assertEquals(app().getString(R.string.test_monitor), button.getText().toString());
    }

    @Test
    public void withoutOverlayPermissionTheSettingAsksForIt() throws Exception {
        openDebugPage().performClick();
        Intent[] settings = new Intent[1];
        // A one-element array lets the lambda keep the intent, since getNextStartedActivity takes
        // it off the queue.
        AppHost.await("the overlay setting", () -> (settings[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings[0].getAction());
        assertEquals(null, overlay());
    }

    /** The debug page, as the login screen opens it, and its monitor button. */
    private TextView openDebugPage() throws InterruptedException {
        launcher = Robolectric.buildActivity(Activity.class).setup();
        PageNavigator.startPageFromResIds(launcher.get(), TestFragment.class, null, R.string.back_str, 0, 0);
        // Robolectric does not launch the started intent by itself, so the page host is built from
        // it here.
        page = Robolectric.buildActivity(TopNavSubActivity.class, shadowOf(launcher.get()).getNextStartedActivity()).setup();
        // The button exists only once the fragment's view is attached.
        AppHost.await("the debug page", () -> page.get().findViewById(R.id.btn_go_monitor) != null);
        return page.get().findViewById(R.id.btn_go_monitor);
    }

    private static TextView overlay() {
        WindowManager windowManager = (WindowManager) app().getSystemService(Context.WINDOW_SERVICE);
        // The first TextView among the views added to the window manager is taken as the overlay;
        // null means none was added.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
        for (View view : views) {
            if (view instanceof TextView) {
                return (TextView) view;
            }
        }
        return null;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
