/*
 * Exercises the alarm parts against Robolectric's shadow AlarmManager. Each test registers
 * listeners or schedules AlarmItem reminders through AlarmScheduler, picks up the alarm the
 * scheduler set, fires it and checks the effect. alarm() builds reminders and signIn() sets the
 * current user; whether a reminder opens a screen depends on the item's userId matching that user.
 * The process scheduler singleton is captured when the test object is built and restored in
 * tearDown, which also finishes AppHost and clears the alarm table, so each test starts with no
 * stored reminders. AppHost.await polls for effects of broadcasts or background work.
 */
package com.alteza.common.module.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.alteza.common.module.storage.db.AlarmDao;
import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.common.module.user.PMUserInfo;
import com.alteza.common.toast.AppHelper;
import com.alteza.testing.AppHost;

import gjj.pm_app.pm_app_api.PmAppGetUserInfoRsp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Alarms: the repeating tick runs the due AlarmScheduler listeners (AlarmReceiver), a reminder
 * opens the contact screen for the user who set it (AlarmScheduleReceiver), and the alarm service
 * sets stored reminders again and drops expired ones (AlarmScheduleService).
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {

    // The process's scheduler (TcpManager's keep-alive listens on it), put back after the test.
    private final AlarmScheduler processScheduler = ReflectionHelpers.getStaticField(AlarmScheduler.class, "instance");

    @After
    public void tearDown() {
        // The captured scheduler is restored first, so the process keeps the instance its
        // keep-alive listens on once the host finishes.
        ReflectionHelpers.setStaticField(AlarmScheduler.class, "instance", processScheduler);
        AppHost.finish();
        // Clearing the table keeps stored reminders from one test out of the next, where the
        // service test counts exactly one remaining row.
        DaoFactory.getDao(AlarmDao.class).deleteAll();
    }

    @Test
    public void tickRunsOnlyTheDueListeners() throws Exception {
        // the scheduler is per process; this test's process starts without one
        ReflectionHelpers.setStaticField(AlarmScheduler.class, "instance", null);
        // A copy-on-write list, because the listeners may add to it on a thread other than the one
        // the test reads from.
        List<Integer> ran = new CopyOnWriteArrayList<>();
        // Request types 1 and 2 are what handleAlarmEvent records. Only listener 1 reports itself
        // due, so the expected list is [1].
        AlarmScheduler.getInstance().addListener(1, new Listener(true, ran));
        AlarmScheduler.getInstance().addListener(2, new Listener(false, ran));

        // Adding a listener to the fresh scheduler sets the repeating alarm; its interval must
        // equal CHECK_INTERVAL.
        ShadowAlarmManager.ScheduledAlarm tick = alarms().peekNextScheduledAlarm();
        assertNotNull("no repeating alarm", tick);
        assertEquals(AlarmScheduler.CHECK_INTERVAL, tick.getIntervalMs());
        alarms().fireAlarm(tick);

        AppHost.await("the due listener ran", () -> !ran.isEmpty());
        // The await returns as soon as listener 1 has run. The extra 100 ms gives the not-due
        // listener time to show up wrongly before the list is checked for exactly [1].
        Thread.sleep(100);
        assertEquals(List.of(1), ran);
    }

    @Test
    public void reminderOpensTheContactScreenOnlyForItsOwner() throws Exception {
        // The signed-in uid matches the owner of the first reminder, so firing it must open the
        // contact screen.
        signIn("1001");
        // The trigger is one hour ahead (3,600,000 ms). Request code 71 and the description come
        // back as extras on the started intent.
        AlarmItem mine = alarm("1001", 71, System.currentTimeMillis() + 3_600_000L, "回访张先生");
        AlarmScheduler.getInstance().schedule(mine, true);
        ShadowAlarmManager.ScheduledAlarm reminder = alarms().peekNextScheduledAlarm();
        // The alarm must be set for the item's exact trigger time.
        assertEquals(mine.triggerTime, reminder.getTriggerAtMs());
        alarms().fireAlarm(reminder);
        Intent contact = awaitStartedActivity();
        assertEquals("com.alteza.common.CONTACT_CUSTOMER", contact.getAction());
        assertEquals(71, contact.getIntExtra("key_alarm_request_code", 0));
        assertEquals("回访张先生", contact.getStringExtra("key_alarm_desc"));
        // The expected screen class comes from the app's string constant, not from a class
        // literal.
        assertEquals(AppHelper.getString2(com.alteza.resources.AppConstants.Strings.contactClassName), contact.getComponent().getClassName());

        // This reminder belongs to user 2002 while 1001 is signed in, so firing it must start no
        // activity.
        AlarmScheduler.getInstance().schedule(alarm("2002", 72, System.currentTimeMillis() + 3_600_000L, "别人的提醒"), false);
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        // Lets the fired broadcast be handled before the test asserts that nothing was started.
        AppHost.await("the broadcast delivered", () -> true);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void reminderWithNoOneSignedInOpensNothing() throws Exception {
        // No one signs in during this test, so a reminder that does match a user still opens
        // nothing.
        AlarmScheduler.getInstance().schedule(alarm("1001", 73, System.currentTimeMillis() + 3_600_000L, "回访李女士"), true);
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        AppHost.await("the broadcast delivered", () -> true);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void serviceSetsStoredRemindersAgainAndDropsExpiredOnes() throws Exception {
        AlarmDao dao = DaoFactory.getDao(AlarmDao.class);
        // One reminder is ten minutes ahead and one is ten minutes past (600,000 ms). The service
        // must delete the past one and set only the future one.
        AlarmItem future = alarm("1001", 81, System.currentTimeMillis() + 600_000L, "量房");
        dao.saveAlarm(future);
        dao.saveAlarm(alarm("1001", 82, System.currentTimeMillis() - 600_000L, "已过期"));

        AlarmScheduleService.startPushService(app());
        AppHost.await("the expired reminder deleted", () -> dao.getAllAlarms().size() == 1);
        assertEquals(81, dao.getAllAlarms().get(0).requestCode);
        ShadowAlarmManager.ScheduledAlarm set = alarms().peekNextScheduledAlarm();
        assertNotNull("stored reminder not set again", set);
        assertEquals(future.triggerTime, set.getTriggerAtMs());
        // Exactly one scheduled alarm shows that the expired reminder was not set again before it
        // was deleted.
        assertEquals(1, alarms().getScheduledAlarms().size());
    }

    private static AlarmItem alarm(String uid, int requestCode, long time, String description) {
        AlarmItem item = new AlarmItem();
        item.userId = uid;
        item.requestCode = requestCode;
        item.triggerTime = time;
        item.description = description;
        return item;
    }

    private static void signIn(String uid) {
        PMUserInfo user = new PMUserInfo();
        user.uid = uid;
        user.authToken = "token";
        // Integer.MAX_VALUE as the expiry keeps the session from expiring during the test.
        // extraBytes holds an empty PmAppGetUserInfoRsp.
        user.expireTime = Integer.MAX_VALUE;
        user.extraBytes = new PmAppGetUserInfoRsp.Builder().build().toByteArray();
        AppHelper.getUserManager().setUser(user, false);
    }

    private static Intent awaitStartedActivity() throws InterruptedException {
        // getNextStartedActivity removes the intent it returns, so the lambda stores it in this
        // one-element array for the method to hand back.
        Intent[] started = new Intent[1];
        AppHost.await("an activity started", () -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return started[0];
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A listener with a fixed answer to checkTime. It records each request type it handles into
     * the shared list.
     */
    private static final class Listener implements AlarmListener {
        private final boolean due;
        private final List<Integer> ran;

        Listener(boolean due, List<Integer> ran) {
            this.due = due;
            this.ran = ran;
        }

        @Override
        public boolean checkTime(int requestType) {
            return due;
        }

        @Override
        public void handleAlarmEvent(int requestType) {
            ran.add(requestType);
        }
    }
}
