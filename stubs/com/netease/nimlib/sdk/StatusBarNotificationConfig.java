// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk;

import android.app.Activity;

/**
 * How incoming messages are announced in the status bar.
 */
public class StatusBarNotificationConfig {

    /** Play the notification sound. */
    public boolean ring = true;

    public boolean vibrate = true;

    /** The activity a tap on the notification opens. */
    public Class<? extends Activity> notificationEntrance;

    public int notificationSmallIconId;
}
