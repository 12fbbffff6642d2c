package com.alteza.common.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.alteza.common.toast.AppHelper;

/**
 * Short access to the process-wide application state kept by AppHelper, as the network layer
 * uses it.
 */
public class App {

    private static final AppState appState = new AppState();

    public static Context getContext() {
        return AppHelper.getContext();
    }

    public static SharedPreferences getPreferences() {
        return AppHelper.getSharedPreferences();
    }

    public static String getString(int id) {
        return AppHelper.getString2(id);
    }

    public static AppState getAppState() {
        return appState;
    }
}
