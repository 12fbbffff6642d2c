package com.alteza.common.event;

import java.io.Serializable;

/**
 * Photos have been uploaded, so pages that list them reload.
 */
public class EventOfUploadImage implements Serializable {

    private static final long serialVersionUID = 1L;
}
