package com.alteza.common.module.event;

import com.alteza.common.module.report.StatReporter;

/**
 * Dispatches the app's numbered user events; each is counted as a click report.
 */
public class EventDispatcher {

    private static final EventDispatcher instance = new EventDispatcher();

    private EventDispatcher() {
    }

    public static EventDispatcher getInstance() {
        return instance;
    }

    /**
     * Reports the event eventId (for example 702, leaving the big-photo viewer).
     */
    public void dispatch(int eventId) {
        StatReporter.getInstance().addSimpleClickReport(eventId);
    }
}
