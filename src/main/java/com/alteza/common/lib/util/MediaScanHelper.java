/*
 * Asks the system media scanner to index one file or a list of files through a single
 * MediaScannerConnection. scanFile and scanFiles store the path or paths and the MIME type in
 * fields, then connect. When the connection comes up, the inner client scans everything stored
 * with that one MIME type, records how many completions to expect, and clears the fields. Each
 * completion decrements that count, and the connection disconnects when it reaches zero. The
 * stored fields are read only at connection time, so a second request made before then overwrites
 * the MIME type.
 */
package com.alteza.common.lib.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class MediaScanHelper {
    MediaScannerConnection scanner = null;
    private ScanConnectionClient listener = null;
    String filePath = null;
    String mimeType = null;
    ArrayList<String> pendingPaths = null;
    /**
     * Number of scan completions still expected; set on connect and decremented by each
     * onScanCompleted.
     */
    private final AtomicInteger remainingScans = new AtomicInteger();

    /**
     * 扫描客户端，在连接上scanService时进行扫描任务
     */
    class ScanConnectionClient implements MediaScannerConnection.MediaScannerConnectionClient {
        @Override
        public void onMediaScannerConnected() {
            MediaScannerConnection scanner = MediaScanHelper.this.scanner;
            String mimeType = MediaScanHelper.this.getMimeType();
            // Counts the single path plus the list; for example, a path and a list of 3 gives 4,
            // so the disconnect follows the fourth completion.
            MediaScanHelper.this.remainingScans.set(
                    (MediaScanHelper.this.getFilePath() != null ? 1 : 0)
                    + (MediaScanHelper.this.pendingPaths != null ? MediaScanHelper.this.pendingPaths.size() : 0));
            if (MediaScanHelper.this.getFilePath() != null)
                scanner.scanFile(MediaScanHelper.this.getFilePath(), mimeType);

            if (MediaScanHelper.this.pendingPaths != null) {
                for (String path : MediaScanHelper.this.pendingPaths)
                    scanner.scanFile(path, mimeType);
            }
            // 重置状态
            MediaScanHelper.this.filePath = null;
            MediaScanHelper.this.mimeType = null;
            MediaScanHelper.this.pendingPaths = null;
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            // Disconnects after the last expected completion.
            if (MediaScanHelper.this.remainingScans.decrementAndGet() <= 0)
                MediaScanHelper.this.scanner.disconnect();
        }
    }

    public MediaScanHelper(Context context) {
        if (listener == null)
            listener = new ScanConnectionClient();

        // One connection per helper, reused by every scan request.
        if (scanner == null)
            scanner = new MediaScannerConnection(context, listener);
    }

    public void scanFile(String filePath, String mimeType) {
        this.filePath = filePath;
        this.mimeType = mimeType;
        // connect is asynchronous; the scans start in onMediaScannerConnected.
        scanner.connect();
    }

    public void scanFiles(ArrayList<String> pendingPaths, String mimeType) {
        this.pendingPaths = pendingPaths;
        this.mimeType = mimeType;
        scanner.connect();
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

}
