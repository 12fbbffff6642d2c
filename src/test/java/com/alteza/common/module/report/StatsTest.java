/*
 * Drives the app's reporting paths under Robolectric against the backend that AppHost serves. In
 * the click tests, a signed-in splash launch stores a click row in ReportStatStore, and a manual
 * polling round sends it as the REPORT command; the tests then check the request body and whether
 * the row is deleted or kept. The third test checks the local open/close rows that CountReporter
 * writes and the open record that StatisticReporter sends within a session. Every test calls
 * startSignedIn first, which resets the StatReporter singleton and empties the click rows.
 */
package com.alteza.common.module.report;

import static org.junit.Assert.assertEquals;

import com.alteza.common.module.count.CountOpenEntry;
import com.alteza.common.module.count.CountReporter;
import com.alteza.common.module.statistics.StatisticReporter;
import com.alteza.common.module.storage.db.CountOpenDao;
import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.common.module.storage.db.ReportStatStore;
import com.alteza.common.module.user.PMUserInfo;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.biz.splash.SplashActivity;
import com.alteza.testing.AppHost;

import gjj.erp.app.report_erp.AppStatisticReportReq;
import gjj.erp.app.report_erp.StatisticRecord;
import gjj.monitor.monitor_api.AppClickReport;
import gjj.monitor.monitor_api.AppReportReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

/**
 * Stats: click reports (StatReporter, sent as monitor.AppReport by the polling thread's round),
 * open/close records (StatisticReporter, erp.app.AppStatisticReport) and the local open/close rows
 * (CountReporter).
 */
@RunWith(RobolectricTestRunner.class)
public class StatsTest {

    /**
     * Command name under which AppHost records the click request; both click tests look the
     * request up by it.
     */
    private static final String REPORT = "monitor.AppReport";

    @After
    public void tearDown() {
        // Ends the host started by startSignedIn, so the next test starts with its own seed and no
        // received requests.
        AppHost.finish();
    }

    @Test
    public void launchClickReachesTheServerAndSentRowsAreDropped() throws Exception {
        PMUserInfo user = startSignedIn(null);
        launchSplash();
        pollingRound();

        // The request exists only after pollingRound sends it; launchSplash only stores the row.
        AppHost.await("the click report", () -> AppHost.received(REPORT) != null);
        AppReportReq report = (AppReportReq) AppHost.received(REPORT).request;
        AppClickReport click = report.rpt_msg_click_report.get(0);
        assertEquals(Integer.valueOf(99999), click.ui_click_id);
        // The message joins uid and nickname with a slash, e.g. uid u1 and nickname Li give
        // "u1/Li".
        assertEquals(user.uid + "/" + user.nickName, click.str_msg);
        ReportStatStore rows = DaoFactory.getDao(ReportStatStore.class);
        // The rows are dropped after the answer is handled, not during send, so the count is
        // polled rather than read once.
        AppHost.await("the sent rows dropped", () -> rows.count() == 0);
    }

    @Test
    public void refusedReportKeepsItsRowsForTheNextRound() throws Exception {
        // Seeds the REPORT answer with a header carrying i_code 100001 instead of a plain reply.
        startSignedIn("{\"" + REPORT + "\": {\"$header\": {\"i_code\": 100001, \"str_prompt\": \"稍后再试\"}}}");
        launchSplash();
        pollingRound();

        AppHost.await("the click report", () -> AppHost.received(REPORT) != null);
        // pendingRequests is read by reflection; waiting for it to empty ensures the answer was
        // processed before the row count is read, so a count of 1 cannot be seen merely because
        // deletion had not yet happened.
        Map<?, ?> pending = ReflectionHelpers.getField(StatReporter.getInstance(), "pendingRequests");
        AppHost.await("the refusal handled", pending::isEmpty);
        // Exactly the one launch click row stays stored for a later round.
        assertEquals(1, DaoFactory.getDao(ReportStatStore.class).count());
    }

    @Test
    public void openAndCloseAreRecordedAndReported() throws Exception {
        PMUserInfo user = startSignedIn(null);
        CountOpenDao rows = DaoFactory.getDao(CountOpenDao.class);
        // Removes leftover status-0 rows, so the single row found next must come from reportOpen.
        rows.deleteByStatus(0);
        CountReporter.getInstance().reportOpen();
        List<CountOpenEntry> opened = rows.queryAll();
        assertEquals(1, opened.size());
        assertEquals(user.uid, opened.get(0).uid);
        // A closeTime of 0, checked with no tolerance, marks the session as still open.
        assertEquals(0, opened.get(0).closeTime, 0);
        CountReporter.getInstance().reportClose();
        CountOpenEntry closed = rows.queryAll().get(0);
        // reportClose updates the same row (same sessionId) instead of adding one.
        assertEquals(opened.get(0).sessionId, closed.sessionId);
        // closeTime is in seconds: 12,345,678 ms of current time gives 12,345.678, and the row
        // must lie within 5 of that.
        assertEquals(System.currentTimeMillis() / 1000.0, closed.closeTime, 5);

        // The session is started before reportOpen and ended at the end of the test; the test
        // keeps that order.
        StatisticReporter.getInstance().startSession();
        StatisticReporter.getInstance().reportOpen();
        AppHost.await("the open record", () -> AppHost.received("erp.app.AppStatisticReport") != null);
        StatisticRecord record = ((AppStatisticReportReq) AppHost.received("erp.app.AppStatisticReport").request).rpt_msg_record.get(0);
        // reportOpen produces flag 0.
        assertEquals(Integer.valueOf(0), record.ui_open_or_close_flag);
        assertEquals(user.uid, record.str_uid);
        assertEquals("Android", record.str_platfrom);
        StatisticReporter.getInstance().endSession();
    }

    private static PMUserInfo startSignedIn(String seed) throws Exception {
        AppHost.start(seed);
        PMUserInfo user = AppHost.signIn();
        // one reporter per process, which starts with nothing sent
        ReflectionHelpers.setStaticField(StatReporter.class, "instance", null);
        // Clears click rows from earlier launches, so the counts of 0 and 1 in the tests come only
        // from this launch.
        DaoFactory.getDao(ReportStatStore.class).removeAll();
        // Committed synchronously before any screen starts, so launchSplash runs with the
        // preference already set.
        AppHelper.getPreferences().edit().putBoolean("pref_key_show_policy_dialog", true).commit();
        return user;
    }

    /** A signed-in launch reports click 99999. */
    private static void launchSplash() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The click row is stored during launch, so the splash can be torn down at once.
        splash.pause().stop().destroy();
    }

    /** What the polling thread does every 30 s. */
    private static void pollingRound() {
        // Flushes before sending, in the order of one polling round, and passes the timer reason
        // that the round uses.
        StatReporter.getInstance().flush();
        StatReporter.getInstance().send(PollingThread.REASON_TIMER);
    }
}
