/*
 * Sends tasks to the main thread through one Handler on the main Looper; removeCallbacks cancels
 * only pending tasks posted here with the same Runnable.
 */
package com.alteza.common.lib.task;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程执行
 */
public final class DelayUtils {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private DelayUtils() {
    }

    public static void post(Runnable task) {
        handler.post(task);
    }

    public static void postDelayed(long delayMillis, Runnable task) {
        handler.postDelayed(task, delayMillis);
    }

    public static void removeCallbacks(Runnable task) {
        handler.removeCallbacks(task);
    }

    /**
     * Runs at once when already on the main thread, otherwise posts.
     */
    public static void runOnMainThread(Runnable task) {
        // Running inline on the main thread avoids queuing behind pending messages, so the task
        // finishes before this call returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    public static void runOnUiThread(Runnable task) {
        runOnMainThread(task);
    }
}
