/*
 * Robolectric tests of the project change list, which shows engineering changes and hidden
 * hydropower sheets side by side, and of its title button for starting a new sheet. Seeds built
 * from SUMMARY and sheets(status) give the server answers. The tests then read the sent request,
 * count queries through AppHost and check rows, toasts and the arguments of the pages that open.
 */
package com.alteza.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alteza.change.biz.material.ProjectChangDetailsFragment;
import com.alteza.change.biz.material.ProjectChangeV2Fragment;
import com.alteza.common.page.PageActivity;
import com.alteza.gjjmiddleware.biz.hydropowercovert.HydropowerCovertDetailFragment;
import com.alteza.pm.R;
import com.alteza.testing.AppHost;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.pm_app.pm_app_api.PmAppGetEngineeringChangeSummaryReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The project's changes and hidden hydropower sheets (tile 310), and starting a new sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeListTest {

    /**
     * One change, C1, in the ACCEPTED status; it is the row the first test opens.
     */
    private static final String SUMMARY = "\"pm_app.PmAppGetEngineeringChangeSummary\": {\"rpt_engineering_change_summary\": [{"
            + "\"str_change_name\": \"厨房水电改造\", \"str_change_code\": \"C1\", \"ui_create_time\": 1700000000,"
            + "\"e_data_status\": \"ENGINEERING_CHANGE_DATA_STATUS_ACCEPTED\"}]}";

    /**
     * Builds the sheet answer for project p1 with a status suffix: sheets("EDITING") yields
     * HIDDEN_HYDROP_STATUS_EDITING.
     */
    private static String sheets(String status) {
        return "\"erp_app.ErpAppGetHiddenHydropInfo\": {\"rpt_msg_hidden_hydrop_info\": [{\"msg_hdhyp_summary\": {"
                + "\"str_pid\": \"p1\", \"e_status\": \"HIDDEN_HYDROP_STATUS_" + status + "\"}}]}";
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void changeTileListsChangesAndSheetsAndOpensAChange() {
        // This test reaches the list from hub tile 310 with PROJECT_SEED in the seed; the second
        // test launches the page directly with arguments.
        Screens.start("{" + Screens.PROJECT_SEED + ", " + SUMMARY + ", " + sheets("SUPERVISOR_APPLY") + "}");
        Screens.hubTile(310);
        Activity list = Screens.openNextPage(ProjectChangeV2Fragment.class);

        Screens.await("the list shown", () -> Screens.shows(list, "待监理审核"));
        // The change list request must carry the project id p1.
        PmAppGetEngineeringChangeSummaryReq req = Screens.sent("pm_app.PmAppGetEngineeringChangeSummary");
        assertEquals("p1", req.str_pid);
        RecyclerView rows = ((PullToRefreshRecyclerView) list.findViewById(R.id.refresh_recycler_view)).getRefreshableView();
        Screens.settle();
        // After settling, the adapter holds two items: the one change and the one sheet.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(Screens.shows(list, "厨房水电改造"));

        // A pull answers from the cache (while it is fresh) and then from the server: the rows
        // are replaced, not added twice.
        long asked = queries("pm_app.PmAppGetEngineeringChangeSummary");
        ((PullToRefreshRecyclerView) list.findViewById(R.id.refresh_recycler_view)).setRefreshing();
        // The count taken before the pull is the baseline, so the wait ends only once a new query
        // has gone out.
        Screens.await("the list asked for again", () -> queries("pm_app.PmAppGetEngineeringChangeSummary") > asked);
        Screens.settle();
        assertEquals(2, rows.getAdapter().getItemCount());

        // The first child is the change row, and its click must pass C1 as key_change_id.
        rows.getChildAt(0).performClick();
        Activity detail = Screens.openNextPage(ProjectChangDetailsFragment.class);
        assertEquals("C1", detail.getIntent().getBundleExtra(PageActivity.EXTRA_ARGS).getString("key_change_id"));
    }

    @Test
    public void newSheetOnlyWithoutOneInApprovalOrApproved() {
        // Each step seeds another sheet status and taps the title button. PM_CONFIRM and
        // DESIGNER_CONFIRM each give their own refusing toast, and only EDITING opens a new sheet
        // with the project id and name passed on.
        Screens.start("{" + SUMMARY + ", " + sheets("PM_CONFIRM") + "}");
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        args.putString("project_name", "幸福里1栋");
        Activity list = Screens.launch(ProjectChangeV2Fragment.class, args);
        Screens.await("the sheet shown", () -> Screens.shows(list, "待项目经理确认"));
        Screens.click(list, R.id.title_right_subtitle);
        Screens.awaitToast("已有水电隐蔽工程验收单在审批中");

        reload(list, sheets("DESIGNER_CONFIRM"), "审批通过");
        Screens.click(list, R.id.title_right_subtitle);
        Screens.awaitToast("已存在审批通过的水电隐蔽工程验收单");

        reload(list, sheets("EDITING"), "编辑中");
        Screens.click(list, R.id.title_right_subtitle);
        Bundle sheetArgs = Screens.openNextPage(HydropowerCovertDetailFragment.class).getIntent().getBundleExtra(PageActivity.EXTRA_ARGS);
        assertEquals("p1", sheetArgs.getString("project_id"));
        assertEquals("幸福里1栋", sheetArgs.getString("project_name"));
    }

    private static long queries(String cmd) {
        // Counts every request the host server has recorded for cmd since the test began, not just
        // those after a given point.
        return AppHost.server().requests().stream().filter(r -> r.cmd.equals(cmd)).count();
    }

    /** Answers the sheet query with another sheet and pulls the list down until it shows status. */
    private static void reload(Activity list, String sheetSeed, String status) {
        Screens.start("{" + SUMMARY + ", " + sheetSeed + "}");
        ((PullToRefreshRecyclerView) list.findViewById(R.id.refresh_recycler_view)).setRefreshing();
        Screens.await("the sheet shown", () -> Screens.shows(list, status));
    }
}
