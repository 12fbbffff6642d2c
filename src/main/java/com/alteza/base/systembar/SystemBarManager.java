package com.alteza.base.systembar;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Tints the status bar and navigation bar of an activity whose window is translucent there
 * (KITKAT and later). A plain view of the bar's height is laid over the bar area of the decor
 * view; nothing is drawn on older systems or when the window is not translucent.
 */
public class SystemBarManager {

    /**
     * Tint used until another colour is set: 60% black.
     */
    public static final int DEFAULT_TINT_COLOR = 0x99000000;

    private final boolean statusBarAvailable;
    private final boolean navBarAvailable;
    private final int statusBarHeight;
    private final int navBarHeight;

    private View statusBarTintView;
    private View navBarTintView;

    public SystemBarManager(Activity activity) {
        Window win = activity.getWindow();
        ViewGroup decorViewGroup = (ViewGroup) win.getDecorView();
        boolean statusTranslucent = false;
        boolean navTranslucent = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int flags = win.getAttributes().flags;
            statusTranslucent = (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
            navTranslucent = (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0;
        }
        Resources res = activity.getResources();
        statusBarHeight = getInternalDimension(res, "status_bar_height");
        navBarHeight = getInternalDimension(res, "navigation_bar_height");
        statusBarAvailable = statusTranslucent;
        // Without a navigation bar (hardware keys) there is nothing to tint.
        navBarAvailable = navTranslucent && navBarHeight > 0;

        if (statusBarAvailable) {
            statusBarTintView = new View(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
            params.gravity = Gravity.TOP;
            statusBarTintView.setLayoutParams(params);
            statusBarTintView.setBackgroundColor(DEFAULT_TINT_COLOR);
            statusBarTintView.setVisibility(View.GONE);
            decorViewGroup.addView(statusBarTintView);
        }
        if (navBarAvailable) {
            navBarTintView = new View(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, navBarHeight);
            params.gravity = Gravity.BOTTOM;
            navBarTintView.setLayoutParams(params);
            navBarTintView.setBackgroundColor(DEFAULT_TINT_COLOR);
            navBarTintView.setVisibility(View.GONE);
            decorViewGroup.addView(navBarTintView);
        }
    }

    /**
     * Shows or hides the status bar tint. Has no effect when the status bar is not translucent.
     */
    public void setStatusBarTintEnabled(boolean enabled) {
        if (statusBarAvailable) {
            statusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows or hides the navigation bar tint. Has no effect when the navigation bar is not
     * translucent.
     */
    public void setNavigationBarTintEnabled(boolean enabled) {
        if (navBarAvailable) {
            navBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    private static int getInternalDimension(Resources res, String name) {
        int resourceId = res.getIdentifier(name, "dimen", "android");
        return resourceId > 0 ? res.getDimensionPixelSize(resourceId) : 0;
    }
}
