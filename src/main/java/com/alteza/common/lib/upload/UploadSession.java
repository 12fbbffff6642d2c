/*
 * Uploads over a single shared TCP socket. upload and uploadAll take a wake lock and queue
 * requests on a compress handler started lazily on BackgroundExecutor, and dispatchSend likewise
 * starts a send handler. That handler's doSend connects on demand with up to five attempts, writes
 * the command bytes and, for non-prepare commands, the file bytes, then parses the reply through
 * the subclass. Repeated failures force a reconnect, and release destroys both handlers so the
 * next call rebuilds them.
 */
package com.alteza.common.lib.upload;

import android.os.Process;
import android.os.SystemClock;

import com.alteza.common.lib.task.BackgroundExecutor;
import com.alteza.common.module.config.PhotoUploadConfigs;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.Result;
import com.alteza.common.module.net.ServerAddressManager;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.toast.AppHelper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;

/**
 * tcp长连接上传
 *
 */
@Deprecated
abstract class UploadSession {

    private static final String TAG = "Upload#" + UploadSession.class.getSimpleName();

    private static final int MAX_CONNECT_RETRY = 5;
    private static final int MAX_SEND_FAILURES = 3;

    public static final int DEFAULT_READ_TIMEOUT_MS = 10000;// 10s
    public static final int BUFFER_SIZE = 1024;
    public static final int MAX_BODY_SIZE = 24 * BUFFER_SIZE;
    public static final String ENCODING = "utf-8";

    /**
     * Shared by every doSend call; connected and connecting track its state across ConnectTask,
     * disconnect and the send loop.
     */
    Socket socket;
    boolean connected = false;
    boolean connecting = false;
    /**
     * Reused for every file chunk sent, so chunks are at most 1 KB.
     */
    byte[] buffer = new byte[BUFFER_SIZE];

    private UploadCompressHandler compressHandler;
    private UploadTaskHandler sendHandler;

    public UploadSession() {
    }

    /**
     * Takes the wake lock on every call. The first call creates the compress handler and starts
     * it; later calls only queue the request. Synchronized so two first calls cannot both create a
     * handler.
     */
    public synchronized void upload(final UploadRequest request) {
        AppHelper.acquireWakeLock();
        if (null != compressHandler) {
            compressHandler.addTask(request);
        } else {
            initCompressHandler();
            compressHandler.addTask(request);
            BackgroundExecutor.execute(compressHandler);
        }
    }

    public synchronized void uploadAll(List<UploadRequest> reqList) {
        AppHelper.acquireWakeLock();
        if (null != compressHandler) {
            compressHandler.addTasks(reqList);
        } else {
            initCompressHandler();
            compressHandler.addTasks(reqList);
            BackgroundExecutor.execute(compressHandler);
        }
    }

    protected abstract Result parseResponse(InputStream is);

    /**
     * Called directly by connect, so it runs on the caller's thread. The socket field is assigned
     * before connecting so that the finally block's disconnect closes a socket whose connect
     * failed.
     */
    class ConnectTask implements Runnable {
        @Override
        public void run() {
            connecting = true;
            try {
                String ip = ServerAddressManager.getUploadServerIp();
                int port = ServerAddressManager.getUploadServerPort();
                Logger.debug("%s connect to [%s:%s] ", TAG, ip, port);
                InetSocketAddress remoteAddr = new InetSocketAddress(ip, port);
                Socket mSocket = new Socket();
                UploadSession.this.socket = mSocket;
                mSocket.setTcpNoDelay(true);
                mSocket.setKeepAlive(true);
                mSocket.connect(remoteAddr, PhotoUploadConfigs.getTimeout());
                mSocket.setSoTimeout(DEFAULT_READ_TIMEOUT_MS);
                connected = true;
            } catch (Exception e) {
                connected = false;
                // 切换到另一个上传服务器地址
                ServerAddressManager.switchUploadServerIp();
                Logger.error("%s connect exception[%s] ", TAG, e);
            } finally {
                if (!connected)
                    disconnect();
                connecting = false;
            }
        }
    }

    private void connect() {
        // Skips when another thread is mid-attempt, leaving the caller to wait on the connected
        // flag.
        if (!connecting) {
            new ConnectTask().run();
        }
    }

    private void initCompressHandler() {
        Logger.debug("%s initUploadHandlerOfCompress", TAG);

        compressHandler = new UploadCompressHandler();
    }

    /**
     * The first request creates and starts the send handler; later ones are queued on it.
     */
    private synchronized void dispatchSend(UploadRequest request) {
        if (null != sendHandler) {
            sendHandler.addTask(request);
        } else {
            initSendHandler(request);
        }
    }

