package com.alteza.common.event;

/**
 * Posted by ConfigManager when one part of a newly received config differs from the one in use.
 * type: 1 loading photos, 2 photo download, 3 photo upload, 4 log, 5 access, 6 photo upload
 * report, 7 photo download report, 8 click report, 9 biz report.
 * <p>
 * Modules subscribe to it under the names AppStateEvent (the socket, for 5) and ConfigUpdateEvent
 * (logging, for 4). It extends both, so EventBus hands it to all of them; state and type both
 * hold the part number.
 */
public class ConfigChangedEvent extends ConfigUpdateEvent {

    private static final long serialVersionUID = 1L;

    public ConfigChangedEvent(int type) {
        super(type);
    }

    @Override
    public String toString() {
        return "ConfigChangedEvent{type=" + type + "}";
    }
}
