package com.alteza.common.module.download;

import com.alteza.common.module.notification.StatusCallback;

/**
 * Told about one download of the DownloadManager: onProgress(downloaded, total) while it runs,
 * then onResult(url, localPath) or onError(url, errorCode). Calls come on the download thread.
 */
public interface DownloadListener extends StatusCallback {
}
