/*
 * Robolectric tests cover stop-work applications. LIST seeds the list of project p1, with s1 in
 * status 1 and s2 in status 6, plus the answer naming a created application s9; detail seeds one
 * application's detail and audit flow. Most tests start from openList and follow the pages it
 * posts: the create or edit form, the sign page, and the read-only detail with its audit flow.
 * Create and update requests are read from AppHost.received, and confirmations through Pages.sent.
 * The approval tests open their pages directly with Bundle arguments.
 */
package com.alteza.gjjmiddleware.biz.project.stopconstruction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alteza.gjjmiddleware.Pages;
import com.alteza.gjjmiddleware.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.testing.AppHost;

import gjj.erp.construction.construction_erp.ApproveStopWorkReq;
import gjj.pm_app.pm_app_api.PmAppConfirmStopApplyReq;
import gjj.pm_app.pm_app_api.PmAppCreateStopApplyReq;
import gjj.pm_app.pm_app_api.PmAppUpdateStopApplyReq;
import gjj.pm_app.pm_app_comm.StopApplyOperateStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stop-work applications: the list behind hub tile 315, creating one, the PM's confirmation, the
 * detail and the approval.
 */
@RunWith(RobolectricTestRunner.class)
public class StopConstructTest {

    /**
     * The list answer also names node 7 as the node under construction, and a new application
     * takes it as its stop node.
     */
    private static final String LIST = """
            {"pm_app.PmAppGetStopApplyList": {"str_project_name": "幸福里1栋", "str_pm_name": "测试管家",
              "ui_total_delay_days": 2, "str_project_phase": "水电", "ui_constructing_node_id": 7,
              "str_constructing_node_name": "水电阶段", "rpt_msg_stop_apply": [
                {"str_sid": "s1", "str_pid": "p1", "str_stop_title": "停水", "str_stop_context": "小区停水",
                 "ui_stop_days": 2, "ui_create_time": 1700000000, "e_data_status": 1},
                {"str_sid": "s2", "str_pid": "p1", "str_stop_title": "停电", "str_stop_context": "线路检修",
                 "ui_stop_days": 1, "ui_create_time": 1700000000, "e_data_status": 6}]},
             "pm_app.PmAppCreateStopApply": {"str_sid": "s9"}}
            """;

    /** Application s1 or s2 as the detail answers it; a creator type (supervisor, 1) marks it finished. */
    private static String detail(int status, int creatorType) {
        // A positive creatorType adds e_creater_type 1 before the status, and zero leaves the
        // field out. The audit flow always has two entries.
        return """
                {"pm_app.PmAppGetStopApplyDetail": {"str_project_name": "幸福里1栋", "str_pm_name": "测试管家",
                  "ui_total_delay_days": 2, "str_project_phase": "水电",
                  "rpt_msg_stop_apply_audit_flow": [{"str_audit_name": "李监理"}, {"str_audit_name": "王经理"}],
                  "msg_stop_apply": {"str_sid": "s1", "str_pid": "p1", "str_stop_title": "停水",
                    "str_stop_context": "小区停水", "ui_stop_days": 2, "ui_create_time": 1700000000,
                    "ui_stop_node_id": 7, "str_stop_node_name": "水电阶段", %s
                    "e_data_status": %d}}}
                """.formatted(creatorType > 0 ? "\"e_creater_type\": 1," : "", status);
    }

    @After
    public void tearDown() {
        Pages.closeAll();
    }

    /** Hub tile 315 opens the list of project p1 (status 2, so with the "+" icon). */
    private StopConstructRecordFragment openList(String... seeds) {
        Pages.start(seeds);
        Pages.hubTile(315);
        StopConstructRecordFragment list = Pages.followPage(Pages.lastHost(), StopConstructRecordFragment.class);
        // The list's arguments must ask for the right icon, the "+" that starts an application.
        assertTrue(list.getArguments().getBoolean("key_is_show_righticon"));
        return list;
    }

