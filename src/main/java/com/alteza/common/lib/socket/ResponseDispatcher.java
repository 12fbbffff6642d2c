/*
 * Runs a consumer loop that takes pending responses from a priority queue, oldest startTime first,
 * and delivers each to its callback. Producers call enqueue from any thread, and run blocks in
 * take while the queue is empty. After a callback is invoked, its sequence is removed from
 * TcpManager's callback registry; entries without a callback are only logged as push data.
 */
package com.alteza.common.lib.socket;

import android.os.SystemClock;

import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;

import java.util.Comparator;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * 接口回包队列分发器
 */
public class ResponseDispatcher implements Runnable {

    public static final String DISPATCH_LOG_FORMAT = "%s response [seq:%s] dispatch time-consuming [%sms]";
    private PriorityBlockingQueue<PendingResponse> queue;
    /**
     * Read before each take, so after stop the loop exits once the current take returns an item or
     * is interrupted.
     */
    private volatile boolean stopped = false;

    public ResponseDispatcher() {
        queue = new PriorityBlockingQueue<>(10, new Comparator() {

            @Override
            public int compare(Object o1, Object o2) {
                return compareStartTime((PendingResponse) o1, (PendingResponse) o2);
            }

            public int compareStartTime(PendingResponse p1, PendingResponse p2) {
                // An earlier startTime sorts first, so the oldest request is dispatched before
                // newer ones.
                return p1.startTime < p2.startTime ? -1 : 1;
            }
        });
    }

    public void run() {
        PriorityBlockingQueue<PendingResponse> currentQueue = this.queue;
        while (!stopped) {
            try {
                PendingResponse pendingResponse = currentQueue.take();
                Logger.info(DISPATCH_LOG_FORMAT,
                        "RequestTime#",
                        pendingResponse.seq,
                        (SystemClock.elapsedRealtime() - pendingResponse.startTime));
                dispatch(pendingResponse);
            } catch (InterruptedException e) {
                // An interruption is logged, and the loop continues while stopped is false.
                Logger.error(e);
            }
        }
    }

    private void dispatch(PendingResponse pendingResponse) {
        if (pendingResponse.callback != null) {
            // A null response means the packet could not be parsed, so the callback gets the
            // parse-failure code instead of a result.
            if (pendingResponse.response == null) {
                pendingResponse.callback.onError(pendingResponse.seq, ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getMessage(),
                        ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode());
            } else {
                pendingResponse.callback.onFinish(pendingResponse.seq, pendingResponse.response);
            }
            //remove callback after response was handled
            TcpManager.applyConfig().removeCallback(pendingResponse.seq);
        } else {
            // data from push
            Logger.info("Request# data from push %s", pendingResponse.response);
        }
    }

    public void enqueue(PendingResponse pendingResponse) {
        queue.add(pendingResponse);
    }

    public void stop() {
        stopped = true;
    }

}
