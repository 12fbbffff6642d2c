// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk;

/**
 * Options handed to NIMClient.init.
 */
public class SDKOptions {

    /** Root directory of the SDK's files; null means the app's external files directory. */
    public String sdkStorageRootPath;

    public StatusBarNotificationConfig statusBarNotificationConfig;
}
