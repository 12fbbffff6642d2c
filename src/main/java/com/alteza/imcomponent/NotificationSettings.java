/*
 * Keeps status-bar notification options in the SharedPreferences file that UserPrefs.prefs
 * returns. A separate saved flag lets getStatusBarConfig tell a config that was never saved, for
 * which it returns null, from stored ring and vibrate values.
 */
package com.alteza.imcomponent;

import android.content.SharedPreferences;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * IM 消息通知栏提醒的设置，存在 UserPrefs 的同一个文件里。
 */
public class NotificationSettings {

    private static final String KEY_SB_NOTIFY = "sb_notify";
    /**
     * Only setStatusBarConfig writes this flag. While it is false, getStatusBarConfig returns null
     * even if ring or vibrate keys exist.
     */
    private static final String KEY_CONFIG_SAVED = "sb_config_saved";
    private static final String KEY_RING = "sb_ring";
    private static final String KEY_VIBRATE = "sb_vibrate";

    /**
     * 是否在通知栏提醒新消息，默认提醒
     */
    public static boolean isSbNotify() {
        return UserPrefs.prefs().getBoolean(KEY_SB_NOTIFY, true);
    }

    /**
     * @return 保存过的通知栏配置；从未保存过时为 null
     */
    public static StatusBarNotificationConfig getStatusBarConfig() {
        SharedPreferences prefs = UserPrefs.prefs();
        if (!prefs.getBoolean(KEY_CONFIG_SAVED, false)) {
            return null;
        }
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.ring = prefs.getBoolean(KEY_RING, true);
        config.vibrate = prefs.getBoolean(KEY_VIBRATE, true);
        return config;
    }

    /**
     * 保存通知栏配置的响铃和震动；null 不保存任何东西
     */
    public static void setStatusBarConfig(StatusBarNotificationConfig config) {
        if (config == null) {
            return;
        }
        // A single editor writes the flag and both values together. apply makes them visible to
        // the next read at once and writes to disk in the background.
        UserPrefs.prefs().edit()
                .putBoolean(KEY_CONFIG_SAVED, true)
                .putBoolean(KEY_RING, config.ring)
                .putBoolean(KEY_VIBRATE, config.vibrate)
                .apply();
    }
}