    @Test
    public void listShowsApplicationsAndPlusStartsOneAtTheCurrentNode() {
        StopConstructRecordFragment list = openList(LIST);
        RecyclerView rows = Pages.awaitRows(list, 2);
        View first = Pages.row(rows, 0);
        assertEquals("停水", Pages.text(first, R.id.stop_apply_start_date));
        // Status 1 reads as waiting for the PM's confirmation, and status 6 as in effect.
        assertEquals("项目经理确认中", Pages.text(first, R.id.stop_apply_status));
        assertEquals("已生效", Pages.text(Pages.row(rows, 1), R.id.stop_apply_status));

        // The "+" in the title bar opens the create form, already set to the node under
        // construction.
        Pages.clickTitle(list, R.id.title_right_subtitle);
        StopConstructCeateFragment create = Pages.followPosted(StopConstructCeateFragment.class);
        assertEquals("水电阶段", Pages.text(create, R.id.tv_node_name));
    }

    @Test
    public void createChecksTheFormThenSignsAndSubmits() {
        StopConstructRecordFragment list = openList(LIST);
        Pages.awaitRows(list, 2);
        Pages.clickTitle(list, R.id.title_right_subtitle);
        StopConstructCeateFragment page = Pages.followPosted(StopConstructCeateFragment.class);

        // Each submit reports the first problem in order: title, reason, days above zero, then
        // photos.
        Pages.click(page, R.id.fg_submit_base_btn);
        assertEquals("请输入标题", Pages.toast());
        Pages.setText(page, R.id.stopwork_title_edit, "停水");
        Pages.click(page, R.id.fg_submit_base_btn);
        assertEquals("请输入原因", Pages.toast());
        Pages.setText(page, R.id.stopwork_reason_edit, "小区停水");
        Pages.setText(page, R.id.stopwork_days_et, "0");
        Pages.click(page, R.id.fg_submit_base_btn);
        assertEquals("停工天数必须大于0天", Pages.toast());
        Pages.setText(page, R.id.stopwork_days_et, "3");
        Pages.click(page, R.id.fg_submit_base_btn);
        assertEquals("请添加照片", Pages.toast());

        // The add tile starts the picker; its answer fills the grid.
        Pages.clickItem(page, R.id.stopwork_albums_grid, -1);
        // The picker's answer comes back under request code 1004 with one photo file.
        Pages.answer(page.getActivity(), 1004, Pages.pickedPhotos(Pages.file("p1.jpg")));
        // With the form complete, the submit opens the sign page, which requests the stored
        // signature.
        Pages.click(page, R.id.fg_submit_base_btn);

        HandleStopConstructFragment sign = Pages.followPosted(HandleStopConstructFragment.class);
        Pages.sent("account.GetUserSignature");
        // No stored signature is seeded, so submitting before signing is refused.
        Pages.click(sign, R.id.submit_button);
        assertEquals("请先签名", Pages.toast());
        Pages.click(sign, R.id.signature_text);
        Pages.sign(sign);
        Pages.click(sign, R.id.submit_button);

        // The create request carries the form's title, its 3 days, node 7 and one photo. The
        // confirmation carries s9, the id from the create answer, together with the create status.
        PmAppConfirmStopApplyReq confirm = Pages.sent("pm_app.PmAppConfirmStopApply");
        PmAppCreateStopApplyReq created = (PmAppCreateStopApplyReq) AppHost.received("pm_app.PmAppCreateStopApply").request;
        assertEquals("停水", created.msg_stop_apply.str_stop_title);
        assertEquals(3, (int) created.msg_stop_apply.ui_stop_days);
        assertEquals(7, (int) created.msg_stop_apply.ui_stop_node_id);
        assertEquals(1, created.msg_stop_apply.rpt_left_photos.size());
        assertEquals("s9", confirm.msg_stop_apply_signature.str_sid);
        assertEquals(StopApplyOperateStatus.STOP_APPLY_OPERATE_STATUS_CREATE, confirm.e_operate_status);
        assertTrue(confirm.msg_stop_apply_signature.str_signature_url.endsWith("sign.jpg"));
        Pages.awaitToast("提交成功");
        // The sign page and the form below it both close; the title bar shows the list again.
        assertSame(list, Pages.current(list.getActivity()));
        // The title bar text must match the list's own top_title argument.
        assertEquals(list.getArguments().getString("top_title"), Pages.text(list.getActivity().getWindow().getDecorView(), R.id.title_top));
    }

