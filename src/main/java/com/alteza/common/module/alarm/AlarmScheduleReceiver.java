/*
 * Handles the ALARM_ALERT broadcast by unpacking an AlarmItem from the "key_alarm" entry of the
 * "key_alarm_data" bundle. Only when that alarm's userId matches the logged-in user's uid does it
 * open the contact screen, whose package and class come from two app string resources.
 * startBackgroundService starts AlarmScheduleService, as a foreground service on Android 8.0 and
 * later.
 */
package com.alteza.common.module.alarm;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;
import com.alteza.resources.AppConstants;

/**
 * 闹钟触发 接收器
 */
public class AlarmScheduleReceiver extends BroadcastReceiver {
    /**
     * The only action onReceive acts on; any other action is logged and ignored.
     */
    public static String ACTION_ALARM_ALERT = "com.alteza.common.ALARM_ALERT";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        Logger.log("AlarmScheduleReceiver action = " + action);
        if (ACTION_ALARM_ALERT.equals(action)) {
            launchCustomerContact(context, intent);
        }
    }

    public void startBackgroundService(Context context, Intent intent) {
        Logger.log("startBackgroundService");
        Intent serviceIntent = new Intent(context, AlarmScheduleService.class);
        // From API 26 a background start must use startForegroundService, and AlarmScheduleService
        // then calls startForeground in its onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent);
        } else {
            context.startService(serviceIntent);
        }
    }

    public void launchCustomerContact(Context context, Intent intent) {
        Bundle bundle = intent.getBundleExtra("key_alarm_data");
        if (bundle != null) {
            AlarmItem alarm = bundle.getParcelable("key_alarm");
            Logger.log("AlarmScheduleReceiver alarm = %s",alarm);
            if (alarm != null){
                // When no user info is present, uid stays null and nothing is launched, so alarms
                // never open the screen while logged out.
                String uid = AppHelper.getNetHandler().getUserInfo() == null
                        ? null : AppHelper.getNetHandler().getUserInfo().uid;
                if (alarm != null
                        && uid != null
                        && uid.equals(alarm.userId))
                {
                    // The target is named explicitly by component and also carries an action and
                    // the launcher category. FLAG_ACTIVITY_NEW_TASK is needed because a receiver's
                    // Context is not an Activity.
                    Intent contactIntent = new Intent();
                    contactIntent.setComponent(new ComponentName(AppHelper.getString2(AppConstants.Strings.contactPackageName),
                            AppHelper.getString2(AppConstants.Strings.contactClassName)));
                    contactIntent.setAction("com.alteza.common.CONTACT_CUSTOMER");
                    contactIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    contactIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    contactIntent.putExtra("key_alarm_request_code",alarm.requestCode);
                    contactIntent.putExtra("key_alarm_desc",alarm.description);
                    context.startActivity(contactIntent);
                }
            }
        }
    }
}
