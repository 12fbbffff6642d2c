/*
 * Robolectric tests of the hidden hydropower sheet, sharing one set of canned answers. In the
 * first test the PM fills a quantity on a new sheet, moves to the PM approval page and must sign
 * before confirming. In the second, a sheet is opened from a task of type 21 and rejected with a
 * remark. Both tests end by checking the audit record sent to the server.
 */
package com.alteza.gjjmiddleware.biz.hydropowercovert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alteza.gjjmiddleware.Pages;
import com.alteza.gjjmiddleware.R;
import com.alteza.testing.AppHost;

import gjj.erp.construction.construction_erp.ConstructionTask;
import gjj.erp_app.erp_app_api.ErpAppUpdateHdhypAuditRecordReq;
import gjj.erp_app.erp_app_api.ErpAppUpdateHiddenHydropInfoReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Hidden hydropower acceptance: the PM confirms a new sheet with quantities and a signature, and
 * approves a sheet waiting for the PM.
 */
@RunWith(RobolectricTestRunner.class)
public class HydropowerCovertTest {

    /**
     * Canned answers keyed by call name: a price list with one branch, the id hh9 returned when a
     * sheet is saved, and a stored sheet in status 4 with one item of 10 at 20 each.
     */
    private static final String SHEET = """
            {"erp_app.ErpAppGetHiddenHydropBranch": {"msg_saved_hidden_hydrop_data": {"rpt_msg_hidden_hydrop_branch": [
               {"ui_basic_id": 5, "d_price": 20, "msg_hdhyp_basic": {"str_name": "PPR水管", "str_specification": "20mm", "str_unit": "米"}}]}},
             "erp_app.ErpAppUpdateHiddenHydropInfo": {"str_hhpid": "hh9"},
             "erp_app.ErpAppGetHiddenHydropInfo": {"rpt_msg_hidden_hydrop_info": [{
               "msg_hdhyp_summary": {"str_pid": "p1", "e_status": 4},
               "msg_hdhyp_data_detail": {"d_hdhyp_total_amount": 200, "rpt_msg_hdhyp_item": [
                 {"d_price": 20, "d_quantity": 10, "d_subtotal": 200, "msg_hdhyp_basic": {"str_name": "PPR水管"}}]}}]}}
            """;

    @After
    public void tearDown() {
        Pages.closeAll();
    }

    @Test
    public void pmConfirmsANewSheetWithQuantitiesAndASignature() {
        Pages.start(SHEET);
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        args.putString("project_name", "幸福里1栋");
        HydropowerCovertDetailFragment sheet = Pages.open(HydropowerCovertDetailFragment.class, args);
        // The test waits for three rows and takes row 2, so the single branch comes after two
        // leading rows. Its et_input takes the quantity.
        View branch = Pages.row(Pages.awaitRows(sheet, 3), 2);
        ((TextView) branch.findViewById(R.id.et_input)).setText("12.5");
        Pages.click(sheet, R.id.hydropower_covert_bottom_btn);

        HydropowerCovertPmApprovalFragment page = Pages.followPosted(HydropowerCovertPmApprovalFragment.class);
        // Opening the approval page requests the user's stored signature, and this is confirmed
        // before done is pressed.
        Pages.sent("account.GetUserSignature");
        Pages.click(page, R.id.done);
        // Confirming before a signature is drawn is refused.
        assertEquals("请先签名", Pages.toast());
        Pages.click(page, R.id.signature_tv);
        Pages.sign(page);
        Pages.click(page, R.id.done);

        ErpAppUpdateHdhypAuditRecordReq audit = Pages.sent("erp_app.ErpAppUpdateHdhypAuditRecord");
        // The sheet save is read from the host's record. Its first item must carry the typed 12.5,
        // compared within 0.001 because the quantity is a double.
        ErpAppUpdateHiddenHydropInfoReq info = (ErpAppUpdateHiddenHydropInfoReq) AppHost.received("erp_app.ErpAppUpdateHiddenHydropInfo").request;
        assertEquals(12.5, info.msg_hidden_hydrop_info.msg_hdhyp_data_detail.rpt_msg_hdhyp_item.get(0).d_quantity, 0.001);
        // The audit refers to the sheet by the id hh9 that the save answer returned.
        assertEquals("hh9", audit.msg_hdhyp_audit_record.str_hhpid);
        // The audit carries the URL of the signature just drawn.
        assertTrue(audit.msg_hdhyp_audit_record.str_signature_url.endsWith("sign.jpg"));
        Pages.awaitToast("提交成功");
    }

    @Test
    public void aSheetWaitingForThePmIsApprovedFromTheTask() {
        Pages.start(SHEET);
        ConstructionTask.Builder task = new ConstructionTask.Builder();
        task.ui_task_id = 9;
        task.str_project_id = "p1";
        task.str_project_name = "幸福里1栋";
        task.ui_task_type = 21;
        task.ui_create_time = 1700000000;
        // str_extra holds the sheet id hh1, which the audit below must reference instead of hh9.
        task.str_extra = "hh1";
        Pages.openTask(task.build());
        HydropowerCovertDetailFragment sheet = Pages.followPage(Pages.main(), HydropowerCovertDetailFragment.class);
        // The approve button only becomes visible once the sheet has loaded.
        Pages.await("approve offered", () -> sheet.getView().findViewById(R.id.hydropower_covert_bottom_btn).getVisibility() == View.VISIBLE);
        Pages.click(sheet, R.id.hydropower_covert_bottom_btn);

        HydropowerCovertApprovalFragment page = Pages.followPosted(HydropowerCovertApprovalFragment.class);
        Pages.sent("account.GetUserSignature");
        // The checks run in order: no result chosen, then approval without a signature. A reject
        // with a remark goes through with no signature at all.
        Pages.click(page, R.id.approval_submit_btn);
        assertEquals("请选择结果", Pages.toast());
        Pages.click(page, R.id.fg_project_change_approval_success_ll);
        Pages.click(page, R.id.approval_submit_btn);
        assertEquals("请先签名", Pages.toast());
        Pages.click(page, R.id.fg_project_change_approval_unsuccess_ll);
        Pages.setText(page, R.id.remark_edit, "数量不符");
        Pages.click(page, R.id.approval_submit_btn);

        ErpAppUpdateHdhypAuditRecordReq audit = Pages.sent("erp_app.ErpAppUpdateHdhypAuditRecord");
        assertEquals("hh1", audit.msg_hdhyp_audit_record.str_hhpid);
        assertEquals("数量不符", audit.msg_hdhyp_audit_record.str_audit_comment);
        // Status value 2 is what the reject choice writes into the audit record.
        assertEquals(2, audit.msg_hdhyp_audit_record.e_status.getValue());
    }
}
