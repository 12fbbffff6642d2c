package com.alteza.common.event;

import java.io.Serializable;

/**
 * Shows (visible true) or hides the title bar of the page host.
 */
public class TitleBarVisibleEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    public boolean visible;

    public TitleBarVisibleEvent() {
    }

    public TitleBarVisibleEvent(boolean visible) {
        this.visible = visible;
    }
}
