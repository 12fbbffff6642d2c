/*
 * Starts PushService for any broadcast this receiver gets, naming this app's package so that the
 * service intent is explicit.
 */
package com.alteza.common.module.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.alteza.common.module.log.Logger;

public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.info("PushReceiver action: %s", intent.getAction());

        Intent service = new Intent(PushService.ACTION_START_SERVICE);
        service.setPackage(context.getPackageName());
        // From Android 8.0 the start must be a foreground start; PushService.onCreate calls
        // startForeground on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(service);
        } else {
            context.startService(service);
        }
    }
}
