/*
 * Puts each DataRequest, with a main-thread ResultReceiver, into an Intent for the service that
 * getServiceClass picks, then passes the receiver's results on to listeners. The inProgress map,
 * locked on itself, lets execute attach another listener to a request with the same sequence
 * number instead of starting it again. A closing result removes the map entry before any listener
 * is called. cancel and the listener-removal methods change only the map and the receivers' lists.
 */
package com.alteza.common.lib.datadroid.request;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.SparseArray;

import com.alteza.common.lib.datadroid.service.RequestService;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求派发：把请求交给请求服务，把结果交回监听者
 * <p>
 * Every request in progress has one receiver, keyed by the request's sequence number, that holds
 * its listeners. Results come back on the main thread. A cached copy and progress keep the
 * request open; any other result closes it.
 */
public abstract class DataRequestManager implements DataRequestCallbacks {

    private final Context context;
    /**
     * Receivers keyed by sequence number; every access takes this map's lock, including the
     * removal that RequestReceiver does on the main thread.
     */
    private final SparseArray<RequestReceiver> inProgress = new SparseArray<>();

    protected DataRequestManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The service that runs this request.
     */
    public abstract Class<? extends RequestService> getServiceClass(DataRequest request);

    /**
     * Requests count as the same only by sequence number: executing one DataRequest object twice
     * gives one service start and two listeners, but two separately built requests for the same
     * data always start twice, because each constructor takes a new number. Lookup, put and
     * startService share one lock, so two threads can't both start one request.
     */
    public void execute(DataRequest request, RequestListener listener) {
        synchronized (inProgress) {
            RequestReceiver receiver = inProgress.get(request.getSeqId());
            if (receiver != null) {
                receiver.addListener(listener);
                return;
            }
            receiver = new RequestReceiver(request);
            receiver.addListener(listener);
            inProgress.put(request.getSeqId(), receiver);
            startService(RequestService.ACTION_EXECUTE, request, receiver);
        }
    }

    public void sendRequest(DataRequest request, RequestListener listener) {
        execute(request, listener);
    }

    public void send(DataRequest request, RequestListener listener) {
        execute(request, listener);
    }

    public void request(DataRequest request, RequestListener listener) {
        execute(request, listener);
    }

    public void submit(DataRequest request, RequestListener listener) {
        execute(request, listener);
    }

    public boolean isRequestInProgress(DataRequest request) {
        synchronized (inProgress) {
            return inProgress.get(request.getSeqId()) != null;
        }
    }

    /**
     * Stops the request in its service; the listener hears nothing more about it.
     */
    public void cancel(DataRequest request, RequestListener listener) {
        // The entry is removed and its listeners cleared before the cancel intent goes out, so a
        // result already on its way reaches nobody; the cancel intent has no receiver, so nothing
        // is reported back for it.
        synchronized (inProgress) {
            RequestReceiver receiver = inProgress.get(request.getSeqId());
            if (receiver == null) {
                return;
            }
            inProgress.remove(request.getSeqId());
            receiver.clearListeners();
            startService(RequestService.ACTION_CANCEL, request, null);
        }
    }

    public void cancelRequest(DataRequest request, RequestListener listener) {
        cancel(request, listener);
    }

    /**
     * Removes the listener from every request in progress; the requests themselves go on.
     */
    public void cancel(RequestListener listener) {
        synchronized (inProgress) {
            // Receivers stay in the map even after losing their last listener, so the request
            // still closes its entry when its result arrives.
            for (int i = 0; i < inProgress.size(); i++) {
                inProgress.valueAt(i).removeListener(listener);
            }
        }
    }

    /**
     * The request goes on, but this listener hears nothing more about it.
     */
    public void removeRequestListener(DataRequest request, RequestListener listener) {
        synchronized (inProgress) {
            RequestReceiver receiver = inProgress.get(request.getSeqId());
            if (receiver != null) {
                receiver.removeListener(listener);
            }
        }
    }

