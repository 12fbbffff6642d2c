/*
 * Handles each intent on a pool thread. An execute intent finds the Operation for the request
 * type, registers it under the sequence number and runs it; a cancel intent removes the registered
 * Operation and cancels it. The closing helpers unregister it through finish before they send;
 * cached copies and progress leave it registered. Exceptions thrown by execute become error
 * results carrying a client error code.
 */
package com.alteza.common.lib.datadroid.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.exception.RequestError;
import com.alteza.common.lib.datadroid.exception.RequestException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 执行请求的服务
 * <p>
 * DataRequestManager starts it with a request and a ResultReceiver. The Operation chosen by
 * getOperation(request type) sends the request and reports back through the static notify and
 * send methods, possibly later from another thread. Operations still waiting for their reply are
 * kept by sequence number so that a cancel reaches them.
 */
public abstract class RequestService extends MultiThreadedIntentService {

    /**
     * handleIntent checks only for ACTION_CANCEL; any other action, or none, is executed.
     */
    public static final String ACTION_EXECUTE = "com.alteza.datadroid.action.EXECUTE";
    public static final String ACTION_CANCEL = "com.alteza.datadroid.action.CANCEL";
    public static final String INTENT_EXTRA_REQUEST = "com.alteza.datadroid.extra.REQUEST";
    public static final String INTENT_EXTRA_RECEIVER = "com.alteza.datadroid.extra.RECEIVER";

    /**
     * Codes sent to the ResultReceiver.
     */
    public static final int RESULT_SUCCESS = 0;
    /**
     * Codes 0, 2, 4 and -1 close the request in DataRequestManager; 1 and 3 keep it open.
     */
    public static final int RESULT_CACHED = 1;
    public static final int RESULT_BUSINESS_ERROR = 2;
    public static final int RESULT_PROGRESS = 3;
    public static final int RESULT_FORWARD = 4;
    public static final int RESULT_ERROR = -1;

    public static final String KEY_RESULT_CODE = "resultCode";
    public static final String KEY_ERROR_CODE = "errorCode";
    public static final String KEY_ERROR_MESSAGE = "errorMessage";
    public static final String KEY_PROGRESS_TOTAL = "progressTotal";
    public static final String KEY_PROGRESS_CURRENT = "progressCurrent";

    /**
     * Static, so the static helpers can reach it from whatever thread an Operation reports on;
     * both pool threads and those reporting threads change it.
     */
    private static final Map<Integer, Operation> runningOperations = new ConcurrentHashMap<>();

    /**
     * Sends one request. execute may return before the reply arrives; the result goes to the
     * receiver through RequestService's static methods.
     */
    public interface Operation {
        void execute(Context context, DataRequest request, ResultReceiver receiver)
                throws PacketException, RequestException;

        void cancel(Context context, DataRequest request);
    }

    public abstract Operation getOperation(String action);

    /**
     * How many requests run at once.
     */
    protected abstract int getMaxConcurrency();

    @Override
    protected int getThreadCount() {
        return getMaxConcurrency();
    }

    @Override
    protected void handleIntent(Intent intent) {
        // A null intent or request ends without a result; a null receiver is allowed, and send
        // then drops each result.
        if (intent == null) {
            return;
        }
        DataRequest request = intent.getParcelableExtra(INTENT_EXTRA_REQUEST);
        ResultReceiver receiver = intent.getParcelableExtra(INTENT_EXTRA_RECEIVER);
        if (request == null) {
            return;
        }
        if (ACTION_CANCEL.equals(intent.getAction())) {
            // Removing first means a late result from the cancelled Operation finds no
            // registration; it still goes to the receiver, whose listeners the manager already
            // cleared.
            Operation operation = runningOperations.remove(request.getSeqId());
            if (operation != null) {
                operation.cancel(this, request);
            }
            return;
        }

        // The lookup uses the request type, which setCommand can make differ from the path; an
        // unknown type is reported as an unknown-code error.
        Operation operation = getOperation(request.getRequestType());
        if (operation == null) {
            Logger.error("DataDroid# no operation for request[%s]", request.getRequestType());
            notifyFailure(request, receiver);
            return;
        }
        // Registered before execute, so a cancel handled on another pool thread while execute is
        // still running finds it.
        runningOperations.put(request.getSeqId(), operation);
        try {
            operation.execute(this, request, receiver);
        } catch (RequestException e) {
            Logger.logException(e);
            sendException(request, receiver, null, e);
        } catch (PacketException e) {
            Logger.logException(e);
            sendError(request, receiver, ApiConstants.ErrorCode.ERROR_PACK_REQUEST_FAIL.getCode(), e.getMessage());
        } catch (RuntimeException e) {
            Logger.logException(e);
            notifyFailure(request, receiver);
        }
    }

