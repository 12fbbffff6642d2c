/*
 * Runs UploadRequest tasks on a lazily created fixed-size thread pool sized by the subclass's
 * getMaxThreads, and reports whether any task is still queued or running.
 */
package com.alteza.common.lib.upload;

import com.alteza.common.module.log.Logger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class UploadExecutor {

    private static final String TAG = "Upload#" + UploadExecutor.class.getSimpleName();

    protected ThreadPoolExecutor executor = null;

    protected abstract int getMaxThreads();

    public void execute(UploadRequest task){
        // A null task is ignored and does not create the pool.
        if (null != task) {
            ensurePool();
            executor.execute(task);
        }
    }

    /**
     * Synchronized so that concurrent first calls build only one pool; a pool that was shut down
     * is replaced.
     */
    private synchronized void ensurePool() {
        if (null == executor || executor.isShutdown()) {
            Logger.debug("%s init thread pool..", TAG);

            if (getMaxThreads() <= 0)
                throw new IllegalArgumentException("Maximum number of threads must be strictly positive");

            // Core and maximum sizes are equal, e.g. getMaxThreads of 3 gives exactly 3 workers,
            // and the unbounded queue holds every further task.
            executor = new ThreadPoolExecutor(getMaxThreads(), getMaxThreads(), 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        }
    }

    public boolean isIdle() {
        boolean empty = true;
        if (null != executor) {
            int queueSize = 0;

            BlockingQueue<Runnable> queue = executor.getQueue();

            if (null != queue) {
                queueSize = executor.getQueue().size();
            }
            Logger.debug("%s the largest pool size %s, queue size %s, active count %s",
                    TAG, executor.getLargestPoolSize(), queueSize, executor.getActiveCount());

            // Idle only when nothing is waiting and no worker is running; before the first execute
            // the pool is null, so this returns true.
            empty = queueSize <= 0 && executor.getActiveCount() <= 0;
        }

        return empty;
    }
}
