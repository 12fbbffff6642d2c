/*
 * Turns Notice events into status-bar notifications for the push service. After the base service
 * starts, onCreate subscribes to EventManager. Each Notice delivered to onEventBackgroundThread,
 * such as one that PushDispatcher posts, is routed by its ui_handler value to one of five
 * builders. Each builder takes its title and subtitle from the notice or from a string resource,
 * hides three parts of a RemoteViewsBuilder layout, wraps a tap intent in a PendingIntent and
 * posts the result through the inherited NotificationManager. Ids come from the notificationIds
 * counter inherited from PushService, except for IM notices, which all use id 0.
 */
package com.alteza.common.module.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.alteza.common.biz.constant.IntentKeys;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.toast.AppHelper;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.notification.RemoteViewsBuilder;
import com.alteza.common.module.push.model.PushMessage;
import com.alteza.pm.R;
import com.alteza.pm.biz.splash.SplashActivity;

import gjj.push.push_comm_api.HandlerId;
import gjj.push.push_comm_api.Notice;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Inherits from PushService its foreground start, the connection check in onStartCommand, the id
 * counter and the intent keys; this class adds only event handling and notification building.
 */
public class PMPushService extends PushService {

    @Override
    public void onCreate() {
        // Calls super first so that the base service is in the foreground and holds its TCP client
        // before this object subscribes to Notice events.
        Logger.info("PMPushService onCreate");
        super.onCreate();
        EventManager.getInstance().subscribe(this);
    }

    @Override
    public void onDestroy() {
        Logger.info("PMPushService onDestroy");
        // Unsubscribes before the base teardown so that no further Notice events are delivered to
        // a service that is being destroyed.
        EventManager.getInstance().unsubscribe(this);
        super.onDestroy();
    }

    /**
     * Compares ui_handler against four HandlerId values and the inherited IM_HANDLER_ID (-1). A
     * notice whose handler matches none of them is only logged.
     */
    public void onEventBackgroundThread(Notice notify) {
        Logger.info("PMPushService onEventBackgroundThread notify: %s", notify);
        int handlerId = notify.ui_handler;
        if (handlerId == HandlerId.HANDLER_ID_PM_PROJECT_ASSIGN.getValue()) {
            showTaskNotification(notify);
        } else if (handlerId == HandlerId.HANDLER_ID_PM_MSG_CENTER.getValue()) {
            showMessageNotification(notify);
        } else if (handlerId == HandlerId.HANDLER_ID_PM_FINANCE.getValue()) {
            showFinanceNotification(notify);
        } else if (handlerId == HandlerId.HANDLER_ID_PM_TASK_NUM.getValue()) {
            showTaskCountNotification(notify);
        } else if (handlerId == IM_HANDLER_ID) {
            showImNotification(notify);
        }
    }

    /**
     * Builds a message notification. Tapping it opens SplashActivity with the view_msg_detail
     * action and the notice copied into a PushMessage.
     */
    private void showMessageNotification(Notice notice) {
        // The counter starts at 1 and counts up, so a fresh id differs from the fixed id 0 used
        // for IM notices.
        int notify_id = notificationIds.getAndIncrement();
        RemoteViewsBuilder remoteViewsBuilder = new RemoteViewsBuilder(getApplicationContext(), false);
        NotificationManager nm = getNotificationManager();
        PushMessage msg = new PushMessage();
        msg.time = notice.ui_ctime;
        msg.msgTitle = notice.str_title;
        msg.msgContent = notice.str_body;
        msg.readState = 1;
        Intent intent = new Intent();
        intent.setClass(this, SplashActivity.class);
        intent.putExtra("from", "notification");
        intent.putExtra(EXTRA_NOTIFY_ID, notify_id);
        // A type that is unique per id makes each Intent differ under Intent.filterEquals. Even
        // with request code 0 below, each notification therefore gets its own PendingIntent, and
        // FLAG_UPDATE_CURRENT does not overwrite an earlier notification's extras. For example,
        // ids 3 and 4 give the types notification3 and notification4.
        intent.setType("notification" + notify_id);
        intent.putExtra(ACTION_TYPE_KEY, VIEW_MSG_DETAIL);
        intent.putExtra(EXTRA_PUSH_MSG, msg);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        String contentTitle = null;
        // TextUtils.isEmpty treats null and "" alike. An empty title falls back to a generic
        // new-message string, and an empty body leaves the subtitle empty.
        if (TextUtils.isEmpty(notice.str_title)) {
            contentTitle = getString(R.string.notice_have_new_msg);
        } else {
            contentTitle = notice.str_title;
        }

        String subTitle = "";
        if (TextUtils.isEmpty(notice.str_body)) {
            subTitle = "";
        } else {
            subTitle = notice.str_body;
        }

        remoteViewsBuilder.subtitle = subTitle;
        remoteViewsBuilder.title = contentTitle;

        // Only the title and subtitle are filled in; the detail, progress and network-icon parts
        // of the custom layout are hidden.
        remoteViewsBuilder.detailVisibility = View.GONE;
        remoteViewsBuilder.progressVisibility = View.GONE;
        remoteViewsBuilder.networkIconVisibility = View.GONE;

        // The plain content text is the title, while the custom RemoteViews carries both title and
        // subtitle. Auto-cancel removes the notification once it is tapped.
        Notification.Builder builder = new Notification.Builder(this)
                .setAutoCancel(true)
                .setContentText(contentTitle)
                .setContent(remoteViewsBuilder.buildRemoteViews())
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(pendingIntent);

        // From Android 8.0 a notification is posted only to an existing channel, so here it goes
        // to the channel named by IntentKeys.defaultTag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(IntentKeys.defaultTag);
        }

