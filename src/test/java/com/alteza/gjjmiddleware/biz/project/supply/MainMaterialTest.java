/*
 * Drives the main-material pages under Robolectric. Each test hands Pages.start one or more JSON
 * answers keyed by command name, then opens a page, either through hub tile 313 or directly with a
 * Bundle. It acts on that page's views and reads back, through Pages.sent, the typed request the
 * page submitted. RECORD feeds both the record page and the order detail reached from it, while
 * info builds the one-record answer that the arrival and ERP pages load. tearDown calls
 * Pages.closeAll after every test, so each test opens its pages afresh.
 */
package com.alteza.gjjmiddleware.biz.project.supply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.Checkable;
import android.widget.ListView;

import com.alteza.common.biz.widget.GjjTitleView;
import com.alteza.gjjmiddleware.Pages;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.project.evaluate.TagFlowLayout;
import com.alteza.testing.AppHost;

import gjj.erp_app.erp_app_api.ErpAppAuditCheckErrorMainMaterialReq;
import gjj.erp_app.erp_app_api.ErpAppDeliveringMainMaterialReq;
import gjj.gplatform.supply_chain.supply_chain_order_api.DeliveryApplyStatus;
import gjj.pm_app.pm_app_api.PmAppArrivalConfirmMainMaterialReq;
import gjj.pm_app.pm_app_api.PmAppManagerConfirmDeliveryReq;
import gjj.pm_app.pm_app_api.PmAppStartMainMaterialDeliveryReq;
import gjj.pm_app.pm_app_comm.MainMaterialDeliveryRecordResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Main material (hub tile 313): the delivery record, applying for a delivery, the overview,
 * confirming a delivery order, confirming arrival, and the ERP shipment and error audit.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMaterialTest {

    /**
     * Holds answers for two commands, the record summary and the order detail, so one seed serves
     * every test that walks from the record into an order. Its values are what the assertions
     * check: three categories with one delivered, asserted as 1/3; a free count of 3, asserted as
     * 3次; and delivery number 1 on the single order, asserted as 第1次配送.
     */
    private static final String RECORD = """
            {"pm_app.PmAppGetMainMaterialDelivery": {"str_name": "幸福里1栋", "str_materical_adviser_name": "赵跟单",
              "str_manager_name": "测试管家", "ui_free_delivery_num": 3,
              "rpt_str_category": ["瓷砖", "地板", "橱柜"], "rpt_str_delivered_category": ["瓷砖"],
              "rpt_msg_order_apply_info": [{"msg_order_apply": {"str_order_id": "o1", "e_delivery_status": 5,
                "e_delivery_type": 2, "rpt_str_main_material_items": ["瓷砖", "地砖"], "ui_update_time": 1700000000},
                "rpt_msg_delivery_apply_flow": [{"ui_delivery_num": 1}]}]},
             "pm_app.PmAppGetDeliveryOrderDetail": {"str_name": "幸福里1栋", "str_manager_name": "测试管家",
              "str_shoppers_deliver_name": "", "msg_order_apply_info": {
                "msg_storehouse_order": {"str_order_id": "o1", "e_storehouse_status": 2, "str_receive_name": "王先生"},
                "msg_order_data_detail": {"rpt_msg_order_sku": [{"str_name": "瓷砖", "d_quantity": 10,
                  "d_quantity_actual": 10, "str_unit_name": "箱"}]},
                "rpt_msg_delivery_apply_flow": [{"ui_delivery_num": 1, "e_operate_type": 4, "ui_create_time": 1700000000}]}}}
            """;

    /** The info answer the arrival and the ERP pages load: project name, types and one record. */
    private static String info(String cmd) {
        // The command is put in as the only key through formatted, so the same body can answer any
        // of the info commands. Its two categories give the two tags the shipment test waits for,
        // and its single record gives the list count of 1 in the arrival test.
        return """
                {"%s": {"str_name": "幸福里1栋", "rpt_str_category": ["瓷砖", "地板"],
                  "rpt_msg_record": [{"str_creator_name": "赵跟单", "ui_create_time": 1700000000,
                    "str_category_names": "瓷砖"}]}}
                """.formatted(cmd);
    }

    @After
    public void tearDown() {
        // Runs after every test, so pages opened by one test are closed before the next one
        // starts.
        Pages.closeAll();
    }

    private MainMaterialRecordFragment openRecord(String... seeds) {
        // The seeds must be given before the tile is tapped, because the record page loads as soon
        // as it opens.
        Pages.start(seeds);
        Pages.hubTile(313);
        MainMaterialRecordFragment page = Pages.followPage(Pages.lastHost(), MainMaterialRecordFragment.class);
        // The record layout is only checked for VISIBLE after this wait, so the summary fields are
        // read once the loaded answer is on screen rather than while the page is still empty.
        Pages.await("record shown", () -> page.getView().findViewById(R.id.mian_material_record_lilyt).getVisibility() == View.VISIBLE);
        return page;
    }

    /**
     * Reads the subtitle of a GjjTitleView, the row type these pages use to show a label next to
     * its value.
     */
    private static String subTitle(android.support.v4.app.Fragment page, int id) {
        return ((GjjTitleView) page.getView().findViewById(id)).getSubTitle();
    }

    @Test
    public void recordShowsSummaryAndOrders() {
        MainMaterialRecordFragment page = openRecord(RECORD);
        assertEquals("赵跟单", subTitle(page, R.id.mian_material_merchandiser_name));
        assertEquals("3次", subTitle(page, R.id.mian_material_free_count));
        assertEquals("1/3", subTitle(page, R.id.mian_material_dispatching_overview));
        ListView orders = (ListView) page.getView().findViewById(R.id.mian_material_dispatching_record_list);
        // The first row is built straight from the adapter with a null convert view, so its texts
        // can be read without laying out the ListView.
        View order = orders.getAdapter().getView(0, null, orders);
        assertEquals("第1次配送", Pages.text(order, R.id.order_title));
        assertEquals("待签收", Pages.text(order, R.id.order_status));
        // The materials line joins the order's two items from RECORD with a comma after the fixed
        // prefix.
        assertEquals("实发材料：瓷砖,地砖", Pages.text(order, R.id.order_amount));
    }

    @Test
    public void applyNeedsATypeThenSendsAndRefreshesTheRecord() {
        MainMaterialRecordFragment record = openRecord(RECORD);
        assertEquals(Pages.string(R.string.main_material_apply_for), Pages.text(record, R.id.mian_material_apply_for));
        Pages.click(record, R.id.mian_material_apply_for);
        MianMaterialApplyForFragment page = Pages.followPosted(MianMaterialApplyForFragment.class);

        // The first submit comes before any type is chosen, so the page must refuse with the
        // tips_default toast and send nothing.
        Pages.click(page, R.id.fg_submit_base_btn);
        assertEquals(Pages.string(R.string.tips_default), Pages.toast());
        TagFlowLayout tags = (TagFlowLayout) page.getView().findViewById(R.id.main_material_type_tagflowlyt);
        assertEquals(3, tags.getChildCount());
        // Tags follow the order of RECORD's categories (瓷砖, 地板, 橱柜), so child 1 is 地板, which is
        // the single name expected in the request below.
        tags.getChildAt(1).performClick();
        Pages.setText(page, R.id.main_material_remark_et, "周三上午送");
        // Requests logged so far are cleared, so the record fetch checked at the end can only be
        // the refresh that follows a successful submit, not the first load.
        AppHost.server().clearRequests();
        Pages.click(page, R.id.fg_submit_base_btn);

        PmAppStartMainMaterialDeliveryReq sent = Pages.sent("pm_app.PmAppStartMainMaterialDelivery");
        assertEquals("p1", sent.str_pid);
        assertEquals("周三上午送", sent.str_comment);
        assertEquals(Arrays.asList("地板"), sent.rpt_str_category_names);
        Pages.awaitToast("主材配送申请成功");
        // Passes only if the record command was sent again after the clear, which shows the record
        // is reloaded once the apply succeeds.
        Pages.sent("pm_app.PmAppGetMainMaterialDelivery");
    }

    @Test
    public void overviewMarksTheDeliveredTypes() {
        MainMaterialRecordFragment record = openRecord(RECORD);
        Pages.clickSubTitle(record, R.id.mian_material_dispatching_overview);
        MianMaterialDispatchingOverviewFragment page = Pages.followPosted(MianMaterialDispatchingOverviewFragment.class);
        TagFlowLayout tags = (TagFlowLayout) page.getView().findViewById(R.id.main_material_type_tagflowlyt);
        assertEquals(3, tags.getChildCount());
        // Child 0 is 瓷砖, the one entry in RECORD's delivered list, so it must be checked. Child 1,
        // 地板, was never delivered and must stay unchecked.
        assertTrue(((Checkable) tags.getChildAt(0)).isChecked());
        assertFalse(((Checkable) tags.getChildAt(1)).isChecked());
    }

    @Test
    public void confirmingAnOrderNeedsAResultAndAPhoto() {
        MainMaterialRecordFragment record = openRecord(RECORD);
        ListView orders = (ListView) record.getView().findViewById(R.id.mian_material_dispatching_record_list);
        // Clicking the first order row opens the confirmation page for order o1.
        orders.getAdapter().getView(0, null, orders).performClick();
        ConfirmationOfGoodsReceiptV2Fragment page = Pages.followPosted(ConfirmationOfGoodsReceiptV2Fragment.class);
        Pages.await("order shown", () -> "待签收".equals(subTitle(page, R.id.mian_material_delivery_status)));
        // RECORD's shoppers deliver name is empty, so this row shows the unfullfilled string
        // instead.
        assertEquals(Pages.string(R.string.unfullfilled), subTitle(page, R.id.mian_material_delivery_name));

        Pages.click(page, R.id.mian_material_delivery_status);
        Pages.followPosted(MainMaterialStatusRecordFragment.class);
        // Opens the status history and goes back from it, then idles, so the clicks that follow
        // reach the confirmation page again.
        Pages.lastHost().onBackPressed();
        Pages.idle();

        // The submit is tried twice: first with nothing chosen, then with only the result chosen.
        // Both must give the tips_default toast, which shows that the page needs a result and a
        // photo together.
        Pages.click(page, R.id.fg_submit_base_btn);
        assertEquals(Pages.string(R.string.tips_default), Pages.toast());
        Pages.click(page, R.id.main_material_acceptance_success_ll);
        Pages.click(page, R.id.fg_submit_base_btn);
        assertEquals(Pages.string(R.string.tips_default), Pages.toast());
        Pages.clickItem(page, R.id.main_material_upload_grid, -1);
        // The grid click and the answer under code 1004 together put one picked file on the page,
        // which is the one entry counted in rpt_str_files below.
        Pages.answer(page.getActivity(), 1004, Pages.pickedPhotos(Pages.file("goods.jpg")));
        Pages.setText(page, R.id.main_material_remark_et, "完好");
        Pages.click(page, R.id.fg_submit_base_btn);

        PmAppManagerConfirmDeliveryReq sent = Pages.sent("pm_app.PmAppManagerConfirmDelivery");
        assertEquals("o1", sent.str_order_id);
        // Choosing the success row is sent as the CONFIRMED delivery status for order o1.
        assertEquals(DeliveryApplyStatus.DELIVERY_APPLY_STATUS_CONFIRMED, sent.e_delivery_status);
        assertEquals("完好", sent.str_remarks);
        assertEquals(1, sent.rpt_str_files.size());
    }

    @Test
    public void arrivalNeedsAResultAndAPhoto() {
        Pages.start(info("pm_app.PmAppGetArrivalConfirmMainMaterialInfo"));
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        args.putString("key_did", "d7");
        // key_did from the Bundle comes back unchanged as str_did in the request.
        ConfirmationOfGoodsReceiptFragment page = Pages.open(ConfirmationOfGoodsReceiptFragment.class, args);
        Pages.await("info shown", () -> "幸福里1栋".equals(subTitle(page, R.id.mian_material_project_name)));
        assertEquals(1, ((ListView) page.getView().findViewById(R.id.mian_material_record_list)).getAdapter().getCount());

        Pages.click(page, R.id.fg_submit_base_btn);
        assertEquals(Pages.string(R.string.tips_default), Pages.toast());
        // Choosing the unsuccess row is what makes the request carry the ERROR result checked
        // below.
        Pages.click(page, R.id.main_material_acceptance_unsuccess_ll);
        Pages.clickItem(page, R.id.main_material_upload_grid, -1);
        Pages.answer(page.getActivity(), 1004, Pages.pickedPhotos(Pages.file("arrive.jpg")));
        Pages.setText(page, R.id.main_material_remark_et, "少一箱");
        Pages.click(page, R.id.fg_submit_base_btn);

        PmAppArrivalConfirmMainMaterialReq sent = Pages.sent("pm_app.PmAppArrivalConfirmMainMaterial");
        assertEquals("d7", sent.str_did);
        assertEquals(MainMaterialDeliveryRecordResult.MAIN_MATERIAL_DELIVERY_RECORD_RESULT_ERROR, sent.e_result);
        assertEquals("少一箱", sent.str_comment);
        assertEquals(1, sent.rpt_str_attachment_urls.size());
    }

    @Test
    public void shipmentAndErrorAuditNeedTheirChoices() {
        // Two answers are given up front, one per page, because both the shipment page and the
        // audit page load their own info command.
        Pages.start(info("erp_app.ErpAppGetDeliveringMainMaterialInfo"), info("erp_app.ErpAppGetAuditCheckErrorMainMaterialInfo"));
        Pages.open(MainMaterialShipmentFragment.class, new Bundle());
        // Opening with an empty Bundle has no project_id, so the page only shows the
        // project_id_empty toast.
        assertEquals(Pages.string(R.string.project_id_empty), Pages.toast());

        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        // The same Bundle is used again for the audit page, and in both requests task_id comes
        // back as str_did.
        args.putString("task_id", "d7");
        MainMaterialShipmentFragment ship = Pages.open(MainMaterialShipmentFragment.class, args);
        // The wait ends only when both categories from info have become tags. Clicking before then
        // would find no child 0.
        Pages.await("types shown", () -> ((TagFlowLayout) ship.getView().findViewById(R.id.main_material_type_tagflowlyt)).getChildCount() == 2);
        Pages.click(ship, R.id.fg_submit_base_btn);
        assertEquals(Pages.string(R.string.tips_default), Pages.toast());
        ((TagFlowLayout) ship.getView().findViewById(R.id.main_material_type_tagflowlyt)).getChildAt(0).performClick();
        Pages.clickItem(ship, R.id.main_material_upload_grid, -1);
        Pages.answer(ship.getActivity(), 1004, Pages.pickedPhotos(Pages.file("ship.jpg")));
        Pages.click(ship, R.id.fg_submit_base_btn);
        ErpAppDeliveringMainMaterialReq shipped = Pages.sent("erp_app.ErpAppDeliveringMainMaterial");
        assertEquals("d7", shipped.str_did);
        // Child 0 is the first category in info, 瓷砖, and it is the only name sent.
        assertEquals(Arrays.asList("瓷砖"), shipped.rpt_str_category_names);
        assertEquals(1, shipped.rpt_str_attachment_urls.size());

        DispatchingErrorFragment audit = Pages.open(DispatchingErrorFragment.class, args);
        Pages.await("records shown", () -> "幸福里1栋".equals(subTitle(audit, R.id.mian_material_project_name)));
        Pages.click(audit, R.id.fg_submit_base_btn);
        assertEquals(Pages.string(R.string.tips_default), Pages.toast());
        Pages.click(audit, R.id.main_material_acceptance_unsuccess_ll);
        Pages.click(audit, R.id.fg_submit_base_btn);
        ErpAppAuditCheckErrorMainMaterialReq audited = Pages.sent("erp_app.ErpAppAuditCheckErrorMainMaterial");
        assertEquals("d7", audited.str_did);
        // The type is written with its full package name because the import at the top is the
        // pm_app_comm enum of the same name, while this request uses the erp_app_comm one.
        assertEquals(gjj.erp_app.erp_app_comm.MainMaterialDeliveryRecordResult.MAIN_MATERIAL_DELIVERY_RECORD_RESULT_ERROR, audited.e_result);
    }
}
