/*
 * Turns every received broadcast into an empty CameraEvent posted on the shared EventManager,
 * ignoring the intent's contents.
 */
package com.alteza.pm.biz.albums;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alteza.common.lib.event.EventManager;

public class CameraBroadCastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        EventManager.getInstance().post(new CameraEvent());
    }

    public class CameraEvent {

    }

}
