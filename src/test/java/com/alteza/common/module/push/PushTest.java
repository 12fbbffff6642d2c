package com.alteza.common.module.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import com.alteza.common.lib.socket.TcpManager;
import com.alteza.pm.biz.splash.SplashActivity;
import com.alteza.testing.AppHost;

import gjj.access.access_api.SendOnlineNoticeReq;
import gjj.common.HeaderType;
import gjj.common.StrStrPair;
import gjj.push.push_comm_api.HandlerId;
import gjj.push.push_comm_api.Notice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.ReceivedRequest;

/**
 * The push long connection (PushReceiver -> PMPushService -> TcpManager <- access.SendOnlineNotice)
 * and the notifications PMPushService shows for a Notice.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private static final String NOTICE_CMD = "access.SendOnlineNotice";

    @Before
    public void setUp() throws Exception {
        AppHost.start(null);
        AppHost.signIn();
        // PushReceiver starts the push service on any of its broadcasts.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.intent.action.USER_PRESENT"));
        AppHost.await("PMPushService runs and the long connection is open",
                () -> AppHost.service(PMPushService.class) != null && TcpManager.applyConfig().isConnected());
    }

    @After
    public void tearDown() {
        AppHost.finish();
    }

    @Test
    public void pushedNoticeIsAcknowledgedOnTheLongConnection() throws Exception {
        push(notice(HandlerId.HANDLER_ID_PM_TASK_NUM.getValue()));
        AppHost.await("the app answers the push", () -> AppHost.received(NOTICE_CMD) != null);

        ReceivedRequest ack = AppHost.received(NOTICE_CMD);
        assertEquals(Integer.valueOf(HeaderType.HEADER_TYPE_RSP.getValue()), ack.header.ui_header_type);
        assertEquals(Integer.valueOf(0), ack.header.i_code);
    }

    @Test
    public void noticeOpensTaskListMessageOrImByHandler() throws Exception {
        Notice im = new Notice.Builder(notice(PushService.IM_HANDLER_ID))
                .msg_extra(Collections.singletonList(new StrStrPair.Builder().str_key("im").str_value("team-1").build()))
                .ui_badge(3).build();
        List<Notice> notices = Arrays.asList(notice(HandlerId.HANDLER_ID_PM_TASK_NUM.getValue()),
                notice(HandlerId.HANDLER_ID_PM_FINANCE.getValue()), notice(HandlerId.HANDLER_ID_PM_MSG_CENTER.getValue()), im);
        for (Notice each : notices) {
            push(each);
        }
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The host runs the core side in this process, so a notice sent to both sides shows twice here.
        AppHost.await("a notification for each notice", () -> notices.stream().allMatch(notice -> opening(nm).stream()
                .anyMatch(shown -> notice.str_title.equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT))))));

        // The second copy of a notice may still be updating its PendingIntent's extras on the
        // background thread; the shadow's lock keeps these reads off a half-written map.
        synchronized (ReflectionHelpers.<Object>getStaticField(ShadowPendingIntent.class, "lock")) {
            List<Notification> shown = opening(nm);
            Intent task = contentIntent(shown, Intent.ACTION_VIEW);
            assertEquals("gjjpm://task/", task.getDataString());
            Intent message = contentIntent(shown, PushService.VIEW_MSG_DETAIL);
            assertEquals(SplashActivity.class.getName(), message.getComponent().getClassName());
            Intent chat = contentIntent(shown, PushService.VIEW_IM_DETAIL);
            assertEquals(SplashActivity.class.getName(), chat.getComponent().getClassName());
            // a tap opens the notification's own extras, not the newest one's of the same intent
            for (StatusBarNotification each : nm.getActiveNotifications()) {
                if (each.getNotification().contentIntent != null) {
                    assertEquals(each.getId(), shadowOf(each.getNotification().contentIntent).getSavedIntent()
                            .getIntExtra(PushService.EXTRA_NOTIFY_ID, -1));
                }
            }
        }
    }

    private static Notice notice(int handler) {
        return new Notice.Builder().ui_handler(handler).str_title("标题" + handler).str_body("内容").ui_ctime(1700000000).build();
    }

    /**
     * Pushes the notice once the stand-in holds the app's connection.
     */
    private static void push(Notice notice) throws InterruptedException {
        SendOnlineNoticeReq req = new SendOnlineNoticeReq.Builder().msg_notice(notice).build();
        boolean[] sent = {false};
        AppHost.await("the stand-in pushes on the app's connection",
                () -> sent[0] || (sent[0] = AppHost.server().push(NOTICE_CMD, req) > 0));
    }

    /**
     * The notifications that open something (not the push service's own foreground one).
     */
    private static List<Notification> opening(NotificationManager nm) {
        List<Notification> opening = new ArrayList<>();
        for (Notification notification : shadowOf(nm).getAllNotifications()) {
            if (notification.contentIntent != null) {
                opening.add(notification);
            }
        }
        return opening;
    }

    /**
     * The content intent whose action or action_type extra is the given one.
     */
    private static Intent contentIntent(List<Notification> shown, String kind) {
        for (Notification notification : shown) {
            Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
            if (kind.equals(intent.getAction()) || kind.equals(intent.getStringExtra(PushService.ACTION_TYPE_KEY))) {
                return intent;
            }
        }
        throw new AssertionError("no notification opens " + kind);
    }
}
