/*
 * Process-wide static holder for the current IM account, the status bar notification config, the
 * application context and an SDK-initialized flag. Nothing here is persisted, so values last only
 * as long as the process. ImSdkInitializer sets the context and the restored account.
 * ImLoginHelper sets the account after login and clears it on logout.
 */
package com.alteza.imcomponent.storage;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class AccountStore {

    private static String account;  // accid

    private static StatusBarNotificationConfig notificationConfig;

    //SDK初始化是否完成标识符
    private static boolean initialized = false;

    //应用上下文
    private static Context appContext;

    public static void clearAccount() {
        AccountStore.account = null;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {

        AccountStore.account = account;
        // Also passes the account to the UI kit so both hold the same value; clearAccount only
        // resets the local field.
        NimUIKit.setAccount(account);
    }

    public static void setNotificationConfig(
            StatusBarNotificationConfig notificationConfig) {
        AccountStore.notificationConfig = notificationConfig;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context appContext) {
        // Keeps the application context rather than the argument, so an Activity passed in is not
        // held by this static field.
        AccountStore.appContext = appContext.getApplicationContext();
    }

    public static void setInitialized(boolean isInitialized) {
        AccountStore.initialized = isInitialized;
    }

    public static boolean isInitialized() {
        return AccountStore.initialized;
    }
}
