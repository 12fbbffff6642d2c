package com.alteza.common.lib.task;

import android.os.Process;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 后台任务线程池
 * <p>
 * Tasks run in parallel on a small shared pool. A task that parses large replies lowers its own
 * thread's priority first (setBackgroundPriority and its other names) so the UI thread keeps
 * the CPU.
 */
public final class TaskExecutor {

    private static final int POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());

    private static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(POOL_SIZE,
            new ThreadFactory() {
                private final AtomicInteger count = new AtomicInteger(1);

                @Override
                public Thread newThread(Runnable r) {
                    return new Thread(r, "task-" + count.getAndIncrement());
                }
            });

    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    public static void postDelayed(long delayMillis, Runnable task) {
        executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * Lowers the calling thread to background priority.
     */
    public static void setBackgroundPriority() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    }

    public static void prepare() {
        setBackgroundPriority();
    }

    public static void dispose() {
        setBackgroundPriority();
    }

    public static void finish() {
        setBackgroundPriority();
    }
}
