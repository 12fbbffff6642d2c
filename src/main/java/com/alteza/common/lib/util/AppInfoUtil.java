package com.alteza.common.lib.util;

import android.content.Context;

/**
 * Version numbers of the installed app, as the request header carries them.
 */
public final class AppInfoUtil {

    private AppInfoUtil() {
    }

    /**
     * The manifest's versionCode as a decimal string, for example "230".
     */
    public static String getVersionCode(Context context) {
        return AppInfo.getBuildVersion(context);
    }

    /**
     * The manifest's versionName, for example "2.3.1".
     */
    public static String getVersionName(Context context) {
        return AppInfo.getVersionName(context);
    }
}
