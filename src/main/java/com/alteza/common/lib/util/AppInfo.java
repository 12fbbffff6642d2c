package com.alteza.common.lib.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.util.List;

/**
 * Facts about the installed app and the device it runs on.
 */
public final class AppInfo {

    private AppInfo() {
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The versionName of the manifest, for example "2.3.1"; "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    /**
     * The app version reported to the server: the versionName.
     */
    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    /**
     * The build number: the manifest's versionCode as a decimal string, "0" when it cannot be
     * read.
     */
    public static String getBuildVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return String.valueOf(info != null ? info.versionCode : 0);
    }

    /**
     * A per-device id (Settings.Secure.ANDROID_ID) that stays the same across logins, so keys
     * derived from it survive a change of user. "" when the system gives none.
     */
    public static String getUid(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /**
     * Whether a logout should bring up the login screen: only when the app's main process is in
     * the foreground, so a session lost in the background does not pop the screen up.
     */
    public static boolean shouldLaunchLogin(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String mainProcess = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (mainProcess.equals(info.processName)) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
