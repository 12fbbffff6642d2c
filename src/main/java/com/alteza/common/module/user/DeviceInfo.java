package com.alteza.common.module.user;

import android.os.Build;

/**
 * The phone this app runs on.
 */
public class DeviceInfo {

    /**
     * The model name the maker gives the phone (Build.MODEL).
     */
    public final String buildModel = Build.MODEL;
}
