/*
 * Runs the acceptance and node screens with the ErpEdition shadow, so they take the supervisor's
 * side. The approval page is reached through WorkPlanRouter.openApproval; the node detail page is
 * built directly, so its photo history is never answered. Each test taps submit and checks the
 * toast or the next page.
 */
package com.alteza.workplan;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alteza.change.ErpEdition;
import com.alteza.change.Screens;
import com.alteza.pm.R;
import com.alteza.workplan.acceptance.WorkPlanCheckListJianLiSignatureFragment;
import com.alteza.workplan.node.WorkPlanNodeDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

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
        // The seed answers ErpAppGetAcceptanceReport with item 1 RECTIFYING. That item has a check
        // photo, a rectify photo and a rectify comment.
        WorkPlanRouter.openApproval("p1", 55, Screens.startMain());
        Activity page = Screens.openNext();
        // The test waits for both the item and the submit button, since the button may show later
        // than the list.
        Screens.await("the submit shown", () -> Screens.shows(page, "强电布线") && page.findViewById(R.id.work_plan_submit).isShown());

        // With no decision made on the rectified item, submit toasts instead of sending anything.
        Screens.click(page, R.id.work_plan_submit);
        Screens.awaitToast("无修改项");
        // Choosing approved and then submitting opens the signature fragment page.
        Screens.click(page, R.id.approved_radio_button);
        Screens.click(page, R.id.work_plan_submit);
        Screens.openNextPage(WorkPlanCheckListJianLiSignatureFragment.class);
    }

    @Test
    public void nodeSubmitWhileItsPhotosLoadFindsNoChanges() {
        // A null seed gives the page no answers at all.
        Screens.start(null);
        // Built without running the app's services, so the photo history is not answered yet.
        Activity node = Robolectric.buildActivity(WorkPlanNodeDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                WorkPlanNodeDetailActivity.class).putExtra(WorkPlanRouter.PROJECT_ID_KEY, "p1")
                .putExtra(WorkPlanRouter.NODE_ID_KEY, 12).putExtra(WorkPlanRouter.IS_SUPERVISOR_KEY, true)).setup().get();
        // The user closes the loading dialog with back and taps submit.
        ShadowDialog.getLatestDialog().onBackPressed();
        // The submit button is already shown even though the photo history never arrived.
        assertTrue(node.findViewById(R.id.submit_sure_btn).isShown());
        Screens.click(node, R.id.submit_sure_btn);
        // The expected toast is no_changes, the same one NodeDetailTest gets before any photo is
        // picked.
        Screens.awaitToast(R.string.no_changes);
    }
}
