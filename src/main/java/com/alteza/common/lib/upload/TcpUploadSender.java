/*
 * Sends upload commands, optionally followed by file bytes, over pooled TCP connections and hands
 * each reply to a subclass parser. sendRequest reserves a channel under the shared channels lock
 * via acquireChannel, marks it busy and runs sendAndReceive. It clears busy on success; on failure
 * it closes the channel's socket and rethrows. Channels live in one static queue shared by every
 * instance, each bound to a key string, and newSocket opens their sockets lazily, rotating the
 * upload server address between attempts. invalidateChannels unbinds a key so that key's channels
 * can serve other keys.
 */
package com.alteza.common.lib.upload;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alteza.common.lib.d.NetworkMonitor;
import com.alteza.common.module.applog.AppLogManager;
import com.alteza.common.module.config.PhotoUploadConfigs;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.Result;
import com.alteza.common.module.net.ServerAddressManager;
import com.alteza.common.module.net.request.ApiConstants;

import gjj.monitor.monitor_api.AppLogLevel;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 分块上传，维护tcp连接
 */
public abstract class TcpUploadSender
{

    /**
     * One pooled connection. socket is null until opened or after closeChannel, busy marks it
     * reserved by a sender, and host holds the key it is bound to, which is empty when unbound.
     */
    class TcpChannel
    {
        public Socket socket;
        /**
         * Volatile because sendRequest clears it outside any lock while other threads read it
         * during acquireChannel scans.
         */
        public volatile boolean busy;

        public String host;

        public String getHost()
        {
            return host;
        }

        public void setHost(String host)
        {
            this.host = host;
        }
    }

    private static final String TAG = "Upload#" + TcpUploadSender.class.getSimpleName();

    private static final int MAX_CONNECT_RETRY = 5;
    private static final int DEFAULT_CHANNEL_COUNT = 1;
    private static final int SOCKET_TIMEOUT_MS = 20000; // 20s

    /**
     * Static, so channels and their sockets are shared by every TcpUploadSender instance; this
     * class only adds entries and never removes them.
     */
    private static final LinkedBlockingQueue<TcpChannel> channels = new LinkedBlockingQueue<TcpChannel>();

    public Result sendRequest(byte[] cmdData, UploadRequest request, int seq, boolean needFileContent) throws TcpException
    {
        // step1. 获取 tcp 通道
        long startTime = SystemClock.elapsedRealtime();
        TcpChannel channel;
        // Holding the channels lock across acquisition and the busy flag means a concurrent
        // sendRequest cannot pick the same channel before it is marked busy.
        synchronized (channels)
        {
            // Channels are keyed by the request's md5 value, not by a server address.
            channel = acquireChannel(request.md5);
            channel.busy = true;
        }

        if (null != request)
        {
            // Time spent waiting for a channel, including any connect attempts, in milliseconds,
            // reported through UploadTaskStats.setResultCode for this file id.
            int waitMillis = (int)(SystemClock.elapsedRealtime() - startTime);
            UploadTaskStats.setResultCode(request.fileId, waitMillis);
        }

        try
        {
            // 连接忙
            channel.busy = true;

            // step2. 发送和接收消息
            Result result = sendAndReceive(cmdData, request, channel, seq, needFileContent);

            // 空闲
            channel.busy = false;

            return result;
        }
        catch (TcpException e)
        {
            // The channel stays in the pool with a null socket and its key binding, so the next
            // acquisition for the same key reconnects it.
            closeChannel(channel);
            throw e;
        }
    }

