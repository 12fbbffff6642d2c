package com.alteza.common.app;

import com.alteza.common.toast.AppHelper;

/**
 * Resource text of the application, read through the Application held by AppHelper.
 */
public class AppResources {

    public static String getString(int id) {
        return AppHelper.getString2(id);
    }

    public static String getFormattedString(int id, Object... args) {
        return AppHelper.getFormattedString(id, args);
    }
}
