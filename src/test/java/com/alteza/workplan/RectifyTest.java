/*
 * Robolectric tests of the rectification flow for failed acceptance items, driven through the
 * Screens helper. Each test starts the app from a JSON seed that holds a rectification task and a
 * canned acceptance report reply, opens the task, and checks both what the page shows and the
 * requests it sends. The last test opens the record page directly with two records, then rebinds a
 * row to check its photo slot.
 */
package com.alteza.workplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import com.alteza.change.Screens;
import com.alteza.pm.R;
import com.alteza.workplan.record.WorkPlanRecordActivity;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.erp_app.erp_app_comm.AcceptanceCheckItem;
import gjj.erp_app.erp_app_comm.AcceptanceCheckItemStatus;
import gjj.pm_app.pm_app_api.PmAppGetAcceptanceReportReq;
import gjj.pm_app.pm_app_api.PmAppUpdateAcceptanceCheckItemReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The PM rectifies failed acceptance items (task RECTIFICATION -> WorkPlanApprovalActivity) and
 * reads their check records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RectifyTest {

    /**
     * Builds the seeded reply to pm_app.PmAppGetAcceptanceReport: one report with one check item
     * (ui_id 1) in the given status, one check photo and one disapproved history entry.
     */
    private static String report(String status) {
        return "\"pm_app.PmAppGetAcceptanceReport\": {\"msg_project_info\": {\"str_project_name\": \"幸福里1栋\"},"
                + " \"rpt_msg_report\": [{\"str_name\": \"水电验收\", \"rpt_msg_check_item\": [{\"rpt_str_item_category\": [\"水电\"],"
                + " \"rpt_msg_check_item_info\": [{\"ui_id\": 1, \"str_description\": \"强电布线\", \"e_status\": \"" + status + "\","
                + " \"str_check_comment\": \"插座歪了\", \"rpt_str_check_url\": [\"http://img.example/check1.jpg\"],"
                + " \"rpt_msg_check_history\": [{\"str_check_cname\": \"王监理\","
                + " \"str_check_comment\": \"插座歪了\", \"e_status\": \"ACCEPTANCE_CHECK_ITEM_STATUS_DISAPPROVED\","
                + " \"ui_check_time\": 1700000000}]}]}]}]}";
    }

    /**
     * The text "\"rpt_msg_check_history\"" occurs once in this seed, so a test can splice extra
     * item fields in just before it.
     */
    private static final String RECTIFYING = report("ACCEPTANCE_CHECK_ITEM_STATUS_RECTIFYING");

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** Opens the rectification of report 55 of project p1 as the task list does. */
    private static Activity openRectification(String reportSeed) {
        // Task type 8 carries acceptance report id 55; the task seed and the report seed are
        // joined into one JSON object.
        Screens.start("{" + Screens.taskSeed("\"ui_task_type\": 8, \"msg_acceptance_report_date\": {\"ui_id\": 55,"
                + " \"ui_num\": 1, \"i_number_days\": 2}") + ", " + reportSeed + "}");
        return Screens.open(Screens.openFirstTask());
    }

    @Test
    public void rectificationTaskSubmitsRectifyPhotos() {
        Activity page = openRectification(RECTIFYING);
        Screens.await("the item shown", () -> Screens.shows(page, "强电布线"));
        // The page must ask for report 55 from the task seed, and only for items in the RECTIFYING
        // state.
        PmAppGetAcceptanceReportReq query = Screens.sent("pm_app.PmAppGetAcceptanceReport");
        assertEquals(55, query.ui_acceptance_id.intValue());
        assertEquals(AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_RECTIFYING, query.e_check_item_status);

        Screens.clickText(page.findViewById(R.id.image_grid), page.getString(R.string.add_photo_text));
        Screens.pickPhotos(page, "fixed.jpg");
        ((EditText) page.findViewById(R.id.rectify_edit)).setText("已重新安装");
        Screens.click(page, R.id.work_plan_submit);

        // After submit, exactly this request is read back. The item returns as PENDING, with the
        // typed comment and the picked photo.
        PmAppUpdateAcceptanceCheckItemReq req = Screens.sent("pm_app.PmAppUpdateAcceptanceCheckItem");
        assertEquals("p1", req.str_pid);
        PmAppUpdateAcceptanceCheckItemReq.RectifyInfo info = req.rpt_msg_rectify_info.get(0);
        assertEquals(1, info.ui_id.intValue());
        assertEquals(AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_PENDING, info.e_status);
        assertEquals("已重新安装", info.str_rectify_comment);
        // Only the suffix is compared, because the full path of the picked photo is not fixed. The
        // URL is also the failure message.
        assertTrue(info.rpt_str_rectify_url.get(0), info.rpt_str_rectify_url.get(0).endsWith("fixed.jpg"));
        // The page finishes once the update has been sent.
        Screens.await("the page closed", page::isFinishing);
    }

    @Test
    public void rectificationWithAnUploadedPhotoIsSubmittedWithoutUpload() {
        // Gives item 1 an already uploaded rectify photo. No photo is picked, so that URL must
        // reach the request unchanged.
        Activity page = openRectification(RECTIFYING.replace("\"rpt_msg_check_history\"",
                "\"rpt_str_rectify_url\": [\"http://img.example/fixed1.jpg\"], \"rpt_msg_check_history\""));
        Screens.await("the item shown", () -> Screens.shows(page, "强电布线"));

        ((EditText) page.findViewById(R.id.rectify_edit)).setText("已重新安装");
        Screens.click(page, R.id.work_plan_submit);

        PmAppUpdateAcceptanceCheckItemReq req = Screens.sent("pm_app.PmAppUpdateAcceptanceCheckItem");
        PmAppUpdateAcceptanceCheckItemReq.RectifyInfo info = req.rpt_msg_rectify_info.get(0);
        assertEquals(1, info.ui_id.intValue());
        assertEquals("已重新安装", info.str_rectify_comment);
        assertEquals("http://img.example/fixed1.jpg", info.rpt_str_rectify_url.get(0));
    }

    @Test
    public void nothingToRectifyShowsTheEmptyTip() {
        // An approved item leaves nothing to rectify, so the page shows the empty tip instead of a
        // list.
        Activity page = openRectification(report("ACCEPTANCE_CHECK_ITEM_STATUS_APPROVED"));
        Screens.await("the empty tip shown", () -> Screens.shows(page, page.getString(R.string.empty_zx)));
    }

    @Test
    public void historyOpensTheCheckRecords() {
        Activity page = openRectification(RECTIFYING);
        Screens.await("the item shown", () -> Screens.shows(page, "强电布线"));
        // The history label is matched by its formatted text, so the count passed here must equal
        // the one the page renders.
        Screens.clickText(page, page.getString(R.string.acceptance_check_history_size, 2));
        Intent toRecords = Screens.nextStarted();
        // The tap must start the record page, which is then opened and must show the checker name
        // with a colon and the comment.
        assertEquals(WorkPlanRecordActivity.class.getName(), toRecords.getComponent().getClassName());
        Activity records = Screens.open(toRecords);
        Screens.await("the record shown", () -> Screens.shows(records, "王监理:") && Screens.shows(records, "插座歪了"));
    }

    @Test
    public void reusedRecordRowWithoutPhotoShowsAnEmptySlot() {
        // Starts with no seed, since the record page is opened directly with its records and no
        // task.
        Screens.start(null);
        ArrayList<AcceptanceCheckItem> records = new ArrayList<>();
        // The first record has a check photo; the second, one day later (86400 s), has none.
        records.add(new AcceptanceCheckItem.Builder().ui_id(1).str_check_cname("王监理").ui_check_time(1700000000)
                .e_status(AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_DISAPPROVED)
                .rpt_str_check_url(Collections.singletonList("http://img.example/check1.jpg")).build());
        records.add(new AcceptanceCheckItem.Builder().ui_id(2).str_check_cname("王监理").ui_check_time(1700086400)
                .e_status(AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_APPROVED).build());
        Activity page = Screens.open(new Intent(RuntimeEnvironment.getApplication(), WorkPlanRecordActivity.class)
                .putExtra("acceptanceCheckItemList", records));
        // getRefreshableView returns the RecyclerView that the pull-to-refresh layout builds and
        // wraps.
        RecyclerView list = ((PullToRefreshRecyclerView) page.findViewById(R.id.refresh_recycler_view)).getRefreshableView();
        // Waits until both rows are laid out, then settles the UI so the first row's photo can
        // finish loading.
        Screens.await("the records shown", () -> list.getChildCount() == 2);
        Screens.settle();

        // Once its photo has loaded, the row of the photographed record is reused for the record
        // without photos.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // Binds position 1 into the holder that showed position 0, as recycling would, without
        // scrolling.
        list.getAdapter().bindViewHolder(row, 1);
        ImageView photo = (ImageView) row.itemView.findViewById(R.id.iv_photo);
        // The Robolectric shadow reports which resource the drawable came from. It must be the
        // empty placeholder, not the photo left over from the first record.
        assertEquals(R.drawable.image_empty, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }
}
