/*
 * Keeps a single TCP connection to the server chosen by ServerAddressManager and carries request
 * and response packets over it. The constructor registers a config listener, applies access
 * config, starts the request dispatcher and the response queue on a shared three-thread pool, then
 * starts a ConnectRunnable. A successful connect starts one ReceiveRunnable, which reads packets
 * through the subclass's readStream and parses each header with Wire. Server-initiated packets go
 * to PushDispatcher; responses are matched to pending requests by sequence number and queued. The
 * send and receive sides share the connected and connecting flags. Each side counts its own
 * consecutive failures, and after three it treats the link as down and calls reconnect, at most
 * retryCount times per outage, checking every 500 ms.
 */
package com.alteza.common.lib.socket;

import android.os.SystemClock;

import com.alteza.common.event.AppStateEvent;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.d.NetworkMonitor;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.module.config.ConfigManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.Result;
import com.alteza.common.module.net.ServerAddressManager;
import com.alteza.common.module.push.PushDispatcher;
import com.squareup.wire.Wire;

import gjj.common.Header;
import gjj.common.HeaderType;
import gjj.config.config_api.AppAccessConfig;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * tcp 长连接管理
 */
public abstract class BaseSocketManager {
    /**
     * Each format takes the log tag first, which callers pass as "RequestTime#", and then the
     * figures in the order of their placeholders.
     */
    public static final String MSG_CONNECTING = "%s tcp connect ing time-consuming [%sms], connection %s";
    public static final String MSG_CONNECT_SUCCEED = "%s tcp connect succeed time-consuming [%sms], retry [%s]";
    public static final String MSG_CONNECT_FAILED = "%s tcp connect failed time-consuming [%sms]";
    public static final String MSG_SEND_SUCCEED = "%s request [cmd:%s,seq:%s] send succeed time-consuming [%sms]";
    public static final String MSG_SEND_FAILED = "%s request [cmd:%s,seq:%s] send failed time-consuming [%sms]";
    public static final String MSG_RECEIVE_SUCCEED = "%s request [cmd:%s,seq:%s] receive succeed time-consuming [%sms]";
    public static final String MSG_RECEIVE_FAILED = "%s request [cmd:%s,seq:%s] receive failed time-consuming [%sms]";
    public static final String MSG_WAIT_RESPONSE = "%s request [cmd:%s,seq:%s] wait response time-consuming [%sms]";

    // 最大允许接收包的大小
    private static final int MAX_MESSAGE_SIZE = 100000;

    // 缓冲区大小：1K
    private static final int BUFFER_SIZE = 1024;

    /**
     * The receive loop tolerates this many consecutive read or header-parse failures; the next one
     * marks the connection down.
     */
    final static int MAX_RECEIVE_ERRORS = 3;

    /**
     * Number of consecutive failed writes after which the send path marks the connection down.
     */
    final static int MAX_DISCONNECT_COUNT = 3;

    private static final String CHARSET_NAME = "utf-8";


    /**
     * Milliseconds; applyConfig replaces it with the server's seconds value times 1000.
     */
    protected static int heartbeatInterval = 120 * 1000;

    /**
     * The request dispatcher, the response queue and the receive loop all run on this pool;
     * connect attempts use TaskExecutor instead.
     */
    static final ExecutorService executor = Executors.newFixedThreadPool(3);

    /**
     * Static, so a config change applies to every manager; it caps the reconnect calls one waiting
     * loop makes before giving up.
     */
    static int retryCount = 5;

    /**
     * Milliseconds passed to Socket.connect; applyConfig sets it from seconds.
     */
    static int connectTimeout = 5000;

    boolean connected = false;

    boolean connecting = false;

    Socket socket;

    /**
     * Time on the elapsedRealtime clock of the last removal of a registered callback; removing an
     * unknown seq leaves it unchanged.
     */
    protected long lastCancelTime;

    ResponseDispatcher responseQueue = new ResponseDispatcher();

    ConnectRunnable connectTask;

    ReceiveRunnable receiveTask;

    /**
     * Keyed by request seq. Weak references let a RequestEvent that nothing else holds be
     * collected, after which getCallback returns null.
     */
    private ConcurrentHashMap<Integer, WeakReference<RequestEvent>> callbacks = new ConcurrentHashMap<Integer, WeakReference<RequestEvent>>();

