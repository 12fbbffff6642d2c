package com.alteza.common.lib.util;

import android.graphics.Bitmap;

import com.alteza.common.module.config.PhotoUploadConfigs;
import com.alteza.common.module.log.Logger;

import java.io.ByteArrayOutputStream;

/**
 * Turns a photo file into the bytes that are uploaded: scaled within the configured maximum
 * width and height, turned upright, and encoded at the configured quality. PNG files stay PNG;
 * everything else becomes JPEG. While the result is larger than the configured maximum size, the
 * JPEG quality is lowered in steps of 10, down to 30.
 */
public class ImageCompressor {

    public static final int STATUS_OK = 0;
    public static final int STATUS_FAILED = -1;
    public static final int STATUS_CANCELLED = -2;

    private static final int MIN_QUALITY = 30;

    /**
     * Input and result of one compression.
     */
    public static class CompressInfo {
        /** Input: the local image file. */
        public String path;
        /** Input: the upload file id, for the log. */
        public int id;
        /**
         * Input: set for the upload benchmark's requests (UploadImageOperation in upload-test
         * mode), whose photos are compressed like any other so the benchmark measures real uploads.
         */
        public boolean cancelled;

        /** Result: the encoded image, null when compression failed. */
        public byte[] data;
        /** Result: STATUS_OK, STATUS_FAILED or STATUS_CANCELLED. */
        public int statusCode = STATUS_FAILED;
        /** Result: the size of data in bytes. */
        public int chunkSize;
        /** Result: 1 once finished, 0 otherwise. */
        public float progress;
    }

    public void compress(CompressInfo info) {
        Bitmap bitmap = BitmapUtils.decodeFile(info.path, PhotoUploadConfigs.getMaxWidth(), PhotoUploadConfigs.getMaxHeight());
        if (bitmap == null) {
            Logger.error("ImageCompressor decode failed, id: " + info.id + ", path: " + info.path);
            info.statusCode = STATUS_FAILED;
            return;
        }
        boolean png = info.path != null && info.path.toLowerCase().endsWith(".png");
        Bitmap.CompressFormat format = png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        int quality = PhotoUploadConfigs.getQuality();
        int maxSize = PhotoUploadConfigs.getMaxSize();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        while (!png && out.size() > maxSize && quality > MIN_QUALITY) {
            quality = Math.max(MIN_QUALITY, quality - 10);
            out.reset();
            bitmap.compress(format, quality, out);
        }
        bitmap.recycle();
        info.data = out.toByteArray();
        info.chunkSize = info.data.length;
        info.progress = 1f;
        info.statusCode = STATUS_OK;
    }
}
