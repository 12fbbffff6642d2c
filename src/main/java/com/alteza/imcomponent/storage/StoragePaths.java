package com.alteza.imcomponent.storage;

import android.content.Context;

import com.alteza.imcomponent.NotificationSettings;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import java.io.File;

/**
 * IM 的文件目录和 SDK 初始化选项
 */
public class StoragePaths {

    /**
     * App 的外部文件目录，不可用时用内部文件目录
     */
    public static String getStorageRoot(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * App 的外部缓存目录，不可用时用内部缓存目录
     */
    public static String getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * SDK 的文件放在存储根目录的 nim 下。通知栏配置用保存过的，没有时用默认配置（App 图标），
     * 并交给 AccountStore 作为登录后的默认配置。
     */
    public static SDKOptions buildSdkOptions(Context context) {
        SDKOptions options = new SDKOptions();
        options.sdkStorageRootPath = getStorageRoot(context) + "/nim";
        StatusBarNotificationConfig config = NotificationSettings.getStatusBarConfig();
        if (config == null) {
            config = new StatusBarNotificationConfig();
            config.notificationSmallIconId = context.getApplicationInfo().icon;
        }
        AccountStore.setNotificationConfig(config);
        options.statusBarNotificationConfig = config;
        return options;
    }
}
