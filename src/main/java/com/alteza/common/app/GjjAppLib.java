package com.alteza.common.app;

import com.alteza.common.toast.AppHelper;

/**
 * Library-side access to the app: toasts, resource strings and the app's package name, all
 * served by AppHelper.
 */
public class GjjAppLib {

    public static void showToast(String content) {
        AppHelper.showToast(content);
    }

    public static String getString(int id) {
        return AppHelper.getString2(id);
    }

    /**
     * The package name tells the editions apart (PM, ERP, user app).
     */
    public static String getGjjPackageName() {
        return AppHelper.getPackageName2();
    }
}
