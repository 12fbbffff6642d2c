/*
 * Provides the base for request operations. execute applies the cache policy, possibly answering
 * from DataCache, then builds the header, packs it with the subclass body from getBody, and hands
 * the frame to a StatusRequest with this object as listener. The connection's onFinish or onError
 * then checks the reply, calls parseResultBody and bizHandler, notifies the ResultReceiver through
 * RequestService, refreshes the cache and reports timing to the StatRequestListener. mRequest,
 * mReceiver, reqTime and reqSize are set in execute and read by those callbacks, so execute must
 * run first.
 */
package com.alteza.common.module.net.operation;

import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.alteza.common.toast.AppHelper;
import com.alteza.common.parcel.PromptEvent;
import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.exception.RequestError;
import com.alteza.common.lib.datadroid.exception.RequestException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.service.RequestService;
import com.alteza.common.lib.datadroid.service.RequestService.Operation;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.socket.PacketCodec;
import com.alteza.common.lib.socket.RequestEvent.Priority;
import com.alteza.common.module.applog.AppLogManager;
import com.alteza.common.module.cache.DataCache;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.Result;
import com.alteza.common.module.net.ServerAddressManager;
import com.alteza.common.module.net.connection.StatusRequest;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.report.StatReporter;
import com.squareup.wire.Wire;

import gjj.common.Header;
import gjj.monitor.monitor_api.AppLogLevel;

public abstract class GjjOperation implements Priority, Operation {
    /**
     * Cached header and body bytes share one cache key and differ only by prefix; for example,
     * cacheKey 42 gives "header_42" and "body_42" before DataCache.buildKey.
     */
    private static final String CACHE_PREFIX_HEADER = "header_";
    private static final String CACHE_PREFIX_BODY = "body_";

    /**
     * Format arguments are tag, cmd, seq id, elapsed ms, and whether a reply arrived (true in
     * onFinish, false in onError).
     */
    public static final String LOG_EXECUTE = "%s request [cmd:%s,seq:%s] execute time-consuming [%sms], result [%s]";

    private ResultReceiver mReceiver = null;
    protected DataRequest mRequest = null;
    private StatusRequest mConnection;


    /**
     * Returns a new Wire instance on every call; subclasses and rspByCache use it to decode
     * protobuf messages.
     */
    public static Wire getParser(Class... adapterClasses){
        return new Wire(adapterClasses);
    }

    /**
     * 记录打点数据
     */
    private long reqTime = 0;

    /**
     * Packed request length in bytes. It stays null if the packed body is null and is passed as-is
     * to the stat listener.
     */
    private Integer reqSize = null;

    private StatRequestListener mStatRequestListener;

    public StatRequestListener getStatRequestListener() {
        return mStatRequestListener;
    }

    /**
     * 设置打点监听器
     */
    public void setStatRequestListener(StatRequestListener mStatRequestListener) {
        this.mStatRequestListener = mStatRequestListener;
    }

