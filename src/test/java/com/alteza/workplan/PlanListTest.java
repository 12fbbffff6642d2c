/*
 * Opens the work plan from hub tile 302 and checks the phases and nodes it lists and the intents
 * its rows start. The project seed plus PLAN answer the plan request. Another test opens the plan
 * page with no project and expects it to close. The last test answers a node's result with a
 * changed plan and expects the newly constructing phase to open.
 */
package com.alteza.workplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alteza.change.Screens;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.pm.R;
import com.alteza.workplan.plan.WorkPlanPlanListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gjj.pm_app.pm_app_api.PmAppGetProjectConstructPlanReq;

/**
 * The work plan (tile 302): phases and nodes, opening a node and its acceptance checklist.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanListTest {

    /**
     * One phase, id 3, in status 2, holding node 12 in status 2. Node 12 links to acceptance 55,
     * which is PENDING.
     */
    static final String PLAN = "\"pm_app.PmAppGetProjectConstructPlan\": {\"rpt_msg_phase\": [{\"ui_phase_id\": 3,"
            + " \"str_phase_name\": \"水电阶段\", \"ui_status\": 2, \"rpt_msg_node\": [{\"ui_phase_id\": 3, \"ui_node_id\": 12,"
            + " \"str_node_name\": \"水电验收\", \"ui_status\": 2, \"msg_acceptance_info\": {\"ui_acceptance_id\": 55,"
            + " \"e_node_aceeptance_status\": \"CONSTRUCT_ACCEPTANCE_STATUS_PENDING\"}}]}]}";

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void workPlanTileListsNodesAndOpensNodeAndChecklist() {
        Screens.start("{" + Screens.PROJECT_SEED + ", " + PLAN + "}");
        // The plan page is only started here; the test checks the intent's class and then opens it
        // itself.
        Screens.hubTile(302);
        Intent toPlan = Screens.nextStarted();
        assertEquals(WorkPlanPlanListActivity.class.getName(), toPlan.getComponent().getClassName());
        Activity plan = Screens.open(toPlan);

        Screens.await("the plan shown", () -> Screens.shows(plan, "水电验收"));
        assertTrue(Screens.shows(plan, "水电阶段"));
        // The plan request carries the project id "p1" from PROJECT_SEED.
        PmAppGetProjectConstructPlanReq req = Screens.sent("pm_app.PmAppGetProjectConstructPlan");
        assertEquals("p1", req.str_pid);

        Screens.clickText(plan, "水电验收");
        Intent toNode = Screens.nextStarted();
        // Class names are compared as strings, so the test needs no import of the node and
        // checklist activities.
        assertEquals("com.alteza.workplan.node.WorkPlanNodeDetailActivity", toNode.getComponent().getClassName());
        assertEquals("p1", toNode.getStringExtra(WorkPlanRouter.PROJECT_ID_KEY));
        assertEquals(12, toNode.getIntExtra(WorkPlanRouter.NODE_ID_KEY, 0));

        // Clicking the node's acceptance status text opens the checklist. The acceptance id 55 and
        // project "p1" travel in the "acceptanceId" and "pid" extras.
        Screens.clickText(plan, "待验收");
        Intent toChecklist = Screens.nextStarted();
        assertEquals("com.alteza.workplan.acceptance.WorkPlanCheckListActivity", toChecklist.getComponent().getClassName());
        assertEquals(55, toChecklist.getIntExtra("acceptanceId", 0));
        assertEquals("p1", toChecklist.getStringExtra("pid"));
    }

    @Test
    public void planWithoutProjectClosesWithATip() {
        Screens.start(null);
        // The intent has no project extras and the seed is null, so the page has no project id.
        Activity plan = Screens.open(new Intent(RuntimeEnvironment.getApplication(), WorkPlanPlanListActivity.class));
        Screens.awaitToast(R.string.project_id_empty);
        // The page finishes after the project_id_empty toast.
        assertTrue(plan.isFinishing());
    }

    @Test
    public void reloadOpensTheConstructingPhaseOfTheNewPlan() {
        Screens.start("{" + Screens.PROJECT_SEED + ", " + PLAN + "}");
        Screens.hubTile(302);
        Activity plan = Screens.open(Screens.nextStarted());
        Screens.await("the plan shown", () -> Screens.shows(plan, "水电验收"));
        Screens.clickText(plan, "水电验收");
        // The node intent is kept so its result can be handed back to the plan after reseeding.
        Intent toNode = Screens.nextStarted();

        // The node is done: the plan now has a second phase, and it is the one under construction.
        Screens.start("{" + Screens.PROJECT_SEED + ", " + PLAN.replace("\"ui_status\": 2", "\"ui_status\": 3")
                .replace("}]}]}", "}]}, {\"ui_phase_id\": 4, \"str_phase_name\": \"木工阶段\", \"ui_status\": 2,"
                        + " \"rpt_msg_node\": [{\"ui_phase_id\": 4, \"ui_node_id\": 13, \"str_node_name\": \"木工验收\", \"ui_status\": 2}]}]}") + "}");
        // Without a cached copy the reload gets the network's answer alone.
        RequestManager.getInstance().getCache().clear();
        // Returning RESULT_OK from the node makes the plan reload against the new seed. In that
        // seed, every "ui_status": 2 in PLAN became 3 before the new phase was appended, so phase
        // 4 with node 13 is the only phase left at status 2.
        shadowOf(plan).receiveResult(toNode, Activity.RESULT_OK, null);

        // Node 13 being shown means the reload opened phase 4, the phase that still has status 2.
        Screens.await("the new phase opened", () -> Screens.shows(plan, "木工验收"));
    }
}
