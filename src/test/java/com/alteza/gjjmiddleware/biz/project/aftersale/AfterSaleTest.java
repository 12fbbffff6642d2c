/*
 * Robolectric tests of after-sale cases, all built on the canned answers from afterSale with the
 * case status varied per test. rowTitled finds rows of the detail list by title text. awaitDetail
 * waits for the case, the finance call and, when asked, the category before a test acts. The tests
 * cover PM handling from a task, the scope check on assessment, a case with no category, the
 * follow-up list, a reminder follow-up and the customer's sign-off. tearDown closes every page
 * after each test.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.alteza.common.biz.widget.numberpicker.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alteza.gjjmiddleware.Pages;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.project.aftersale.followup.AfterSaleFollowUpFragment;
import com.alteza.gjjmiddleware.biz.project.aftersale.followup.AfterSaleFollowUpListFragment;
import com.alteza.testing.AppHost;

import gjj.erp.construction.construction_erp.AfterSaleTreatmentReq;
import gjj.erp.construction.construction_erp.ConstructionTask;
import gjj.erp_app.erp_app_api.ErpAppCreateAfterSaleFollowReq;
import gjj.gplatform.after_sale.after_sale_api.HandleType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * After-sale cases: the PM's handling from the task list, the follow-up summaries and a
 * follow-up, and the customer's sign-off.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {

    /** After-sale case as1 of project p1 in the given status. */
    private static String afterSale(int status) {
        // The status is filled in twice, once into the case and once into its summary entry, so
        // the list and the detail agree. Category ids 1 and 11 resolve to the names later shown as
        // 水电-漏水.
        return """
                {"erp_app.ErpAppGetAfterSaleInfo": {"ui_quote_type": 2, "ui_project_status": 601,
                   "msg_after_sale_info": {"msg_after_sale": {"str_asid": "as1", "str_pid": "p1", "str_company_id": "c1",
                     "str_project_name": "幸福里1栋", "ui_completed_time": 1700000000, "str_customer_name": "王先生",
                     "str_customer_mobile": "13900000000", "str_proj_supervisor": "u-supervisor",
                     "ui_belong_type_first": 1, "ui_belong_type_second": 11, "e_status": %d, "e_handle_range": 1,
                     "e_is_assure": 2, "d_material_fee": 0, "d_construct_fee": 0, "e_maintenance_fee_type": 0,
                     "str_content": "厨房漏水"}},
                   "rpt_msg_staff_summary": [{"str_uid": "stub-uid-0001", "str_cname": "测试管家",
                     "str_mobile": "13800000000", "ui_position_id": 5, "ui_status": 1}]},
                 "erp_app.ErpAppGetBelongTypeData": {"rpt_msg_first_belong_type": [{"ui_id": 1, "str_name": "水电"}],
                   "rpt_msg_second_belong_type": [{"ui_id": 11, "str_name": "漏水", "ui_first_id": 1}]},
                 "erp_app.ErpAppGetFinanceInfoDetail": {"msg_finance_summary": {"d_pm_available_premium": 500}},
                 "erp_app.ErpAppGetAfterSaleSummaryList": {"rpt_msg_after_sale": [{"str_asid": "as1", "str_pid": "p1",
                   "str_content": "厨房漏水", "ui_create_time": 1700000000, "e_status": %d}]}}
                """.formatted(status, status);
    }

    @After
    public void tearDown() {
        Pages.closeAll();
    }

    /** The row of the detail list whose view titleId reads title. */
    private static View rowTitled(AfterSaleDetailFragment page, int titleId, String title) {
        // Rows are built position by position and the first match wins; no match fails the test.
        RecyclerView list = Pages.recycler(page);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Pages.row(list, i);
            TextView titleView = (TextView) row.findViewById(titleId);
            // contentEquals compares against any CharSequence the view holds. Rows without the
            // title view are skipped.
            if (titleView != null && title.contentEquals(titleView.getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Waits until the case is shown; past the duty check (status 3 on) also until its category,
     * the last of its three answers, has landed.
     */
    private static AfterSaleDetailFragment awaitDetail(AfterSaleDetailFragment page, boolean withCategory) {
        Pages.await("case shown", () -> Pages.recycler(page).getAdapter() != null);
        // The finance detail must also have been requested before the case counts as shown.
        Pages.sent("erp_app.ErpAppGetFinanceInfoDetail");
        Pages.await("category shown", () -> {
            // Without withCategory this second wait ends at once.
            if (!withCategory) {
                return true;
            }
            RecyclerView list = Pages.recycler(page);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                TextView value = (TextView) Pages.row(list, i).findViewById(R.id.text_pair_value);
                // The category is shown as the first-level name, a dash, then the second-level
                // name.
                if (value != null && "水电-漏水".contentEquals(value.getText())) {
                    return true;
                }
            }
            return false;
        });
        return page;
    }

    @Test
    public void pmHandlesTheCaseWithPhotosAndAnOpinion() {
        Pages.start(afterSale(5));
        ConstructionTask.Builder task = new ConstructionTask.Builder();
        task.ui_task_id = 88;
        task.str_project_id = "p1";
        task.ui_task_type = 19;
        task.ui_create_time = 1700000000;
        // str_extra is JSON holding the case id, and the treatment request is expected to carry
        // as1 back as its own str_extra.
        task.str_extra = "{\"asid\": \"as1\", \"id\": \"7\"}";
        Pages.openTask(task.build());
        AfterSaleDetailFragment page = awaitDetail(Pages.followPage(Pages.main(), AfterSaleDetailFragment.class), true);
        // Reached from the task at status 5, the confirm button reads 提交.
        assertEquals("提交", Pages.text(page, R.id.aftersale_detail_confirm_btn));

        Pages.click(page, R.id.aftersale_detail_confirm_btn);
        // Photos are checked before the handling opinion.
        assertEquals("请上传照片", Pages.toast());
        View upload = rowTitled(page, R.id.photo_title, "上传图片");
        // Clicks the last cell of the upload row's photo grid.
        Pages.clickLast((android.widget.AdapterView<?>) upload.findViewById(R.id.photo_grid));
        // The list is laid out again before the picker answers, as the screen would be.
        rowTitled(page, R.id.photo_title, "上传图片");
        // Answers request code 1004 with one picked photo, which becomes the single image URL sent
        // below.
        Pages.answer(page.getActivity(), 1004, Pages.pickedPhotos(Pages.file("fix.jpg")));
        Pages.click(page, R.id.aftersale_detail_confirm_btn);
        assertEquals("请填写处理意见", Pages.toast());
        ((TextView) rowTitled(page, R.id.input_title, "处理意见").findViewById(R.id.input_content)).setText("已更换水管");
        Pages.click(page, R.id.aftersale_detail_confirm_btn);

        // The treatment echoes task 88 and type 19, the case id from str_extra, the typed opinion
        // and the one uploaded image.
        AfterSaleTreatmentReq sent = Pages.sent("erp.construction.AfterSaleTreatment");
        assertEquals("as1", sent.str_extra);
        assertEquals(88, (int) sent.ui_task_id);
        assertEquals(19, (int) sent.ui_task_type);
        assertEquals("已更换水管", sent.str_handle_comment);
        assertEquals(1, sent.rpt_str_image_url.size());
    }

    @Test
    public void anAssessmentNeedsTheRepairScopeFirst() {
        Pages.start(afterSale(2));
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        args.putString("key_after_sale_id", "as1");
        args.putInt("key_task_type", 16);
        args.putBoolean("key_is_approval", true);
        // At status 2 the category has not been checked yet, so awaitDetail is told not to wait
        // for it.
        AfterSaleDetailFragment page = awaitDetail(Pages.open(AfterSaleDetailFragment.class, args), false);
        Pages.click(page, R.id.aftersale_detail_confirm_btn);
        assertEquals("请选择维修范围", Pages.toast());
    }

    @Test
    public void aCaseNotYetAssessedShowsWithTheFirstCategory() {
        // A new case has no category, repair scope or assurance yet.
        Pages.start(afterSale(2).replace("\"ui_belong_type_first\": 1, \"ui_belong_type_second\": 11, ", "")
                .replace("\"e_handle_range\": 1,", "").replace("\"e_is_assure\": 2,", ""));
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        args.putString("key_after_sale_id", "as1");
        args.putInt("key_task_type", 16);
        args.putBoolean("key_is_approval", true);
        AfterSaleDetailFragment page = Pages.open(AfterSaleDetailFragment.class, args);
        Pages.await("case shown", () -> Pages.recycler(page).getAdapter() != null);
        // With no category in the case, the page is expected to offer the first pair from the
        // category answer. It appears in the address view of the row whose signature view reads
        // 跟单顾问.
        Pages.await("category offered", () -> "水电-漏水".equals(Pages.text(rowTitled(page, R.id.signature, "跟单顾问"), R.id.address)));
    }

    @Test
    public void summariesOpenTheCaseForFollowingUp() {
        Pages.start(afterSale(5));
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        AfterSaleFollowUpListFragment list = Pages.open(AfterSaleFollowUpListFragment.class, args);
        RecyclerView rows = Pages.awaitRows(list, 1);
        View summary = Pages.row(rows, 0);
        assertEquals("厨房漏水", Pages.text(summary, R.id.title_tv));
        // A summary in status 5 reads 跟进中.
        assertEquals("跟进中", Pages.text(summary, R.id.status_tv));

        summary.performClick();
        AfterSaleDetailFragment page = awaitDetail(Pages.followPosted(AfterSaleDetailFragment.class), true);
        // Opened from the summaries without a task, the same status offers 持续跟进 instead of 提交.
        assertEquals("持续跟进", Pages.text(page, R.id.aftersale_detail_confirm_btn));
        Pages.click(page, R.id.aftersale_detail_confirm_btn);
        // The follow-up page receives the case id under key_after_sale_id.
        assertEquals("as1", Pages.followPosted(AfterSaleFollowUpFragment.class).getArguments().getString("key_after_sale_id"));
    }

    @Test
    public void aReminderNeedsAFutureTimeAndARemark() {
        Pages.start();
        Bundle args = new Bundle();
        args.putString("key_after_sale_id", "as1");
        AfterSaleFollowUpFragment page = Pages.open(AfterSaleFollowUpFragment.class, args);
        RecyclerView rows = Pages.recycler(page);

        // Switch the kind of follow-up to a reminder.
        Pages.row(rows, 0).performClick();
        // Picks the reminder option from the popup that tapping row 0 opened.
        latestPopup().getContentView().findViewById(R.id.remind_option).performClick();
        Pages.idle();
        Pages.click(page, R.id.confirm_btn);
        assertEquals("请设置提醒时间", Pages.toast());

        // The picker starts at the current minute, which is too early.
        Pages.row(rows, 1).performClick();
        // This view is kept and reused after row 1 is tapped again, so the second tap must show
        // the same picker content.
        View picker = latestPopup().getContentView();
        picker.findViewById(R.id.confirm_button).performClick();
        Pages.idle();
        Pages.click(page, R.id.confirm_btn);
        assertEquals("提醒时间不能小于当前时间", Pages.toast());

        Pages.row(rows, 1).performClick();
        NumberPicker year = (NumberPicker) picker.findViewById(R.id.year_picker);
        // One year past the current value is always after the present time, which clears the time
        // check.
        year.setValue(year.getValue() + 1);
        picker.findViewById(R.id.confirm_button).performClick();
        Pages.idle();
        Pages.click(page, R.id.confirm_btn);
        assertEquals("请填写备注", Pages.toast());

        ((TextView) Pages.row(rows, 2).findViewById(R.id.remark_et)).setText("明年回访");
        Pages.click(page, R.id.confirm_btn);
        ErpAppCreateAfterSaleFollowReq sent = Pages.sent("erp_app.ErpAppCreateAfterSaleFollow");
        assertEquals("as1", sent.msg_handle_record.str_asid);
        // Choosing the reminder option sets the handle type of the record sent.
        assertEquals(HandleType.HANDLE_TYPE_FOLLOW_REMIND, sent.msg_handle_record.e_handle_type);
        assertEquals("明年回访", sent.msg_handle_record.str_handle_comment);
    }

    @Test
    public void customerSignOffNeedsAResultAndASignature() {
        Pages.start(afterSale(10));
        Bundle args = new Bundle();
        // The customer's page takes the case id as a string under feedback_id.
        args.putString("feedback_id", "as1");
        AfterSaleDetailUserFragment detail = Pages.open(AfterSaleDetailUserFragment.class, args);
        Pages.await("sign-off offered", () -> detail.getView().findViewById(R.id.fg_submit_base_btn).getVisibility() == View.VISIBLE);
        assertEquals("厨房漏水", Pages.text(detail, R.id.content_tv));
        Pages.click(detail, R.id.fg_submit_base_btn);

        AfterSaleUserApprovalFragment page = Pages.followPosted(AfterSaleUserApprovalFragment.class);
        // The approval page requests the stored signature when it opens.
        Pages.sent("account.GetUserSignature");
        Pages.click(page, R.id.btn_submit);
        // The same order as the PM flow: a result first, then a signature.
        assertEquals("请选择结果", Pages.toast());
        Pages.click(page, R.id.fg_project_change_approval_success_ll);
        Pages.click(page, R.id.btn_submit);
        assertEquals("请先签名", Pages.toast());
        Pages.click(page, R.id.remark_tv);
        Pages.sign(page);
        // Clearing here means the upload.Prepare checked below must follow this submit.
        AppHost.server().clearRequests();
        Pages.click(page, R.id.btn_submit);
        // The signature goes up first; the sign-off itself is sent by the customer's edition.
        assertNotNull(Pages.sent("upload.Prepare"));
    }

    /**
     * Robolectric's shadow application keeps the popup window shown most recently. A missing popup
     * fails with a message instead of a null pointer later.
     */
    private static PopupWindow latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup shown", popup);
        return popup;
    }
}
