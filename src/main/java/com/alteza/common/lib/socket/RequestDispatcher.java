package com.alteza.common.lib.socket;

import com.alteza.common.lib.d.NetworkMonitor;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * 请求发送队列
 * <p>
 * Requests are written one by one by send() on this dispatcher's thread. A request that cannot be
 * written, or whose reply has not come RESPONSE_TIMEOUT after it was written, gets an error on its
 * callback. Requests waiting for a reply are held here, so their callbacks live until then.
 */
public abstract class RequestDispatcher implements Runnable {

    static final long RESPONSE_TIMEOUT = 30 * 1000;

    private final LinkedBlockingQueue<RequestEvent> queue = new LinkedBlockingQueue<>();
    private final Map<Integer, RequestEvent> waiting = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private volatile boolean stopped = false;
    private volatile Thread worker;

    /**
     * Writes the request to the socket.
     *
     * @return whether it was written
     */
    public abstract boolean send(RequestEvent ev);

    public void addRequest(RequestEvent ev) {
        queue.add(ev);
    }

    /**
     * Drops a request still in the queue or waiting for its reply; its callback hears nothing.
     */
    public boolean cancel(int seq) {
        boolean removed = waiting.remove(seq) != null;
        Iterator<RequestEvent> it = queue.iterator();
        while (it.hasNext()) {
            if (it.next().seq == seq) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    public void stop() {
        stopped = true;
        Thread t = worker;
        if (t != null) {
            t.interrupt();
        }
    }

    @Override
    public void run() {
        worker = Thread.currentThread();
        while (!stopped) {
            final RequestEvent ev;
            try {
                ev = queue.take();
            } catch (InterruptedException e) {
                Logger.error(e);
                continue;
            }
            if (!NetworkMonitor.getInstance().isNetworkAvailable()) {
                fail(ev, ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE);
                continue;
            }
            waiting.put(ev.seq, ev);
            if (!send(ev)) {
                waiting.remove(ev.seq);
                fail(ev, ApiConstants.ErrorCode.ERROR_SEND_REQUEST_FAIL);
                continue;
            }
            timer.schedule(new Runnable() {
                @Override
                public void run() {
                    if (waiting.remove(ev.seq) != null && !ev.responded) {
                        Logger.warn("Request# [cmd:%s,seq:%s] no response", ev.cmd, ev.seq);
                        fail(ev, ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT);
                    }
                }
            }, RESPONSE_TIMEOUT, TimeUnit.MILLISECONDS);
        }
        timer.shutdown();
    }

    private void fail(RequestEvent ev, ApiConstants.ErrorCode error) {
        TcpManager.applyConfig().removeCallback(ev.seq);
        if (ev.callback != null) {
            ev.callback.onError(ev.seq, error.getMessage(), error.getCode());
        }
    }
}
