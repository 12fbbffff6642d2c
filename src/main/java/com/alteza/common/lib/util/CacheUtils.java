package com.alteza.common.lib.util;

import android.content.Context;

import com.alteza.common.toast.AppHelper;

/**
 * Wipes what belongs to the signed-in account when another account signs in on this device.
 */
public final class CacheUtils {

    /**
     * Preferences that hold data of one account. Server addresses, the policy choice, the cached
     * app config and other device-wide settings are kept.
     */
    static final String[] ACCOUNT_PREF_KEYS = {
            "pref_key_aid",
            "pref_key_company",
            "pref_key_photo",
            "pref_key_all_im_user_info",
            "pref_key_im_token",
            "pref_key_im_id"
    };

    private CacheUtils() {
    }

    /**
     * Removes the account's preferences (see ACCOUNT_PREF_KEYS) with one synchronous commit.
     */
    public static void clearPreferences(Context context) {
        android.content.SharedPreferences.Editor editor = AppHelper.getSharedPreferences().edit();
        for (String key : ACCOUNT_PREF_KEYS) {
            editor.remove(key);
        }
        editor.commit();
    }

    /**
     * Deletes the files the account downloaded or made: attachments, downloads and saved pictures,
     * on both internal and external storage.
     */
    public static void clearFiles(Context context) {
        FileUtils.deleteContents(FileUtils.getDownloadDir(context));
        FileUtils.deleteContents(FileUtils.getFileDir(context));
        FileUtils.deleteContents(FileUtils.getDirectory(context, true));
        FileUtils.deleteContents(FileUtils.getDirectory(context, false));
    }
}