    /**
     * Only execute attaches a receiver; for cancel the service uses the request just for its
     * sequence number.
     */
    private void startService(String action, DataRequest request, ResultReceiver receiver) {
        Intent intent = new Intent(context, getServiceClass(request));
        intent.setAction(action);
        intent.putExtra(RequestService.INTENT_EXTRA_REQUEST, request);
        if (receiver != null) {
            intent.putExtra(RequestService.INTENT_EXTRA_RECEIVER, receiver);
        }
        context.startService(intent);
    }

    /**
     * One per request in progress. Its main-looper Handler makes every listener call run on the
     * main thread. The listener list uses this object's lock, not inProgress. Listeners are called
     * from a snapshot, so one may remove itself during its callback.
     */
    private final class RequestReceiver extends ResultReceiver {

        private final DataRequest request;
        private final List<RequestListener> listeners = new ArrayList<>();

        RequestReceiver(DataRequest request) {
            super(new Handler(Looper.getMainLooper()));
            this.request = request;
        }

        synchronized void addListener(RequestListener listener) {
            // Null and duplicate listeners are ignored, so each listener hears a result once.
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        synchronized void removeListener(RequestListener listener) {
            listeners.remove(listener);
        }

        synchronized void clearListeners() {
            listeners.clear();
        }

        private synchronized List<RequestListener> snapshot() {
            return new ArrayList<>(listeners);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // The identity check stops a newer receiver under the same sequence number, such as
            // one made by the forward case below, from being removed.
            if (resultCode != RequestService.RESULT_CACHED && resultCode != RequestService.RESULT_PROGRESS) {
                synchronized (inProgress) {
                    if (inProgress.get(request.getSeqId()) == this) {
                        inProgress.remove(request.getSeqId());
                    }
                }
            }
            switch (resultCode) {
                case RequestService.RESULT_SUCCESS:
                case RequestService.RESULT_CACHED:
                    for (RequestListener listener : snapshot()) {
                        listener.onRequestFinished(request, resultData);
                    }
                    break;
                case RequestService.RESULT_PROGRESS:
                    // Progress without the two keys reads 0 of 0; listeners that aren't Callbacks
                    // get no progress.
                    int total = resultData.getInt(RequestService.KEY_PROGRESS_TOTAL);
                    int current = resultData.getInt(RequestService.KEY_PROGRESS_CURRENT);
                    for (RequestListener listener : snapshot()) {
                        if (listener instanceof Callback) {
                            ((Callback) listener).onRequestProgress(request, resultData, total, current);
                        }
                    }
                    break;
                case RequestService.RESULT_FORWARD:
                    // A cache-only request missed the cache: ask the network, keeping the reply.
                    Logger.info("DataDroid# forward request[%s] to network", request.getPath());
                    // Policy 3 stops the resend from being cache-only again. This receiver's entry
                    // was already removed above, so the first execute makes a new receiver and
                    // service start under the same sequence number, and the other listeners join
                    // it: two waiting listeners give one network request with both attached.
                    request.setCachePolicy(DataRequest.CACHE_POLICY_NETWORK);
                    List<RequestListener> waiting = snapshot();
                    for (RequestListener listener : waiting) {
                        execute(request, listener);
                    }
                    break;
                case RequestService.RESULT_BUSINESS_ERROR:
                    Header header = (Header) resultData.getSerializable("rsp.header");
                    // A missing header or header code gives 0; the code goes into the bundle as
                    // resultCode and to listeners as both errorCode and errorType.
                    int code = header != null && header.i_code != null ? header.i_code : 0;
                    resultData.putInt(RequestService.KEY_RESULT_CODE, code);
                    for (RequestListener listener : snapshot()) {
                        listener.onRequestError(request, resultData, code, code);
                    }
                    break;
                default:
                    // RESULT_ERROR from RequestService lands here, as would any unlisted code;
                    // errorCode reads 0 if the service put none.
                    int errorCode = resultData.getInt(RequestService.KEY_ERROR_CODE);
                    resultData.putInt(RequestService.KEY_RESULT_CODE, RequestService.RESULT_ERROR);
                    for (RequestListener listener : snapshot()) {
                        listener.onRequestError(request, resultData, errorCode, RequestService.RESULT_ERROR);
                    }
                    break;
            }
        }
    }
}
