/*
 * Process-wide singleton that caches the latest online status the IM SDK reports. init registers
 * one observer and release unregisters it, and the synchronized observing flag keeps repeat calls
 * from registering or unregistering twice. status is volatile, so getStatus on any thread sees the
 * observer's last write.
 */
package com.alteza.imcomponent.manager;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

/**
 * 记录 IM 的在线状态。init 之后观察 SDK 报告的状态，release 停止观察；从未收到状态时 getStatus
 * 返回 null。
 */
public class OnlineStatusManager {

    private static final OnlineStatusManager INSTANCE = new OnlineStatusManager();

    /**
     * Written only by statusObserver.
     */
    private volatile StatusCode status;
    /**
     * Read and written only inside the synchronized init and release, so it needs no volatile.
     */
    private boolean observing;

    /**
     * Held in a field because unregistering must pass the same instance that was registered.
     */
    private final Observer<StatusCode> statusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            status = code;
        }
    };

    private OnlineStatusManager() {
    }

    public static OnlineStatusManager getInstance() {
        return INSTANCE;
    }

    /**
     * 最近一次收到的在线状态，未知时为 null
     */
    public StatusCode getStatus() {
        return status;
    }

    /**
     * 开始观察在线状态，重复调用不会重复注册
     */
    public synchronized void init(Context context) {
        if (!observing) {
            observing = true;
            // The second argument true registers the observer. release passes false with the same
            // observer to remove it.
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, true);
        }
    }

    /**
     * 停止观察，已记录的状态保留
     */
    public synchronized void release() {
        if (observing) {
            observing = false;
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, false);
        }
    }
}