    RequestEvent getCallback(int name) {
        WeakReference<RequestEvent> wk = callbacks.get(name);
        return wk != null ? wk.get() : null;
    }

    void putCallback(RequestEvent callback) {
        // A later request with the same seq replaces the earlier entry.
        callbacks.put(callback.seq, new WeakReference<RequestEvent>(callback));
    }

    void removeCallback(int name) {
        if (callbacks.containsKey(name)) {
            lastCancelTime = SystemClock.elapsedRealtime();
            callbacks.remove(name);
        }
    }

    class ConnectRunnable implements Runnable {

        @Override
        public void run() {

            // Skip if an attempt is already running or a newer task has replaced this one;
            // reconnect() can be called from several threads.
            synchronized (BaseSocketManager.this) {
                // connectTask != this happens when closeSocket has cleared the task or a newer one
                // replaced it, so an outdated attempt exits without connecting.
                if (connecting || connectTask != this)
                    return;
                connecting = true;
            }

            long startTime = SystemClock.elapsedRealtime();
            try {
                String host = ServerAddressManager.getServerIp();
                int port = ServerAddressManager.getServerPort();
                Logger.log("Request# connect to [%s:%s], network[%s]",
                        host, port, NetworkMonitor.getInstance().refreshNetworkType());
                InetSocketAddress sd = new InetSocketAddress(host, port);
                Socket skt = new Socket();
                // The new socket is stored before connect so the finally block can close it if
                // connecting fails.
                socket = skt;
                skt.setTcpNoDelay(false);    //使用Nagle算法
                skt.setKeepAlive(true);
                skt.connect(sd, connectTimeout);
                connected = true;
                // Only one receive loop exists at a time; after a reconnect the running loop gets
                // its failure count reset so it does not judge the fresh link as broken.
                if (receiveTask == null) {
                    receiveTask = new ReceiveRunnable();
                    executor.execute(receiveTask);
                } else {
                    receiveTask.setFailCount(0);
                }
            } catch (Throwable t) {
                connected = false;
                // The next attempt goes to a different server address.
                ServerAddressManager.switchServerIp();
                Logger.logError(t);
            } finally {
                // connecting must be cleared first, because closeSocket does nothing while it is
                // true.
                connecting = false;
                if (!connected) {
                    closeSocket();
                }
            }

            Logger.log(MSG_CONNECTING, "RequestTime#", SystemClock.elapsedRealtime() - startTime, connected);
        }
    }

    class ReceiveRunnable implements Runnable {
        private int failCount = 0;

        public void setFailCount(int count) {
            failCount = count;
        }

