/*
 * Reads and writes the IM account and token in a private SharedPreferences file. Each reads as an
 * empty string until it is set.
 */
package com.alteza.imcomponent;

import android.content.Context;
import android.content.SharedPreferences;

import com.alteza.common.toast.AppHelper;

/**
 * IM 账号和 token 的本地存储。ImSdkInitializer 启动时读它来自动登录，ImLoginHelper 登录成功后写入、
 * 登出时清空。
 */
public class UserPrefs {

    static final String PREFS_NAME = "im_user_prefs";

    private static final String KEY_ACCOUNT = "im_account";
    private static final String KEY_TOKEN = "im_token";

    public static String getAccount() {
        return prefs().getString(KEY_ACCOUNT, "");
    }

    public static void setAccount(String account) {
        // commit writes synchronously and blocks the calling thread until the disk write finishes,
        // unlike the apply used in NotificationSettings.
        prefs().edit().putString(KEY_ACCOUNT, account).commit();
    }

    public static String getToken() {
        return prefs().getString(KEY_TOKEN, "");
    }

    public static void setToken(String token) {
        prefs().edit().putString(KEY_TOKEN, token).commit();
    }

    /**
     * Looks the file up by PREFS_NAME on every call. It is package-private so NotificationSettings
     * can share the same file.
     */
    static SharedPreferences prefs() {
        return AppHelper.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