    @Override
    public void execute(Context context, DataRequest request, ResultReceiver receiver)
            throws PacketException, RequestException {
        mReceiver = receiver;
        mRequest = request;
        // The listener is replaced with the StatReporter singleton on each execute, overriding any
        // value set earlier.
        setStatRequestListener(StatReporter.getInstance());
        // Start time for the elapsed-time values logged and reported by onFinish and onError.
        reqTime = System.currentTimeMillis();

        switch (request.getCachePolicy()) {
            case DataRequest.CACHE_POLICY_CACHE_ONLY:
                // Cache only: on a miss the request is forwarded without building a connection,
                // and the method returns either way.
                if (!tryGetFromCache(request)) {
                    RequestService.forwardRequest(request, mReceiver);
                }
                return;
            case DataRequest.CACHE_POLICY_CACHE_THEN_NETWORK:
                // Any cached result is delivered first, and the network request is still prepared
                // so a fresh reply follows.
                tryGetFromCache(request);
                break;
            case DataRequest.CACHE_POLICY_CACHE_ELSE_NETWORK:
                // A hit ends the operation; only a miss falls through to the network.
                if (tryGetFromCache(request)) {
                    return;
                }
                break;
            default:
                break;
        }

        StatusRequest connection = getConnection(context, request);

        Header header = getHeader(request);
        // The connection carries the same sequence number as the packet header.
        connection.setSequence(header.ui_seq);

        Logger.debug("Request# GjjOperation request header[%s]", PacketCodec.headerToString(header));

        // Log-report and heartbeat commands are skipped so they add no app-log records. The sign
        // token and skey are written as *** in the record.
        if (!(header.str_cmd.endsWith("monitor.AppLogReport") || header.str_cmd.endsWith("session.Heartbeat"))) {
            StringBuilder titleBuilder = new StringBuilder();
            titleBuilder.append("接口请求:(tid=").append(header.str_tid)
                    .append("，cmd=").append(header.str_cmd).append(")");

            StringBuilder headerBuilder = new StringBuilder();
            headerBuilder.append("header数据：\n").append("cmd = ").append(header.str_cmd)
                    .append(", seqNO = ").append(header.ui_seq).append(", uuid = ").append(header.str_tid)
                    .append(", mid = ").append(header.str_mid).append(", uid = ").append(header.str_uid)
                    .append(", aid = ").append(header.str_aid).append(", companyId = ").append(header.str_company_id)
                    .append(", bIsTest = ").append(header.b_is_test).append(", signToken = ").append("***")
                    .append(", skey = ").append("***");

            headerBuilder.append("\nbody数据: \n").append(request.toString());
            AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_INFO.getValue(), titleBuilder.toString(), headerBuilder.toString());
        }

        // The serialized header and subclass body are combined by PacketCodec.pack into the single
        // frame set on the connection.
        byte[] body = PacketCodec.pack(header.toByteArray(), getBody(request));

        connection.setBody(body);
        connection.setListener(this);