    /**
     * 通过tcp发送和接收消息
     *
     * @param cmdData       信息命令
     * @param seq           消息序列号
     * @param needSendBytes 是否需要传输文件内容
     * @throws TcpException 发送或接收失败时抛出
     */
    protected Result sendAndReceive(byte[] cmdData, UploadRequest request, TcpChannel channel, int seq, boolean needSendBytes) throws TcpException
    {
        try
        {
            // Counts every byte written, command plus file content, for logging only; e.g. a
            // 200-byte command and chunks of 1024, 1024 and 500 give 2748.
            long totalSending = cmdData.length;
            Logger.debug("%s start send req body, len[%s], [seq:%s,file:%s]",
                    TAG, totalSending, seq, request.fileId);
            OutputStream os = channel.socket.getOutputStream();
            os.write(cmdData);
            os.flush();
            Logger.debug("%s end send req body, len[%s], [seq:%s,file:%s]",
                    TAG, totalSending, seq, request.fileId);

            if (needSendBytes)
            {
                byte[] buffer = new byte[1024];
                int pos = request.startPos;
                Logger.debug("%s start send file byte, file len[%s], pos[%s], [seq:%s,file:%s]",
                        TAG, request.fileSize, pos, seq, request.fileId);
                int readLen = 0;
                // Streams file content from request.startPos in pieces of at most 1 KB until
                // writeChunk returns 0 or less, flushing each piece.
                while ((readLen = request.writeChunk(buffer, pos)) > 0)
                {
                    pos += readLen;
                    totalSending += readLen;
                    os.write(buffer, 0, readLen);
                    os.flush();
                }
            }
            Logger.debug("123------------scoket写入数据完成:[seq:%s,file:%s], size[%s], md5[%s]", seq, request.fileId, totalSending, request.md5);
            Logger.debug("%s send complete... total len[%s], [seq:%s,file:%s]",
                    TAG, totalSending, seq, request.fileId);
        }
        catch (Exception e)
        {
            Logger.logException(e);
            Logger.error("%s send exception, [seq:%s,file:%s], error[%s]",
                    TAG, seq, request.fileId, e.toString());
            // Any write failure becomes ERROR_SEND_REQUEST_FAIL and no reply is read.
            throw new TcpException(ApiConstants.ErrorCode.ERROR_SEND_REQUEST_FAIL.getCode(),
                    TAG + "#tcpChannelSend method#" + e.toString());
        }

        Logger.debug("%s start receive rsp....... [seq:%s,file:%s]", TAG, seq, request.fileId);
        try
        {
            // 读取返回结果
            Result rsp = parseResponse(channel.socket.getInputStream());
            if (null == rsp)
            {
                throw new TcpException(ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode(),
                        TAG + "#tcpChannelSend method");
            }
            Logger.debug("%s receive rsp success [seq:%s,file:%s]", TAG, seq, request.fileId);
            return rsp;
        }
        catch (Exception e)
        {
            Logger.logException(e);
            Logger.error("%s receive exception[%s], [seq:%s,file:%s]", TAG, seq, request.fileId, e.toString());
            // Every failure in this block, a null parse result included, reaches the caller as
            // ERROR_REQUEST_TIME_OUT; a read exceeding the 20 s socket timeout is one such cause.
            throw new TcpException(ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode(),
                    TAG + "#tcpChannelSend method#" + e.toString());
        }
    }

    protected abstract Result parseResponse(InputStream is) throws TcpException;

    /**
     * Returns the first channel in queue order that is not busy and is either bound to key ip or
     * unbound, binding an unbound one to ip and opening a socket if it has none. Example: with A
     * bound to x and busy, and B bound to y and idle, acquire(x) skips both and appends a new
     * channel C bound to x. Connect failures propagate as TcpException from newSocket.
     */
    protected synchronized TcpChannel acquireChannel(String ip) throws TcpException
    {
        for (TcpChannel channel : channels)
        {
            if (!TextUtils.isEmpty(channel.getHost()))//通道已绑定标识
            {
                if (!ip.equals(channel.getHost()))//绑定的不是所需的标识
                {
                    continue;
                }
                else //绑定的正是所需的标识
                {
                    if (null != channel.socket && channel.busy)//socket非空且正忙
                    {
                        continue;
                    }
                    else if (null != channel.socket && !channel.busy)
                    {
                        // 发现空闲的连接
                        Logger.debug("%s find idle tcp channel %s", TAG, channel);
                    }
                    else
                    {
                        channel.socket = newSocket();
                        channel.busy = false;
                        Logger.debug("%s find tcp channel, socket is null %s", TAG, channel);
                    }
                }
            }
            else //通道未绑定标识
            {
                if (null != channel.socket && channel.busy)//socket非空且正忙
                {
                    continue;
                }
                else if (null != channel.socket && !channel.busy)
                {
                    // 发现空闲的连接
                    Logger.debug("%s find idle tcp channel %s", TAG, channel);
                    channel.setHost(ip);
                }
                else
                {
                    channel.socket = newSocket();
                    channel.busy = false;
                    channel.setHost(ip);
                    Logger.debug("%s find tcp channel, socket is null %s", TAG, channel);
                }
            }
            return channel;
        }

        // 没有足够的通道
        Logger.debug("%s need new tcp channel", TAG);
        TcpChannel channel = new TcpChannel();
        channel.socket = newSocket();
        channel.busy = false;
        channel.setHost(ip);
        channels.add(channel);
        return channel;
    }

