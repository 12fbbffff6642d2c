/*
 * Opens inspection reports from a category detail page and checks what each report screen shows.
 * `openReport` seeds a working category whose state carries a report id and type, together with
 * the report itself. It opens the detail with one rectification so the report link appears, taps
 * the link and checks that the report is fetched by id. The type in the seed picks the screen:
 * type 1 leads to `AcceptanceReportFragment` and type 2 to `CraftCheckReportFragment`, as the two
 * tests assert.
 */
package com.alteza.pm.biz.report;

import static com.alteza.pm.PmScreens.awaitShown;
import static com.alteza.pm.PmScreens.click;
import static com.alteza.pm.PmScreens.clickRow;
import static com.alteza.pm.PmScreens.page;
import static com.alteza.pm.PmScreens.sent;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alteza.pm.PmScreens;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.pm.biz.project.progress.CategoryDetailFragment;
import com.alteza.testing.AppHost;

import gjj.construct.patrol_api.GetReportByIdReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The reports a category with rectifications links to: acceptance report (and a product's
 * detail) and craft check report.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /**
     * Closed after each test by tearDown.
     */
    private final PmScreens screens = new PmScreens();

    @After
    public void tearDown() {
        screens.close();
    }

    /**
     * A working category with one rectification whose report is of the given type, opened from
     * its detail page's report link.
     */
    private TopNavSubActivity openReport(int reportType, String reportSeed) throws Exception {
        // reportType is spliced in as msg_report.ui_type and reportSeed as the GetReportById
        // answer, so each test supplies one report body matching its type.
        screens.main("{\"construct.GetCategoryState\": {\"str_node_name\": \"水电\", \"str_category_name\": \"防水\", \"ui_state\": 2,"
                + " \"msg_report\": {\"str_report_id\": \"r9\", \"ui_type\": " + reportType + "}}, \"construct.GetReportById\": " + reportSeed + "}");
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        args.putInt("constructId", 31);
        args.putInt("categoryId", 5);
        args.putInt("constructState", 2);
        // A rectifyCount of 1, together with the report in the state answer, is what the test
        // relies on for the check_view link to show.
        args.putInt("rectifyCount", 1);
        TopNavSubActivity host = screens.open(CategoryDetailFragment.class, args);
        View link = page(host, CategoryDetailFragment.class).getView().findViewById(R.id.check_view);
        // The link is shown only after the category state answer arrives, so the click waits for
        // it.
        AppHost.await("report link shown", link::isShown);
        link.performClick();
        screens.follow(host);
        GetReportByIdReq req = sent("construct.GetReportById");
        // The report is requested by the id from the category state, not by anything in the page
        // arguments.
        assertEquals("r9", req.str_report_id);
        return host;
    }

    @Test
    public void acceptanceReportListsProductsAndOpensAProductsDetail() throws Exception {
        TopNavSubActivity host = openReport(1, "{\"msg_acceptance_report\": {\"str_name\": \"水电验收报告\", \"ui_patrol_time\": 1700000000,"
                + " \"msg_content\": {\"rpt_msg_house_product\": [{\"msg_category\": {\"str_name\": \"水路\"}, \"rpt_msg_product\": ["
                + "{\"str_product_name\": \"PPR水管\", \"str_sku_name\": \"20mm\", \"ui_price_unit\": 1, \"d_quote_price\": 12,"
                + " \"d_quote_quantity\": 30, \"d_actual_quantity\": 32, \"d_quote_cost\": 360, \"d_actual_cost\": 384}]}]}}}");
        AcceptanceReportFragment report = page(host, AcceptanceReportFragment.class);
        awaitShown(host, "水电验收报告");
        awaitShown(host, "PPR水管");

        RecyclerView rows = report.getView().findViewById(R.id.recycler_view);
        // Position 3 in the report's recycler view is the PPR水管 product row under the 水路 group.
        clickRow(rows, 3);
        screens.follow(host);
        AcceptanceReportDetailFragment detail = page(host, AcceptanceReportDetailFragment.class);
        // The product detail title joins product name and sku name as "name [sku]", so 20mm
        // becomes "PPR水管 [20mm]".
        assertEquals("PPR水管 [20mm]", ((TextView) detail.getView().findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void craftCheckReportShowsThePatrolResults() throws Exception {
        TopNavSubActivity host = openReport(2, "{\"msg_patrol_report\": {\"str_name\": \"工艺巡检\", \"ui_patrol_time\": 1700000000,"
                + " \"rpt_msg_patrol\": [{\"str_name\": \"防水层\", \"rpt_msg_quality\": [{\"str_master_name\": \"张师傅\","
                + " \"str_description\": \"涂刷均匀\", \"ui_result\": 1}]}]}}");
        // Type 2 opens the craft check screen; `page` fails if a different fragment is on top.
        page(host, CraftCheckReportFragment.class);
        awaitShown(host, "工艺巡检");
        // The patrol item's name from rpt_msg_patrol must show, not only the report title.
        awaitShown(host, "防水层");
    }
}