        if (body != null) {
            reqSize = body.length;
        }
    }

    /**
     * A hit needs the header entry to exist and rspByCache to accept it. The body entry may be
     * absent, in which case rspByCache delivers a bundle holding only the header.
     */
    private boolean tryGetFromCache(DataRequest request) {
        int cacheKey = request.getCacheKey();
        DataCache dataCache = RequestManager.getInstance().getCache();
        String headerKey = dataCache.buildKey(CACHE_PREFIX_HEADER + cacheKey);
        byte[] headerCache = dataCache.getBytes(headerKey);
        if (headerCache != null) {
            String bodyKey = dataCache.buildKey(CACHE_PREFIX_BODY + cacheKey);
            byte[] bodyCache = dataCache.getBytes(bodyKey);
            Logger.debug("%s tryGetFromCache: bodyKey[%s], headerKey[%s]", "DataDroid#", bodyKey, headerKey);
            Logger.info("%s Hit Cache Request(%s) Key: %s", "DataDroid#", request.getPath(), bodyKey);
            if (rspByCache(headerCache, bodyCache)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lazily creates one unsecured, uncompressed connection for the request path. Later calls
     * return the same instance, so execute and cancel act on one connection.
     */
    protected StatusRequest getConnection(Context context, DataRequest request) {
        if (mConnection == null) {
            StatusRequest connection = new StatusRequest(context, request.getPath(), request);
            connection.setSecure(false);
            connection.setCompressed(false);
            mConnection = connection;
        }
        return mConnection;
    }

    /**
     * Subclasses may override this; the default builds the header through OperationHelper from the
     * request path and sequence id.
     */
    protected Header getHeader(DataRequest request) throws PacketException {
        return OperationHelper.buildHeader(request.getPath(), request.getSeqId());
    }

    protected void parseResultHeader(Header header) throws PacketException {
    }


    @Override
    public void onFinish(int seq, Result result) {
        final DataRequest req = mRequest;
        final String cmd = req.getPath();
        final int responseTime = (int) (System.currentTimeMillis() - reqTime);
        Logger.info(LOG_EXECUTE, "RequestTime#", cmd, req.getSeqId(), responseTime, true);

        Integer responseSize = null;
        Integer responseCode = null;
        Integer resultCode = null;
        boolean requestFailed = false;
        String errorMsg = null;
        // A null result counts as a failed request with the unknown error code in the stats.
        if (result == null) {
            requestFailed = true;
            resultCode = ApiConstants.ErrorCode.ERROR_UNKNOWN.getCode();
            RequestService.notifyFailure(req, mReceiver);
        } else {
            final Header header = result.getHeader();
            Logger.debug("Request# GjjOperation onFinish: header[%s]", PacketCodec.headerToString(header));
            // A reply whose command differs from the request path is reported as failure and
            // returns early, so no stats are reported for it.
            if (!header.str_cmd.equals(cmd)) {
                RequestService.notifyFailure(req, mReceiver);
                return;
            }

            responseCode = header.i_code;
            switch (header.i_code.intValue()) {
                case 0:
                    boolean needCache = false;//请求result缓存

                    try {
                        Bundle bundle;
                        if (result.getBody() == null) {
                            Logger.warn("Request# GjjOperation onFinish: parse result, body is null");
                            bundle = new Bundle();
                        } else {
                            bundle = parseResultBody(result.getBody());
                        }
                        // needCache becomes true only after parsing succeeds, so a body that fails
                        // to parse is never cached.
                        needCache = true;
                        bundle.putSerializable(GjjOperationFactory.RSP_HEADER, header);
                        // Success is notified before bizHandler runs, and any bizHandler exception
                        // is only logged. Subclass side effects therefore cannot turn a delivered
                        // success into a failure.
                        RequestService.notifySuccess(req, mReceiver, bundle);
                        try {
                            bizHandler(header, bundle.get(GjjOperationFactory.RSP_BODY));
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                        RequestService.notifyFailure(req, mReceiver);
                    }

                    final DataCache dataCache = RequestManager.getInstance().getCache();
                    if (needCache && req.getCachePolicy() != DataRequest.CACHE_POLICY_NO_CACHE) {
                        final int cacheKey = req.getCacheKey();
                        Logger.debug("onFinish: needCache[%s], cacheKey[%s]", needCache, cacheKey);
                        String bodyKey = dataCache.buildKey(CACHE_PREFIX_BODY + cacheKey);
                        String headerKey = dataCache.buildKey(CACHE_PREFIX_HEADER + cacheKey);
                        // Header and body are written together with the same expiry. A bodyless
                        // success instead deletes both entries, so a later cache read misses
                        // rather than serving an old body.
                        if (result.getBody() != null) {
                            dataCache.put(bodyKey, result.getBody(), req.getCacheExpire(), true);
                            dataCache.put(headerKey, header.toByteArray(), req.getCacheExpire(), true);
                        } else {
                            dataCache.remove(bodyKey);
                            dataCache.remove(headerKey);
                        }
                    }
                    break;
                // These codes also log a failure record and, when a user is logged in, post the
                // server's prompt text as a PromptEvent. They then fall through to the generic
                // non-zero handling below, so the failure record is logged twice.
                case 200101:
                case 200102:
                case 208000:
                case 208001:
                case 208002:
                case 208003:
                    StringBuilder titleBuilder = new StringBuilder();
                    titleBuilder.append("接口失败:(tid=").append(header.str_tid)
                            .append("，cmd=").append(header.str_cmd).append(")");

                    StringBuilder msgBuilder = new StringBuilder();
                    msgBuilder.append("业务失败，错误码 = ").append(header.i_code)
                            .append("，错误信息 = ").append(header.str_msg)
                            .append("，用户提示 = ").append(header.str_prompt);
                    AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_INFO.getValue(), titleBuilder.toString(), msgBuilder.toString());

                    if (AppHelper.getNetHandler().isLoggedIn()) {
                        PromptEvent promptEvent = new PromptEvent(header.str_prompt);
                        EventManager.getInstance().sendParcelableWithFlags(promptEvent, true, false);
                    }
            }

            // 成功时已在上面处理完毕
            if (header.i_code.intValue() != 0) {
                // Non-zero codes deliver a bundle holding only the header via notifyResult,
                // leaving the code and prompt for the receiver to inspect.
                final Bundle bundle = new Bundle();
                bundle.putSerializable(GjjOperationFactory.RSP_HEADER, header);
                RequestService.notifyResult(req, mReceiver, bundle);

                StringBuilder titleBuilder = new StringBuilder();
                titleBuilder.append("接口失败:(tid=").append(header.str_tid)
                        .append("，cmd=").append(header.str_cmd).append(")");

                StringBuilder msgBuilder = new StringBuilder();
                msgBuilder.append("业务失败，错误码 = ").append(header.i_code)
                        .append("，错误信息 = ").append(header.str_msg)
                        .append("，用户提示 = ").append(header.str_prompt);
                AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_INFO.getValue(), titleBuilder.toString(), msgBuilder.toString());
            }
        }
        if (mStatRequestListener != null) {
            if (result != null) {
                if (result.getHeader() != null) {
                    //响应包总长度：固定12字节 + 消息头长度 + 消息体长度
                    responseSize = 4 + 4 + 4 + result.getHeader().toByteArray().length;
                }
                if (result.getBody() != null) {
                    responseSize += result.getBody().length;
                }
            }
            // resultCode is non-null only for a null result; responseCode is the header's i_code.
            mStatRequestListener.onRequestComplete(seq, cmd,
                    ServerAddressManager.getServerIp(), ServerAddressManager.getServerPort(),
                    reqTime, responseTime, reqSize, responseSize, resultCode, responseCode,
                    errorMsg, requestFailed);
        }
    }

    @Override
    public void onError(int seq, String errorMessage, int errorCode) {
        final DataRequest req = mRequest;

        final String cmd = req.getPath();
        final int responseTime = (int) (System.currentTimeMillis() - reqTime);
        Logger.info(LOG_EXECUTE, "RequestTime#", cmd, req.getSeqId(), responseTime, false);

        // The RequestError keeps the original message; the "error msg unknown" placeholder is used
        // only for the log and stats.
        RequestError error = new RequestError(errorMessage, errorCode);
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = "error msg unknown";
        }

        Logger.error("onError: cmd[%s], sequenceNum[%s], errorCode[%s], msg[%s]",
                cmd, seq, errorCode, errorMessage);

        RequestService.notifyError(req, mReceiver, error);

        if (mStatRequestListener != null) {
            // Error reports have no response size or response code, and the transport errorCode
            // goes in the error-code slot.
            mStatRequestListener.onRequestComplete(seq, cmd,
                    ServerAddressManager.getServerIp(), ServerAddressManager.getServerPort(),
                    reqTime, responseTime, reqSize, null, errorCode, null,
                    errorMessage, true);
        }
    }

    /**
     * Only a cached header with i_code 0 counts as a hit. Any exception while decoding the header
     * or body is logged and reported as a miss, so the caller falls back to forwarding or the
     * network.
     */
    private boolean rspByCache(byte[] headerCache, byte[] bodyCache) {
        boolean result;
        try {
            Header tmpHeader = getParser().parseFrom(headerCache, Header.class);
            if (tmpHeader.i_code == 0) {
                final Bundle bundle;
                if (bodyCache != null) {
                    bundle = parseResultBody(bodyCache);
                } else {
                    bundle = new Bundle();
                }

                bundle.putSerializable(GjjOperationFactory.RSP_HEADER, tmpHeader);
                RequestService.notifyCached(mRequest, mReceiver, bundle);
                result = true;
            } else {
                result = false;
            }
        } catch (Exception e) {
            Logger.logException(e);
            result = false;
            Logger.error("request[%s], read cache error", mRequest.getPath());
        }
        return result;
    }

    @Override
    public void cancel(Context context, DataRequest request) {
        Logger.info("GjjOperation cancel RequestPath:%s, SeqId:%s", request.getPath(), request.getSeqId());
        // Uses getConnection, so cancelling before execute creates a fresh connection only to
        // cancel it.
        StatusRequest connection = getConnection(context, request);
        connection.cancel();
    }

    protected abstract byte[] getBody(DataRequest request) throws PacketException;

    /**
     * Turns response body bytes into the bundle given to the receiver, for both live replies and
     * cached bodies. A thrown PacketException becomes a failure notification or a cache miss.
     */
    protected abstract Bundle parseResultBody(byte[] body) throws PacketException;

    /**
     * Called after success is notified, with the object stored under RSP_BODY, or null when the
     * bundle has none.
     */
    protected abstract void bizHandler(Header header, Object rspBody);

    /**
     * Called from onFinish and onError with timing, sizes and codes; the Integer arguments can be
     * null.
     */
    public static interface StatRequestListener {
        void onRequestComplete(int seq, String cmd, String serverIp, Integer serverPort,
                               long startTime, Integer duration, Integer reqSize, Integer respSize,
                               Integer errorCode, Integer responseCode, String errorMessage,
                               boolean hasError);
    }
}
