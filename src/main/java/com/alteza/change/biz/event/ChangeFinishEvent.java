package com.alteza.change.biz.event;

/**
 * Tells the open change detail page to close its activity. It carries no data.
 */
public class ChangeFinishEvent {
}
