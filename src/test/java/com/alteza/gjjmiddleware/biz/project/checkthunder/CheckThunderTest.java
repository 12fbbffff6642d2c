/*
 * Robolectric tests cover the demining pages for record 31 of project p1. The record and item
 * helpers build its seed JSON: one category with two check items, each with a qualified and an
 * unqualified option. openRecord opens the record from the hub and waits for its rows; items are
 * reached through the second row and open on pages the record posts. Record status decides which
 * item page opens and whether the upload button shows. In these tests the sign page opens once
 * every item counts as filled, and an item in status 2 counts as filled.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.alteza.gjjmiddleware.Pages;
import com.alteza.gjjmiddleware.R;
import com.alteza.pm.biz.project.construct.ConstructFragment;

import gjj.pm_app.pm_app_api.DeminingCheckItemStatus;
import gjj.pm_app.pm_app_api.PmAppDeminingSignReq;
import gjj.pm_app.pm_app_api.PmAppUpdateDeminingCheckItemReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Demining (hub tile 314): the record, filling one check item, and the PM's sign-off.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckThunderTest {

    /** Record 31 of project p1 in the given status, with items 1 and 2 in the given states. */
    private static String record(int status, int firstItem, int secondItem) {
        // The status and both item objects are filled in with formatted. The staff of type 1 and
        // type 3 are the two names the header shows.
        return """
                {"pm_app.PmAppGetDeminingInfo": {"ui_id": 31, "str_pid": "p1", "e_status": %d,
                  "str_project_name": "幸福里1栋", "ui_plan_time": 1700000000, "str_comment": "注意水管",
                  "rpt_msg_staff_info": [{"e_type": 1, "str_name": "王先生", "str_mobile": "13900000000"},
                                         {"e_type": 3, "str_name": "测试管家", "str_mobile": "13800000000"}],
                  "rpt_msg_category": [{"str_name": "水电", "rpt_msg_second_category": [{"str_name": "管线",
                    "rpt_msg_item": [%s, %s]}]}]}}
                """.formatted(status, item(1, "水管走向", firstItem), item(2, "电线规格", secondItem));
    }

    /**
     * Every item carries the same two options, neither selected: seq 1 qualified and seq 2 not, so
     * option index 1 is the fault.
     */
    private static String item(int id, String name, int status) {
        return """
                {"ui_id": %d, "ui_demining_id": 31, "str_name": "%s", "e_status": %d, "d_estimated_cost": 0,
                 "rpt_msg_options": [{"str_option_name": "合格", "ui_seq": 1, "b_selected": false, "b_qualified": true},
                                     {"str_option_name": "不合格", "ui_seq": 2, "b_selected": false, "b_qualified": false}]}
                """.formatted(id, name, status);
    }

    @After
    public void tearDown() {
        Pages.closeAll();
    }

    private CheckThunderDetailFragment openRecord(String seed) {
        Pages.start(seed);
        Pages.hubTile(314);
        CheckThunderDetailFragment page = Pages.followPage(Pages.lastHost(), CheckThunderDetailFragment.class);
        // Waits for three rows; row 0 is the header, and items are opened from row 1.
        Pages.awaitRows(page, 3);
        return page;
    }

    @Test
    public void recordShowsHeaderAndOpensAnItemsResult() {
        // Record status 2 hides the upload button and opens items read-only, listing both options
        // as conclusions.
        CheckThunderDetailFragment page = openRecord(record(2, 1, 2));
        View header = Pages.row(Pages.recycler(page), 0);
        assertEquals("王先生", Pages.text(header, R.id.tv_name));
        assertEquals("测试管家", Pages.text(header, R.id.tv_status));
        assertEquals(View.GONE, page.getView().findViewById(R.id.fg_edit_volume_room_btn_upload).getVisibility());

        Pages.clickChild(Pages.row(Pages.recycler(page), 1), 0, 0);
        CheckThunderItemDetailFragment item = Pages.followPosted(CheckThunderItemDetailFragment.class);
        assertEquals("水管走向", Pages.text(item, R.id.tv_check_thunder_check_item));
        assertEquals(2, ((ListView) item.getView().findViewById(R.id.check_thunder_conclusion_list)).getAdapter().getCount());
    }

    @Test
    public void fillingAnItemNeedsRemarkAndCostForAFaultThenCountsAsDone() {
        // Record status 1, with item 1 still in status 1, so uploading is refused until that item
        // is filled.
        CheckThunderDetailFragment page = openRecord(record(1, 1, 2));
        Pages.click(page, R.id.fg_edit_volume_room_btn_upload);
        assertEquals("请完成所有排雷项填写！", Pages.toast());

        Pages.clickChild(Pages.row(Pages.recycler(page), 1), 0, 0);
        CheckThunderItemSubmitFragment item = Pages.followPosted(CheckThunderItemSubmitFragment.class);
        // Picking index 1, the unqualified option, makes remark and cost required: submitting
        // without them shows the default tip.
        Pages.clickItem(item, R.id.check_thunder_conclusion_list, 1);
        Pages.click(item, R.id.fg_submit_base_btn);
        assertEquals(Pages.string(R.string.tips_default), Pages.toast());
        Pages.setText(item, R.id.et_check_thunder_check_remark, "水管漏水");
        Pages.setText(item, R.id.et_check_thunder_estimated_cost, "120.5");
        // Index -1 is the add tile; the picker's answer comes back under request code 1004 with
        // one photo.
        Pages.clickItem(item, R.id.check_thunder_albums_grid, -1);
        Pages.answer(item.getActivity(), 1004, Pages.pickedPhotos(Pages.file("leak.jpg")));
        Pages.click(item, R.id.fg_submit_base_btn);

        // The item goes out finished, with option 1 selected, the typed cost and remark, and one
        // photo URL.
        PmAppUpdateDeminingCheckItemReq sent = Pages.sent("pm_app.PmAppUpdateDeminingCheckItem");
        assertEquals(1, (int) sent.msg_item.ui_id);
        assertEquals(120.5, sent.msg_item.d_estimated_cost, 0.001);
        assertEquals("水管漏水", sent.msg_item.str_comment);
        assertEquals(DeminingCheckItemStatus.DEMINING_CHECK_ITEM_STATUS_FINISH, sent.msg_item.e_status);
        assertTrue(sent.msg_item.rpt_msg_options.get(1).b_selected);
        assertEquals(1, sent.msg_item.rpt_str_urls.size());

        // The item page closes and the record counts the item as filled.
        Pages.await("back on the record", () -> Pages.current(Pages.lastHost()) == page);
        // Item 2 was already in status 2, so with item 1 now filled the upload button leads to the
        // sign page.
        Pages.click(page, R.id.fg_edit_volume_room_btn_upload);
        Pages.followPosted(HandleCheckThunderFragment.class);
    }

    @Test
    public void signOffNeedsASignatureThenSendsIt() {
        // Both items are in status 2, so uploading goes straight to signing; the sign page
        // requests the user's stored signature when it opens.
        CheckThunderDetailFragment page = openRecord(record(1, 2, 2));
        android.app.Activity host = page.getActivity();
        Pages.click(page, R.id.fg_edit_volume_room_btn_upload);
        HandleCheckThunderFragment sign = Pages.followPosted(HandleCheckThunderFragment.class);
        Pages.sent("account.GetUserSignature");
        // No signature has been made yet, so the submit is refused.
        Pages.click(sign, R.id.submit_btn);
        assertEquals("请先签名", Pages.toast());

        Pages.click(sign, R.id.signature_btn);
        Pages.sign(sign);
        Pages.setText(sign, R.id.remark_edit, "已排查");
        Pages.click(sign, R.id.submit_btn);

        // The request carries the record id and project from the seed, the typed remark and the
        // uploaded signature URL.
        PmAppDeminingSignReq sent = Pages.sent("pm_app.PmAppDeminingSign");
        assertEquals(31, (int) sent.ui_demining_id);
        assertEquals("p1", sent.str_pid);
        assertEquals("已排查", sent.str_signature_comment);
        assertTrue(sent.str_signature_url.endsWith("sign.jpg"));
        Pages.awaitToast("提交成功");
        // The sign page and the record below it both close, back to the project hub.
        assertTrue(Pages.current(host) instanceof ConstructFragment);
    }
}
