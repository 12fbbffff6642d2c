/*
 * Wraps the default EventBus in a lazily created singleton and forwards registration, posting,
 * sticky-event handling and cancellation to it. Each registering method first calls
 * openSubscriberMethods, which reaches into EventBus internals by reflection to make the
 * subscriber's handler methods accessible. The send methods may post locally and may also forward
 * the event to another process. From the main process they forward through BackProcHolder with
 * message 10004, and from any other process through IpcClient with 10005.
 */
package com.alteza.common.lib.event;

import de.greenrobot.event.EventBus;

import android.os.Parcelable;

import com.alteza.common.toast.AppHelper;
import com.alteza.common.lib.ipc.BackProcHolder;
import com.alteza.common.lib.ipc.IpcClient;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class EventManager {
    private static volatile EventManager instance;

    public static EventManager getInstance() {
        // The field is volatile and is checked a second time under the class lock, so two threads
        // racing on first use still end up with one instance.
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
        EventBus.clearCaches();
    }

    public void register(Object subscriber) {
        openSubscriberMethods(subscriber);
        EventBus.getDefault().register(subscriber);
    }

    public void registerWithPriority(Object subscriber, int priority) {
        openSubscriberMethods(subscriber);
        EventBus.getDefault().register(subscriber, priority);
    }

    /**
     * registerSticky also delivers to the new subscriber the latest sticky event already posted
     * for each type it handles, which register does not do.
     */
    public void subscribe(Object object) {
        openSubscriberMethods(object);
        EventBus.getDefault().registerSticky(object);
    }

    public void subscribeWithPriority(Object object, int priority) {
        openSubscriberMethods(object);
        EventBus.getDefault().registerSticky(object, priority);
    }

    public boolean isSubscribed(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void unsubscribe(Object object) {
        EventBus.getDefault().unregister(object);
    }

    public void post(Object object) {
        EventBus.getDefault().post(object);
    }

    /**
     * Always passes false for isRemoveOldEvent, so the same call that post(Object) makes
     * always runs first.
     */
    public void sendParcelable(Parcelable p, boolean isSendRemote) {
        sendParcelableWithFlags(p, isSendRemote, false);
    }

    public void sendSerializable(Serializable p, boolean isSendRemote, boolean isRemoveOldEvent) {

        // Setting isRemoveOldEvent skips the local post and leaves only the remote forward, so
        // isRemoveOldEvent=true with isSendRemote=false does nothing at all.
        if (!isRemoveOldEvent)
            EventBus.getDefault().post(p);

        if (!isSendRemote)
            return;

        // 主进程与其他进程使用不同的跨进程消息号转发事件
        if (AppHelper.isMainProcess()) {
            BackProcHolder.getInstance().sendSerializable(10004, p);
        } else {
            IpcClient.getInstance().sendSerializable(10005, p);
        }
    }

    public void sendParcelableWithFlags(Parcelable p, boolean isSendRemote, boolean isRemoveOldEvent) {

        // The same two flags work here as in sendSerializable: local post unless isRemoveOldEvent,
        // remote forward only if isSendRemote.
        if (!isRemoveOldEvent)
            EventBus.getDefault().post(p);

        if (!isSendRemote)
            return;

        // 主进程与其他进程使用不同的跨进程消息号转发事件
        if (AppHelper.isMainProcess()) {
            BackProcHolder.getInstance().sendParcelable(10004, p);
        } else {
            IpcClient.getInstance().sendParcelable(10005, p);
        }
    }

    /**
     * Same sequence as sendSerializable and sendParcelableWithFlags, for an event of either kind:
     * a Parcelable goes the Parcelable way, anything else is sent as a Serializable.
     */
    public void post(Object event, boolean isSendRemote, boolean isRemoveOldEvent) {
        // The event must be Parcelable or Serializable; anything else fails the cast below with a
        // ClassCastException.
        if (event instanceof Parcelable) {
            sendParcelableWithFlags((Parcelable) event, isSendRemote, isRemoveOldEvent);
        } else {
            sendSerializable((Serializable) event, isSendRemote, isRemoveOldEvent);
        }
    }

    public void cancelEventDelivery(Object event) {
        EventBus.getDefault().cancelEventDelivery(event);
    }

    public void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    public <T> T getSticky(Class<T> eventType) {
        return EventBus.getDefault().getStickyEvent(eventType);
    }

    public <T> T removeSticky(Class<T> eventType) {
        return EventBus.getDefault().removeStickyEvent(eventType);
    }

    public boolean removeStickyEvent(Object event) {
        return EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Removes only sticky events; registered subscribers stay registered.
     */
    public void clearAll() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    public boolean hasSubscriberForEvent(Class<?> eventType) {
        return EventBus.getDefault().hasSubscriberForEvent(eventType);
    }

    /**
     * EventBus calls the onEvent methods by reflection. Many subscribers here are anonymous
     * classes, whose public methods a JVM (unlike Android's runtime) lets no other package call,
     * so the methods EventBus finds and caches for the subscriber's class are opened before it
     * registers.
     */
    private static void openSubscriberMethods(Object subscriber) {
        try {
            // Reads the private finder of the default bus, the only bus this class uses, so the
            // opened methods are the ones that bus will invoke.
            Field finderField = EventBus.class.getDeclaredField("subscriberMethodFinder");
            finderField.setAccessible(true);
            Object finder = finderField.get(EventBus.getDefault());
            Method find = finder.getClass().getDeclaredMethod("findSubscriberMethods", Class.class);
            find.setAccessible(true);
            for (Object subscriberMethod : (List<?>) find.invoke(finder, subscriber.getClass())) {
                // Each found entry keeps its java.lang.reflect.Method in a private field named
                // method, which has to be opened before it can be read.
                Field method = subscriberMethod.getClass().getDeclaredField("method");
                method.setAccessible(true);
                ((Method) method.get(subscriberMethod)).setAccessible(true);
            }
        } catch (Exception e) {
            // A subscriber without onEvent methods: registering reports it.
        }
    }
}
