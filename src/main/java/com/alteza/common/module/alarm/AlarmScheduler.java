package com.alteza.common.module.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.SparseArray;

import com.alteza.common.module.log.Logger;
import com.alteza.common.module.storage.db.AlarmDao;
import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.common.toast.AppHelper;

/**
 * Two kinds of alarms:
 * <ul>
 * <li>a repeating tick, every CHECK_INTERVAL while at least one AlarmListener is added, which
 * wakes AlarmReceiver; it asks each listener whether its periodic job (for example the push
 * connection check) is due;</li>
 * <li>reminders (AlarmItem) at a wall-clock time, which wake AlarmScheduleReceiver with action
 * ACTION_ALARM_ALERT and the item under "key_alarm_data" / "key_alarm". They can be stored in the
 * alarm table so that AlarmScheduleService sets them again after a restart.</li>
 * </ul>
 */
public class AlarmScheduler {

    /** The period of the repeating tick: one minute. */
    public static final long CHECK_INTERVAL = 60 * 1000L;

    private static final int CHECK_REQUEST_CODE = 0x7A11;

    private static volatile AlarmScheduler instance;

    private final SparseArray<AlarmListener> listeners = new SparseArray<>();
    private boolean tickStarted = false;

    private AlarmScheduler() {
    }

    public static AlarmScheduler getInstance() {
        if (instance == null) {
            synchronized (AlarmScheduler.class) {
                if (instance == null) {
                    instance = new AlarmScheduler();
                }
            }
        }
        return instance;
    }

    /**
     * A copy of the listeners by key, safe to walk while others are added.
     */
    public synchronized SparseArray<AlarmListener> getListeners() {
        return listeners.clone();
    }

    /**
     * Adds (or replaces) the listener for key and starts the repeating tick if it is not running.
     */
    public synchronized void addListener(int key, AlarmListener listener) {
        listeners.put(key, listener);
        if (!tickStarted) {
            startTick();
            tickStarted = true;
        }
    }


    private static AlarmManager alarmManager() {
        return (AlarmManager) AppHelper.getContext().getSystemService(Context.ALARM_SERVICE);
    }

    private static PendingIntent tickIntent() {
        Context context = AppHelper.getContext();
        Intent intent = new Intent(context, AlarmReceiver.class);
        return PendingIntent.getBroadcast(context, CHECK_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void startTick() {
        alarmManager().setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + CHECK_INTERVAL, CHECK_INTERVAL, tickIntent());
    }

    private static PendingIntent alertIntent(AlarmItem alarm) {
        Context context = AppHelper.getContext();
        Intent intent = new Intent(context, AlarmScheduleReceiver.class);
        intent.setAction(AlarmScheduleReceiver.ACTION_ALARM_ALERT);
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_alarm", alarm);
        intent.putExtra("key_alarm_data", bundle);
        return PendingIntent.getBroadcast(context, alarm.requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Sets the reminder to go off at alarm.triggerTime (epoch milliseconds). A reminder with the
     * same requestCode is replaced.
     *
     * @param save also store it in the alarm table, so it survives a restart.
     */
    public void schedule(AlarmItem alarm, boolean save) {
        PendingIntent pendingIntent = alertIntent(alarm);
        AlarmManager manager = alarmManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarm.triggerTime, pendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            manager.setExact(AlarmManager.RTC_WAKEUP, alarm.triggerTime, pendingIntent);
        } else {
            manager.set(AlarmManager.RTC_WAKEUP, alarm.triggerTime, pendingIntent);
        }
        Logger.log("AlarmScheduler schedule %s, save %s", alarm, save);
        if (save) {
            DaoFactory.getDao(AlarmDao.class).saveAlarm(alarm);
        }
    }

}
