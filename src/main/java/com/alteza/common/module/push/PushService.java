/*
 * Keeps the push connection alive as a started, sticky service, and holds the keys and id counter
 * that notification subclasses such as PMPushService use. startPushService or PushReceiver starts
 * it with an explicit action. onCreate puts it in the foreground where needed and fetches the TCP
 * client. Each onStartCommand may relay a debug-switch broadcast, then asks that client to check
 * its connection when the network is up and no connection is reported.
 */
package com.alteza.common.module.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.alteza.common.parcel.FlagParcel;
import com.alteza.common.biz.constant.IntentKeys;
import com.alteza.common.lib.d.NetworkMonitor;
import com.alteza.common.lib.socket.TcpManager;
import com.alteza.common.lib.util.NotificationHelper;
import com.alteza.common.module.log.Logger;
import com.alteza.resources.AppConstants;
import com.alteza.common.toast.AppHelper;

import java.util.concurrent.atomic.AtomicInteger;

public class PushService extends Service {
    public static final String ACTION_START_SERVICE = "com.alteza.common.push.PushService";
    public static final int IM_HANDLER_ID = -1;
    public static final String ACTION_TYPE_KEY = "action_type";
    public static final String VIEW_MSG_DETAIL = "view_msg_detail";
    public static final String VIEW_IM_DETAIL = "view_im_detail";
    public static final String VIEW_APPROVAL_DETAIL = "view_approval_detail";
    public static final String EXTRA_PUSH_MSG = "GjjPushMsg";
    public static final String EXTRA_NOTIFY_ID = "notifyId";

    /**
     * One static counter shared by all subclasses; starting at 1 keeps id 0 free for IM
     * notifications.
     */
    protected static AtomicInteger notificationIds = new AtomicInteger(1);
    /**
     * Action of the debug-switch broadcast, prefixed with the package name from AppHelper.
     */
    public static String DEBUG_SWITCHER_ACTION = AppHelper.getPackageName2() + ".action.debug_switcher";
    private static String DEBUG_SWITCHER_EXTRA = "debug_switcher";
    private static String PASSWORD_EXTRA = "psw";

    private NotificationManager notificationManager;
    private TcpManager pushClient;


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service is only ever started.
        return null;
    }

    @Override
    public void onCreate() {
        Logger.info("PushService onCreate");
        super.onCreate();
        // On Android 8.0 and later, a service started through startForegroundService must call
        // startForeground soon afterwards, here with a notification on the default channel. API 17
        // and below uses an empty Notification. Versions in between run it as an ordinary
        // background service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getNotificationManager();
            Notification notification = new Notification.Builder(this)
                    .setSmallIcon(AppConstants.drawable.ic_launcher)
                    .setContentTitle(getString(AppConstants.string.app_name))
                    .setChannelId(IntentKeys.defaultTag)
                    .build();
            // The class's hash code serves as the id of the foreground notification.
            startForeground(PushService.class.hashCode(), notification);
        } else if(Build.VERSION.SDK_INT <= 17) {
            startForeground(PushService.class.hashCode(), new Notification());
        }
        pushClient = TcpManager.applyConfig();
    }

    /**
     * 启动Service
     */
    public static void startPushService(Context ctx) {
        // Uses an explicit package and the same foreground-or-plain split by version as
        // PushReceiver.
        Intent intent = new Intent(ACTION_START_SERVICE);
        intent.setPackage(ctx.getPackageName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ctx.startForegroundService(intent);
        } else {
            ctx.startService(intent);
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // intent can be null when the system restarts the service after START_STICKY, hence the
        // null checks here and below.
        Logger.info("PushService onStartCommand action: %s", intent == null ? null : intent.getAction());

        if (intent != null && intent.hasExtra(DEBUG_SWITCHER_EXTRA) && intent.hasExtra(PASSWORD_EXTRA)) {
            if (intent.getStringExtra(PASSWORD_EXTRA).equals("gjj")) {
                boolean debugSwitcher = intent.getBooleanExtra(DEBUG_SWITCHER_EXTRA, false);
                Intent debugIntent = new Intent(DEBUG_SWITCHER_ACTION);
                debugIntent.putExtra(FlagParcel.class.getName(), new FlagParcel(debugSwitcher));
                getApplicationContext().sendBroadcast(debugIntent);
            }
        }

        if (NetworkMonitor.getInstance().isNetworkAvailable()) {
            if (!TcpManager.applyConfig().isConnected()) {
                pushClient.checkConnection(false, false);
            }
        }

        // Asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    protected NotificationManager getNotificationManager() {
        notificationManager = NotificationHelper.getNotificationManager();
        return notificationManager;
    }
}
