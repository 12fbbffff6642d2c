package com.alteza.common.event;

import java.io.Serializable;

/**
 * The network connection has changed; receivers ask the net handler for the new state.
 */
public class NetStateEvent implements Serializable {

    private static final long serialVersionUID = 1L;
}
