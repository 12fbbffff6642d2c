/*
 * Robolectric tests of the ERP edition's approval and assignment pages that the change module
 * serves, run with ErpEdition as a shadow. Most tests seed a server answer, open a page with the
 * args helper, and drive it through the approve, assignSecondDesigner or
 * confirmOpensDirectorApproval helpers. They then check the request the page sent with
 * Screens.sent. Confirmation pages for changes, order failure and director approval all lead to
 * ProjectChangeApprovalFragment.
 */
package com.alteza.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ImageView;

import com.alteza.change.biz.approval.AmountOfRoomAssignmentFragment;
import com.alteza.change.biz.approval.CustomizeSkuFragment;
import com.alteza.change.biz.approval.DesignPlanApprovalFragment;
import com.alteza.change.biz.approval.OderAllocationFragment;
import com.alteza.change.biz.approval.OrderFailureApprovalFragment;
import com.alteza.change.biz.approval.PriceApprovalFragment;
import com.alteza.change.biz.approval.ProjectAssignmentFragment;
import com.alteza.change.biz.material.ProjectChangDetailsFragment;
import com.alteza.change.biz.material.ProjectChangeApprovalFragment;
import com.alteza.common.model.PhotoData;
import com.alteza.common.page.PageActivity;
import com.alteza.gjjmiddleware.biz.photo.SimpleBigPhotoViewActivity;
import com.alteza.pm.R;

import gjj.erp.construction.construction_erp.ApproveEngineeringChangeReq;
import gjj.erp.construction.construction_erp.FinishedTaskReq;
import gjj.erp.construction.construction_erp.NewApproveType;
import gjj.erp.construction.construction_erp.TaskType;
import gjj.erp.designer.designer_erp.ChangeDesignerReq;
import gjj.erp.designer.designer_erp.DesignDirectorFinishedTaskReq;
import gjj.erp.reception.reception_erp.DistributionDesignerReq;
import gjj.erp.supply.supply_erp.PersonnelAssignmentReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The approval and assignment screens of the ERP edition, which the change module serves too.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that the lists show every row.
@Config(shadows = ErpEdition.class, instrumentedPackages = "com.alteza.common.toast", qualifiers = "h2000dp")
public class ErpApprovalTest {

    /**
     * Fragments joined into several seeds. STAFF lists d1 and d2, and each assignment test picks
     * d2 by its displayed name.
     */
    private static final String PROJECT_INFO = "\"msg_project_info\": {\"str_name\": \"幸福里1栋\", \"str_status_name\": \"设计中\"}";
    private static final String STAFF = "\"rpt_msg_assign_staff_info\": [{\"str_uid\": \"d1\", \"str_name\": \"王设计\"},"
            + " {\"str_uid\": \"d2\", \"str_name\": \"李设计\"}]";

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * Common arguments: project p1, an approval id and task type that the sent requests echo back,
     * and a fixed sponsor uid and date string.
     */
    private static Bundle args(int approvalId, int taskType) {
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        args.putInt("key_approval_id", approvalId);
        args.putInt("key_task_type", taskType);
        args.putString("key_sponsor_uid", "s1");
        args.putString("key_sponsor_data", "2024-01-02");
        return args;
    }

    /** Ticks pass, writes the opinion and submits on the approval page. */
    private static void approve(Activity approval, String opinion) {
        Screens.click(approval, R.id.fg_project_change_approval_success_ll);
        ((EditText) approval.findViewById(R.id.fg_project_change_approval_opinion_et)).setText(opinion);
        Screens.click(approval, R.id.fg_project_change_approval_submit_btn);
    }

