package com.alteza.common.lib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alteza.common.toast.AppHelper;

/**
 * Drops what this client cached about its connection to the server, for example when the tester
 * switches to another server: the session of the account and the push connection state.
 */
public final class ClientUtils {

    private ClientUtils() {
    }

    /**
     * Removes the account's session data (ids, company, IM token), which the new server does not
     * know. The next login fills them in again.
     */
    public static void clearSessionCache(Context context) {
        SharedPreferences.Editor editor = AppHelper.getSharedPreferences().edit();
        for (String key : CacheUtils.ACCOUNT_PREF_KEYS) {
            editor.remove(key);
        }
        editor.commit();
    }

    /**
     * Forgets when the push connection was last checked, so the next check runs at once.
     */
    public static void clearPushCache(Context context) {
        AppHelper.getSharedPreferences().edit().remove("pref_key_check_push_connection_time").commit();
    }
}
