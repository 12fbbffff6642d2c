package com.alteza.common.toast;

import android.content.Context;

/**
 * Gives the Application context to code that has none at hand. The context is the one AppHelper
 * was initialised with.
 */
public class AppContextHolder {

    public static Context getContext() {
        return AppHelper.getContext();
    }
}
