/*
 * Robolectric tests open three plan pages and the replenishment form from a bundle naming project
 * p1 at status 2, check each page sends a request carrying that id, and wait for the seeded answer
 * to appear. One test also covers the construct plan's empty message on an error answer, and
 * another follows the form's right button to its history list.
 */
package com.alteza.pm.biz.project.construct;

import static com.alteza.pm.PmScreens.awaitShown;
import static com.alteza.pm.PmScreens.page;
import static com.alteza.pm.PmScreens.rightButton;
import static com.alteza.pm.PmScreens.sent;
import static com.alteza.pm.PmScreens.string;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListView;
import android.widget.GridView;

import com.alteza.pm.PmScreens;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.pm.biz.project.construct.more.DesignProgramFragment;
import com.alteza.pm.biz.project.construct.more.ProjectPlanFragment;
import com.alteza.pm.biz.project.construct.more.ReplenishmentApplyFragment;
import com.alteza.pm.biz.project.construct.more.ReplenishmentHistoryFragment;
import com.alteza.testing.AppHost;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.gplatform.project_v2.project_v2_api.ProjectAbstract;
import gjj.pm_app.pm_app_api.PmAppGetConstructPlanReq;
import gjj.pm_app.pm_app_api.PmAppGetProjectConstructPlanReq;
import gjj.pm_app.pm_app_api.PmAppGetProjectDesignPlanReq;
import gjj.pm_app.pm_app_api.PmAppProjectInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The plan screens of a project (construct plan, project plan, design program) and the
 * replenishment form with its history.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanScreensTest {

    private final PmScreens screens = new PmScreens();

    @After
    public void tearDown() {
        screens.close();
    }

    /**
     * A new Bundle on each call, so pages opened one after another never share arguments; status 2
     * is set, but no project name.
     */
    private static Bundle project() {
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        args.putSerializable("project_data", new PmAppProjectInfo.Builder().msg_project_abstract(
                new ProjectAbstract.Builder().str_pid("p1").ui_status(2).build()).build());
        return args;
    }

    @Test
    public void planScreensShowTheirProjectsPlans() throws Exception {
        // One seed answers all three services, so the three pages can open in turn without
        // reseeding.
        screens.main("{\"pm_app.PmAppGetProjectConstructPlan\": {\"rpt_msg_phase\": [{\"ui_phase_id\": 1, \"str_phase_name\": \"水电阶段\","
                + " \"ui_status\": 2, \"rpt_msg_node\": []}]},"
                + " \"pm_app.PmAppGetConstructPlan\": {\"rpt_msg_node\": [{\"msg_node_summary\": {\"ui_id\": 31, \"str_name\": \"水电开槽\","
                + " \"ui_state\": 2}, \"rpt_msg_cate_summary\": []}]},"
                + " \"pm_app.PmAppGetProjectDesignPlan\": {\"rpt_msg_design_image\": [{\"str_type_name\": \"平面图\","
                + " \"str_image_url\": \"http://img.example/a.jpg\"}, {\"str_type_name\": \"立面图\", \"str_image_url\": \"http://img.example/b.jpg\"}]}}");
        TopNavSubActivity construct = screens.open(ConstructPlanFragment.class, project());
        // The construct plan request names the project in str_pid, while the project plan request
        // below uses str_project_id.
        PmAppGetProjectConstructPlanReq constructReq = sent("pm_app.PmAppGetProjectConstructPlan");
        assertEquals("p1", constructReq.str_pid);
        awaitShown(construct, "水电阶段");

        TopNavSubActivity plan = screens.open(ProjectPlanFragment.class, project());
        PmAppGetConstructPlanReq planReq = sent("pm_app.PmAppGetConstructPlan");
        assertEquals("p1", planReq.str_project_id);
        ExpandableListView nodes = page(plan, ProjectPlanFragment.class).getView().findViewById(R.id.paper_style_expandable_lv);
        // The seed has one node, so one group is expected.
        AppHost.await("plan nodes listed", () -> nodes.getExpandableListAdapter().getGroupCount() == 1);

        TopNavSubActivity design = screens.open(DesignProgramFragment.class, project());
        PmAppGetProjectDesignPlanReq designReq = sent("pm_app.PmAppGetProjectDesignPlan");
        assertEquals("p1", designReq.str_pid);
        GridView photos = page(design, DesignProgramFragment.class).getView().findViewById(R.id.photo_grid);
        // Two design images are seeded, so the grid should hold two items.
        AppHost.await("design photos shown", () -> photos.getAdapter() != null && photos.getAdapter().getCount() == 2);
    }

    @Test
    public void constructPlanSaysWhenTheProjectHasNoPlan() throws Exception {
        // Only an error header is seeded, so the construct plan page shows its empty text instead
        // of phases.
        screens.main("{\"pm_app.PmAppGetProjectConstructPlan\": {\"$header\": {\"i_code\": 21403}}}");
        TopNavSubActivity host = screens.open(ConstructPlanFragment.class, project());
        awaitShown(host, string(R.string.empty_no_play));
    }

    @Test
    public void replenishmentFormOpensItsHistory() throws Exception {
        screens.main(null);
        // The third argument is the right-button label, which leads to the submit history.
        TopNavSubActivity host = screens.open(ReplenishmentApplyFragment.class, new Bundle(), string(R.string.submit_apply_history));
        ExpandableListView form = page(host, ReplenishmentApplyFragment.class).getView().findViewById(R.id.replenishment_elistview);
        // The form's group count is fixed at 5 even with no seed.
        assertEquals(5, form.getExpandableListAdapter().getGroupCount());
        rightButton(host);
        // The history opens in a new activity that follow picks up; its item count is read at
        // once, without waiting.
        screens.follow(host);
        RecyclerView history = ((PullToRefreshRecyclerView) page(host, ReplenishmentHistoryFragment.class).getView()
                .findViewById(R.id.ptr_recycler_view)).getRefreshableView();
        assertEquals(66, history.getAdapter().getItemCount());
    }
}
