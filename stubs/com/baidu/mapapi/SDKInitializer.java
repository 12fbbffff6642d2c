// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: only the members this
// app calls. The map renderer is not rebuilt.
package com.baidu.mapapi;

import android.content.Context;

/**
 * Must be called before a MapView is used.
 */
public class SDKInitializer {

    private static Context sContext;

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }
}
