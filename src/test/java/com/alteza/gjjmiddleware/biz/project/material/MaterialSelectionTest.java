/*
 * A Robolectric test seeds a combo quote whose main materials hold units, then opens the material
 * selection from the hub. The expandable list shows one group per unit across all categories, and
 * tapping a category label narrows the list.
 */
package com.alteza.gjjmiddleware.biz.project.material;

import static org.junit.Assert.assertEquals;

import android.widget.ExpandableListView;

import com.alteza.gjjmiddleware.Pages;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.project.evaluate.TagFlowLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The customer's material selection (hub tile 309), filtered by category label.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialSelectionTest {

    @After
    public void tearDown() {
        Pages.closeAll();
    }

    @Test
    public void selectionListsUnitsAndFiltersByCategory() {
        Pages.start("""
                {"user_app.UserAppGetComboQuoter": {"msg_combo_quoter": {"msg_quote_detail": {"rpt_msg_main_material_data": [
                  {"str_name": "瓷砖", "rpt_msg_material_unit": [
                    {"str_name": "客厅地砖", "rpt_msg_material_subunit": [{"str_name": "地面",
                      "rpt_msg_material_sku": [{"str_name": "抛釉砖", "str_brand_name": "甲牌"}]}]},
                    {"str_name": "厨房墙砖"}]},
                  {"str_name": "地板", "rpt_msg_material_unit": [{"str_name": "卧室地板"}]}]}}}}
                """);
        Pages.hubTile(309);
        MaterialSelectionFragment page = Pages.followPage(Pages.lastHost(), MaterialSelectionFragment.class);
        ExpandableListView list = (ExpandableListView) page.getView().findViewById(R.id.expandable_list_view);
        // Three groups, two tile units and one floor unit; the wait covers the adapter being set
        // after loading.
        Pages.await("units shown", () -> list.getExpandableListAdapter() != null
                && list.getExpandableListAdapter().getGroupCount() == 3);

        TagFlowLayout labels = (TagFlowLayout) page.getView().findViewById(R.id.top_flow_layout);
        // There are three labels for two categories; label index 2 leaves only the single unit of
        // 地板.
        assertEquals(3, labels.getChildCount());
        labels.getChildAt(2).performClick();
        // Lets the filtering finish before the group count is read.
        Pages.idle();
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
    }
}
