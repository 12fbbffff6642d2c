package com.alteza.common.event;

import java.io.Serializable;

/**
 * Asks every DataCache to drop its entries, in memory and on disk.
 */
public class EventOfCleanDataCache implements Serializable {

    private static final long serialVersionUID = 1L;
}