        // Posting with an id that is still shown replaces that notification.
        nm.notify(notify_id, builder.build());
    }

    /**
     * Builds a project-assignment notification. Its tap fires an ACTION_VIEW intent for the task
     * URI, so the target is whichever activity declares that URI, not an explicit class.
     */
    private void showTaskNotification(Notice notice) {
        int notify_id = notificationIds.getAndIncrement();
        RemoteViewsBuilder remoteViewsBuilder = new RemoteViewsBuilder(getApplicationContext(), false);
        NotificationManager nm = getNotificationManager();

        Intent intent = new Intent();
        intent.putExtra("from", "notification");
        intent.putExtra(EXTRA_NOTIFY_ID, notify_id);
        intent.setType("notification" + notify_id);
        intent.setAction(Intent.ACTION_VIEW);
        // Finance and task-count notices use the same URI, so all three open the same place and
        // differ only in their texts.
        intent.setData(Uri.parse("gjjpm://task/"));

        // Here the request code is the notification id, which by itself keeps the PendingIntents
        // apart.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notify_id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        String contentTitle = null;
        // When the notice leaves them empty, the title falls back to a new-task string and the
        // subtitle to a new-assignment string.
        if (TextUtils.isEmpty(notice.str_title)) {
            contentTitle = getString(R.string.notice_have_new_task_title);
        } else {
            contentTitle = notice.str_title;
        }

        String subTitle = "";
        if (TextUtils.isEmpty(notice.str_body)) {
            subTitle = getString(R.string.notice_have_new_assign);
        } else {
            subTitle = notice.str_body;
        }

        remoteViewsBuilder.subtitle = subTitle;
        remoteViewsBuilder.title = contentTitle;

        remoteViewsBuilder.detailVisibility = View.GONE;
        remoteViewsBuilder.progressVisibility = View.GONE;
        remoteViewsBuilder.networkIconVisibility = View.GONE;

        Notification.Builder builder = new Notification.Builder(this)
                .setAutoCancel(true)
                .setContentText(contentTitle)
                .setContent(remoteViewsBuilder.buildRemoteViews())
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(IntentKeys.defaultTag);
        }

        nm.notify(notify_id, builder.build());
    }

    /**
     * Follows the task flow with the same URI and the same title fallback; only the empty-body
     * fallback uses a finance string.
     */
    private void showFinanceNotification(Notice notice) {
        int notify_id = notificationIds.getAndIncrement();
        RemoteViewsBuilder remoteViewsBuilder = new RemoteViewsBuilder(getApplicationContext(), false);
        NotificationManager nm = getNotificationManager();

        Intent intent = new Intent();
        intent.putExtra("from", "notification");
        intent.putExtra(EXTRA_NOTIFY_ID, notify_id);
        intent.setType("notification" + notify_id);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("gjjpm://task/"));

        PendingIntent pendingIntent = PendingIntent.getActivity(this, notify_id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        String contentTitle = null;
        if (TextUtils.isEmpty(notice.str_title)) {
            contentTitle = getString(R.string.notice_have_new_task_title);
        } else {
            contentTitle = notice.str_title;
        }

        String subTitle = "";
        if (TextUtils.isEmpty(notice.str_body)) {
            subTitle = getString(R.string.notice_have_new_finance_title);
        } else {
            subTitle = notice.str_body;
        }

        remoteViewsBuilder.subtitle = subTitle;
        remoteViewsBuilder.title = contentTitle;

        remoteViewsBuilder.detailVisibility = View.GONE;
        remoteViewsBuilder.progressVisibility = View.GONE;
        remoteViewsBuilder.networkIconVisibility = View.GONE;

        Notification.Builder builder = new Notification.Builder(this)
                .setAutoCancel(true)
                .setContentText(contentTitle)
                .setContent(remoteViewsBuilder.buildRemoteViews())
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(IntentKeys.defaultTag);
        }

        nm.notify(notify_id, builder.build());
    }

    /**
     * Task-count notices follow the same flow, with their own title and subtitle fallbacks.
     */
    private void showTaskCountNotification(Notice notice) {
        int notify_id = notificationIds.getAndIncrement();
        RemoteViewsBuilder remoteViewsBuilder = new RemoteViewsBuilder(getApplicationContext(), false);
        NotificationManager nm = getNotificationManager();

        Intent intent = new Intent();
        intent.putExtra("from", "notification");
        intent.putExtra(EXTRA_NOTIFY_ID, notify_id);
        intent.setType("notification" + notify_id);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("gjjpm://task/"));

        PendingIntent pendingIntent = PendingIntent.getActivity(this, notify_id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        String contentTitle = null;
        if (TextUtils.isEmpty(notice.str_title)) {
            contentTitle = getString(R.string.notice_have_task_notify_title);
        } else {
            contentTitle = notice.str_title;
        }

        String subTitle = "";
        if (TextUtils.isEmpty(notice.str_body)) {
            subTitle = getString(R.string.notice_have_new_task_count_title);
        } else {
            subTitle = notice.str_body;
        }

        remoteViewsBuilder.subtitle = subTitle;
        remoteViewsBuilder.title = contentTitle;

        remoteViewsBuilder.detailVisibility = View.GONE;
        remoteViewsBuilder.progressVisibility = View.GONE;
        remoteViewsBuilder.networkIconVisibility = View.GONE;

        Notification.Builder builder = new Notification.Builder(this)
                .setAutoCancel(true)
                .setContentText(contentTitle)
                .setContent(remoteViewsBuilder.buildRemoteViews())
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(IntentKeys.defaultTag);
        }

        nm.notify(notify_id, builder.build());
    }

    /**
     * Builds the IM notification in a single slot and also updates the launcher badge from
     * ui_badge.
     */
    private void showImNotification(Notice notice) {
        // IM notifications always reuse id 0
        int notify_id = 0;
        RemoteViewsBuilder remoteViewsBuilder = new RemoteViewsBuilder(getApplicationContext(), false);
        NotificationManager nm = getNotificationManager();
        PushMessage msg = new PushMessage();
        msg.time = notice.ui_ctime;
        msg.msgTitle = notice.str_title;
        msg.msgContent = notice.str_body;
        msg.readState = 1;
        // Expects msg_extra to hold at least one entry, whose value reaches SplashActivity in
        // extend2. An empty list throws here before anything is posted.
        msg.extend2 = notice.msg_extra.get(0).str_value;
        Intent intent = new Intent();
        intent.setClass(this, SplashActivity.class);
        intent.putExtra("from", "notification");
        intent.putExtra(EXTRA_NOTIFY_ID, notify_id);
        // With id 0 the type is always notification0 and the request code is 0, so every IM notice
        // reuses one PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with the latest
        // message.
        intent.setType("notification" + notify_id);
        intent.putExtra(ACTION_TYPE_KEY, VIEW_IM_DETAIL);
        intent.putExtra(EXTRA_PUSH_MSG, msg);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        String contentTitle = null;
        if (TextUtils.isEmpty(notice.str_title)) {
            contentTitle = getString(R.string.notice_have_new_msg);
        } else {
            contentTitle = notice.str_title;
        }

        String subTitle = "";
        if (TextUtils.isEmpty(notice.str_body)) {
            subTitle = "";
        } else {
            subTitle = notice.str_body;
        }

        remoteViewsBuilder.subtitle = subTitle;
        remoteViewsBuilder.title = contentTitle;

        remoteViewsBuilder.detailVisibility = View.GONE;
        remoteViewsBuilder.progressVisibility = View.GONE;
        remoteViewsBuilder.networkIconVisibility = View.GONE;

        // Asks for no sound and a vibration pattern of a single zero. From Android 8.0 the
        // channel's settings govern sound and vibration instead.
        Notification.Builder builder = new Notification.Builder(this)
                .setAutoCancel(true)
                .setContentText(contentTitle)
                .setContent(remoteViewsBuilder.buildRemoteViews())
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(pendingIntent)
                .setDefaults(8)
                .setVibrate(new long[]{0})
                .setSound(null);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(IntentKeys.defaultTag);
        }

        //小米角标
        if (android.os.Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            // On the manufacturer matched above, the badge count is attached to a built
            // notification through applyNotification; on other devices applyCount sets it
            // directly. Both paths cap the count at 99: a ui_badge of 150 shows 99, and 7 shows 7.
            ShortcutBadger.applyNotification(AppHelper.getContext(), builder.build(),
                    notice.ui_badge.intValue() > 99 ? 99 : notice.ui_badge.intValue());
        } else {
            // ui_badge is unboxed with intValue, so the notice must carry a badge value.
            ShortcutBadger.applyCount(AppHelper.getContext(), notice.ui_badge.intValue() > 99 ? 99 : notice.ui_badge.intValue());
        }

        // Because the id is 0 every time, this replaces any IM notification still on screen.
        nm.notify(notify_id, builder.build());
    }
}
