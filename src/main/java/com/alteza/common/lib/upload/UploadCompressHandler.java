/*
 * Runs a validation pass over queued upload requests and hands each one that passes to the upload
 * thread pool. Requests are added with addTask or addTasks and then drained in priority order by
 * run. A request that fails validation gets an error callback and stops the handler, unless it was
 * cancelled. Once stopped, the handler never restarts, and every request still queued gets an
 * error with code -1202.
 */
package com.alteza.common.lib.upload;

import com.alteza.common.module.log.Logger;
import gjj.common.Header;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;

public class UploadCompressHandler implements Runnable {

    private static final String TAG = "Upload#"
            + UploadCompressHandler.class.getSimpleName();

    /**
     * Set only by destroy and never cleared, so after the first failure every later run just
     * drains the queue with errors.
     */
    private boolean destroyed = false;
    /**
     * run sets this to false on entry and back to true on exit, and isRunning reports it as is.
     */
    private boolean running = true;

    private PriorityBlockingQueue<UploadRequest> taskQueue;

    public UploadCompressHandler() {
        // A lower priority value is polled first; equal priorities compare as 1, so no two
        // requests ever compare as equal.
        taskQueue = new PriorityBlockingQueue<>(10, new Comparator<UploadRequest>() {
            public int compare(UploadRequest lhs, UploadRequest rhs) {
                return compareByPriority(lhs, rhs);
            }

            public int compareByPriority(UploadRequest left, UploadRequest right) {
                return left.priority < right.priority ? -1 : 1;
            }
        });
    }

    @Override
    public void run() {
        Logger.info("%s -----------------------------run---------------------------", TAG);
        boolean compressed = false;
        // -1201 is the same value as UploadDispatcher.ERROR_COMPRESS_FAILED and is used for both a
        // false validity check and a thrown exception.
        int errorCode = -1201;
        running = false;
        PriorityBlockingQueue<UploadRequest> tasks = taskQueue;
        while (!destroyed && !tasks.isEmpty()) {
            UploadRequest task = tasks.poll();
            compressed = false;
            try {
                if (!task.isCancel) {
                    compressed = task.checkFileValid();
                    errorCode = compressed ? 0 : -1201;
                } else {
                    compressed = false;
                    errorCode = -1203;
                }
            } catch (Exception e) {
                errorCode = -1201;
                compressed = false;
                Logger.error(e);
                Logger.error("%s compress file [seq:%s,file:%s] exception[%s]", TAG, task.callbackId, task.fileUrl, e);
            } finally {
                Logger.info("%s compress file [seq:%s,file:%s], result[%s], errCode[%s]", TAG,
                        task.callbackId, task.fileUrl, compressed, errorCode);
                // If validation passes but the handler was destroyed meanwhile, errorCode is 0, so
                // the task gets an error callback with code 0 and destroy is called again.
                if (compressed && !isDestroyed()) {
                    UploadQueue.ensurePool().execute(task);
                } else {
                    notifyError(task, null, errorCode);
                    // Cancelled tasks (-1203) are skipped without stopping the handler; any other
                    // failure ends the loop before the next poll.
                    if (errorCode != -1203) {
                        destroy();
                    }
                }
            }
        }

        // This queue is non-empty here only when destroyed ended the loop early.
        while (!tasks.isEmpty()) {
            notifyError(tasks.poll(), null, -1202);
        }
        running = true;
        Logger.info("%s -----------------------------stop---------------------------", TAG);
    }

    private void notifyError(UploadRequest task, Header header,
            int errorCode) {
        if (task.callback != null) {
            task.callback.onError(task, task.fileId, header, task.fileUrl, errorCode);
        }
    }

    public void destroy() {
        destroyed = true;
        Logger.info("%s UploadHandlerOfCompress destroy", TAG);
    }

    public boolean isDestroyed(){
        return destroyed;
    }

    public boolean isRunning() {
        return running;
    }

    public int getQueueSize() {
        return taskQueue.size();
    }

    public synchronized void addTask(UploadRequest request) {
        taskQueue.add(request);
    }

    public synchronized void addTasks(List<UploadRequest> tasks) {
        taskQueue.addAll(tasks);
    }
}
