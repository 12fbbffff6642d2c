/*
 * Drives a node's acceptance checklist and its check-item page through
 * WorkPlanRouter.openAcceptanceCheckList, with answers seeded by Screens.start before each page
 * opens. The tests then check the requests the pages send, the toasts they show and the pages they
 * open. The list tests catch the check-item page's start and hand back its result themselves: code
 * 1001 with "state" and "comment" extras. checkItemNeedsAPhotoAndAResult shows the real check-item
 * page finishing with that same code and state. Each test waits on visible item text before
 * acting, because the items appear only after the report answer is handled.
 */
package com.alteza.workplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.alteza.change.Screens;
import com.alteza.picker.bean.ImageItem;
import com.alteza.pm.R;
import com.alteza.workplan.acceptance.WorkPlanCheckListJianLiSignatureFragment;
import com.alteza.workplan.check.WorkPlanCheckTermActivity;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

import gjj.erp_app.erp_app_api.ErpAppUpdateAcceptanceCheckItemReq;
import gjj.erp_app.erp_app_comm.AcceptanceCheckItemStatus;
import gjj.pm_app.pm_app_api.PmAppGetAcceptanceReportReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A node's acceptance checklist (WorkPlanRouter.openAcceptanceCheckList) and its check items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AcceptanceTest {

    /** Report 55 awaiting the customer: one item still pending (with a standard photo), one passed. */
    private static final String REPORT = "{\"pm_app.PmAppGetAcceptanceReport\": {\"msg_project_info\": {"
            + "\"str_project_name\": \"幸福里1栋\", \"str_city\": \"杭州\"}, \"rpt_msg_report\": [{\"str_name\": \"水电验收\","
            + " \"e_status\": \"CONSTRUCT_ACCEPTANCE_STATUS_USER_CONFIRMING\", \"rpt_msg_check_item\": [{"
            + "\"rpt_str_item_category\": [\"水电\"], \"rpt_msg_check_item_info\": ["
            + "{\"ui_id\": 1, \"str_description\": \"强电布线\", \"e_item_type\": \"ACCEPTANCE_CHECK_ITEM_TYPE_COMMON\","
            + " \"e_status\": \"ACCEPTANCE_CHECK_ITEM_STATUS_PENDING\", \"rpt_str_standard_image_url\": [\"http://img.example/std.jpg\"]},"
            + "{\"ui_id\": 2, \"str_description\": \"弱电布线\", \"e_item_type\": \"ACCEPTANCE_CHECK_ITEM_TYPE_COMMON\","
            + " \"e_status\": \"ACCEPTANCE_CHECK_ITEM_STATUS_APPROVED\"}]}]}]}}";

    @After
    public void tearDown() {
        // JUnit runs this after every test, pass or fail, so Screens.closeAll is never skipped
        // when an assertion throws.
        Screens.closeAll();
    }

    /** Opens report 55 of project p1 for checking, as the router does, and waits for its items. */
    private static Activity openChecklist() {
        Screens.start(REPORT);
        // The third argument is true here, and readOnlyPhotoItemShowsItsStandardImage passes
        // false, so this helper always opens the checklist in the same mode as the checking tests.
        WorkPlanRouter.openAcceptanceCheckList("p1", 55, true, Screens.startMain());
        Activity checklist = Screens.openNext();
        // Waiting on the pending item's text keeps callers from acting on a list that is still
        // empty.
        Screens.await("the items shown", () -> Screens.shows(checklist, "强电布线"));
        return checklist;
    }

    @Test
    public void signingNeedsEveryItemChecked() {
        Activity checklist = openChecklist();
        // The report request carries the ids given to the router: str_pid "p1" and
        // ui_acceptance_id 55.
        PmAppGetAcceptanceReportReq req = Screens.sent("pm_app.PmAppGetAcceptanceReport");
        assertEquals("p1", req.str_pid);
        assertEquals(55, req.ui_acceptance_id.intValue());

        // Item 1 is still PENDING in REPORT, so submit shows a toast instead of moving on to
        // signing.
        Screens.click(checklist, R.id.work_plan_submit);
        Screens.awaitToast("还有未验收项哦");

        // The pending item is checked on its own page, which returns the result.
        Screens.clickText(checklist, "强电布线");
        // The row click only records the start of WorkPlanCheckTermActivity, which lets the test
        // feed the page's result straight back to the checklist.
        Intent toTerm = Screens.nextStarted();
        assertEquals(WorkPlanCheckTermActivity.class.getName(), toTerm.getComponent().getClassName());
        // Returning APPROVED for item 1 leaves both items approved, because item 2 was already
        // APPROVED in the seed.
        shadowOf(checklist).receiveResult(toTerm, 1001, new Intent()
                .putExtra("state", AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_APPROVED).putExtra("comment", "合格"));
        Screens.click(checklist, R.id.work_plan_submit);
        // With no item left unchecked, submit opens the signature fragment page, and acceptance id
        // 55 reaches it through the "args" bundle.
        Activity signature = Screens.openNextPage(WorkPlanCheckListJianLiSignatureFragment.class);
        assertEquals(55, signature.getIntent().getBundleExtra("args").getInt("acceptance_id"));
    }

    @Test
    public void itemInTheNotFixedGroupOpensAndTakesItsResult() {
        // Replacing APPROVED with DISAPPROVED turns item 2 into a failed item. Item 1 is still
        // pending, so the replace leaves it alone.
        Screens.start(REPORT.replace("ACCEPTANCE_CHECK_ITEM_STATUS_APPROVED", "ACCEPTANCE_CHECK_ITEM_STATUS_DISAPPROVED"));
        WorkPlanRouter.openAcceptanceCheckList("p1", 55, true, Screens.startMain());
        Activity checklist = Screens.openNext();
        // The test waits on the not-fixed group's header text, which shows only when a failed item
        // exists.
        Screens.await("the not-fixed group shown", () -> Screens.shows(checklist, "未整改项"));

        // The failed item is listed twice: in its own group and, last, in the not-fixed group.
        ExpandableListView list = ((PullToRefreshExpandableListView) checklist.findViewById(R.id.check_list_view)).getRefreshableView();
        // The loop keeps the last row whose description matches, not the first. The failed item's
        // row comes first in its own group and last in the not-fixed group, so stopping at the
        // first match would click the wrong row.
        View notFixedRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView description = (TextView) list.getChildAt(i).findViewById(R.id.check_description);
            if (description != null && "弱电布线".equals(description.getText().toString())) {
                notFixedRow = list.getChildAt(i);
            }
        }
        // If no row matched, notFixedRow is null and this call throws, which fails the test.
        notFixedRow.performClick();
        Intent toTerm = Screens.nextStarted();
        assertEquals(WorkPlanCheckTermActivity.class.getName(), toTerm.getComponent().getClassName());
        shadowOf(checklist).receiveResult(toTerm, 1001, new Intent()
                .putExtra("state", AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_APPROVED).putExtra("comment", "合格"));
        // After the APPROVED result is handed back, the item is no longer failed, so the not-fixed
        // group's header disappears.
        Screens.await("the item no longer failed", () -> !Screens.shows(checklist, "未整改项"));
    }

    @Test
    public void itemThatOnlyEverPassedIsNotInTheNotFixedGroup() {
        // The replace target includes the closing brace that follows APPROVED, so it matches only
        // item 2. It adds a check history holding one APPROVED entry for that item, and the item's
        // own status stays APPROVED.
        Screens.start(REPORT.replace("\"ACCEPTANCE_CHECK_ITEM_STATUS_APPROVED\"}", "\"ACCEPTANCE_CHECK_ITEM_STATUS_APPROVED\","
                + " \"rpt_msg_check_history\": [{\"ui_id\": 2, \"e_status\": \"ACCEPTANCE_CHECK_ITEM_STATUS_APPROVED\"}]}"));
        WorkPlanRouter.openAcceptanceCheckList("p1", 55, true, Screens.startMain());
        Activity checklist = Screens.openNext();
        Screens.await("the items shown", () -> Screens.shows(checklist, "弱电布线"));
        // This runs only after item 2's text is shown, so the header's absence cannot come from a
        // list that has not loaded yet.
        assertFalse(Screens.shows(checklist, "未整改项"));
    }

    @Test
    public void approvingAnItemOfAcceptanceSevenCanBeSubmitted() {
        // The seed is keyed by request name, not by acceptance id, so the same REPORT items answer
        // acceptance 7.
        Screens.start(REPORT);
        WorkPlanRouter.openAcceptanceCheckList("p1", 7, true, Screens.startMain());
        Activity checklist = Screens.openNext();
        Screens.await("the items shown", () -> Screens.shows(checklist, "强电布线"));
        Screens.clickText(checklist, "强电布线");
        // This time the check-item page really opens, so its own validation and request run.
        Activity term = Screens.openNext();
        Screens.await("the item shown", () -> Screens.shows(term, "强电布线"));
        // Limiting the search to the check_photo view makes the click land on that view's
        // add-photo cell.
        Screens.clickText(term.findViewById(R.id.check_photo), term.getString(R.string.add_photo_text));
        Screens.pickPhotos(term, "socket.jpg");

        Screens.click(term, R.id.yes_button);
        // Choosing yes makes the submit button visible, so this asserts it before clicking.
        assertTrue(term.findViewById(R.id.submit).isShown());
        Screens.click(term, R.id.submit);
        ErpAppUpdateAcceptanceCheckItemReq req = Screens.sent("erp_app.ErpAppUpdateAcceptanceCheckItem");
        // The update carries 7, the id given to the router, so the id in the request comes from
        // the router call.
        assertEquals(7, req.ui_acceptance_id.intValue());
        assertEquals(AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_APPROVED, req.rpt_msg_item_info.get(0).e_status);
    }

    @Test
    public void readOnlyPhotoItemShowsItsStandardImage() {
        // This report has one APPROVED item under category 拍照. The item has both a check photo
        // (check3.jpg) and a standard image (std3.jpg).
        Screens.start("{\"pm_app.PmAppGetAcceptanceReport\": {\"msg_project_info\": {\"str_project_name\": \"幸福里1栋\"},"
                + " \"rpt_msg_report\": [{\"str_name\": \"水电验收\", \"rpt_msg_check_item\": [{\"rpt_str_item_category\": [\"拍照\"],"
                + " \"rpt_msg_check_item_info\": [{\"ui_id\": 3, \"str_description\": \"配电箱\","
                + " \"e_status\": \"ACCEPTANCE_CHECK_ITEM_STATUS_APPROVED\", \"rpt_str_check_url\": [\"http://img.example/check3.jpg\"],"
                + " \"rpt_str_standard_image_url\": [\"http://img.example/std3.jpg\"]}]}]}]}}");
        // Passing false opens the same checklist in the mode without checking.
        WorkPlanRouter.openAcceptanceCheckList("p1", 55, false, Screens.startMain());
        Activity checklist = Screens.openNext();
        Screens.await("the item shown", () -> Screens.shows(checklist, "配电箱"));

        // The first entry of image_grid's adapter is the standard image, not the check photo.
        ImageItem standard = (ImageItem) ((GridView) checklist.findViewById(R.id.image_grid)).getAdapter().getItem(0);
        assertEquals("http://img.example/std3.jpg", standard.url);
    }

    @Test
    public void checkItemNeedsAPhotoAndAResult() {
        Activity checklist = openChecklist();
        Screens.clickText(checklist, "强电布线");
        Activity term = Screens.openNext();
        Screens.await("the item shown", () -> Screens.shows(term, "强电布线"));

        // The checks run in order. With no photo, submit toasts photo_required; with a photo but
        // no yes or no result, it toasts check_result_required; only after both does the request
        // go out.
        Screens.click(term, R.id.submit);
        Screens.awaitToast(R.string.photo_required);
        Screens.clickText(term.findViewById(R.id.check_photo), term.getString(R.string.add_photo_text));
        Screens.pickPhotos(term, "socket.jpg");
        Screens.click(term, R.id.submit);
        Screens.awaitToast(R.string.check_result_required);

        Screens.click(term, R.id.yes_button);
        ((EditText) term.findViewById(R.id.message)).setText("插座位置正确");
        Screens.click(term, R.id.submit);
        ErpAppUpdateAcceptanceCheckItemReq req = Screens.sent("erp_app.ErpAppUpdateAcceptanceCheckItem");
        assertEquals(55, req.ui_acceptance_id.intValue());
        ErpAppUpdateAcceptanceCheckItemReq.ItemInfo item = req.rpt_msg_item_info.get(0);
        // ui_id 1 is the pending item clicked on the checklist.
        assertEquals(1, item.ui_id.intValue());
        assertEquals(AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_APPROVED, item.e_status);
        assertEquals("插座位置正确", item.str_check_comment);
        // The picked file's URL ends with its name. The assertion message prints that URL when the
        // check fails.
        assertTrue(item.rpt_str_check_url.get(0), item.rpt_str_check_url.get(0).endsWith("socket.jpg"));
        Screens.await("the result returned", term::isFinishing);
        assertEquals(1001, shadowOf(term).getResultCode());
        assertEquals(AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_APPROVED,
                shadowOf(term).getResultIntent().getSerializableExtra("state"));
    }
}
