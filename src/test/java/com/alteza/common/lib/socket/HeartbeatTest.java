package com.alteza.common.lib.socket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alteza.common.module.alarm.AlarmReceiver;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.alteza.testing.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Keep-alive: on an alarm tick, TcpManager sends session.Heartbeat once the long connection has
 * been quiet for longer than the heartbeat interval (120 s).
 */
@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {

    @After
    public void tearDown() {
        AppHost.finish();
    }

    @Test
    public void alarmTickSendsHeartbeatOnQuietConnection() throws Exception {
        AppHost.start(null);
        AppHost.signIn();
        // A round trip opens the long connection and marks when it last carried an answer.
        AppHost.execute(PmRequestFactory.newUserInfoRequest());

        // Quiet minutes, each ending with the tick of AlarmScheduler's repeating alarm.
        Application app = RuntimeEnvironment.getApplication();
        for (int minute = 0; minute < 5; minute++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        }
        AppHost.await("session.Heartbeat reaches the stand-in", () -> AppHost.received("session.Heartbeat") != null);
    }
}
