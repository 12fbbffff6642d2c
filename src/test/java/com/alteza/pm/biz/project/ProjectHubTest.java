/*
 * Robolectric tests drive the my-projects tab and the project hub (ProjectInfoFragment with its
 * construct and trend pages) against seeded server answers, then check the requests the app sends
 * and the page or toast that follows. Most tests build a JSON seed with seed(), open the hub
 * through openProject(), wait for the project query to fill the overview, then tap a feature tile
 * by grid position and inspect the next started activity. The one PmScreens instance is closed in
 * tearDown and also mid-test before a second hub is opened, so each half of such a test runs on
 * its own seed. Tiles are reached only by index (2 work plan, 3 design, 4 quote, 5 material plan,
 * 8 acceptance), so reordering the feature grid breaks these tests.
 */
package com.alteza.pm.biz.project;

import static com.alteza.pm.PmScreens.awaitToast;
import static com.alteza.pm.PmScreens.click;
import static com.alteza.pm.PmScreens.clickItem;
import static com.alteza.pm.PmScreens.clickRow;
import static com.alteza.pm.PmScreens.confirmAlert;
import static com.alteza.pm.PmScreens.nextActivity;
import static com.alteza.pm.PmScreens.page;
import static com.alteza.pm.PmScreens.pageOf;
import static com.alteza.pm.PmScreens.sent;
import static com.alteza.pm.PmScreens.tab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alteza.gjjmiddleware.biz.project.design.DesignPhotoV2Fragment;
import com.alteza.gjjmiddleware.biz.project.personality.PersonalityQuotedPriceFragment;
import com.alteza.gjjmiddleware.biz.project.design.FileListFragment;
import com.alteza.gjjmiddleware.biz.project.workplan.MidTrendFragment;
import com.alteza.gjjwebview.ui.WebActivity;
import com.alteza.pm.PmScreens;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.pm.biz.main.MainActivity;
import com.alteza.pm.biz.main.project.list.ProjectListFragment;
import com.alteza.pm.biz.main.project.list.ProjectSlidingFragment;
import com.alteza.pm.biz.project.construct.ConstructFragment;
import com.alteza.pm.biz.project.construct.ProjectInfoFragment;
import com.alteza.pm.biz.project.construct.more.MaterialPlanFragment;
import com.alteza.testing.AppHost;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.gplatform.project_v2.project_v2_api.ProjectAbstract;
import gjj.pm_app.pm_app_api.PmAppGetProjectFeedsReq;
import gjj.pm_app.pm_app_api.PmAppModifySupplyPlanNodeDealTimeReq;
import gjj.pm_app.pm_app_api.PmAppProjectInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The project hub: my projects, a project's overview and trend, and the feature tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectHubTest {

    /**
     * The project the hub shows: under construction (status 2), owner with a dialable mobile.
     */
    static final String PROJECT = "{\"str_pid\": \"p1\", \"str_name\": \"测试小区1栋101\", \"ui_status\": %d,"
            + " \"d_house_area\": 89.5, \"ui_type\": 1, \"str_customer_name\": \"业主甲\", \"str_customer_mobile\": \"%s\"}";

    /**
     * Builds one JSON object keyed by service name, putting the same formatted project into both
     * the list-by-state answer and the project-query answer so the list row and the hub agree.
     * `more` must be a bare key-value fragment without outer braces and must not be null, since
     * isEmpty() is called on it; an empty string adds nothing, while a fragment is appended after
     * a comma as a third key.
     */
    static String seed(int status, String mobile, String more) {
        // PROJECT holds %d then %s, so seed(2, "13900000001", "") yields ui_status 2 and that
        // mobile as the owner's number.
        String project = String.format(PROJECT, status, mobile);
        return "{\"pm_app.PmAppGetProjectListByState\": {\"rpt_msg_project_info\": [{\"msg_project_abstract\": " + project
                + ", \"str_layout_name\": \"三室两厅\"}]}, \"erp_app.ErpAppQueryProject\": {\"rpt_msg_abstract\": [" + project + "]}"
                + (more.isEmpty() ? "" : ", " + more) + "}";
    }

    /**
     * JUnit makes a new test instance for each test method, so every test starts with its own
     * PmScreens.
     */
    private final PmScreens screens = new PmScreens();

    @After
    public void tearDown() {
        // JUnit runs this after each test, even a failing one, so screens left open by a test are
        // closed before the next one.
        screens.close();
    }

    /**
     * Opens the hub the way the project list does.
     */
    private TopNavSubActivity openProject(String seed, int status) throws Exception {
        // The seed is handed over before the hub opens, so the hub's first requests are answered
        // from it.
        screens.main(seed);
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        // project_data carries only id, name and status; area and owner arrive later with the
        // project-query answer, which is why awaitProject waits on the area text.
        args.putSerializable("project_data", new PmAppProjectInfo.Builder().msg_project_abstract(
                new ProjectAbstract.Builder().str_pid("p1").str_name("测试小区1栋101").ui_status(status).build()).build());
        // The two trailing labels are the hub's title tabs; trendTabLoadsTheProjectFeeds clicks
        // the right one to reach pager page 1.
        PageNavigator.startPageWithAllOptions(MainActivity.getInstance(), ProjectInfoFragment.class, args, "返回",
                R.drawable.back_btn, null, null, null, 0, "0", true, "项目详情", "项目动态");
        // The hub runs in its own activity started from MainActivity; follow returns that activity
        // so later lookups search its views.
        TopNavSubActivity host = screens.follow(MainActivity.getInstance());
        // Confirms that opening the hub sent the project query before the host is returned to the
        // test.
        sent("erp_app.ErpAppQueryProject");
        return host;
    }

    private static ConstructFragment construct(TopNavSubActivity host) {
        // The construct page and the trend page share this pager, at positions 0 and 1.
        ViewPager pager = page(host, ProjectInfoFragment.class).getView().findViewById(R.id.page_vp);
        // Relies on getItem(0) returning the fragment that is on screen, because callers read its
        // view rather than a new, unattached fragment.
        return (ConstructFragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
    }

    /**
     * The hub knows the project's status once the project query is answered (area shown).
     */
    private static void awaitProject(TopNavSubActivity host) throws InterruptedException {
        // 89.5 is d_house_area from PROJECT; the bundle has no area, so this text appears only
        // once the query answer is bound.
        AppHost.await("project answered", () -> ((TextView) construct(host).getView().findViewById(R.id.house_space_tv))
                .getText().toString().contains("89.5"));
    }

    private static void tile(TopNavSubActivity host, int position) {
        // position is the index within the features grid, not a tile id.
        clickItem((GridView) construct(host).getView().findViewById(R.id.features_grid), position);
    }

    @Test
    public void myProjectsTabListsProjectsAndOpensTheHub() throws Exception {
        MainActivity main = screens.main(seed(2, "13900000001", ""));
        // Switching to the my-projects tab is what makes the list request go out, which the next
        // line checks.
        ProjectSlidingFragment sliding = tab(main, R.id.tab_my_project, MainActivity.TAB_MY_PROJECT, ProjectSlidingFragment.class);
        sent("pm_app.PmAppGetProjectListByState");
        // Picks the child list whose project_state argument is 1; every child must have arguments
        // or getInt throws, and get() throws if no child matches.
        Fragment list = sliding.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("project_state") == 1).findFirst().get();
        RecyclerView rows = ((PullToRefreshRecyclerView) list.getView().findViewById(R.id.ptr_recycler_view)).getRefreshableView();
        // The seed lists exactly one project, so one row is expected.
        AppHost.await("project listed", () -> rows.getAdapter().getItemCount() == 1);
        clickRow(rows, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        // Tapping the row opens the hub page with project id p1, the same route openProject takes.
        assertEquals(ProjectInfoFragment.class.getName(), pageOf(next));
        assertEquals("p1", PmScreens.argsOf(next).getString("project_id"));
        assertEquals(ProjectListFragment.class, list.getClass());
    }

    @Test
    public void overviewShowsTheOwnerAndCallsOnlyADialableMobile() throws Exception {
        TopNavSubActivity host = openProject(seed(2, "13900000001", ""), 2);
        View root = construct(host).getView();
        TextView phone = root.findViewById(R.id.owner_phone_tv);
        // Waits until the query answer fills the owner's phone, so the later tap sees a bound
        // number.
        AppHost.await("owner shown", () -> "13900000001".equals(phone.getText().toString()));

        click(root, R.id.boss_info);
        // The tap first shows an alert; the dial intent is started only after it is confirmed.
        confirmAlert();
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());

        // Closing before reopening makes the second hub read the new seed, not the first one.
        screens.close();
        // "139-0000" contains a hyphen and too few digits, so the hub must refuse to dial it.
        TopNavSubActivity other = openProject(seed(2, "139-0000", ""), 2);
        awaitProject(other);
        click(construct(other).getView(), R.id.boss_info);
        awaitToast(PmScreens.string(R.string.customer_phone_not_found));
    }

    @Test
    public void trendTabLoadsTheProjectFeeds() throws Exception {
        // One phase and one feed; the feed's photo text "已完成" is what the test waits for. The
        // node's end time 1700086400 is 86400 seconds, one day, after its start.
        TopNavSubActivity host = openProject(seed(2, "13900000001", "\"pm_app.PmAppGetProjectFeeds\": {\"rpt_msg_phase\": [{\"ui_phase_id\": 1, \"str_phase_name\": \"水电阶段\","
                + " \"ui_status\": 2, \"ui_progress\": 50, \"ui_actual_start_time\": 1700000000, \"ui_actual_end_time\": 0}],"
                + " \"rpt_msg_project_feeds\": ["
                + "{\"msg_construct_node\": {\"ui_node_id\": 7, \"str_node_name\": \"水电验收\", \"ui_phase_id\": 1, \"ui_seq\": 1,"
                + " \"ui_start_time\": 1700000000, \"ui_end_time\": 1700086400, \"ui_status\": 2}, \"str_photo_desc\": \"已完成\"}]}"), 2);
        // The right title tab switches the pager to page 1, and opening the trend page sends the
        // feeds request.
        click(host.getWindow().getDecorView(), R.id.title_tab_right);
        ViewPager pager = page(host, ProjectInfoFragment.class).getView().findViewById(R.id.page_vp);
        assertEquals(1, pager.getCurrentItem());
        PmAppGetProjectFeedsReq req = sent("pm_app.PmAppGetProjectFeeds");
        assertEquals("p1", req.str_pid);
        MidTrendFragment trend = (MidTrendFragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        PmScreens.awaitShown(host, "已完成");
        assertEquals(MidTrendFragment.class, trend.getClass());
    }

    @Test
    public void workPlanTileOpensThePlanOnlyOnceConstructionStarted() throws Exception {
        TopNavSubActivity host = openProject(seed(1, "13900000001", ""), 1);
        awaitProject(host);
        tile(host, 2);
        awaitToast(PmScreens.string(R.string.project_plan_hint));

        screens.close();
        TopNavSubActivity started = openProject(seed(2, "13900000001", ""), 2);
        awaitProject(started);
        tile(started, 2);
        // The plan list is a plain activity, so the project id travels as an intent extra rather
        // than in page arguments.
        Intent plan = nextActivity(started, com.alteza.workplan.plan.WorkPlanPlanListActivity.class);
        assertEquals("p1", plan.getStringExtra("project_id"));
    }

    @Test
    public void acceptanceTileOpensTheH5ReportOrSaysThereIsNone() throws Exception {
        // A project not started yet has no construct plan, so no report either.
        TopNavSubActivity host = openProject(seed(1, "13900000001", ""), 1);
        // Waits for the overview so the tile tap reaches a bound page; here no construct plan is
        // seeded.
        awaitProject(host);
        tile(host, 8);
        awaitToast("暂无验收报告");

        screens.close();
        // This seed adds a construct plan carrying the H5 acceptance-report address.
        TopNavSubActivity withReport = openProject(seed(2, "13900000001",
                "\"pm_app.PmAppGetProjectConstructPlan\": {\"str_acceptance_list_h5_url\": \"http://h5.example/acceptance\"}"), 2);
        // The report address comes only with the construct plan answer, so the test first waits
        // for that request.
        sent("pm_app.PmAppGetProjectConstructPlan");
        // The tap is repeated inside the wait until the plan answer is bound and a started
        // activity carries the address to WebActivity.
        AppHost.await("report opened", () -> {
            tile(withReport, 8);
            Intent next = shadowOf(withReport).getNextStartedActivity();
            return next != null && "http://h5.example/acceptance".equals(next.getStringExtra("url"))
                    && WebActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void designTileShowsDesignPhotosOrTheSimpleDesignersFiles() throws Exception {
        TopNavSubActivity host = openProject(seed(2, "13900000001", "\"pm_app.PmAppGetProjectDesignPlan\": {\"rpt_msg_design_image\": ["
                + "{\"str_type_name\": \"平面图\", \"str_image_url\": \"http://img.example/plan.jpg\", \"ui_file_type\": 2}]}"), 2);
        awaitProject(host);
        tile(host, 3);
        // The design plan is requested only after the tile is tapped, not when the hub opens.
        sent("pm_app.PmAppGetProjectDesignPlan");
        AppHost.await("design photos opened", () -> {
            Intent next = shadowOf(host).getNextStartedActivity();
            return next != null && DesignPhotoV2Fragment.class.getName().equals(pageOf(next))
                    && PmScreens.argsOf(next).getSerializable("key_photo_data_list") != null;
        });

        screens.close();
        // PROJECT's only closing brace is at its end, so replacing "}" puts ui_is_simple and the
        // simple-design file lists inside the project object.
        String simple = String.format(PROJECT, 2, "13900000001").replace("}", ", \"ui_is_simple\": 1, \"msg_simple_info\": "
                + "{\"rpt_str_name_designing_plan\": [\"平面图.pdf\"], \"rpt_str_url_designing_plan\": [\"http://f.example/p.pdf\"]}}");
        // This seed holds only the project-query answer, without the list answer seed() also adds.
        TopNavSubActivity simpleHost = openProject("{\"erp_app.ErpAppQueryProject\": {\"rpt_msg_abstract\": [" + simple + "]}}", 2);
        awaitProject(simpleHost);
        tile(simpleHost, 3);
        Intent files = shadowOf(simpleHost).getNextStartedActivity();
        assertEquals(FileListFragment.class.getName(), pageOf(files));
        // The first file name from rpt_str_name_designing_plan reaches the file list as its first
        // entry.
        assertEquals("平面图.pdf", PmScreens.argsOf(files).getStringArrayList("key_filelist_name").get(0));
    }

    @Test
    public void quoteTileOpensThePageOfTheQuoterType() throws Exception {
        TopNavSubActivity host = openProject(seed(2, "13900000001", "\"pm_app.PmAppPrepareGetQuoter\": {\"e_type\": "
                + "\"PREPARE_QUOTER_TYPE_URL\", \"rpt_str_name_quotation\": [\"报价单.pdf\"], \"rpt_str_url_quotation\": [\"http://f.example/q.pdf\"]}"), 2);
        awaitProject(host);
        tile(host, 4);
        sent("pm_app.PmAppPrepareGetQuoter");
        AppHost.await("quotation files opened", () -> {
            Intent next = shadowOf(host).getNextStartedActivity();
            return next != null && FileListFragment.class.getName().equals(pageOf(next))
                    && "http://f.example/q.pdf".equals(PmScreens.argsOf(next).getStringArrayList("key_filelist_url").get(0));
        });

        // The server is reseeded while the hub stays open, so the next tap's quoter request gets
        // the new answer.
        AppHost.server().seed(seed(2, "13900000001", "\"pm_app.PmAppPrepareGetQuoter\": {\"e_type\": \"PREPARE_QUOTER_TYPE_CUSTOMIZE\"}"));
        tile(host, 4);
        AppHost.await("personal quotation opened", () -> {
            Intent next = shadowOf(host).getNextStartedActivity();
            return next != null && PersonalityQuotedPriceFragment.class.getName().equals(pageOf(next))
                    && "p1".equals(PmScreens.argsOf(next).getString("project_id"));
        });

        // A header with a non-zero code and a prompt; the test expects that prompt as the toast
        // text.
        AppHost.server().seed(seed(2, "13900000001", "\"pm_app.PmAppPrepareGetQuoter\": {\"$header\": {\"i_code\": 9, \"str_prompt\": \"报价未生成\"}}"));
        tile(host, 4);
        awaitToast("报价未生成");
    }

    @Test
    public void materialPlanListsNodesAndMovesAPendingDeliveryDate() throws Exception {
        // Node 1 (status 2) has a deal time, node 2 (status 1) only a scheduled one a day later;
        // the test moves node 2's date.
        TopNavSubActivity host = openProject(seed(2, "13900000001", "\"pm_app.PmAppGetSupplyPlan\": {\"ui_delay_date\": 1700000000, \"rpt_msg_node\": ["
                + "{\"ui_node_id\": 1, \"str_name\": \"瓷砖\", \"ui_status\": 2, \"ui_deal_time\": 1700000000},"
                + "{\"ui_node_id\": 2, \"str_name\": \"地板\", \"ui_status\": 1, \"ui_schedule_deal_time\": 1700086400}]}"), 2);
        awaitProject(host);
        tile(host, 5);
        // The material plan opens in a further activity, which follow picks up.
        screens.follow(host);
        MaterialPlanFragment plan = page(host, MaterialPlanFragment.class);
        sent("pm_app.PmAppGetSupplyPlan");
        RecyclerView rows = ((PullToRefreshRecyclerView) plan.getView().findViewById(R.id.recyclerView)).getRefreshableView();
        AppHost.await("nodes listed", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);

        // Row 1 is the second node, "地板", the one with status 1, so its date opens the picker.
        PmScreens.rowView(rows, 1).findViewById(R.id.date).performClick();
        View picker = PmScreens.latestPopup().getContentView();
        assertEquals("地板", ((TextView) picker.findViewById(R.id.node_name)).getText().toString());
        // Confirming the picker sends the date change for that node, which the next lines check by
        // project and node id.
        click(picker, R.id.btn_sure);
        PmAppModifySupplyPlanNodeDealTimeReq req = sent("pm_app.PmAppModifySupplyPlanNodeDealTime");
        assertEquals("p1", req.str_pid);
        assertEquals(Integer.valueOf(2), req.ui_node_id);
        awaitToast(PmScreens.string(R.string.submit_success));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void rowRecycledFromAPendingNodeToADeliveredNodeNoLongerOpensTheDatePicker() throws Exception {
        // Same two nodes as the previous test; only the row binding is exercised here.
        TopNavSubActivity host = openProject(seed(2, "13900000001", "\"pm_app.PmAppGetSupplyPlan\": {\"rpt_msg_node\": ["
                + "{\"ui_node_id\": 1, \"str_name\": \"瓷砖\", \"ui_status\": 2, \"ui_deal_time\": 1700000000},"
                + "{\"ui_node_id\": 2, \"str_name\": \"地板\", \"ui_status\": 1, \"ui_schedule_deal_time\": 1700086400}]}"), 2);
        awaitProject(host);
        tile(host, 5);
        screens.follow(host);
        MaterialPlanFragment plan = page(host, MaterialPlanFragment.class);
        RecyclerView rows = ((PullToRefreshRecyclerView) plan.getView().findViewById(R.id.recyclerView)).getRefreshableView();
        AppHost.await("nodes listed", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);

        // The raw adapter is cast so it can be driven by hand with a generic view holder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rows.getAdapter();
        // One holder is bound first to row 1 (pending) and then to row 0 (delivered), as
        // RecyclerView does when it reuses a row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);
        adapter.bindViewHolder(holder, 0);
        // performClick returns false when no click listener is set, so this checks the rebind
        // removed the date listener of the pending node.
        assertEquals(false, holder.itemView.findViewById(R.id.date).performClick());
    }
}
