/*
 * Rebuilds alarm scheduling from storage: each handled intent reads all stored alarms through
 * AlarmDao, deletes the ones whose trigger time has passed, and passes the rest to
 * AlarmScheduler.schedule with false. On Android 8.0 and later, onCreate promotes the service to
 * the foreground with a notification on the default channel. startPushService and the receiver
 * start it with startForegroundService, which requires that promotion soon after.
 */
package com.alteza.common.module.alarm;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.alteza.common.biz.constant.IntentKeys;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.NotificationHelper;
import com.alteza.common.module.log.LogFileStatService;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.push.PushService;
import com.alteza.common.module.storage.db.AlarmDao;
import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.common.lib.datadroid.service.MultiThreadedIntentService;
import com.alteza.resources.AppConstants;

import java.util.List;

public class AlarmScheduleService extends MultiThreadedIntentService {

    @Override
    public void onCreate() {
        super.onCreate();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.getNotificationManager();
            Notification.Builder mBuilder = new Notification.Builder(this)
                    .setSmallIcon(AppConstants.MaterialAdapter.notificationIcon)
                    .setContentTitle(getString(AppConstants.Strings.foregroundTitle))
                    .setChannelId(IntentKeys.defaultTag);
            Notification notification = mBuilder.build();
            startForeground(PushService.class.hashCode(), notification);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Notification notification = new Notification();
            startForeground(LogFileStatService.class.hashCode(), notification);
        }
    }

    @Override
    protected int getThreadCount() {
        // One worker thread serializes the rescans, so two intents never read, delete and schedule
        // the same rows at once.
        return 1;
    }

    @Override
    protected void handleIntent(Intent intent) {
        List<AlarmItem> alarmList = DaoFactory.getDao(AlarmDao.class).getAllAlarms();
        Logger.log("background service read alarm db,active alarm,alarmList = " + alarmList);

        if (!CommonUtils.isEmpty(alarmList)) {
            for (AlarmItem alarmItem : alarmList) {
                // Past alarms are removed instead of scheduled. For example, a triggerTime one
                // second before now is deleted and the loop moves on.
                if (alarmItem.isExpired()) {
                    DaoFactory.getDao(AlarmDao.class).deleteAlarm(alarmItem);
                    continue;
                }
                AlarmScheduler.getInstance().schedule(alarmItem, false);
            }
        }
    }

    /**
     * 启动 AlarmScheduleService，Android 8.0 及以上以前台服务方式启动
     */
    public static void startPushService(Context context) {
        Intent intent = new Intent(context, AlarmScheduleService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
