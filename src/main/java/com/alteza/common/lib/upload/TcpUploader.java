/*
 * Sends upload requests over one shared TCP socket. upload queues a request on an UploadDispatcher
 * that is built lazily and run on BackgroundExecutor. Its doSend override connects when needed,
 * writes the protobuf bytes and, for non-prepare requests, streams file chunks from writeChunk,
 * then hands the socket's input stream to the subclass's parseResponse. The socket, the connected
 * and connecting flags and one buffer are shared across every send; failCount forces a reconnect
 * after repeated failures.
 */
package com.alteza.common.lib.upload;

import android.os.SystemClock;

import com.alteza.common.lib.task.BackgroundExecutor;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.Result;
import com.alteza.common.module.net.ServerAddressManager;
import com.alteza.common.module.net.request.ApiConstants.ErrorCode;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * TCP文件上传
 */
@Deprecated
abstract class TcpUploader {

    /**
     * TCP上传基础参数
     */
    public static final int READ_TIMEOUT = 10000;// 读取数据超时时间
    /**
     * Both timeouts are in milliseconds, as Socket.connect and setSoTimeout expect.
     */
    public static final int CONNECT_TIMEOUT = 5000;// 连接超时时间
    public static final int BUFFER_SIZE = 1024;// 上传过程中用来缓冲数据的大小
    public static final int FILE_CHUNK_SIZE = 24 * 1024;// 分片大小
    public static final String CHARSET = "utf-8";
    private static final int MAX_CONNECT_TRIES = 5; // 连接重试个数
    private static final int MAX_RETRY_COUNT = 3;
    private static final String TAG = "Upload#" + TcpUploader.class.getSimpleName();

    Socket socket;
    boolean connected = false;
    boolean connecting = false;
    /**
     * Reused for every chunk of every request, so each write to the socket carries at most 1024
     * file bytes.
     */
    byte[] buffer = new byte[BUFFER_SIZE];

    // 上传处理器
    private UploadDispatcher dispatcher;

    public TcpUploader() {
        super();
    }

    /**
     * 提交上传任务
     *
     */
    public synchronized void upload(UploadRequest request) {
        // The method is synchronized, so two concurrent first uploads cannot each build a
        // dispatcher.
        if (dispatcher != null) {
            dispatcher.addTask(request);
        } else {
            initDispatcher(request);
        }
    }

    /**
     * 建立连接
     */
    private void connect() {
        if (!connecting) {
            // run is called directly, so the connection attempt blocks the calling thread instead
            // of going to a background thread.
            new ConnectTask().run();
        }
    }

