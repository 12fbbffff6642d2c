/*
 * Robolectric tests cover the quotation tile. The seeded PmAppPrepareGetQuoter type picks the
 * page: type 2 gives the combo quotation, and type 3 the sealed quotation of a personalised
 * project. Each test waits for the page's expandable list to fill, then checks group and child
 * counts or the amount. One test opens the category child page directly with a parcelable
 * PriceCategory.
 */
package com.alteza.gjjmiddleware.biz.project.price;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alteza.gjjmiddleware.Pages;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.project.personality.PersonalityQuotedPriceFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Quotations behind hub tile 304: the combo quotation (and one category's rooms) and the sealed
 * quotation of a personalised project.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotationTest {

    @After
    public void tearDown() {
        Pages.closeAll();
    }

    @Test
    public void comboQuotationShowsItsAmountAndCategories() {
        Pages.start("""
                {"pm_app.PmAppPrepareGetQuoter": {"e_type": 2},
                 "pm_app.PmAppGetComboQuoter": {"msg_combo_quoter": {"msg_quote_summary": {"d_amount": 88000},
                   "msg_quote_detail": {"rpt_msg_main_category": [
                     {"str_name": "硬装", "d_cost_total": 50000, "rpt_msg_second_data": [{"str_name": "客厅",
                       "rpt_msg_third_data": [{"str_name": "地砖", "str_description": "600x600", "str_comment": "120"}]}]},
                     {"str_name": "软装", "d_cost_total": 38000}]}}}}
                """);
        Pages.hubTile(304);
        QuotedPriceFragment page = Pages.followPage(Pages.lastHost(), QuotedPriceFragment.class);
        ExpandableListView list = (ExpandableListView) page.getView().findViewById(R.id.lv_price);
        // The two main categories, then the spacer that closes their block.
        Pages.await("categories shown", () -> list.getExpandableListAdapter().getGroupCount() == 3);
        // The amount label holds more than the number. Stripping everything but digits, commas and
        // dots leaves 88000 with grouping and two decimals.
        assertEquals("88,000.00", Pages.text(page.getView(), R.id.amount).replaceAll("[^0-9,.]", ""));
    }

    @Test
    public void aCategoryShowsOneTabPerRoom() {
        Pages.start();
        // Built by hand and passed as the quoted_data parcelable, so no seed answer is needed.
        PriceCategory category = new PriceCategory();
        category.type = 1;
        category.name = "硬装";
        category.subTitles = new ArrayList<>(Arrays.asList("客厅", "卧室"));
        category.subGroups = new ArrayList<>(Arrays.asList(new PriceSubGroup(), new PriceSubGroup()));
        // Gives each room an item list, empty here, next to its title.
        for (PriceSubGroup group : category.subGroups) {
            group.items = new ArrayList<>();
        }
        Bundle args = new Bundle();
        args.putParcelable("quoted_data", category);
        QuotedPriceChildFragment page = Pages.open(QuotedPriceChildFragment.class, args);
        // There is one tab per sub title, in order, so the second tab reads 卧室.
        Pages.await("tabs shown", () -> ((LinearLayout) page.getView().findViewById(R.id.project_radio_group)).getChildCount() == 2);
        LinearLayout tabs = (LinearLayout) page.getView().findViewById(R.id.project_radio_group);
        assertEquals("卧室", ((TextView) tabs.getChildAt(1)).getText().toString());
    }

    @Test
    public void sealedQuotationShowsStyleAmountAndCategories() {
        Pages.start("""
                {"pm_app.PmAppPrepareGetQuoter": {"e_type": 3},
                 "pm_app.PmAppGetSealedQuotation": {"msg_quotation": {"msg_quotation_summary": {"ui_style_id": 1, "d_amount": 100000},
                   "rpt_quote_category": [{"str_category_name": "水电", "d_total": 5000, "rpt_sub_category": [
                     {"str_category_name": "改造", "d_total": 5000, "rpt_quote_sku": [{"str_product_name": "线管",
                       "d_quota_quantity": 10, "d_quota_price": 50, "d_total": 500}]}]}]}}}
                """);
        Pages.hubTile(304);
        PersonalityQuotedPriceFragment page = Pages.followPage(Pages.lastHost(), PersonalityQuotedPriceFragment.class);
        // Waits until the amount view exists and its parent is shown, because the summary fills in
        // after loading.
        Pages.await("quotation shown", () -> page.getView().findViewById(R.id.quotePriceText) != null
                && ((View) page.getView().findViewById(R.id.quotePriceText).getParent()).isShown());
        ExpandableListView list = (ExpandableListView) page.getView().findViewById(R.id.quotedPriceList);
        // One main category in the list, with two children under it.
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
    }

    @Test
    public void sealedQuotationWithoutSummaryStillListsCategories() {
        // Without msg_quotation_summary or any totals, the list must still show its one category;
        // the wait is the whole check.
        Pages.start("""
                {"pm_app.PmAppPrepareGetQuoter": {"e_type": 3},
                 "pm_app.PmAppGetSealedQuotation": {"msg_quotation": {"rpt_quote_category": [{"str_category_name": "水电",
                   "rpt_sub_category": [{"str_category_name": "改造", "rpt_quote_sku": [{"str_product_name": "线管"}]}]}]}}}
                """);
        Pages.hubTile(304);
        PersonalityQuotedPriceFragment page = Pages.followPage(Pages.lastHost(), PersonalityQuotedPriceFragment.class);
        ExpandableListView list = (ExpandableListView) page.getView().findViewById(R.id.quotedPriceList);
        Pages.await("categories shown", () -> list.getExpandableListAdapter().getGroupCount() == 1);
    }
}
