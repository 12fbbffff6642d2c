package com.alteza.common.biz.constant;

/**
 * Keys shared across modules. Page key classes (ProjectKeys, ProjectBundleKeys) extend this one.
 * <p>
 * Android O and later show a notification only on a channel: every notification of the app uses
 * the default channel below, created once by NotificationHelper.
 * </p>
 */
public class IntentKeys {

    /**
     * Id of the app's default notification channel.
     */
    public static final String defaultTag = "default_channel";

    /**
     * Name of the default notification channel as shown in the system settings.
     */
    public static final String channelName = "通知";

    /**
     * The channel foreground services post on; the same default channel.
     */
    public static final String NOTIFICATION_CHANNEL_ID = defaultTag;
}