    /**
     * 创建上传处理器
     *
     */
    private void initDispatcher(UploadRequest request) {
        Logger.d("%s initUploadHandlerDispatcher", TAG);
        dispatcher = new UploadDispatcher() {

            // Belongs to this dispatcher, so it starts again at 0 whenever destroyDispatcher lets
            // the next upload build a new one.
            private int failCount = 0;

            @Override
            public Result doSend(byte[] pbContent, UploadRequest task, boolean isPrepare) {
                String debugString = isPrepare ? "upload.Prepare" : "upload.Upload";
                Logger.d("%s trySendMsg mIsConnected[%s], cmd[%s]", TAG, connected, debugString);
                final long connectStart = SystemClock.elapsedRealtime();
                int errorCode = ErrorCode.ERROR_SEND_REQUEST_FAIL.getCode();
                int tryConnectCount = 0;
                // After three failed sends or responses in a row, clearing the flag forces the
                // loop below to close and reopen the socket. failCount is reset only by a parsed
                // response, so until then every send reconnects first.
                if (failCount >= MAX_RETRY_COUNT) {
                    connected = false;
                }

                while (!connected) {
                    Logger.d("%s trySendMsg mIsConnecting[%s]", TAG, connecting);
                    // While another thread is connecting, this pass only sleeps 500 ms and does
                    // not count an attempt.
                    if (!connecting) {
                        Logger.d("%s trySendMsg try connect, tryConnectCount[%s]", TAG, tryConnectCount);
                        reconnect();
                        long connectTime = SystemClock.elapsedRealtime() - connectStart;
                        // Measured from connectStart, so the value is cumulative across attempts
                        // and is overwritten after each one.
                        UploadTaskStats.setConnectDuration(task.fileId, (int) connectTime);
                        tryConnectCount++;
                    }

                    // Connecting is synchronous: a success ends the loop, and each failure sleeps
                    // 500 ms until the fifth failed attempt. That caps one send at five connects,
                    // each up to the 5 s timeout.
                    if (tryConnectCount < MAX_CONNECT_TRIES) {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            Logger.debug(e);
                        }
                    } else {
                        Logger.d("%s trySendMsg connect fail...", TAG);
                        // Dropping the dispatcher means the next upload call builds a fresh one.
                        destroyDispatcher();
                        return new Result(ErrorCode.ERROR_CONNECTION_FAIL.getCode(), null, null);
                    }
                }

                try {
                    // len starts at the protobuf length and, for upload requests, grows by each
                    // chunk, giving the total bytes written for the log.
                    long len = pbContent.length;
                    Logger.d("%s start send data, pb len[%s]", TAG, len);
                    OutputStream os = socket.getOutputStream();
                    os.write(pbContent);
                    os.flush();

                    Logger.d("%s end send data, pb len[%s]", TAG, len);
                    if (!isPrepare) {
                        Logger.d("%s start send file byte, total len[%s]", TAG, task.fileSize);
                        int readed;
                        int pos = task.startPos;
                        // writeChunk reads from pos, which starts at the server's offset and
                        // advances by each chunk; the loop ends once it returns 0 or less.
                        while ((readed = task.writeChunk(buffer, pos)) > 0) {
                            pos += readed;
                            len += readed;
                            os.write(buffer, 0, readed);
                            os.flush();
                        }
                        Logger.d("%s end send upload byte, pb len[%s]", TAG, len);
                    }
                } catch (Exception e) {
                    // Any write failure returns ERROR_SEND_REQUEST_FAIL and counts toward the
                    // reconnect threshold.
                    failCount++;
                    Logger.debug(e);
                    Logger.error("%s [seq:%s] send exception[%s]", TAG, task.callbackId, e.toString());
                    return new Result(errorCode, null, null);
                }

                Logger.d("%s start receive rsp.......", TAG);
                try {
                    // From here on, any failure, including parseResponse returning null or the 10
                    // s read timeout throwing, is reported as a request timeout.
                    errorCode = ErrorCode.ERROR_REQUEST_TIME_OUT.getCode();
                    InputStream is = socket.getInputStream();
                    Result result = parseResponse(is);
                    if (result != null) {
                        // Only a parsed response clears the failure streak.
                        failCount = 0;
                        Logger.d("%s receive rsp success", TAG, result);
                        return result;
                    } else {
                        failCount++;
                        Logger.d("%s receive rsp fail", TAG);
                    }
                } catch (Exception e) {
                    Logger.debug(e);
                    Logger.error("%s receive rsp fail exception[%s]", TAG, e.toString());
                    failCount++;
                }
                return new Result(errorCode, null, null);
            }
        };

        dispatcher.addTask(request);
        BackgroundExecutor.execute(dispatcher);
    }


    /**
     * 是否已连接
     *
     * @return 是否已连接
     */
    protected boolean isConnected() {
        // The flag is checked first, so socket is not dereferenced before the first connection.
        return !connected ? false : socket.isConnected();
    }

    public void closeSocket() {
        // The flag is cleared before closing, so doSend treats the socket as unusable even if
        // close throws.
        connected = false;
        try {
            if (socket != null) {
                Logger.d("%s tcp close......", TAG);
                socket.close();
            }
        } catch (Exception e) {
            Logger.debug(e);
        }
    }

    // 销毁请求处理器
    public synchronized void destroyDispatcher() {
        Logger.d("%s destroy dispatcher......", TAG);
        if (dispatcher != null) {
            dispatcher.destroy();
            dispatcher = null;
        }
    }

    // 重连
    public void reconnect() {
        // Closing first releases the old socket; connect then does nothing if another attempt is
        // already in progress.
        closeSocket();
        connect();
    }

    /**
     * 建立TCP连接
     *
     */
    class ConnectTask implements Runnable {

        @Override
        public void run() {
            // The flag stays true for the whole attempt and is cleared in finally, so it is reset
            // even when connecting throws.
            connecting = true;
            try {
                // The address is read on every attempt, so a changed server address takes effect
                // on the next reconnect.
                String serverIp = ServerAddressManager.getUploadServerIp();
                int serverPort = ServerAddressManager.getUploadServerPort();
                Logger.d("%s connect to [%s:%s] ", TAG, serverIp, serverPort);
                InetSocketAddress socketAddress = new InetSocketAddress(serverIp, serverPort);
                Socket socket = new Socket();
                // The field is assigned before connecting, so closeSocket in finally can close a
                // socket whose connect failed.
                TcpUploader.this.socket = socket;
                socket.setTcpNoDelay(true);
                socket.setKeepAlive(true);
                socket.connect(socketAddress, CONNECT_TIMEOUT);
                // Applied after connecting, so reads in parseResponse throw after 10 s without
                // data.
                socket.setSoTimeout(READ_TIMEOUT);
                connected = true;
            } catch (Exception e) {
                connected = false;
                Logger.debug(e);
                Logger.error("%s connect exception[%s] ", TAG, e);
            } finally {
                if (!connected) {
                    closeSocket();
                }
                connecting = false;
            }
        }
    }

    /**
     * 解析上传响应
     */
    protected abstract Result parseResponse(InputStream is);

}
