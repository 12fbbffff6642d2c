/*
 * Hands tasks to an unbounded cached pool whose threads, like the single timer thread, come from
 * one factory that drops each thread to background priority before running its work. execute and
 * post do the same thing. postDelayed waits on the timer and then hands the task to the pool, so
 * the timer thread is held only for the handoff.
 */
package com.alteza.common.lib.task;

import android.os.Process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 后台线程：每个任务立即在一个后台优先级的线程上开始
 * <p>
 * Unlike TaskExecutor's fixed pool, threads are added as needed, so a task that runs for long
 * (an upload batch, a socket loop) never holds back the others.
 */
public final class BackgroundExecutor {

    /**
     * The pool and the timer share this counter, so thread names run background-1, background-2
     * and so on across both.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger(1);

        @Override
        public Thread newThread(final Runnable r) {
            return new Thread(new Runnable() {
                @Override
                public void run() {
                    // This is set inside the new thread, because setThreadPriority changes the
                    // calling thread.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    r.run();
                }
            }, "background-" + count.getAndIncrement());
        }
    };

    private static final ExecutorService executor = Executors.newCachedThreadPool(threadFactory);

    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(threadFactory);

    private BackgroundExecutor() {
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    public static void post(Runnable task) {
        executor.execute(task);
    }

    public static void postDelayed(long delayMillis, final Runnable task) {
        timer.schedule(new Runnable() {
            @Override
            public void run() {
                executor.execute(task);
            }
        }, delayMillis, TimeUnit.MILLISECONDS);
    }
}