    /**
     * Closes and drops the socket and clears busy, but keeps the channel pooled with its key
     * binding, so it is reopened on its next acquisition.
     */
    protected void closeChannel(TcpChannel channel)
    {
        Logger.debug("%s Invalid tcp channel ", TAG, channel);
        if (null != channel)
        {
            try
            {
                channel.busy = false;
                if (null != channel.socket)
                {
                    channel.socket.close();
                }
                channel.socket = null;
            }
            catch (Exception e)
            {
                Logger.logException(e);
            }
        }
    }

    /**
     * Sockets are closed, but channels stay pooled and bound; later sends reconnect lazily.
     */
    public void closeAllChannels()
    {
        Logger.debug("%s Invalid all tcp channel size %s ", TAG, channels.size());
        for (TcpChannel channel : channels)
        {
            closeChannel(channel);
        }
    }

    /**
     * 失效，则置为空串
     */
    public void invalidateChannels(String ip)
    {
        // Only the binding is cleared. Open sockets and busy flags are untouched, so an idle
        // channel can be reused under a different key by acquireChannel.
        for (TcpChannel channel : channels)
        {
            if (ip.equals(channel.getHost()))
                channel.setHost("");
        }
    }

    /**
     * Makes up to MAX_CONNECT_RETRY (5) attempts, reading the current upload server address each
     * time. Because each failure switches the address, successive attempts can target different
     * servers. The logged retry number runs from 1 to 5, and after five failures it throws
     * ERROR_CONNECTION_FAIL.
     */
    private Socket newSocket() throws TcpException
    {
        Logger.debug("%s new socket.....", TAG);
        int tryCount = MAX_CONNECT_RETRY;
        while (tryCount-- > 0)
        {
            try
            {
                String ip = ServerAddressManager.getUploadServerIp();
                int port = ServerAddressManager.getUploadServerPort();
                Logger.debug("%s connect to [%s:%s] retry[%s], network[%s]",
                        TAG,
                        ip,
                        port,
                        MAX_CONNECT_RETRY - tryCount,
                        NetworkMonitor.getInstance().refreshNetworkType());

                InetSocketAddress remoteAddr = new InetSocketAddress(ip, port);
                Socket mSocket = new Socket();
                // Disables Nagle buffering so small command frames go out immediately, and enables
                // TCP keep-alive for the long-lived pooled connection.
                mSocket.setTcpNoDelay(true);
                mSocket.setKeepAlive(true);
                mSocket.connect(remoteAddr, PhotoUploadConfigs.getTimeout());
                // The 20 s read timeout bounds how long parseResponse can block before the read
                // fails.
                mSocket.setSoTimeout(SOCKET_TIMEOUT_MS);

                return mSocket;
            }
            catch (Throwable e)
            {
                // 切换到另一个上传服务器地址
                ServerAddressManager.switchUploadServerIp();
                Logger.error("%s connect exception[%s] ", TAG, e);
                AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_ERROR.getValue(),
                        "上传失败", TAG + "#newSocket method#" + e.toString());
            }
        }
        throw new TcpException(ApiConstants.ErrorCode.ERROR_CONNECTION_FAIL.getCode(),
                TAG + "#newSocket method");
    }
}
