/*
 * Performs, as a JobIntentService work handler, what PushService does in onStartCommand. Each work
 * item may relay a debug-switch broadcast, then asks the TCP client to check its connection when
 * the network is up and no connection is reported. It declares the same intent keys and handler id
 * as PushService, but its notificationIds is a separate static counter.
 */
package com.alteza.common.module.push;

import android.app.NotificationManager;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;

import com.alteza.common.parcel.FlagParcel;
import com.alteza.common.lib.d.NetworkMonitor;
import com.alteza.common.lib.socket.TcpManager;
import com.alteza.common.lib.util.NotificationHelper;
import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;

import java.util.concurrent.atomic.AtomicInteger;

public class PushJobIntentService extends JobIntentService {
    public static final int IM_HANDLER_ID = -1;
    public static final String ACTION_TYPE_KEY = "action_type";
    public static final String VIEW_MSG_DETAIL = "view_msg_detail";
    public static final String VIEW_IM_DETAIL = "view_im_detail";
    public static final String VIEW_APPROVAL_DETAIL = "view_approval_detail";
    public static final String EXTRA_PUSH_MSG = "GjjPushMsg";
    public static final String EXTRA_NOTIFY_ID = "notifyId";

    protected static AtomicInteger notificationIds = new AtomicInteger(1);
    public static String DEBUG_SWITCHER_ACTION = AppHelper.getPackageName2() + ".action.debug_switcher";
    private static String DEBUG_SWITCHER_EXTRA = "debug_switcher";
    private static String PASSWORD_EXTRA = "psw";

    private NotificationManager notificationManager;
    private TcpManager pushClient;

    @Override
    public void onCreate() {
        super.onCreate();
        // Fetched once per service instance and reused for every work item.
        pushClient = TcpManager.applyConfig();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Logger.info("PushService onStartCommand action: %s", intent == null ? null : intent.getAction());
        // The flag is relayed only when both extras are present and the password extra matches the
        // expected value. The flag, defaulting to false, is sent in a FlagParcel keyed by that
        // class's name, on DEBUG_SWITCHER_ACTION.
        if (intent != null && intent.hasExtra(DEBUG_SWITCHER_EXTRA) && intent.hasExtra(PASSWORD_EXTRA)) {
            if (intent.getStringExtra(PASSWORD_EXTRA).equals("gjj")) {
                boolean debugSwitcher = intent.getBooleanExtra(DEBUG_SWITCHER_EXTRA, false);
                Intent debugIntent = new Intent(DEBUG_SWITCHER_ACTION);
                debugIntent.putExtra(FlagParcel.class.getName(), new FlagParcel(debugSwitcher));
                getApplicationContext().sendBroadcast(debugIntent);
            }
        }

        // Nothing is attempted without a network, and a reported connection skips the check.
        if (NetworkMonitor.getInstance().isNetworkAvailable()) {
            if (!TcpManager.applyConfig().isConnected()) {
                pushClient.checkConnection(false, false);
            }
        }
    }

    protected NotificationManager getNotificationManager() {
        // Refreshes the cached field from NotificationHelper on every call.
        notificationManager = NotificationHelper.getNotificationManager();
        return notificationManager;
    }
}
