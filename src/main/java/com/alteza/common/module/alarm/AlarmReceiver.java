/*
 * On any broadcast it moves work off the receiver's thread through BackgroundExecutor. It then
 * walks the scheduler's listener table and calls onAlarm for each non-null listener whose
 * shouldFire accepts the key it is stored under.
 */
package com.alteza.common.module.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.alteza.common.lib.task.BackgroundExecutor;

/**
 * alarm broadcast 接收器
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SparseArray<AlarmListener> listeners = AlarmScheduler.getInstance().getListeners();
                int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    int key = listeners.keyAt(i);
                    AlarmListener listener = listeners.get(key);
                    if (listener == null) {
                        continue;
                    }
                    // The key passed is the SparseArray key the listener was registered under, not
                    // an index.
                    if (listener.shouldFire(key)) {
                        listener.onAlarm(key);
                    }
                }
            }
        });
    }
}
