package com.alteza.workplan;

import android.app.Activity;

import com.alteza.change.ErpEdition;
import com.alteza.change.Screens;
import com.alteza.pm.R;
import com.alteza.workplan.acceptance.WorkPlanCheckListJianLiSignatureFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The supervisor (ERP edition) judges the PM's rectifications on the same screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ErpEdition.class, instrumentedPackages = "com.alteza.common.toast", qualifiers = "h2000dp")
public class ErpRectifyTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void undecidedItemsAreNotSubmittedAndApprovalGoesToSigning() {
        Screens.start("{\"erp_app.ErpAppGetAcceptanceReport\": {\"msg_project_info\": {\"str_project_name\": \"幸福里1栋\"},"
                + " \"rpt_msg_report\": [{\"str_name\": \"水电验收\", \"rpt_msg_check_item\": [{\"rpt_str_item_category\": [\"水电\"],"
                + " \"rpt_msg_check_item_info\": [{\"ui_id\": 1, \"str_description\": \"强电布线\","
                + " \"e_status\": \"ACCEPTANCE_CHECK_ITEM_STATUS_RECTIFYING\", \"rpt_str_check_url\": [\"http://img.example/c1.jpg\"],"
                + " \"rpt_str_rectify_url\": [\"http://img.example/r1.jpg\"], \"str_rectify_comment\": \"已重新安装\"}]}]}]}}");
        WorkPlanRouter.openApproval("p1", 55, Screens.startMain());
        Activity page = Screens.openNext();
        Screens.await("the submit shown", () -> Screens.shows(page, "强电布线") && page.findViewById(R.id.work_plan_submit).isShown());

        Screens.click(page, R.id.work_plan_submit);
        Screens.awaitToast("无修改项");
        Screens.click(page, R.id.approved_radio_button);
        Screens.click(page, R.id.work_plan_submit);
        Screens.openNextPage(WorkPlanCheckListJianLiSignatureFragment.class);
    }
}
