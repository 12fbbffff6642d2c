/*
 * Keeps the TCP connection alive as a lazily created singleton that reacts to network changes, a
 * periodic alarm and an empty-parcel event that wipes local session data. applyConfig builds the
 * instance once and wires it to EventManager and AlarmScheduler. Alarm type 1 then drives
 * checkConnection, which reconnects when disconnected and sends a heartbeat once more than
 * heartbeatInterval has passed since lastCancelTime. readStream is the frame reader for the base
 * class: it finds the magic tag, reads both lengths and payloads with PacketCodec, and posts them
 * to the handler. The time of the last alarm check is kept in shared preferences under a key that
 * checkTime reads back.
 */
package com.alteza.common.lib.socket;

import android.content.Context;
import android.os.SystemClock;

import com.alteza.common.parcel.ConnectRequestEvent;
import com.alteza.common.parcel.EmptyParcel;
import com.alteza.common.lib.d.NetworkInfo2;
import com.alteza.common.lib.d.NetworkMonitor;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.ClientUtils;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.alarm.AlarmListener;
import com.alteza.common.module.alarm.AlarmScheduler;
import com.alteza.common.module.alarm.RequestTimeUtil;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.common.module.storage.db.MessageDao;
import com.alteza.common.module.storage.db.UploadFileDao;
import com.alteza.common.module.storage.db.UploadTaskDao;
import com.alteza.common.toast.AppHelper;

import java.io.InputStream;

/**
 * tcp相关的操作总入口
 */
public class TcpManager extends BaseSocketManager implements AlarmListener {
    /**
     * volatile pairs with the double-checked locking below, so other threads never see a partly
     * built instance.
     */
    private volatile static TcpManager instance;

    public static TcpManager applyConfig() {
        if (null == instance) {
            synchronized (TcpManager.class) {
                if (null == instance) {
                    instance = new TcpManager();
                    // Setup runs inside the lock, so registration with the event bus and the alarm
                    // scheduler happens only for the single created instance.
                    instance.startConnectTask();
                }
            }
        }
        return instance;
    }

    private void startConnectTask() {
        EventManager.getInstance().register(this);
        // 对周期核查时间恢复默认值
        AppHelper.getSharedPreferences().edit().remove("pref_key_check_push_connection_time").commit();
        AlarmScheduler.getInstance().addListener(1, this);
    }

    public void onEventBackgroundThread(NetworkInfo2 networkState) {
        Logger.debug("Request# TCPMgr onEventBackgroundThread networkState: %s ", networkState);
        // 网络恢复或者发生改变
        checkConnection(false, false);
    }

    public void onEventBackgroundThread(EmptyParcel event) {
        Logger.debug("Request# TCPMgr onEventBackgroundThread event: %s ", event);
        Context context = AppHelper.getContext();
        // Clears cached session and push data and three local tables before reconnecting, so the
        // new connection starts without the old data.
        ClientUtils.clearSessionCache(context);
        ClientUtils.clearPushCache(context);
        EventManager.getInstance().sendParcelable(new ConnectRequestEvent(), false);
        DaoFactory.getDao(UploadFileDao.class).deleteAll();
        DaoFactory.getDao(MessageDao.class).deleteAll();
        DaoFactory.getDao(UploadTaskDao.class).deleteAll();

        reconnect();
    }

    /**
     * 检查TCP连接状态
     * @param checkHeartbeat 是否检查发送心跳
     * @param checkSignature 是否检查签名
     */
    public void checkConnection(boolean checkHeartbeat, boolean checkSignature) {
        // only run when connected to internet
        if (!NetworkMonitor.getInstance().isNetworkAvailable()) {
            // With no network nothing is checked, so no reconnect is attempted while offline.
            return;
        }

        if (!isConnected()) {
            reconnect();
        } else {
            if (checkHeartbeat) {
                // For example, with heartbeatInterval 60000, lastCancelTime 100000 and now 170000,
                // the offset is 70000 and a heartbeat is sent; at now 150000 none is sent.
                long offset = SystemClock.elapsedRealtime() - this.lastCancelTime;
                if (offset > this.heartbeatInterval) {
                    sendHeartbeat();
                }
            }

            if (checkSignature) {
                boolean isExpire = AppHelper.getNetHandler().isSessionKeyExpired();
                if (isExpire) {
                }
            }
        }
    }

    /**
     * 重写接口回包拆包
     */
    @Override
    protected void readStream(InputStream inputStream, AsyncPacketHandler handler) {
        try {
            // When no tag is found before the stream ends, the handler gets a null header and a
            // null body.
            if (!PacketCodec.findNextMagicNum(inputStream)) {
                handler.post(null, null);
                return;
            }
            long currentTime = SystemClock.elapsedRealtime();
            byte[] lengthBytes = new byte[4];
            byte[] packetHeader = null;
            byte[] packetBody = null;
            int headerLength = 0;
            int bodyLength = 0;

            // 读取包头长度
            PacketCodec.readFully(inputStream, lengthBytes, 4);
            headerLength = CommonUtils.bytesToInt(lengthBytes, 0);
            // 读取包体长度
            PacketCodec.readFully(inputStream, lengthBytes, 4);
            bodyLength = CommonUtils.bytesToInt(lengthBytes, 0);
            Logger.info("Request# splitPackage headLen %s, bodyLen %s", headerLength, bodyLength);

            // A length of zero or below skips the read and leaves that part null, so a header-only
            // frame posts a null body.
            if (headerLength > 0) {
                packetHeader = new byte[headerLength];
                PacketCodec.readFully(inputStream, packetHeader, headerLength);
            }
            if (bodyLength > 0) {
                packetBody = new byte[bodyLength];
                PacketCodec.readFully(inputStream, packetBody, bodyLength);
            }

            handler.post(packetHeader, packetBody);
        } catch (Exception e) {
            // Read failures and out-of-memory errors are logged, and nothing is posted for this
            // call.
            Logger.error(e);
        } catch (OutOfMemoryError e) {
            Logger.error(e);
        }

    }

    @Override
    public void handleAlarmEvent(int requestType) {
        if (1 == requestType) {
            Logger.debug("Request# TCPMgr handleAlarmEvent type %s", requestType);
            // Stores the check time under the key that checkTime later passes to RequestTimeUtil.
            AppHelper.getSharedPreferences().edit().putLong("pref_key_check_push_connection_time", SystemClock.elapsedRealtime()).commit();

            checkConnection(true, true);
        }
    }

    /**
     * 发送心跳
     */
    private void sendHeartbeat() {
        HeartbeatRequest customHeartBeat = new HeartbeatRequest();
        customHeartBeat.send();
    }

    /**
     * 刷新签名
     */
    private void refreshSessionKey() {
        SessionKeyRefreshRequest refreshSign = new SessionKeyRefreshRequest();
        refreshSign.send();
    }

    @Override
    public boolean checkTime(int requestType) {
        boolean result = false;
        if (1 == requestType) {
            // Only alarm type 1 is handled; its result comes from RequestTimeUtil using the stored
            // check time, a default of 0 and heartbeatInterval.
            result = RequestTimeUtil.checkIntervalByKey("pref_key_check_push_connection_time",
                    0L,
                    this.heartbeatInterval);
            Logger.debug("Request# TCPMgr checkTime type[%s] result[%s] ", requestType, result);
        }
        return result;
    }
}
