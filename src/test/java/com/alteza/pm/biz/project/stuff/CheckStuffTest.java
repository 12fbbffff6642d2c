/*
 * Checks material arrival confirmation on the check-stuff list and its basic-batch detail page.
 * One seed holds two basic batches, one in state 2 with a delivery time and one in state 1 with
 * only a planned time, plus one main material. The test confirms the main material straight from
 * its list row through a confirm dialog. It then opens each basic batch's detail page in turn.
 * Only the delivered batch's confirm button is enabled, and its confirmation closes the detail
 * page.
 */
package com.alteza.pm.biz.project.stuff;

import static com.alteza.pm.PmScreens.awaitToast;
import static com.alteza.pm.PmScreens.click;
import static com.alteza.pm.PmScreens.clickRow;
import static com.alteza.pm.PmScreens.page;
import static com.alteza.pm.PmScreens.sent;
import static com.alteza.pm.PmScreens.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alteza.pm.PmScreens;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.testing.AppHost;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.construct.construct_api.ConfirmBasicMaterialReq;
import gjj.pm_app.pm_app_api.PmAppConfirmMainMaterialReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Confirming that materials arrived: a delivered basic batch from its detail page, a main
 * material from the list; a batch still in the warehouse cannot be confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckStuffTest {

    /**
     * Closed after each test by tearDown.
     */
    private final PmScreens screens = new PmScreens();

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void deliveredMaterialsAreConfirmedOnlyWhenDelivered() throws Exception {
        screens.main("{\"construct.GetMaterialPlan\": {\"rpt_msg_basic\": [{\"ui_batch_id\": 8, \"str_description\": \"水电辅材\","
                + " \"ui_state\": 2, \"ui_delivery_time\": 1700000000}, {\"ui_batch_id\": 9, \"str_description\": \"木工辅材\", \"ui_state\": 1,"
                + " \"ui_plan_delivery_time\": 1700086400}], \"rpt_msg_main\": [{\"msg_sku\": {\"ui_sku_id\": 77, \"str_sku_name\": \"马桶\"},"
                + " \"ui_state\": 2, \"ui_plan_receive_time\": 1700000000}]}}");
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        TopNavSubActivity host = screens.open(CheckStuffFragment.class, args);
        // The list is filled from the material plan fetched when the page opens, so the request is
        // checked before waiting on the rows.
        sent("construct.GetMaterialPlan");
        RecyclerView rows = ((PullToRefreshRecyclerView) page(host, CheckStuffFragment.class).getView()
                .findViewById(R.id.ptr_recycler_view)).getRefreshableView();
        // split line, title, 2 basic rows, split line, title, 1 main row, split line
        AppHost.await("materials listed", () -> rows.getAdapter().getItemCount() == 8);

        // From the item layout noted above, position 6 is the single main-material row (sku 77).
        click(PmScreens.rowView(rows, 6), R.id.stuff_check_btn);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_positive);
        PmAppConfirmMainMaterialReq main = sent("pm_app.PmAppConfirmMainMaterial");
        assertEquals(Integer.valueOf(77), main.ui_msku_id);
        // Both confirmations send ui_state 3, whatever state the item was in before.
        assertEquals(Integer.valueOf(3), main.ui_state);
        awaitToast(string(R.string.submit_success));

        // Position 3 is the second basic row, batch 9 in state 1, still undelivered.
        clickRow(rows, 3);
        screens.follow(host);
        View waiting = page(host, CheckBaseStuffFragment.class).getView().findViewById(R.id.btn_check_stuff);
        assertFalse(waiting.isEnabled());
        // Going back and idling returns to the list, so the next clickRow finds the same rows
        // adapter.
        host.onBackPressed();
        PmScreens.idle();

        // Position 2 is batch 8, in state 2 with a delivery time.
        clickRow(rows, 2);
        screens.follow(host);
        View delivered = page(host, CheckBaseStuffFragment.class).getView();
        assertTrue(delivered.findViewById(R.id.btn_check_stuff).isEnabled());
        click(delivered, R.id.btn_check_stuff);
        ConfirmBasicMaterialReq basic = sent("construct.ConfirmBasicMaterial");
        // The request's ui_batch_type carries 8, the batch's ui_batch_id.
        assertEquals(Integer.valueOf(8), basic.ui_batch_type);
        assertEquals(Integer.valueOf(3), basic.ui_state);
        // A confirmed batch pops the detail page, leaving the list fragment current again.
        AppHost.await("detail closed", () -> host.getCurrentFragment() instanceof CheckStuffFragment);
    }
}
