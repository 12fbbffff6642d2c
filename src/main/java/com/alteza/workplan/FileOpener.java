/*
 * Opens a file given either a local path or a download address. It first tries the path as a local
 * file, then a copy already in the download directory under the same name. Otherwise it downloads
 * the file there and opens it once the download reports a result. Download errors and thrown
 * exceptions show a failure toast.
 */
package com.alteza.workplan;

import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.util.FileUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.notification.DownloadManager;
import com.alteza.common.module.notification.StatusCallback;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjwebview.WebViewRouteTab;

import java.io.File;

public class FileOpener {

    /**
     * 打开某个文件，本地不存在时先下载
     *
     * @param filePath 文件路径或下载地址
     */
    public static void openFile(final String filePath, final String mimeType) {
        Logger.debug("LoadFile=" + filePath);

        // 获取文件名
        String fileName = filePath.substring(Math.max(0, filePath.lastIndexOf("/", filePath.length())));
        // fileName keeps its leading slash: "a/b/c.pdf" gives "/c.pdf", which File(dir, name)
        // still resolves inside dir. A path with no slash is the name itself.
        File localFile = new File(filePath);
        if (localFile.exists()) {
            WebViewRouteTab.goOpenFile(AppHelper.getContext(), filePath, mimeType);
        } else if (FileUtils.isFileDownloaded(fileName)) {
            File savedFile = new File(FileUtils.getDownloadDir(AppHelper.getContext()), fileName);
            WebViewRouteTab.goOpenFile(AppHelper.getContext(), savedFile.getAbsolutePath(), mimeType);
        } else {
            File file;
            try {
                file = new File(FileUtils.getDownloadDir(AppHelper.getContext()), fileName);
                DownloadManager.getInstance().download(new StatusCallback() {
                    @Override
                    public void onProgress(long completedSize, long totalSize) {
                    }

                    @Override
                    public void onError(String s, int i) {
                        // The toast is posted through DelayUtils rather than shown directly from
                        // the callback.
                        DelayUtils.post(() -> AppHelper.showToast(ResourceIds.StringIds.open_file_failed));
                    }

                    @Override
                    public void onResult(String s, final String fileName) {
                        DelayUtils.post(() -> {
                            // 打开下载好的文件
                            WebViewRouteTab.goOpenFile(AppHelper.getContext(), fileName, mimeType);
                        });
                    }
                }, filePath, file.getAbsolutePath());
            } catch (Exception e) {
                // Only exceptions thrown while starting the download land here; later failures
                // arrive through onError.
                Logger.error(e);
                AppHelper.showToast(ResourceIds.StringIds.open_file_failed);
            }
        }
    }
}
