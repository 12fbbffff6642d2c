package com.alteza.common.module.notification;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads files over HTTP(S) on background threads, at most MAX_CONCURRENT at a time. A file is
 * written to "&lt;path&gt;.tmp" and renamed to path once complete, so path only ever holds a
 * whole file.
 * <p>
 * The callback is called on the download thread: onProgress(downloaded, total) (total -1 when the
 * server sends no length), then onResult(url, path), or onError(url, code) with an HTTP status
 * code, ERROR_TIMEOUT, or ERROR_ABORTED for any other failure.
 */
public class DownloadManager {

    private static final int MAX_CONCURRENT = 3;
    private static final int CONNECT_TIMEOUT = 15 * 1000;
    private static final int READ_TIMEOUT = 30 * 1000;
    private static final int MAX_REDIRECTS = 5;

    private static volatile DownloadManager instance;

    private final ExecutorService executor = Executors.newFixedThreadPool(MAX_CONCURRENT);

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Downloads url to the file path, telling callback (may be null) how it goes.
     */
    public void download(final StatusCallback callback, final String url, final String path) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                int result = fetch(url, new File(path), callback);
                if (callback == null) {
                    return;
                }
                if (result == 0) {
                    callback.onResult(url, path);
                } else {
                    callback.onError(url, result);
                }
            }
        });
    }

    /**
     * Downloads url to the file path in the directory dir, which is created when missing; nobody
     * is told the outcome.
     */
    public void download(String url, String path, String dir) {
        new File(dir).mkdirs();
        download((StatusCallback) null, url, path);
    }

    /**
     * @return 0 when the file is complete, otherwise the error code for onError.
     */
    private int fetch(String url, File target, StatusCallback callback) {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        File temp = new File(target.getPath() + ".tmp");
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            URL current = new URL(url);
            int redirects = 0;
            while (true) {
                connection = (HttpURLConnection) current.openConnection();
                connection.setConnectTimeout(CONNECT_TIMEOUT);
                connection.setReadTimeout(READ_TIMEOUT);
                connection.setInstanceFollowRedirects(true);
                int code = connection.getResponseCode();
                if ((code == HttpURLConnection.HTTP_MOVED_PERM || code == HttpURLConnection.HTTP_MOVED_TEMP
                        || code == HttpURLConnection.HTTP_SEE_OTHER || code == 307 || code == 308)
                        && redirects < MAX_REDIRECTS) {
                    // HttpURLConnection does not follow redirects between http and https.
                    current = new URL(current, connection.getHeaderField("Location"));
                    connection.disconnect();
                    redirects++;
                    continue;
                }
                if (code != HttpURLConnection.HTTP_OK) {
                    Logger.error("DownloadManager %s: HTTP %s", url, code);
                    return code;
                }
                break;
            }
            long total = connection.getContentLength();
            in = connection.getInputStream();
            out = new FileOutputStream(temp);
            byte[] buffer = new byte[8192];
            long done = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (callback != null) {
                    callback.onProgress(done, total);
                }
            }
            out.flush();
            out.close();
            out = null;
            if (target.exists()) {
                target.delete();
            }
            if (!temp.renameTo(target)) {
                return StatusCallback.ERROR_ABORTED;
            }
            return 0;
        } catch (SocketTimeoutException e) {
            Logger.error(e);
            return StatusCallback.ERROR_TIMEOUT;
        } catch (IOException e) {
            Logger.error(e);
            return StatusCallback.ERROR_ABORTED;
        } finally {
            CommonUtils.closeQuietly(in);
            CommonUtils.closeQuietly(out);
            if (connection != null) {
                connection.disconnect();
            }
            if (temp.exists()) {
                temp.delete();
            }
        }
    }
}
