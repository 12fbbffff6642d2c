/*
 * Drives the construction-progress screens through a Robolectric host, with the backend answers
 * seeded as JSON and each outgoing request checked with `sent`. `openProgress` seeds the plan,
 * reads the plan back from the fake server and hands its node list to `ProgressUpdateFragment`, as
 * the plan pages do. `rows` then waits for the category list to fill. Each test taps a row or
 * button, checks the `UpdateProcess` request that follows, and waits for the toast the seeded
 * answer leads to.
 */
package com.alteza.pm.biz.project.progress;

import static com.alteza.pm.PmScreens.awaitToast;
import static com.alteza.pm.PmScreens.click;
import static com.alteza.pm.PmScreens.clickRow;
import static com.alteza.pm.PmScreens.page;
import static com.alteza.pm.PmScreens.sent;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alteza.pm.PmScreens;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.testing.AppHost;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.construct.construct_api.ConstructNodeDetail;
import gjj.construct.construct_api.GetCategoryStateReq;
import gjj.construct.construct_api.UpdateProcessReq;
import gjj.pm_app.pm_app_api.PmAppGetConstructPlanRsp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * Starting and finishing a process category: the category list of the working node, a category's
 * detail with its start button, and the list's finish button.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

    /**
     * Node 31 is under way: category 5 (防水) is working, category 6 (吊顶) waits.
     */
    static final String PLAN = "\"pm_app.PmAppGetConstructPlan\": {\"rpt_msg_node\": [{\"msg_node_summary\": {\"ui_id\": 31,"
            + " \"str_name\": \"水电\", \"ui_state\": 2}, \"rpt_msg_cate_summary\": [{\"ui_category_id\": 5, \"str_category_name\": \"防水\","
            + " \"ui_state\": 2}, {\"ui_category_id\": 6, \"str_category_name\": \"吊顶\", \"ui_state\": 1}]}]}";

    /**
     * A new PmScreens per test, since JUnit builds a fresh instance for each test method; tearDown
     * closes it, so no screen outlives its test.
     */
    private final PmScreens screens = new PmScreens();

    @After
    public void tearDown() {
        screens.close();
    }

    /**
     * Opens the category list the way the plan pages hand it over: the node list and the index
     * of the node under way.
     */
    static TopNavSubActivity openProgress(PmScreens screens, String seed) throws Exception {
        screens.main(seed);
        // Reads back the plan response the seed produced, so the node list in the arguments
        // matches what the fragment will fetch again itself.
        PmAppGetConstructPlanRsp plan = (PmAppGetConstructPlanRsp) AppHost.server().response("pm_app.PmAppGetConstructPlan");
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        args.putSerializable("constructNodeDetailList", new ArrayList<ConstructNodeDetail>(plan.rpt_msg_node));
        // Index 0 selects node 31, the only node in PLAN and the one under way.
        args.putInt("constructCurrentIndex", 0);
        return screens.open(ProgressUpdateFragment.class, args);
    }

    static RecyclerView rows(TopNavSubActivity host) throws InterruptedException {
        ProgressUpdateFragment progress = page(host, ProgressUpdateFragment.class);
        RecyclerView rows = ((PullToRefreshRecyclerView) progress.getView().findViewById(R.id.ptr_recycler_view)).getRefreshableView();
        // Ten adapter items is the count this adapter yields for PLAN's single node with its two
        // categories; the wait fails on any other count, so it also guards the seed's shape.
        AppHost.await("categories listed", () -> rows.getAdapter().getItemCount() == 10);
        return rows;
    }

    @Test
    public void waitingCategoryStartsFromItsDetail() throws Exception {
        // The GetCategoryState answer puts category 吊顶 in state 1, the waiting state that the
        // detail page shows a start button for.
        TopNavSubActivity host = openProgress(screens, "{" + PLAN + ", \"construct.GetCategoryState\": {\"str_node_name\": \"水电\","
                + " \"str_category_name\": \"吊顶\", \"ui_plan_man_days\": 3, \"ui_state\": 1}}");
        sent("pm_app.PmAppGetConstructPlan");
        // Adapter position 5 is category 6's row, as the request asserted below confirms;
        // positions count the adapter's non-category items as well.
        clickRow(rows(host), 5);
        screens.follow(host);
        CategoryDetailFragment detail = page(host, CategoryDetailFragment.class);
        GetCategoryStateReq state = sent("construct.GetCategoryState");
        assertEquals(Integer.valueOf(6), state.ui_category_id);
        // The detail request carries the node id 31 in ui_node_cate_id, taken from the handed-over
        // node.
        assertEquals(Integer.valueOf(31), state.ui_node_cate_id);

        TextView start = detail.getView().findViewById(R.id.start_work_btn);
        // The button text is set only once the state answer arrives, so the click waits for it
        // rather than tapping a button not yet filled in.
        AppHost.await("start button", () -> PmScreens.string(R.string.category_start_work_btn).equals(start.getText().toString()));
        click(detail.getView(), R.id.start_work_btn);
        UpdateProcessReq update = sent("construct.UpdateProcess");
        // Starting sends ui_type 1 for the one category id; the finish test below expects 2, so
        // the two actions differ only in this field.
        assertEquals(Integer.valueOf(1), update.ui_type);
        assertEquals(Integer.valueOf(6), update.rpt_ui_category_id.get(0));
        awaitToast(PmScreens.string(R.string.submit_success));
        // After a successful start the detail page pops itself, leaving the category list on top.
        AppHost.await("detail closed", () -> !(host.getCurrentFragment() instanceof CategoryDetailFragment));
    }

    @Test
    public void planWithoutTheHandedOverNodeListsTheFirstNode() throws Exception {
        // Cutting the last two characters of PLAN removes the "]}" that closes the node array and
        // the plan response, so a second node (32, with category 7) can be appended and the
        // brackets closed again; the seed then holds two nodes.
        screens.main("{" + PLAN.substring(0, PLAN.length() - 2) + ", {\"msg_node_summary\": {\"ui_id\": 32, \"str_name\": \"油漆\","
                + " \"ui_state\": 1}, \"rpt_msg_cate_summary\": [{\"ui_category_id\": 7, \"str_category_name\": \"刷漆\", \"ui_state\": 1}]}]}}");
        PmAppGetConstructPlanRsp plan = (PmAppGetConstructPlanRsp) AppHost.server().response("pm_app.PmAppGetConstructPlan");
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        args.putSerializable("constructNodeDetailList", new ArrayList<ConstructNodeDetail>(plan.rpt_msg_node));
        // Index 1 points at node 32, which exists only in the handed-over list.
        args.putInt("constructCurrentIndex", 1);
        // Reseeding with plain PLAN means the fragment's own plan fetch returns node 31 alone, so
        // index 1 has no match in the fresh data.
        AppHost.server().seed("{" + PLAN + "}");
        TopNavSubActivity host = screens.open(ProgressUpdateFragment.class, args);
        sent("pm_app.PmAppGetConstructPlan");
        // The list still fills with node 31's ten items, so a missing handed-over node falls back
        // to the first node instead of leaving the list empty.
        rows(host);
    }

    @Test
    public void workingCategoryFinishesFromTheListAfterConfirming() throws Exception {
        // The UpdateProcess answer carries a non-zero i_code header, so the finish request counts
        // as failed.
        TopNavSubActivity host = openProgress(screens, "{" + PLAN + ", \"construct.UpdateProcess\": {\"$header\": {\"i_code\": 7}}}");
        RecyclerView rows = rows(host);
        // Position 2 is category 5's row (working, state 2), whose complete button opens a confirm
        // dialog instead of sending right away.
        click(PmScreens.rowView(rows, 2), R.id.complete_btn);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(PmScreens.string(R.string.category_end_work_tip),
                ((TextView) confirm.findViewById(R.id.dialog_message)).getText().toString());
        click(confirm.getWindow().getDecorView(), R.id.dialog_positive);
        UpdateProcessReq update = sent("construct.UpdateProcess");
        // Finishing sends ui_type 2 with category 5's id.
        assertEquals(Integer.valueOf(2), update.ui_type);
        assertEquals(Integer.valueOf(5), update.rpt_ui_category_id.get(0));
        // The failing header from the seed ends in the failed-submit toast rather than the success
        // one.
        awaitToast(PmScreens.string(R.string.submit_failed));
    }
}
