/*
 * Handles DownloadManager's result for one attachment download started by
 * AttachmentAdapter.openFile, deferring each reaction through DelayUtils.post. On success, a .dwg
 * request opens in an external app by its last path segment; anything else opens the reported
 * local file through WebViewRouteTab, titled with the adapter's currentFileName. On error it shows
 * a download-failed toast, and progress is ignored.
 */
package com.alteza.gjjmiddleware.biz.project.cabinet;

import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.module.notification.StatusCallback;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjwebview.WebViewRouteTab;

class AttachmentDownloadCallback implements StatusCallback {
    final AttachmentAdapter adapter;

    /**
     * The requested remote location, not the local target; only its suffix and last "/" segment
     * are used.
     */
    final String path;

    AttachmentDownloadCallback(AttachmentAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void onResult(String url, final String filePath) {
        DelayUtils.post(new Runnable() {
            @Override
            public void run() {
                // The choice rests on the requested path, while non-.dwg files open from the
                // filePath reported by the download.
                if (path.endsWith(".dwg")) {
                    adapter.openWithExternalApp(path.substring(path.lastIndexOf("/", path.length())));
                } else {
                    WebViewRouteTab.goOpenFile(adapter.context, filePath, adapter.currentFileName);
                }
            }
        });
    }

    @Override
    public void onProgress(long hasRead, long total) {
    }

    @Override
    public void onError(String url, int errorType) {
        DelayUtils.post(new Runnable() {
            @Override
            public void run() {
                showDownloadFailed();
            }
        });
    }

    static void showDownloadFailed() {
        AppHelper.showToastRes(MiddlewareR.string.download_failed);
    }
}
