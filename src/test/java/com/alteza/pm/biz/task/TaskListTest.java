/*
 * Tests the tasks tab of MainActivity against seeded GetMyTask answers. Each test hands its seed
 * JSON to screens.main, which returns the MainActivity. tasks() then switches to the tab and waits
 * for the tab's GetMyTask request. The checks then read the inner RecyclerView of the
 * pull-to-refresh list. They cover paging offsets, row dates, the count badge, the server's error
 * prompt, a sticky tab-switch event, the screen each task type opens, and accepting an assignment.
 * The PmScreens instance is per test and is closed in tearDown.
 */
package com.alteza.pm.biz.task;

import static com.alteza.pm.PmScreens.awaitToast;
import static com.alteza.pm.PmScreens.click;
import static com.alteza.pm.PmScreens.clickRow;
import static com.alteza.pm.PmScreens.page;
import static com.alteza.pm.PmScreens.sent;
import static com.alteza.pm.PmScreens.string;
import static com.alteza.pm.PmScreens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alteza.change.biz.material.ProjectChangDetailsFragment;
import com.alteza.common.lib.event.EventManager;
import com.alteza.gjjmiddleware.biz.hydropowercovert.HydropowerCovertDetailFragment;
import com.alteza.gjjmiddleware.biz.project.aftersale.AfterSaleDetailFragment;
import com.alteza.gjjmiddleware.biz.project.checkthunder.CheckThunderDetailFragment;
import com.alteza.gjjmiddleware.biz.project.stopconstruction.StopConstructCeateFragment;
import com.alteza.gjjmiddleware.biz.project.supply.ConfirmationOfGoodsReceiptV2Fragment;
import com.alteza.pm.PmScreens;
import com.alteza.pm.R;
import com.alteza.pm.biz.albums.CheckThunderSubmitFragment;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.pm.biz.main.MainActivity;
import com.alteza.pm.biz.parcel.CountHolderC;
import com.alteza.pm.biz.pay.ProjectFundInfoFragment;
import com.alteza.pm.biz.project.AssignProjHomeFragment;
import com.alteza.testing.AppHost;
import com.alteza.workplan.approval.WorkPlanApprovalActivity;
import com.alteza.workplan.node.WorkPlanNodeDetailActivity;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.erp.construction.construction_erp.GetMyTaskReq;
import gjj.pm_app.pm_app_api.PmAppAcceptAssignmentReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The tasks tab: my open tasks a page at a time, what tapping a task opens, and accepting a new
 * project assignment.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskListTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own PmScreens.
     */
    private final PmScreens screens = new PmScreens();

    /**
     * Runs after every test, failed ones included, so screens opened in one test do not carry over
     * to the next.
     */
    @After
    public void tearDown() {
        screens.close();
    }

    /**
     * The tab() call selects the task tab and returns its TaskListFragment. sent() is called for
     * the GetMyTask request the tab's first load issues; its result is unused here, and it only
     * orders the row reads after that load.
     */
    private RecyclerView tasks(MainActivity main) throws Exception {
        TaskListFragment list = tab(main, R.id.tab_task, MainActivity.TAB_TASK, TaskListFragment.class);
        sent("erp.construction.GetMyTask");
        // getRefreshableView unwraps the pull-to-refresh widget to its RecyclerView. The first
        // test climbs two parents back from that view to reach the widget for pullUp.
        return ((PullToRefreshRecyclerView) list.getView().findViewById(R.id.ptr_recycler_view)).getRefreshableView();
    }

    /**
     * Builds one task object. The id sets the task id, the project id "p"+id and the project name.
     * Status is fixed at 1 and create time at 1700000000 seconds. extra is pasted inside the
     * object just before the closing brace, so it must be empty or start with a comma. For
     * example, task(2, 12, "") gives ui_task_id 2, str_project_id "p2" and ui_task_type 12.
     */
    private static String task(int id, int type, String extra) {
        return "{\"ui_task_id\": " + id + ", \"str_project_id\": \"p" + id + "\", \"str_project_name\": \"项目" + id + "\","
                + " \"ui_task_type\": " + type + ", \"ui_task_status\": 1, \"ui_create_time\": 1700000000" + extra + "}";
    }

    /**
     * Two rows come back with ui_total 3, so a second page is still expected. The seed answers the
     * second request with the same two rows.
     */
    @Test
    public void taskTabLoadsMyTasksWithTheirDatesAndTheNextPageOnPullUp() throws Exception {
        MainActivity main = screens.main("{\"erp.construction.GetMyTask\": {\"rpt_msg_construction_task\": [" + task(1, 1, "") + ","
                + task(2, 12, "") + "], \"ui_total\": 3}}");
        RecyclerView rows = tasks(main);
        GetMyTaskReq first = (GetMyTaskReq) AppHost.received("erp.construction.GetMyTask").request;
        // The first load starts at offset 0.
        assertEquals(Integer.valueOf(0), first.ui_offset);
        AppHost.await("first page", () -> rows.getAdapter().getItemCount() == 2);
        // 1700000000 seconds times 1000 gives the Date in milliseconds, formatted in the JVM's
        // default time zone as the expected row text.
        String created = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(1700000000L * 1000));
        assertTrue("row shows " + created, PmScreens.containsText(PmScreens.rowView(rows, 0), created));
        TextView badge = main.findViewById(R.id.tab_task_count_tv);
        // The badge shows ui_total (3), not the 2 rows loaded.
        AppHost.await("task count badge", () -> "3".equals(badge.getText().toString()));

        // Dropping the first request makes the next sent() see only the request the pull-up
        // causes.
        AppHost.server().clearRequests();
        PmScreens.pullUp((PullToRefreshRecyclerView) rows.getParent().getParent());
        GetMyTaskReq next = sent("erp.construction.GetMyTask");
        // The pull-up offset equals the rows already shown (2). The 4 rows then show the page is
        // appended rather than replacing the list.
        assertEquals(Integer.valueOf(2), next.ui_offset);
        AppHost.await("second page appended", () -> rows.getAdapter().getItemCount() == 4);
    }

    @Test
    public void taskListShowsTheServersErrorPrompt() throws Exception {
        // A header with a non-zero i_code and a str_prompt; the test expects that prompt as the
        // toast.
        MainActivity main = screens.main("{\"erp.construction.GetMyTask\": {\"$header\": {\"i_code\": 3, \"str_prompt\": \"任务服务繁忙\"}}}");
        tasks(main);
        awaitToast("任务服务繁忙");
    }

    @Test
    public void aTabSwitchPostedBeforeTheHomeScreenOpensShowsTheTaskTab() throws Exception {
        // The event is posted sticky before the home screen exists, so MainActivity can only pick
        // it up as a sticky event when it starts.
        CountHolderC toTasks = new CountHolderC();
        toTasks.count = MainActivity.TAB_TASK;
        EventManager.getInstance().postSticky(toTasks);
        try {
            MainActivity main = screens.main(null);
            assertTrue("task tab checked", ((RadioButton) main.findViewById(R.id.tab_task)).isChecked());
            // With the task tab shown, the fragment tagged main_tab_0 is expected hidden.
            assertTrue("IM tab hidden", main.getSupportFragmentManager().findFragmentByTag("main_tab_0").isHidden());
        } finally {
            // Removed in finally because EventManager is a singleton; a leftover sticky switch
            // would move later tests to the task tab.
            EventManager.getInstance().removeSticky(CountHolderC.class);
        }
    }

    @Test
    public void tappingATaskOpensTheScreenOfItsType() throws Exception {
        // Each row holds the task type, the class the tap should open (null when none), and extra
        // JSON for that type. Row i becomes task id i+1, so its project id is "p"+(i+1). Type 19
        // carries its str_extra as an escaped JSON string.
        Object[][] types = {
                {2, ProjectFundInfoFragment.class, ""},
                {5, ProjectChangDetailsFragment.class, ", \"str_engineering_change_code\": \"c1\""},
                {6, ProjectChangDetailsFragment.class, ", \"str_engineering_change_code\": \"c2\""},
                {7, CheckThunderSubmitFragment.class, ""},
                {13, CheckThunderDetailFragment.class, ", \"ui_mine_id\": 4"},
                {12, ConfirmationOfGoodsReceiptV2Fragment.class, ", \"str_extra\": \"d1\""},
                {14, StopConstructCeateFragment.class, ", \"str_extra\": \"s1\""},
                {19, AfterSaleDetailFragment.class, ", \"str_extra\": \"{\\\"asid\\\": \\\"a1\\\", \\\"id\\\": \\\"r1\\\"}\""},
                {21, HydropowerCovertDetailFragment.class, ", \"str_extra\": \"h1\""},
                {4, WorkPlanNodeDetailActivity.class, ", \"msg_upload_photo\": {\"ui_node_id\": 7, \"str_node_name\": \"水电验收\"}"},
                {8, WorkPlanApprovalActivity.class, ", \"msg_acceptance_report_date\": {\"ui_id\": 9, \"ui_num\": 1, \"i_number_days\": 2,"
                        + " \"str_name\": \"水电验收\"}"},
                {9, null, ""}};
        StringBuilder seed = new StringBuilder();
        for (int i = 0; i < types.length; i++) {
            // The comma goes before every object but the first, so the array stays valid JSON.
            seed.append(i == 0 ? "" : ",").append(task(i + 1, (Integer) types[i][0], (String) types[i][2]));
        }
        MainActivity main = screens.main("{\"erp.construction.GetMyTask\": {\"rpt_msg_construction_task\": [" + seed
                + "], \"ui_total\": " + types.length + "}}");
        RecyclerView rows = tasks(main);
        AppHost.await("tasks listed", () -> rows.getAdapter().getItemCount() == types.length);

        for (int i = 0; i < types.length; i++) {
            clickRow(rows, i);
            // getNextStartedActivity consumes the intent, so each pass sees only the intent its
            // own tap started.
            Intent next = shadowOf(main).getNextStartedActivity();
            Class<?> target = (Class<?>) types[i][1];
            if (target == null) {
                // Type 9 starts nothing and shows the upgrade tip as a toast.
                assertEquals(null, next);
                assertEquals(string(R.string.upgrade_tip), PmScreens.toast());
            } else if (android.app.Activity.class.isAssignableFrom(target)) {
                assertEquals("type " + types[i][0], target.getName(), next.getComponent().getClassName());
            } else {
                assertEquals("type " + types[i][0], target.getName(), PmScreens.pageOf(next));
                assertEquals("p" + (i + 1), PmScreens.argsOf(next).getString("project_id"));
            }
        }
    }

    @Test
    public void newAssignmentShowsTheProjectAndIsAccepted() throws Exception {
        // One type-1 task plus the assignment-info answer, whose project p1 supplies the name the
        // page must show.
        MainActivity main = screens.main("{\"erp.construction.GetMyTask\": {\"rpt_msg_construction_task\": [" + task(1, 1, "")
                + "], \"ui_total\": 1}, \"pm_app.PmAppGetAssignmentProjectInfo\": {\"msg_project_abstract\": {\"str_pid\": \"p1\","
                + " \"str_name\": \"测试小区1栋101\", \"str_customer_name\": \"业主甲\", \"d_house_area\": 89.5}, \"str_quoted_name\": \"现代\"}}");
        RecyclerView rows = tasks(main);
        AppHost.await("task listed", () -> rows.getAdapter().getItemCount() == 1);
        clickRow(rows, 0);
        // The tap starts another activity; follow brings up that TopNavSubActivity, which hosts
        // AssignProjHomeFragment.
        TopNavSubActivity host = screens.follow(main);
        View page = page(host, AssignProjHomeFragment.class).getView();
        sent("pm_app.PmAppGetAssignmentProjectInfo");
        PmScreens.awaitShown(host, "测试小区1栋101");

        click(page, R.id.confirm_assign_btn);
        PmAppAcceptAssignmentReq accept = sent("pm_app.PmAppAcceptAssignment");
        // The accept request carries the project id from the seeded project info.
        assertEquals("p1", accept.str_project_id);
        PmScreens.awaitShown(host, string(R.string.assign_proj_accept_success));
        // After the success message, tapping pop_layout ends the flow, and the test waits for the
        // host to be finishing.
        click(page, R.id.pop_layout);
        AppHost.await("page left", host::isFinishing);
    }
}
