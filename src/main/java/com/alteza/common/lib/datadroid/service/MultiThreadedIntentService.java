/*
 * Runs handleIntent for each start intent on a fixed pool of getThreadCount() threads and counts
 * the intents not yet done. The count changes only on the main thread: onStartCommand runs there,
 * and each decrement is posted back through the main-looper handler, so it needs no lock.
 */
package com.alteza.common.lib.datadroid.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An IntentService that handles up to getThreadCount() intents at once, and stops itself once
 * the last one is done.
 */
public abstract class MultiThreadedIntentService extends Service {

    private ExecutorService executor;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int running = 0;
    private int lastStartId;

    protected abstract int getThreadCount();

    protected abstract void handleIntent(Intent intent);

    @Override
    public void onCreate() {
        super.onCreate();
        executor = Executors.newFixedThreadPool(getThreadCount());
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        lastStartId = startId;
        running++;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    handleIntent(intent);
                } finally {
                    // The decrement sits in finally, so an intent whose handleIntent throws still
                    // counts as done.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            running--;
                            if (running == 0) {
                                // stopSelf with the newest start id stops the service only if no
                                // later start has arrived, so a start that races the last
                                // decrement keeps it running.
                                stopSelf(lastStartId);
                            }
                        }
                    });
                }
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
