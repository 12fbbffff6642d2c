package com.alteza.common.module.alarm;

/**
 * A periodic job run by the AlarmScheduler's repeating alarm. On every tick the scheduler asks
 * each listener, under the key it was added with, whether its time has come (checkTime), and if
 * so runs it (handleAlarmEvent).
 */
public interface AlarmListener {

    /**
     * Whether the job for requestType is due now.
     */
    boolean checkTime(int requestType);

    /**
     * Runs the job for requestType.
     */
    void handleAlarmEvent(int requestType);

    /**
     * Same as checkTime.
     */
    default boolean shouldFire(int requestType) {
        return checkTime(requestType);
    }

    /**
     * Same as handleAlarmEvent.
     */
    default void onAlarm(int requestType) {
        handleAlarmEvent(requestType);
    }
}
