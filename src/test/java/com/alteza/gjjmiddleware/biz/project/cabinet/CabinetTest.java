/*
 * Robolectric tests drive the cabinet pages through the Pages helper. Each test seeds answers
 * keyed by message name and opens a page, either from the hub or directly with a Bundle. It then
 * taps views and checks the shown text and the requests the pages sent. The list tests share
 * openList and confirmApplication. The quote test walks on from the list to one quote and then to
 * its history, so each step relies on the page the step before it opened. A static double-tap
 * guard is reset before every test, and Pages.closeAll runs after each one.
 */
package com.alteza.gjjmiddleware.biz.project.cabinet;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alteza.gjjmiddleware.Pages;
import com.alteza.gjjmiddleware.R;

import gjj.erp.supply.supply_erp.AddSupplyTaskReq;
import gjj.erp_app.erp_app_api.CabinetConfirmStatus;
import gjj.erp_app.erp_app_api.ErpAppConfirmCabinetReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Cabinets (hub tile 312): the list with its measurement applications, one quote with its
 * history, and the ERP confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class CabinetTest {

    /** Project p1 with quote type 2 in a status past 301, where measurements may be applied for. */
    private static final String MEASURABLE = """
            {"erp_app.ErpAppQueryProject": {"rpt_msg_abstract": [{"str_pid": "p1", "str_name": "幸福里1栋",
              "ui_status": 302, "ui_type": 2, "d_house_area": 89.5}]}}
            """;

    /**
     * Seed answers for the list, the quote and its record. There is one cabinet, id 41, type 1, in
     * status 6, whose two main categories cost 1200.5 and 800. Its one record has auditor uid u1,
     * whose name comes from the staff list.
     */
    private static final String FIRST_ACCEPTED = """
            {"erp_app.ErpAppGetCabinetList": {"rpt_msg_cabinet": [{"ui_cabinet_id": 41, "ui_cabinet_type": 1, "e_status": 6}]},
             "erp_app.ErpAppGetCabinet": {"msg_cabinet": {"ui_cabinet_id": 41, "ui_cabinet_type": 1, "e_status": 6,
               "ui_update_time": 1700000000, "msg_cabinet_size": {"d_contract_add_fee": 0, "d_later_add_fee": 0},
               "rpt_msg_main_category": [{"str_name": "地柜", "d_cost_total": 1200.5}, {"str_name": "吊柜", "d_cost_total": 800}]}},
             "erp_app.ErpAppGetCabinetRecord": {"rpt_msg_record": [{"str_auditer_uid": "u1", "e_confirm_type": 1,
               "ui_create_time": 1700000000}], "rpt_msg_staff_info": [{"str_uid": "u1", "str_name": "测试管家"}]}}
            """;

    /** The one-second guard against double taps is static: a tap from an earlier test must not count. */
    @org.junit.Before
    public void setUp() throws Exception {
        java.lang.reflect.Field lastClick = CabinetListFragment.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // Null is the instance argument because the field is static; setting zero lets the first
        // tap of this test pass the one-second guard.
        lastClick.setLong(null, 0L);
    }

    @After
    public void tearDown() {
        Pages.closeAll();
    }

    /**
     * Requires that the list request went out before it returns the list page; the request itself
     * is not checked.
     */
    private CabinetListFragment openList(String... seeds) {
        Pages.start(seeds);
        Pages.hubTile(312);
        CabinetListFragment page = Pages.followPage(Pages.lastHost(), CabinetListFragment.class);
        Pages.sent("erp_app.ErpAppGetCabinetList");
        return page;
    }

    /**
     * The bottom button only opens a dialog; the application is sent when the positive button of
     * the latest dialog is pressed.
     */
    private static void confirmApplication(CabinetListFragment page) {
        Pages.click(page, R.id.bottom_confirm_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
    }

    @Test
    public void withoutCabinetsTheFirstMeasurementIsAppliedFor() {
        // The list answer is an empty object, so there are no cabinets: the empty layout shows and
        // the bottom button offers the first measurement.
        CabinetListFragment page = openList(MEASURABLE, "{\"erp_app.ErpAppGetCabinetList\": {}}");
        Pages.await("apply button", () -> page.getView().findViewById(R.id.bottom_lyt).getVisibility() == View.VISIBLE);
        assertEquals("初尺申请", Pages.text(page, R.id.bottom_confirm_btn));
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.empty_lyt).getVisibility());

        confirmApplication(page);
        // The project id comes from the str_pid in MEASURABLE; the first application is sent with
        // task type 9.
        AddSupplyTaskReq sent = Pages.sent("erp.supply.AddSupplyTask");
        assertEquals("p1", sent.str_project_id);
        assertEquals(9, (int) sent.ui_task_type);
    }

    @Test
    public void anAcceptedFirstMeasurementLeadsToTheSecondAndItsQuote() {
        // With the first measurement in status 6, the row reads as approved and the bottom button
        // moves on to the second application, which is sent with task type 11 instead of 9.
        CabinetListFragment page = openList(MEASURABLE, FIRST_ACCEPTED);
        RecyclerView rows = Pages.awaitRows(page, 1);
        View row = Pages.row(rows, 0);
        assertEquals("橱柜初尺方案", Pages.text(row, R.id.cabinetTypeText));
        assertEquals("审核通过", Pages.text(row, R.id.cabinetStatusText));
        assertEquals("复尺申请", Pages.text(page, R.id.bottom_confirm_btn));
        confirmApplication(page);
        assertEquals(11, (int) ((AddSupplyTaskReq) Pages.sent("erp.supply.AddSupplyTask")).ui_task_type);

        // Without a quote type 2 the list offers no application.
        Bundle args = new Bundle();
        // Opened directly with the same project and status but quote type 1. The list still loads
        // the row from FIRST_ACCEPTED, so the hidden bottom layout follows from the quote type
        // alone.
        args.putString("project_id", "p1");
        args.putInt("key_project_status", 302);
        args.putInt("key_quote_type", 1);
        CabinetListFragment other = Pages.open(CabinetListFragment.class, args);
        Pages.awaitRows(other, 1);
        assertEquals(View.GONE, other.getView().findViewById(R.id.bottom_lyt).getVisibility());
    }

    @Test
    public void quoteShowsItsTotalAndHistory() {
        CabinetListFragment page = openList(MEASURABLE, FIRST_ACCEPTED);
        RecyclerView rows = Pages.awaitRows(page, 1);
        Pages.row(rows, 0).performClick();
        CabinetFragment quote = Pages.followPage(page.getActivity(), CabinetFragment.class);
        View header = quote.getActivity().getWindow().getDecorView();
        Pages.await("quote shown", () -> header.findViewById(R.id.tv_total) != null);
        // The total is the sum of the main categories, 1200.5 + 800 = 2000.5, shown with a
        // thousands separator and two decimals; it is looked up in the whole window, not only the
        // fragment's view.
        assertEquals("合计：2,000.50", Pages.text(header, R.id.tv_total));
        assertEquals("橱柜初尺", Pages.text(header, R.id.tv_cabinet_type));

        // The history row shows the auditor's name, found by matching str_auditer_uid u1 to the
        // staff info, and shows confirm type 1 as its action text.
        header.findViewById(R.id.cabinet_history_layout).performClick();
        CabinetOptHistoryFragment history = Pages.followPage(quote.getActivity(), CabinetOptHistoryFragment.class);
        View record = Pages.row(Pages.awaitRows(history, 1), 0);
        assertEquals("测试管家", Pages.text(record, R.id.recordAuditerName));
        assertEquals("发起申请", Pages.text(record, R.id.recordAction));
    }

    @Test
    public void erpConfirmationNeedsOpinionAndChoice() {
        Pages.start();
        Bundle args = new Bundle();
        args.putInt("cabinet_id", 41);
        CabinetApprovalFragment page = Pages.open(CabinetApprovalFragment.class, args);
        Pages.click(page, R.id.fg_project_change_approval_submit_btn);
        assertEquals(Pages.string(R.string.error_change_complete_info), Pages.toast());
        // Opened directly with cabinet 41 and no seed. Choosing the unsuccessful option and typing
        // an opinion makes the request a rejection, with the opinion as remarks and the cabinet id
        // from the arguments.
        Pages.click(page, R.id.fg_project_change_approval_unsuccess_ll);
        Pages.setText(page, R.id.fg_project_change_approval_opinion_et, "尺寸不对");
        Pages.click(page, R.id.fg_project_change_approval_submit_btn);

        ErpAppConfirmCabinetReq sent = Pages.sent("erp_app.ErpAppConfirmCabinet");
        assertEquals(41, (int) sent.ui_cabinet_id);
        assertEquals(CabinetConfirmStatus.CABINET_CONFIRM_STATUS_REJECT, sent.e_status);
        assertEquals("尺寸不对", sent.str_remarks);
        Pages.awaitToast(Pages.string(R.string.success_submit_complete_change_approval));
    }
}