    @Test
    public void pmConfirmsAnApplicationWithTheStoredSignature() {
        // The detail seed puts s1 in status 1 without a creator type, and the last seed supplies a
        // stored signature.
        StopConstructRecordFragment list = openList(LIST, detail(1, 0),
                "{\"account.GetUserSignature\": {\"msg_user_new_signature\": {\"str_signature_url\": \"http://img/s.png\"}}}");
        Pages.row(Pages.awaitRows(list, 2), 0).performClick();
        // Status 1 opens the form filled from the detail, with a sign-and-submit button, and the
        // form still checks the days.
        StopConstructCeateFragment page = Pages.followPosted(StopConstructCeateFragment.class);
        Pages.await("detail shown", () -> "停水".equals(Pages.text(page, R.id.stopwork_title_edit)));
        assertEquals("签字提交", Pages.text(page, R.id.fg_submit_base_btn));

        Pages.setText(page, R.id.stopwork_days_et, "0");
        Pages.click(page, R.id.fg_submit_base_btn);
        assertEquals("停工天数必须大于0天", Pages.toast());
        Pages.setText(page, R.id.stopwork_days_et, "4");
        Pages.click(page, R.id.fg_submit_base_btn);

        HandleStopConstructFragment sign = Pages.followPosted(HandleStopConstructFragment.class);
        // With a stored signature the signature prompt is hidden, so submitting works without
        // signing.
        Pages.await("stored signature shown", () -> sign.getView().findViewById(R.id.signature_text).getVisibility() == View.GONE);
        Pages.click(sign, R.id.submit_button);

        // Editing sends an update with the new days, 4, then a confirmation with the update status
        // and the stored signature URL.
        PmAppConfirmStopApplyReq confirm = Pages.sent("pm_app.PmAppConfirmStopApply");
        PmAppUpdateStopApplyReq updated = (PmAppUpdateStopApplyReq) AppHost.received("pm_app.PmAppUpdateStopApply").request;
        assertEquals("s1", updated.msg_stop_apply.str_sid);
        assertEquals(4, (int) updated.msg_stop_apply.ui_stop_days);
        assertEquals(StopApplyOperateStatus.STOP_APPLY_OPERATE_STATUS_UPDATE, confirm.e_operate_status);
        assertEquals("http://img/s.png", confirm.msg_stop_apply_signature.str_signature_url);
        Pages.awaitToast("提交成功");
    }

    @Test
    public void detailShowsTheApplicationAndItsAuditFlow() {
        // Status 6 with creator type 1 opens the read-only detail: the days show as 2 and the
        // submit button is gone.
        StopConstructRecordFragment list = openList(LIST, detail(6, 1));
        Pages.row(Pages.awaitRows(list, 2), 1).performClick();
        StopConstructDetailFragment page = Pages.followPosted(StopConstructDetailFragment.class);
        Pages.await("detail shown", () -> "停水".equals(Pages.text(page, R.id.stopwork_title_edit)));
        assertEquals("2", Pages.text(page, R.id.stopwork_days_et));
        assertEquals(View.GONE, page.getView().findViewById(R.id.fg_submit_base_btn).getVisibility());

        // The approval result opens the audit flow, with one row per entry of the detail's flow.
        Pages.clickSubTitle(page, R.id.stopwork_approval_result);
        StopConstructStateFragment flow = Pages.followPosted(StopConstructStateFragment.class);
        assertEquals(2, Pages.recycler(flow).getAdapter().getItemCount());
    }

