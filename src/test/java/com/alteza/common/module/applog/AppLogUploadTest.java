/*
 * Checks that the record written when the signature screen is submitted reaches the server in one
 * monitor.AppLogReport and leaves the local log table, and that records stay in the table when the
 * report fails. Each test starts AppHost, empties the AppLogDao table and clears the AppLogManager
 * singleton, so the upload loop starts with no earlier report. submitSignature() then adds one
 * record, and uploadAppLog() sets off the send. The first test also shows that a second upload
 * within the waiting period sends nothing and leaves its record waiting.
 */
package com.alteza.common.module.applog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alteza.common.biz.widget.bigphoto.PhotoViewersTest;
import com.alteza.common.module.storage.db.AppLogDao;
import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.pm.R;
import com.alteza.testing.AppHost;
import com.github.gcacace.signaturepad.ui.SignatureActivity;

import gjj.monitor.monitor_api.AppLogLevel;
import gjj.monitor.monitor_api.AppLogRecord;
import gjj.monitor.monitor_api.AppLogReportReq;
import gjj.monitor.monitor_api.PlatformType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import stubserver.ReceivedRequest;

/**
 * App log upload: screens write records into the local log table, and the upload loop
 * (UploadThread, in the core process) sends them as one monitor.AppLogReport, at most every 15 s.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLogUploadTest {

    /**
     * The command name serves both as the key for seeding the server's answer and as the filter
     * for received requests.
     */
    private static final String CMD = "monitor.AppLogReport";

    @After
    public void tearDown() {
        AppHost.finish();
    }

    @Test
    public void recordsGoUpAsOneBatchAndTheNextUploadWaits() throws Exception {
        AppHost.start(null);
        AppLogDao table = DaoFactory.getDao(AppLogDao.class);
        // The table is emptied first so the counts below include only the records this test
        // writes.
        table.deleteAll();
        // one upload manager per process, which starts with no upload behind it
        ReflectionHelpers.setStaticField(AppLogManager.class, "instance", null);

        submitSignature();
        // One submit writes exactly one record.
        assertEquals(1, table.getAll().size());
        AppLogManager.getInstance().uploadAppLog();
        AppHost.await("the log report", () -> AppHost.received(CMD) != null);

        AppLogReportReq report = (AppLogReportReq) AppHost.received(CMD).request;
        assertEquals(1, report.rpt_msg_log_record.size());
        AppLogRecord record = report.rpt_msg_log_record.get(0);
        assertEquals("签名页面", record.str_module);
        assertEquals("确认提交签名", record.str_msg);
        assertEquals(AppLogLevel.APP_LOG_LEVEL_DEBUG, record.e_app_log_level);
        assertEquals(PlatformType.PLAT_FORM_TYPE_ANDROID, record.e_platform_type);
        // After a successful report the sent records are removed from the table.
        assertTrue(table.getAll().isEmpty());

        // within 15 s of the last report nothing is sent, and the new record waits in the table
        submitSignature();
        AppLogManager.getInstance().uploadAppLog();
        // There is no event to wait for when nothing is sent. The awaits and the 300 ms sleep give
        // the loop time to send if it were going to.
        AppHost.await("a while", () -> true);
        Thread.sleep(300);
        AppHost.await("a while", () -> true);
        // Counts every report the server received, so a second batch would make the count 2.
        long reports = AppHost.server().requests().stream().filter((ReceivedRequest r) -> r.cmd.equals(CMD)).count();
        assertEquals(1, reports);
        assertEquals(1, table.getAll().size());
    }

    @Test
    public void aFailedReportKeepsTheRecordsForTheNextUpload() throws Exception {
        // The seeded header makes the server answer the report with error code 100011, so the
        // report fails.
        AppHost.start("{\"" + CMD + "\": {\"$header\": {\"i_code\": 100011}}}");
        AppLogDao table = DaoFactory.getDao(AppLogDao.class);
        table.deleteAll();
        ReflectionHelpers.setStaticField(AppLogManager.class, "instance", null);

        submitSignature();
        AppLogManager.getInstance().uploadAppLog();
        // Waits until the signature record is found in the table again after the failed report.
        AppHost.await("the signature record back in the table",
                () -> table.getAll().stream().anyMatch((AppLogRecord r) -> "确认提交签名".equals(r.str_msg)));
    }

    /** The signature screen logs its submit. */
    private static void submitSignature() {
        ActivityController<SignatureActivity> controller = Robolectric.buildActivity(SignatureActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignatureActivity.class)).setup();
        // Draws a stroke on the pad so there is a signature to submit.
        PhotoViewersTest.stroke(controller.get().findViewById(R.id.signature_pad));
        controller.get().findViewById(R.id.signature_submit).performClick();
        // Takes the screen through pause, stop and destroy so the next call can build a new one.
        controller.pause().stop().destroy();
    }
}
