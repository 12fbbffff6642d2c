package com.alteza.common.event;

/**
 * Sent from the upload process when an upload task has finished with at least one file
 * uploaded. It is an EventOfUploadImage, so pages waiting for uploaded photos reload.
 */
public class UploadStatusEvent extends EventOfUploadImage {

    private static final long serialVersionUID = 1L;
}