    @Test
    public void approveChangeFromDetail() {
        // A detail answer with ui_construct_effect_day 3 and a normal task status; with the
        // project manager approval type this is the setup under which the test expects the approve
        // button.
        Screens.start("{\"erp_app.ErpAppGetEngineeringChangeDetail\": {\"msg_engineering_change_summary\": {"
                + "\"str_change_name\": \"厨房水电改造\", \"str_change_code\": \"C1\", \"ui_create_time\": 1700000000,"
                + "\"ui_construct_effect_day\": 3, \"ui_project_type\": 2}},"
                + "\"erp.construction.GetTaskStatus\": {\"e_status\": \"TASK_STATUS_NORMAL\"}}");
        Bundle args = args(9, 0);
        args.putString("key_change_id", "C1");
        args.putSerializable("key_approval_type", NewApproveType.TYPE_ENGINEERING_PROJECT_MANAGER);
        Activity detail = Screens.launch(ProjectChangDetailsFragment.class, args);
        Screens.await("the approve button shown", () -> detail.findViewById(R.id.fg_edit_volume_room_btn_upload).isShown());
        Screens.click(detail, R.id.fg_edit_volume_room_btn_upload);
        Activity approval = Screens.openNextPage(ProjectChangeApprovalFragment.class);

        // Submit is tried twice before the form is complete: once with nothing chosen, once with
        // pass ticked but no opinion or day change. Both attempts must give
        // approval_info_incomplete.
        Screens.click(approval, R.id.fg_project_change_approval_submit_btn);
        Screens.awaitToast(R.string.approval_info_incomplete);
        Screens.click(approval, R.id.fg_project_change_approval_success_ll);
        Screens.click(approval, R.id.fg_project_change_approval_submit_btn);
        Screens.awaitToast(R.string.approval_info_incomplete);
        // One tap on add days takes the construction days from 3 to 4, the ui_days the request
        // must carry.
        Screens.click(approval, R.id.project_change_approval_adjust_construction_add_days2);
        approve(approval, "同意");

        ApproveEngineeringChangeReq req = Screens.sent("erp.construction.ApproveEngineeringChange");
        // ui_id echoes approval id 9, and ui_status 1 goes with the pass option ticked in approve.
        assertEquals(9, req.ui_id.intValue());
        assertEquals(1, req.ui_status.intValue());
        assertEquals(4, req.ui_days.intValue());
        assertEquals("同意", req.str_comment);
        Screens.awaitToast(R.string.submit_success);
        Screens.await("the page closed", approval::isFinishing);
    }

    @Test
    public void failedApprovalShowsServerPromptOrDefault() {
        // A nonzero i_code with str_prompt makes the page toast that prompt. The second answer has
        // no prompt, so the page falls back to submit_failed. That resubmit reuses the choice and
        // opinion still on the page.
        Screens.start("{\"erp.construction.ApproveEngineeringChange\": {\"$header\": {\"i_code\": 1, \"str_prompt\": \"审批已过期\"}}}");
        Bundle args = args(9, 0);
        args.putString("key_intent_type", "key_intent_type_project_chang");
        Activity approval = Screens.launch(ProjectChangeApprovalFragment.class, args);
        approve(approval, "同意");
        Screens.awaitToast("审批已过期");

        Screens.start("{\"erp.construction.ApproveEngineeringChange\": {\"$header\": {\"i_code\": 1}}}");
        Screens.click(approval, R.id.fg_project_change_approval_submit_btn);
        Screens.awaitToast(R.string.submit_failed);
    }

    @Test
    public void orderFailureConfirmLeadsToFinishingTheTask() {
        Screens.start("{\"erp_app.ErpAppAbortChiefConfirmInfo\": {\"str_sponsor_name\": \"张销售\", " + PROJECT_INFO + "},"
                + "\"erp.common.CommonGetTaskStatus\": {\"e_status\": \"TASK_STATUS_NORMAL\"}}");
        // As the IM approval card (type 502) opens it.
        Bundle args = args(31, 12);
        // The staff type and the failure reason are added on top of the common arguments.
        args.putString(OrderFailureApprovalFragment.STAFF_TYPE, OrderFailureApprovalFragment.STAFF_TYPE_SALSEMAN);
        args.putString("key_order_failure_reason", "客户预算不足");
        Activity page = Screens.launch(OrderFailureApprovalFragment.class, args);
        Screens.await("the confirm bar shown", () -> page.findViewById(R.id.btn_confirme).isShown());
        assertTrue(Screens.shows(page, "张销售"));

        // Confirm leads to the approval page, where passing sends FinishedTask with project p1 and
        // task type 12 from args.
        Screens.click(page, R.id.btn_confirme);
        Activity approval = Screens.openNextPage(ProjectChangeApprovalFragment.class);
        approve(approval, "同意终止");
        FinishedTaskReq req = Screens.sent("erp.business.FinishedTask");
        assertEquals("p1", req.str_project_id);
        assertEquals(12, req.ui_task_type.intValue());
        Screens.awaitToast(R.string.submit_success);
    }

    @Test
    public void measureHouseNeedsADesigner() {
        Screens.start("{\"erp_app.ErpAppMeasureHouseAssignInfo\": {" + PROJECT_INFO
                + ", \"rpt_msg_assign_department_info\": [{\"str_name\": \"设计一部\", " + STAFF + "}]}}");
        // Here the staff sit inside a department; in the next test STAFF is at the top level of
        // the answer.
        Activity page = Screens.launch(AmountOfRoomAssignmentFragment.class, args(5, 0));
        assignSecondDesigner(page, R.id.btn_confirm);
        DistributionDesignerReq req = Screens.sent("erp.reception.DistributionDesigner");
        // ui_task_id echoes approval id 5, and str_designer_id is the picked d2.
        assertEquals(5, req.ui_task_id.intValue());
        assertEquals("d2", req.str_designer_id);
        Screens.awaitToast(R.string.assign_success);
    }