    @Test
    public void detailWithoutProjectTellsSoAndCloses() {
        StopConstructRecordFragment list = openList(LIST, detail(6, 1));
        Activity host = list.getActivity();
        Bundle args = new Bundle();
        // Only the stop id is passed and no project id; the detail page then shows the
        // empty-project message and closes.
        args.putString("key_stop_id", "s1");
        PageNavigator.openPageByName(host, StopConstructDetailFragment.class.getName(), args);
        // CLEAR_TOP: the open page host takes the page above the list, which it closes while opening.
        ReflectionHelpers.callInstanceMethod(Activity.class, host, "onNewIntent",
                ReflectionHelpers.ClassParameter.from(Intent.class, Pages.nextStarted(host)));
        // Lets the new page run, show its message and close.
        Pages.idle();
        assertEquals(Pages.string(R.string.msg_empty_project), Pages.toast());
        // Once the detail page has closed, the list is on top again.
        assertSame(list, Pages.current(host));
    }

    @Test
    public void approvalChecksDaysAndResultThenSends() {
        // Opened directly for approval of task 55. The detail answer has status 2 and no creator
        // type, and the page's button reads 审批.
        Pages.start(detail(2, 0));
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        args.putString("key_stop_id", "s1");
        args.putBoolean("key_is_approval", true);
        args.putInt("key_task_type", 2);
        args.putInt("task_id", 55);
        StopConstructDetailFragment detail = Pages.open(StopConstructDetailFragment.class, args);
        Pages.await("approve button", () -> "审批".equals(Pages.text(detail, R.id.fg_submit_base_btn)));
        Pages.click(detail, R.id.fg_submit_base_btn);

        StopConstructApprovalSubmintFragment page = Pages.followPosted(StopConstructApprovalSubmintFragment.class);
        // The approval form starts with the application's 2 days.
        assertEquals("2", Pages.text(page, R.id.project_change_approval_adjust_construction_days));
        Pages.setText(page, R.id.project_change_approval_adjust_construction_days, "0");
        Pages.click(page, R.id.fg_project_change_approval_submit_btn);
        assertEquals("设置影响工期必须大于0天", Pages.toast());
        // Each add tap raises the days by one, 0 to 1 to 2, which is the 2 that is sent.
        Pages.click(page, R.id.project_change_approval_adjust_construction_add_days);
        Pages.click(page, R.id.project_change_approval_adjust_construction_add_days);
        Pages.click(page, R.id.fg_project_change_approval_submit_btn);
        // A result must be chosen before anything is sent.
        assertEquals(Pages.string(R.string.approval_info_incomplete), Pages.toast());
        Pages.click(page, R.id.fg_project_change_approval_success_ll);
        Pages.setText(page, R.id.fg_project_change_approval_opinion_et, "同意");
        Pages.click(page, R.id.fg_project_change_approval_submit_btn);

        // The request carries the days, status 1 for the success choice, and task id 55 as its id.
        ApproveStopWorkReq sent = Pages.sent("erp.construction.ApproveStopWork");
        assertEquals(2, (int) sent.ui_days);
        assertEquals(1, (int) sent.ui_status);
        assertEquals(55, (int) sent.ui_id);
        Pages.awaitToast(Pages.string(R.string.approval_submit_success));
    }

    @Test
    public void approvalRefusesDaysBeyondAnInt() {
        Pages.start();
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        args.putInt("key_task_type", 2);
        args.putInt("task_id", 55);
        args.putInt("key_stop_days", 2);
        StopConstructApprovalSubmintFragment page = Pages.open(StopConstructApprovalSubmintFragment.class, args);
        // 99999999999 is above the int maximum 2147483647. The page reports it with the same
        // message as zero days, and nothing is sent even though a result and an opinion are set.
        Pages.setText(page, R.id.project_change_approval_adjust_construction_days, "99999999999");
        Pages.click(page, R.id.fg_project_change_approval_success_ll);
        Pages.setText(page, R.id.fg_project_change_approval_opinion_et, "同意");
        Pages.click(page, R.id.fg_project_change_approval_submit_btn);
        assertEquals("设置影响工期必须大于0天", Pages.toast());
        assertNull(AppHost.received("erp.construction.ApproveStopWork"));
    }
}