    // ---- results of GjjOperation ----

    public static void notifySuccess(DataRequest request, ResultReceiver receiver, Bundle data) {
        sendSuccess(request, receiver, data);
    }

    /**
     * A cached copy: the request stays open for the reply from the network.
     */
    public static void notifyCached(DataRequest request, ResultReceiver receiver, Bundle data) {
        // There is no finish call here, so a later cancel still reaches the Operation.
        send(receiver, RESULT_CACHED, data);
    }

    /**
     * The server answered with a non-zero code; the bundle carries its header.
     */
    public static void notifyResult(DataRequest request, ResultReceiver receiver, Bundle data) {
        finish(request);
        send(receiver, RESULT_BUSINESS_ERROR, data);
    }

    public static void notifyFailure(DataRequest request, ResultReceiver receiver) {
        sendFailure(request, receiver, null);
    }

    public static void notifyError(DataRequest request, ResultReceiver receiver, RequestError error) {
        sendError(request, receiver, error.getCode(), error.getMessage());
    }

    /**
     * Hands a cache-only request that missed the cache back to the manager, which sends it again
     * to the network.
     */
    public static void forwardRequest(DataRequest request, ResultReceiver receiver) {
        // The manager's resend arrives as a new intent and registers again under the same sequence
        // number.
        finish(request);
        send(receiver, RESULT_FORWARD, null);
    }

    // ---- results of the upload operations ----

    public static void sendSuccess(DataRequest request, ResultReceiver receiver, Bundle data) {
        finish(request);
        send(receiver, RESULT_SUCCESS, data);
    }

    public static void sendFailure(DataRequest request, ResultReceiver receiver, Bundle data) {
        sendError(request, receiver, data, ApiConstants.ErrorCode.ERROR_UNKNOWN.getCode(), null);
    }

    public static void sendError(DataRequest request, ResultReceiver receiver) {
        sendFailure(request, receiver, null);
    }

    public static void sendException(DataRequest request, ResultReceiver receiver, Bundle data, Exception e) {
        int code = e instanceof RequestException
                ? ((RequestException) e).getCode() : ApiConstants.ErrorCode.ERROR_UNKNOWN.getCode();
        sendError(request, receiver, data, code, e.getMessage());
    }

    public static void sendProgress(DataRequest request, ResultReceiver receiver, Bundle data, int total, int current) {
        // A given bundle gets the two progress keys written into it; progress never calls finish.
        Bundle bundle = data != null ? data : new Bundle();
        bundle.putInt(KEY_PROGRESS_TOTAL, total);
        bundle.putInt(KEY_PROGRESS_CURRENT, current);
        send(receiver, RESULT_PROGRESS, bundle);
    }

    private static void sendError(DataRequest request, ResultReceiver receiver, int code, String message) {
        sendError(request, receiver, null, code, message);
    }

    /**
     * All error paths meet here. Example: notifyError with a RequestError of code 7 sends
     * RESULT_ERROR with errorCode 7, and the manager calls onRequestError with errorCode 7 and
     * errorType -1.
     */
    private static void sendError(DataRequest request, ResultReceiver receiver, Bundle data, int code, String message) {
        finish(request);
        Bundle bundle = data != null ? data : new Bundle();
        bundle.putInt(KEY_ERROR_CODE, code);
        bundle.putString(KEY_ERROR_MESSAGE, message);
        send(receiver, RESULT_ERROR, bundle);
    }

    private static void finish(DataRequest request) {
        if (request != null) {
            runningOperations.remove(request.getSeqId());
        }
    }

    private static void send(ResultReceiver receiver, int resultCode, Bundle data) {
        if (receiver != null) {
            // Never sends a null bundle, so receivers read keys without a null check.
            receiver.send(resultCode, data != null ? data : new Bundle());
        }
    }
}