    private void initSendHandler(final UploadRequest request) {
        Logger.debug("%s initUploadHandlerOfSend", TAG);

        sendHandler = new UploadTaskHandler() {

            // Consecutive send or receive failures; it is reset only by a parsed reply, so once it
            // reaches 3, every doSend forces a reconnect until a reply succeeds.
            private int failureCount = 0;

            @Override
            public Result doSend(byte[] reqBytes, UploadRequest request, boolean isPrepare) {
                // Used only for logging; isPrepare also decides whether file bytes follow the
                // command.
                String cmd = isPrepare ? "upload.Prepare" : "upload.Upload";
                Logger.debug("%s trySendMsg mIsConnected[%s], cmd[%s]",
                        TAG, UploadSession.this.connected, cmd);

                int tryConnectCount = 0;
                long startTime = SystemClock.elapsedRealtime();
                if (failureCount >= MAX_SEND_FAILURES) {
                    connected = false;
                }

                // Each pass with no attempt in progress reconnects, reports elapsed time through
                // UploadTaskStats.setResultCode, and counts the attempt, sleeping 500 ms while the
                // count is below 5. After a fifth failed attempt the count is 5 and the loop gives
                // up; a fifth successful one exits through the loop condition.
                while (!connected) {
                    Logger.debug("%s trySendMsg mIsConnecting[%s]", TAG, connecting);
                    if (!connecting) {
                        Logger.debug("%s trySendMsg try connect, tryConnectCount[%s]", TAG, tryConnectCount);
                        reconnect();

                        long now = SystemClock.elapsedRealtime();
                        long elapsed = (now - startTime);
                        UploadTaskStats.setResultCode(request.fileId, (int) elapsed);

                        tryConnectCount++;
                    }

                    if (tryConnectCount < MAX_CONNECT_RETRY) {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            Logger.logException(e);
                        }
                    } else if (!connected) {
                        Logger.debug("%s trySendMsg connect fail...", TAG);
                        // Destroys both handlers, this one included, and nulls sendHandler so the
                        // next dispatchSend builds a fresh one.
                        release();
                        return new Result(ApiConstants.ErrorCode.ERROR_CONNECTION_FAIL.getCode(), null, null);
                    }
                }

                // Starts as send failure and switches to timeout once the request is fully
                // written, so the final return shows which phase failed.
                int errorCode = ApiConstants.ErrorCode.ERROR_SEND_REQUEST_FAIL.getCode();
                try {
                    long totalSending = reqBytes.length;
                    Logger.debug("%s start send data, pb len[%s]", TAG, totalSending);
                    OutputStream os = socket.getOutputStream();
                    os.write(reqBytes);
                    os.flush();
                    Logger.debug("%s end send data, pb len[%s]", TAG, totalSending);
                    if (!isPrepare) {
                        Logger.debug("%s start send file byte, total len[%s]", TAG, request.fileSize);
                        int readLen = 0;
                        int pos = request.startPos;
                        // Streams the file from startPos until writeChunk returns 0 or less.
                        while ((readLen = request.writeChunk(buffer, pos)) > 0) {
                            pos += readLen;
                            totalSending += readLen;
                            os.write(buffer, 0 ,readLen);
                            os.flush();
                        }
                        Logger.debug("%s end send upload byte, pb len[%s]", TAG, totalSending);
                    }
                } catch (Exception e) {
                    // A send failure counts toward failureCount and is returned without reading a
                    // reply.
                    failureCount++;
                    Logger.logException(e);
                    Logger.error("%s [seq:%s] send exception[%s]", request.callbackId, TAG, e.toString());
                    return new Result(errorCode, null, null);
                }

                Logger.debug("%s start receive rsp.......", TAG);
                try {
                    errorCode = ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode();
                    InputStream inputStream = socket.getInputStream();
                    Result result = parseResponse(inputStream);
                    if (null != result) {
                        failureCount = 0;
                        Logger.debug("%s receive rsp success", TAG, result);
                        return result;
                    } else {
                        failureCount++;
                        Logger.debug("%s receive rsp fail", TAG);
                    }
                } catch (Exception e) {
                    failureCount++;
                    Logger.logException(e);
                    Logger.error("%s receive rsp fail exception[%s]", TAG, e.toString());
                }
                return new Result(errorCode, null, null);
            }
        };
        // The handler gets its first request before it is started on BackgroundExecutor.
        sendHandler.addTask(request);
        BackgroundExecutor.execute(sendHandler);
    }

    protected boolean isConnected() {
        // The flag is checked first; connected is only set after socket is assigned, so socket is
        // non-null past this point.
        if (!connected) return false;
        return socket.isConnected();
    }

    /**
     * Reports how many tasks the send handler still has pending, or 0 when none exists.
     */
    protected int getFailureCount() {
        if (null != sendHandler) {
            int size = sendHandler.getPendingCount();
            return size;
        }

        return 0;
    }

    public void disconnect() {
        // The flag is cleared before closing; the socket field keeps the closed socket until the
        // next connect replaces it.
        connected = false;
        try {
            if (null != socket) {
                Logger.debug("%s tcp close......", TAG);
                socket.close();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Order matters: the socket is closed, the handlers destroyed and the wake lock released
     * before the process ends itself.
     */
    private void killProcess() {
        Logger.debug("%s kill upload process", TAG);
        disconnect();
        release();
        AppHelper.releaseWakeLock();
        Process.killProcess(Process.myPid());
    }

    /**
     * Synchronized with upload and uploadAll so that no handler is created while they are being
     * torn down.
     */
    public synchronized void release() {
        if (null != compressHandler) {
            compressHandler.destroy();
            compressHandler = null;
        }

        if (null != sendHandler) {
            sendHandler.destroy();
            sendHandler = null;
        }
    }

    /**
     * Always closes the current socket before a fresh attempt on the calling thread.
     */
    public void reconnect() {
        disconnect();
        connect();
    }
}
