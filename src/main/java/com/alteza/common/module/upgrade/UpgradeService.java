/*
 * Takes the package URL from the start intent, downloads it through DownloadManager to upgrade.apk
 * in the download directory, and updates a foreground notification with the percentage as bytes
 * arrive. When the download succeeds the file goes to the package installer; when it fails a toast
 * is shown. Both paths then call finish, which clears the downloading flag and stops the service.
 * The downloading flag is what keeps repeated starts from launching a second download to the same
 * file.
 */
package com.alteza.common.module.upgrade;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;

import com.alteza.common.biz.constant.IntentKeys;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.util.FileUtils;
import com.alteza.common.lib.util.NotificationHelper;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.notification.DownloadManager;
import com.alteza.common.module.notification.RemoteViewsBuilder;
import com.alteza.common.module.notification.StatusCallback;
import com.alteza.common.toast.AppHelper;
import com.alteza.resources.AppConstants;

import java.io.File;

/**
 * Downloads the new version's package from the "appUrl" extra, showing the progress in a
 * notification, and then hands the package to the system installer. It runs as a foreground
 * service for the length of the download and stops itself at the end.
 */
public class UpgradeService extends Service {

    /**
     * The same id is used for startForeground and for each notify, so every progress update
     * replaces the one notification instead of adding a new one.
     */
    private static final int NOTIFICATION_ID = UpgradeService.class.hashCode();
    private static final String APK_NAME = "upgrade.apk";

    private boolean downloading = false;
    private int lastProgress = -1;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The notification is posted before any check, so even a start that is rejected below has
        // called startForeground.
        startForeground(NOTIFICATION_ID, buildNotification(0));
        String url = intent != null ? intent.getStringExtra("appUrl") : null;
        if (TextUtils.isEmpty(url)) {
            Logger.error("UpgradeService: no appUrl");
            stopSelf();
            // START_NOT_STICKY means the system will not recreate the service to retry after it
            // has been killed.
            return START_NOT_STICKY;
        }
        // A second start while a download runs does not start another one.
        if (downloading) {
            return START_NOT_STICKY;
        }
        downloading = true;
        // DownloadManager writes to a temporary file and only then replaces this path, so an
        // upgrade.apk left by an earlier run is overwritten only by a complete download.
        File apk = new File(FileUtils.getDownloadDir(this), APK_NAME);
        DownloadManager.getInstance().download(new StatusCallback() {
            @Override
            public void onProgress(long downloaded, long total) {
                // A total of -1 means the server sent no length; the percentage is then not
                // updated and the notification stays at 0%.
                if (total > 0) {
                    // The multiplication is done in long before the division, so large files do
                    // not overflow. For example, 512000 of 2048000 bytes gives 25. The
                    // notification is rebuilt only when this whole percentage changes, which is at
                    // most about 101 times per download.
                    int progress = (int) (downloaded * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        NotificationHelper.getNotificationManager().notify(NOTIFICATION_ID, buildNotification(progress));
                    }
                }
            }

            @Override
            public void onError(String url, int error) {
                Logger.error("UpgradeService download failed: %s", error);
                // These callbacks run on the download thread, so the toast and finish are handed
                // to DelayUtils.post instead of being run there.
                DelayUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        AppHelper.showToast(AppConstants.string.upgrade_download_failed);
                        finish();
                    }
                });
            }

            @Override
            public void onResult(String url, final String path) {
                DelayUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        install(new File(path));
                        finish();
                    }
                });
            }
        }, url, apk.getAbsolutePath());
        return START_NOT_STICKY;
    }

    private Notification buildNotification(int progress) {
        RemoteViewsBuilder builder = new RemoteViewsBuilder(this);
        builder.title = getString(AppConstants.string.upgrade_downloading);
        builder.subtitleVisibility = View.GONE;
        builder.detailText = progress + "%";
        builder.progressVisibility = View.VISIBLE;
        builder.progress = progress;
        NotificationManager manager = NotificationHelper.getNotificationManager();
        Notification.Builder notification = new Notification.Builder(this)
                .setSmallIcon(AppConstants.drawable.notification_icon)
                .setContent(builder.buildRemoteViews())
                .setOngoing(true);
        // A channel id is set only from Android O on, and only when the notification manager is
        // available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            notification.setChannelId(IntentKeys.defaultTag);
        }
        return notification.build();
    }

    /**
     * Opens the system installer for the package, through the app's file provider from Android
     * 7 on.
     */
    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".fileprovider" and must match a provider
            // declared by the app. The read grant lets the installer open the content URI.
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because the activity is started from a Service context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void finish() {
        // The flag is cleared before the service stops, so a later start can begin a fresh
        // download.
        downloading = false;
        stopForeground(true);
        stopSelf();
    }
}
