// Stand-in for the maker's com.device.util library, which no registry serves: only the members this
// app calls.
package com.device.util;

import android.content.Context;
import android.provider.Settings;

/**
 * Device facts for reports.
 */
public class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * The device's Android ID (Settings.Secure.ANDROID_ID), or "" when the system has none.
     */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }
}
