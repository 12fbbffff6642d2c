package com.alteza.common.event;

import java.io.Serializable;

/**
 * A change of the app's state. state carries the kind of change: the config part numbers of
 * ConfigChangedEvent (5 = access config, which makes the socket re-read its config and
 * reconnect).
 */
public class AppStateEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    public int state;

    public AppStateEvent() {
    }

    public AppStateEvent(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "AppStateEvent{state=" + state + "}";
    }
}
