package com.alteza.common.lib.event;

import de.greenrobot.event.EventBus;

/**
 * Posts an event to the subscribers of this process, for code that only sends.
 */
public final class EventCenter {

    private static final EventCenter instance = new EventCenter();

    private EventCenter() {
    }

    public static EventCenter getInstance() {
        return instance;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