        @Override
        public void run() {
            // Counts only the reconnect calls this loop itself made during the current outage and
            // goes back to zero once the link is up.
            int tryConnectCount = 0;
            while (true) {

                Logger.log("Request# RevMsgRunnable mIsConnected %s", connected);
                long startTime = SystemClock.elapsedRealtime();

                //连接中MAX_RECEIVE_ERRORS次数，才认为连接失败
                if (failCount >= MAX_RECEIVE_ERRORS) {
                    connected = false;
                }

                if (!connected) {
                    // While another attempt is in progress the loop just waits 500 ms without
                    // counting a try.
                    if (!connecting) {
                        reconnect();
                        tryConnectCount++;
                    }
                    Logger.log("Request# RevMsgRunnable tryConnectCount %s", tryConnectCount);
                    // With retryCount 5, the loop sleeps after tries 1 to 4 and returns right
                    // after the fifth call, without waiting for that attempt's result.
                    if (tryConnectCount < retryCount) {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            Logger.logError(e);
                        }
                        if (connected) {
                            Logger.log(MSG_CONNECT_SUCCEED, "RequestTime#", SystemClock.elapsedRealtime() - startTime, tryConnectCount);
                        }
                    } else {
                        // Clearing the field lets the next successful connect start a fresh
                        // receive loop.
                        receiveTask = null;
                        Logger.log(MSG_CONNECT_FAILED, "RequestTime#", SystemClock.elapsedRealtime() - startTime);
                        return;
                    }
                } else {
                    tryConnectCount = 0;
                }

                if (connected) {
                    try {
                        InputStream is = socket.getInputStream();
                        // readStream is called again on every pass while connected; an exception
                        // from it counts as one receive failure.
                        readStream(is, new AsyncPacketHandler() {

                            @Override
                            public void onPacketReceived(byte[] headerBytes, byte[] bodyBytes) {

                                long end = SystemClock.elapsedRealtime();

                                Result result = null;
                                if (headerBytes != null) {
                                    try {
                                        Header header = new Wire().parseFrom(headerBytes, Header.class);
                                        result = new Result(header, bodyBytes);
                                    } catch (Exception e) {
                                        Logger.logError(e);
                                    }
                                }

                                // A missing or unparseable header counts toward
                                // MAX_RECEIVE_ERRORS; the next pass of the loop checks the total.
                                if (result == null || result.getHeader() == null) {
                                    failCount++;
                                    return;
                                }

                                Header header = result.getHeader();
                                String cmd = header.str_cmd;

                                Integer sequenceNum = PacketCodec.getSequence(result);
                                // A packet without a sequence number is dropped and leaves
                                // failCount unchanged.
                                if (sequenceNum == null) {
                                    Logger.log("Request# RevMsgRunnable sequenceNum is null, cmd=%s", cmd);
                                    return;
                                }

                                // REQ-type headers are pushes started by the server; RSP-type
                                // headers answer this client's requests. Other types are ignored
                                // but still reset failCount.
                                if (header.ui_header_type == HeaderType.HEADER_TYPE_REQ.getValue()) {
                                    Logger.log("Request# receive push");
                                    PushDispatcher.dispatch(result);
                                } else if (header.ui_header_type == HeaderType.HEADER_TYPE_RSP.getValue()) {
                                    RequestEvent ev = getCallback(sequenceNum);
                                    PendingResponse response = new PendingResponse();
                                    response.response = result;
                                    response.seq = sequenceNum;
                                    // If the request was cancelled or its RequestEvent collected,
                                    // the response is still queued, just with no callback.
                                    if (ev != null) {
                                        Logger.log(MSG_WAIT_RESPONSE, "RequestTime#", cmd, sequenceNum, end - ev.timestamp);
                                        ev.responded = true;
                                        response.callback = ev.callback;
                                    }
                                    response.startTime = SystemClock.elapsedRealtime();
                                    Logger.log(MSG_RECEIVE_SUCCEED, "RequestTime#", cmd, sequenceNum, response.startTime - end);
                                    responseQueue.enqueue(response);
                                }
                                // Any packet with a readable header and a sequence number ends a
                                // failure streak.
                                failCount = 0;
                            }
                        });
                    } catch (Exception e) {
                        failCount++;
                        Logger.logError(e);
                    }
                }
            }
        }
    }

    /**
     * Only positive config values replace the current ones; timeouts come in seconds, so
     * ui_timeout 8 gives connectTimeout 8000.
     */
    private void applyConfig() {
        AppAccessConfig config = ConfigManager.getInstance().getAccessConfig();
        if (config != null) {
            if (config.ui_retry_times > 0) {
                retryCount = config.ui_retry_times;
            }

            if (config.ui_timeout > 0) {
                connectTimeout = config.ui_timeout * 1000;
            }

            if (config.ui_heartbeat_interval > 0) {
                heartbeatInterval = config.ui_heartbeat_interval * 1000;
            }
        }

    }

    /**
     * Config is applied before the first connect task starts, so the first attempt already uses
     * the configured timeout.
     */
    protected BaseSocketManager() {

        //注册事件监听
        EventManager.getInstance().register(eventListener);

        applyConfig();

        //启动发送线程
        executor.execute(requestDispatcher);

        //启动响应分发线程
        executor.execute(responseQueue);

        //启动连接线程
        startConnectTask();
    }

    /**
     * EventBus calls the handler on a background thread, so the reconnect below never runs on the
     * posting thread.
     */
    private Object eventListener = new Object() {

        public void onEventBackgroundThread(AppStateEvent ev) {
            // 类型为 5 时重新读取配置并重连
            if (5 == ev.state) {
                applyConfig();
                reconnect();
            }
        }
    };

    private RequestDispatcher requestDispatcher = new RequestDispatcher() {

        private int sendFailCount = 0;

        @Override
        public synchronized boolean send(RequestEvent ev) {

            Logger.log("Request# SocketRequestDispatcher mIsConnected %s", connected);

            // On entry ev.timestamp is the request's start time; it is overwritten at each stage,
            // so afterwards it holds the time of the last step reached.
            long sendStartTime = ev.timestamp;
            long sendTcpTime = sendStartTime;
            boolean succ = false;

            //发送包MAX_DISCONNECT_COUNT次失败，则认为连接断开，需要进行重连
            if (sendFailCount >= MAX_DISCONNECT_COUNT) {
                connected = false;
            }

            //发生过重连，打印出请求连接的耗时
            boolean firstConnect = !connected;
            int tryConnectCount = 0;

            while (!connected) {
                Logger.log("Request# SocketRequestDispatcher mIsConnecting %s", connecting);
                if (!connecting) {
                    reconnect();
                    tryConnectCount++;
                }
                Logger.log("Request# SocketRequestDispatcher tryConnectCount %s", tryConnectCount);
                // Same retry rule as the receive loop: after retryCount reconnect calls the
                // request is dropped unsent and false is returned.
                if (tryConnectCount < retryCount) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        Logger.logError(e);
                    }
                    continue;
                } else {
                    ev.timestamp = SystemClock.elapsedRealtime();
                    Logger.log(MSG_CONNECT_FAILED, "RequestTime#", ev.timestamp - sendStartTime);
                    return succ;
                }
            }
            if (firstConnect) {
                sendTcpTime = ev.timestamp = SystemClock.elapsedRealtime();
                Logger.log(MSG_CONNECT_SUCCEED, "RequestTime#", sendTcpTime - sendStartTime, tryConnectCount);
            }

            try {
                OutputStream sendStream = socket.getOutputStream();
                sendStream.write(ev.toBytes());
                sendStream.flush();
                // A successful write ends the failure streak.
                sendFailCount = 0;
                succ = true;
                ev.timestamp = SystemClock.elapsedRealtime();
                Logger.log(MSG_SEND_SUCCEED, "RequestTime#", ev.cmd, ev.seq, ev.timestamp - sendTcpTime);
            } catch (Exception e) {
                Logger.logError(e);
                sendFailCount++;

                ev.timestamp = SystemClock.elapsedRealtime();
                Logger.log(MSG_SEND_FAILED, "RequestTime#", ev.cmd, ev.seq, ev.timestamp - sendTcpTime);

            }

            // True only when the write and flush both finished without an exception.
            return succ;
        }


    };

    /**
     * connectTask stays set after a successful connect, so a new attempt starts only after
     * closeSocket has cleared it, which is what reconnect does.
     */
    private synchronized void startConnectTask() {
        if (!connecting && null == connectTask) {
            connectTask = new ConnectRunnable();
            TaskExecutor.execute(connectTask);
        }
    }

    /**
     * The callback is stored before the request is queued so that a fast response can already find
     * it.
     */
    public void sendRequest(RequestEvent ev) {
        putCallback(ev);
        requestDispatcher.addRequest(ev);
    }

    protected abstract void readStream(InputStream in, AsyncPacketHandler handler);

    /**
     * The callback is removed first, so a response that arrives afterwards is still queued but
     * gets no callback.
     */
    public boolean cancelCallback(int callbackId) {
        Logger.log("BaseSocketMgr cancel callbackId:%s", callbackId);
        removeCallback(callbackId);
        return requestDispatcher.cancel(callbackId);
    }

    public boolean isConnected() {
        // The socket's own state is checked as well, because the flag can still be true after the
        // socket has been closed.
        return connected && socket.isConnected() && !socket.isClosed();
    }
    public void closeSocket() {

        // Returns without changes during a connect attempt so the socket being connected is not
        // closed underneath it.
        if (connecting)
            return;

        connected = false;
        connectTask = null;
        try {
            if (socket != null) {
                Logger.info("Request# mSocket close ");
                socket.close();
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * If an attempt is already running, closeSocket and startConnectTask both do nothing and that
     * attempt carries on.
     */
    public synchronized void reconnect() {
        Logger.info("Request# SocketRequestDispatcher mIsConnecting " + connecting);
        closeSocket();
        startConnectTask();
    }
}
