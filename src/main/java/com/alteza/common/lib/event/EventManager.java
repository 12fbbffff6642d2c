package com.alteza.common.lib.event;

import a.a.a.d_2;

import android.os.Parcelable;

import com.alteza.common.toast.AppHelper;
import com.alteza.common.lib.ipc.BackProcHolder;
import com.alteza.common.lib.ipc.IpcClient;

import java.io.Serializable;

public class EventManager {
    private static volatile EventManager instance;

    /**
     * Double-checked locking: the volatile field makes an instance built inside the lock visible
     * to threads that skip the lock.
     */
    public static EventManager getInstance() {
        if (instance == null) {
            synchronized (EventManager.class) {
                if (instance == null) {
                    instance = new EventManager();
                }
            }
        }
        return instance;
    }

    public static void clearCache() {
        d_2.c();
    }

    public void post(Object event) {
        d_2.a().a(event);
    }

    public void postWithPriority(Object event, int priority) {
        d_2.a().a(event, priority);
    }

    public void subscribe(Object object) {
        d_2.a().b(object);
    }

    public void subscribeWithPriority(Object object, int priority) {
        d_2.a().b(object, priority);
    }

    public boolean isSubscribed(Object subscriber) {
        return d_2.a().c(subscriber);
    }

    public void unsubscribe(Object object) {
        d_2.a().d(object);
    }

    public void removeStickyEvent(Object object) {
        d_2.a().e(object);
    }

    /**
     * Always passes false for isRemoveOldEvent, so the same call that removeStickyEvent makes
     * always runs first.
     */
    public void sendParcelable(Parcelable p, boolean isSendRemote) {
        sendParcelableWithFlags(p, isSendRemote, false);
    }

    /**
     * The local step runs before the remote check, so with isSendRemote false nothing leaves this
     * process. The remote call runs only after the local step has returned.
     */
    public void sendSerializable(Serializable p, boolean isSendRemote, boolean isRemoveOldEvent) {

        if (!isRemoveOldEvent)
            d_2.a().e(p);

        if (!isSendRemote)
            return;

        // 主进程与其他进程使用不同的跨进程消息号转发事件
        if (AppHelper.isMainProcess()) {
            BackProcHolder.getInstance().sendSerializable(10004, p);
        } else {
            IpcClient.getInstance().sendSerializable(10005, p);
        }
    }

    /**
     * Same sequence as sendSerializable, for Parcelable payloads over the same two IPC channels.
     */
    public void sendParcelableWithFlags(Parcelable p, boolean isSendRemote, boolean isRemoveOldEvent) {

        if (!isRemoveOldEvent)
            d_2.a().e(p);

        if (!isSendRemote)
            return;

        // 主进程与其他进程使用不同的跨进程消息号转发事件
        if (AppHelper.isMainProcess()) {
            BackProcHolder.getInstance().sendParcelable(10004, p);
        } else {
            IpcClient.getInstance().sendParcelable(10005, p);
        }
    }

    public void postSticky(Object event) {
        d_2.a().f(event);
    }

    public void registerSticky(Object subscriber) {
        d_2.a().g(subscriber);
    }

    public <T> T getSticky(Class<T> eventType) {
        return d_2.a().a(eventType);
    }

    public <T> T removeSticky(Class<T> eventType) {
        return d_2.a().b(eventType);
    }

    public boolean hasSubscriber(Object subscriber) {
        return d_2.a().h(subscriber);
    }

    public void clearAll() {
        d_2.a().d();
    }

    public boolean hasStickyEvent(Class<?> eventType) {
        return d_2.a().c(eventType);
    }
}
