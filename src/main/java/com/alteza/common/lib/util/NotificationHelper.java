/*
 * Lazily fetches the system NotificationManager once, using double-checked locking on a volatile
 * field. On Android O and later, the first fetch also registers the app's default notification
 * channel, built with minimum importance and no sound. initChannel only triggers that first fetch,
 * so calling it before posting ensures the channel exists.
 */
package com.alteza.common.lib.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.alteza.common.toast.AppHelper;
import com.alteza.common.biz.constant.IntentKeys;

public class NotificationHelper {
    private static volatile NotificationManager notificationManager;

    public static NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            synchronized (NotificationHelper.class) {
                if (notificationManager == null) {
                    // Uses the context from AppHelper, so this works without a caller-supplied
                    // Context.
                    NotificationManager manager = (NotificationManager) AppHelper.getContext()
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                    // Android O 之后需要设置渠道(channel)，所有的通知都要指定channel id
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel channel = new NotificationChannel(
                                IntentKeys.defaultTag,
                                IntentKeys.channelName,
                                NotificationManager.IMPORTANCE_MIN);
                        channel.setDescription("notification description");
                        channel.enableLights(true);
                        channel.enableVibration(false);
                        // Vibration disabled and sound set to null keep notifications on this
                        // channel silent.
                        channel.setVibrationPattern(new long[]{0});
                        channel.setSound(null, null);
                        manager.createNotificationChannel(channel);
                    }
                    // Published only after the channel is created, so any thread that sees a
                    // non-null field also gets a manager whose channel already exists.
                    notificationManager = manager;
                }
            }
        }
        return notificationManager;
    }

    /**
     * Makes sure the app's notification channel exists; from Android O every notification needs
     * it.
     */
    public static void initChannel() {
        getNotificationManager();
    }
}
