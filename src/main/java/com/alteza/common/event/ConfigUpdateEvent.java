package com.alteza.common.event;

/**
 * A part of the server config has been updated. type is the part, as ConfigChangedEvent numbers
 * it (4 = log config).
 */
public class ConfigUpdateEvent extends AppStateEvent {

    private static final long serialVersionUID = 1L;

    public int type;

    public ConfigUpdateEvent() {
    }

    public ConfigUpdateEvent(int type) {
        super(type);
        this.type = type;
    }

    @Override
    public String toString() {
        return "ConfigUpdateEvent{type=" + type + "}";
    }
}
