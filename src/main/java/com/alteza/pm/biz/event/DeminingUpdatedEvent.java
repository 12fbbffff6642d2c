package com.alteza.pm.biz.event;

/**
 * Posted when the demining photos of a task were submitted, so pages showing the task refresh.
 */
public class DeminingUpdatedEvent {
}