    @Test
    public void projectAssignmentChangesTheDesigner() {
        Screens.start("{\"erp_app.ErpAppProjectAssignInfo\": {" + PROJECT_INFO + ", " + STAFF + "}}");
        Activity page = Screens.launch(ProjectAssignmentFragment.class, args(6, 0));
        assignSecondDesigner(page, R.id.btn_confirm);
        ChangeDesignerReq req = Screens.sent("erp.designer.ChangeDesigner");
        assertEquals("p1", req.str_project_id);
        assertEquals("d2", req.str_designer_id);
        // In this request the approval id 6 travels as ui_job_id.
        assertEquals(6, req.ui_job_id.intValue());
        Screens.awaitToast(R.string.assign_success);
    }

    @Test
    public void followOrderAllocationNeedsAConsultantOrCabinetDesigner() {
        Screens.start("{\"erp_app.ErpAppFollowOrderAssignInfo\": {" + PROJECT_INFO
                + ", \"rpt_msg_assign_department_info\": [{\"str_name\": \"跟单顾问\", " + STAFF + "}]}}");
        // A personnel task with a company id: the picked staff id goes out as str_main_material_id
        // and c1 as str_company_id.
        Bundle args = args(7, TaskType.TASK_TYPE_DISPATCHED_PERSONNEL.getValue());
        args.putString("key_company_id", "c1");
        Activity page = Screens.launch(OderAllocationFragment.class, args);
        Screens.await("the staff shown", () -> Screens.shows(page, "李设计"));
        Screens.click(page, R.id.btn_confirme);
        // Confirming before any pick must name the consultant in the toast and send nothing.
        Screens.awaitToast("请选择跟单顾问");
        Screens.clickText(page, "李设计");
        Screens.click(page, R.id.btn_confirme);
        PersonnelAssignmentReq req = Screens.sent("erp.supply.PersonnelAssignment");
        assertEquals("d2", req.str_main_material_id);
        assertEquals(7, req.ui_task_id.intValue());
        assertEquals("c1", req.str_company_id);
        Screens.awaitToast(R.string.oder_allocationed_success);

        // A cabinet designer task finds no cabinet designer group in this answer.
        Activity designer = Screens.launch(OderAllocationFragment.class, args(8, TaskType.TASK_TYPE_DISPATCHED_DESIGNER.getValue()));
        // This launch has no key_company_id and a designer task type, and confirming with no pick
        // must name the cabinet designer in the toast.
        Screens.await("the confirm bar shown", () -> designer.findViewById(R.id.btn_confirme).isShown());
        Screens.click(designer, R.id.btn_confirme);
        Screens.awaitToast("请选择橱柜设计师");
    }

    @Test
    public void customizeSkuConfirmLeadsToTheDirectorApproval() {
        Screens.start("{\"erp_app.ErpAppCustomizeSkuConfirmInfo\": {\"str_sponsor_name\": \"张销售\", " + PROJECT_INFO + "}}");
        Bundle args = args(41, 20);
        // key_combo_quote_id is a string here, while the design plan test passes key_plan_id as an
        // int.
        args.putString("key_combo_quote_id", "3");
        confirmOpensDirectorApproval(CustomizeSkuFragment.class, args, R.id.btn_confirm);
    }

    @Test
    public void designPlanConfirmLeadsToTheDirectorApproval() {
        Screens.start("{\"erp_app.ErpAppDesignPlanConfirmInfo\": {\"str_sponsor_name\": \"张销售\", " + PROJECT_INFO + "}}");
        Bundle args = args(42, 21);
        args.putInt("key_plan_id", 8);
        // This page confirms with btn_confirme rather than btn_confirm, which is why the helper
        // takes the id.
        Activity approval = confirmOpensDirectorApproval(DesignPlanApprovalFragment.class, args, R.id.btn_confirme);
        approve(approval, "方案可行");
        // DesignDirectorFinishedTask echoes id 42 and task type 21 from args, with status 1 for
        // pass and the opinion as str_comment.
        DesignDirectorFinishedTaskReq req = Screens.sent("erp.designer.DesignDirectorFinishedTask");
        assertEquals(42, req.ui_id.intValue());
        assertEquals(21, req.ui_task_type.intValue());
        assertEquals(1, req.ui_status.intValue());
        assertEquals("方案可行", req.str_comment);
        Screens.awaitToast(R.string.submit_success);
    }

