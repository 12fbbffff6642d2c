package com.alteza.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.alteza.change.biz.material.HandleChangeFragment;
import com.alteza.pm.R;
import com.alteza.testing.AppHost;

import gjj.account.dingtalk_api.UpdateUserSignatureReq;
import gjj.erp.construction.construction_erp.ApproveEngineeringChangeReq;
import gjj.pm_app.pm_app_api.PmAppConfirmEngineeringChangeReq;
import gjj.user_app.user_app_comm.EngineeringChangeDataStatusType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The PM signs and confirms a change (HandleChangeFragment, opened from the change detail).
 */
@RunWith(RobolectricTestRunner.class)
public class HandleChangeTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** Opens the page with the arguments the change detail passes for a craft change. */
    private static Activity openHandlePage() {
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        args.putString("key_change_id", "C1");
        args.putInt("key_change_type", 1);
        // Starting day count: one tap on add_days2 in the first test turns 1 into 2, the value the
        // confirm request carries.
        args.putInt("construct_effect_day", 1);
        return Screens.launch(HandleChangeFragment.class, args);
    }

    @Test
    public void signAndConfirmSendsSignatureDaysAndApproval() {
        Screens.start(null);
        Activity page = openHandlePage();
        // The accept result is chosen first; signature_text starts SignatureActivity, which
        // Screens.sign answers with signature.png.
        Screens.click(page, R.id.fg_project_change_approval_success_ll);
        Screens.click(page, R.id.project_change_approval_adjust_construction_add_days2);
        Screens.click(page, R.id.signature_text);
        String file = Screens.sign(page);
        Screens.click(page, R.id.submit_btn);

        // Screens.sent waits for each command separately, so these checks need not follow the
        // order the requests went out.
        PmAppConfirmEngineeringChangeReq confirm = Screens.sent("pm_app.PmAppConfirmEngineeringChange");
        assertEquals("C1", confirm.msg_engineering_change_signature.str_change_code);
        assertEquals(EngineeringChangeDataStatusType.ENGINEERING_CHANGE_DATA_STATUS_PM_ACCEPTED,
                confirm.msg_engineering_change_signature.e_data_status);
        assertEquals(2, confirm.msg_engineering_change_signature.ui_construct_effect_day.intValue());
        String url = confirm.msg_engineering_change_signature.str_user_signature_url;
        // The signature URL must come after an upload request and end with the drawn file's name.
        assertTrue(url, AppHost.received("upload.Upload") != null && url.endsWith("signature.png"));
        UpdateUserSignatureReq saved = Screens.sent("account.UpdateUserSignature");
        assertEquals(url, saved.msg_user_new_signature.str_signature_url);
        ApproveEngineeringChangeReq approve = Screens.sent("erp.construction.ApproveEngineeringChange");
        assertEquals(1, approve.ui_status.intValue());
        assertEquals("C1", approve.str_extra);
        Screens.awaitToast("提交成功");
        // The page finishes only after the success toast.
        Screens.await("the page closed", page::isFinishing);
    }

    @Test
    public void submitChecksResultSignatureAndRemark() {
        Screens.start(null);
        Activity page = openHandlePage();
        // Checks in order: no result, then accept without a signature, then reject without a
        // remark; awaitToast forgets each toast, so every step needs a new one.
        Screens.click(page, R.id.submit_btn);
        Screens.awaitToast("请选择结果");
        Screens.click(page, R.id.fg_project_change_approval_success_ll);
        Screens.click(page, R.id.submit_btn);
        Screens.awaitToast("请先签名");
        Screens.click(page, R.id.fg_project_change_approval_unsuccess_ll);
        Screens.click(page, R.id.submit_btn);
        Screens.awaitToast("请填写备注");
        // Days never go below 0.
        Screens.click(page, R.id.project_change_approval_adjust_construction_reduce_days2);
        // From the starting 1, the first tap gives 0 and this second tap leaves it at 0.
        Screens.click(page, R.id.project_change_approval_adjust_construction_reduce_days2);
        assertEquals("0", Screens.text(page, R.id.project_change_approval_adjust_construction_days2));

        // A rejection with a remark needs no signature.
        ((EditText) page.findViewById(R.id.remark_edit)).setText("材料不符");
        // The unsuccess result is still chosen, so this submit sends a rejection.
        Screens.click(page, R.id.submit_btn);
        PmAppConfirmEngineeringChangeReq confirm = Screens.sent("pm_app.PmAppConfirmEngineeringChange");
        assertEquals(EngineeringChangeDataStatusType.ENGINEERING_CHANGE_DATA_STATUS_REJECTED,
                confirm.msg_engineering_change_signature.e_data_status);
        assertEquals("材料不符", confirm.msg_engineering_change_signature.str_remarks);
    }
}