    @Test
    public void designPlanImageFileOpensThePhotoViewer() {
        Screens.start("{\"erp_app.ErpAppDesignPlanConfirmInfo\": {\"str_sponsor_name\": \"张销售\", " + PROJECT_INFO
                + ", \"str_design_plan_file\": \"http://files.example/plan.jpg\"}}");
        Bundle args = args(42, 21);
        args.putInt("key_plan_id", 8);
        Activity host = Screens.launch(DesignPlanApprovalFragment.class, args);
        // The page shows only the file name from the plan file's URL as the text to tap.
        Screens.await("the plan file shown", () -> Screens.shows(host, "plan.jpg"));
        Screens.clickText(host, "plan.jpg");
        // Tapping it starts SimpleBigPhotoViewActivity, whose photoDataList has the full URL in
        // its first entry.
        Intent viewer = Screens.nextStarted();
        assertEquals(SimpleBigPhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        PhotoData photo = viewer.<PhotoData>getParcelableArrayListExtra("photoDataList").get(0);
        assertEquals("http://files.example/plan.jpg", photo.photoUrl);
    }

    @Test
    public void priceConfirmLeadsToTheDirectorApproval() {
        // Both answers are seeded at once, so one server state serves both price types tried
        // below.
        Screens.start("{\"erp_app.ErpAppQuotationConfirmInfo\": {\"str_sponsor_name\": \"张销售\", " + PROJECT_INFO + ","
                + "\"msg_quotation\": {\"rpt_quote_category\": [{\"str_category_name\": \"水电\", \"rpt_sub_category\": [{"
                + "\"str_category_name\": \"强电\", \"rpt_quote_sku\": [{\"str_product_name\": \"电线\"}]}]}]}},"
                + "\"erp_app.ErpAppComboQuoterConfirmInfo\": {\"str_sponsor_name\": \"张销售\", " + PROJECT_INFO + "}}");
        Bundle args = args(43, 22);
        args.putString("key_combo_quote_id", "4");
        args.putString("key_price_type", "key_is_zhen_price");
        confirmOpensDirectorApproval(PriceApprovalFragment.class, args, R.id.btn_confirm);
        // The same Bundle is reused with only key_price_type changed, so both runs use approval id
        // 43.
        args.putString("key_price_type", "key_is_quotation");
        confirmOpensDirectorApproval(PriceApprovalFragment.class, args, R.id.btn_confirm);
    }

    @Test
    public void comboQuoteSponsorCardShowsItsBadge() {
        Screens.start("{\"erp_app.ErpAppComboQuoterConfirmInfo\": {\"str_sponsor_name\": \"张销售\", " + PROJECT_INFO + "}}");
        Bundle args = args(43, 22);
        args.putString("key_price_type", "key_is_zhen_price");
        Activity host = Screens.launch(PriceApprovalFragment.class, args);
        Screens.await("the sponsor shown", () -> Screens.shows(host, "张销售"));
        // With only the combo answer seeded, the sponsor card's thumbnail must still get a
        // drawable.
        assertNotNull(((ImageView) host.findViewById(R.id.approval_header_thumb)).getDrawable());
    }

    /** Ticks the second staff member of the loaded list and confirms; first checks the empty choice. */
    private static void assignSecondDesigner(Activity page, int confirmId) {
        Screens.await("the staff shown", () -> Screens.shows(page, "李设计"));
        // The first tap, with nothing ticked, must raise the choose-designer toast before the
        // second staff member is picked.
        Screens.click(page, confirmId);
        Screens.awaitToast("请选择设计师");
        Screens.clickText(page, "李设计");
        Screens.click(page, confirmId);
    }

    /** Opens the confirmation page, waits for its sponsor and confirms; returns the approval page. */
    private static Activity confirmOpensDirectorApproval(Class<? extends Fragment> page, Bundle args, int confirmId) {
        Activity host = Screens.launch(page, args);
        Screens.await("the confirmation shown", () -> Screens.shows(host, "张销售") && host.findViewById(confirmId).isShown());
        Screens.click(host, confirmId);
        Activity approval = Screens.openNextPage(ProjectChangeApprovalFragment.class);
        // The approval page must get intent type key_intent_type_design_director and the same
        // approval id as the confirmation page it came from.
        Bundle approvalArgs = approval.getIntent().getBundleExtra(PageActivity.EXTRA_ARGS);
        assertEquals("key_intent_type_design_director", approvalArgs.getString("key_intent_type"));
        assertEquals(args.getInt("key_approval_id"), approvalArgs.getInt("key_approval_id"));
        return approval;
    }
}
