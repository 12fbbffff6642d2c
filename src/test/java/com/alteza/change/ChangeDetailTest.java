/*
 * Robolectric tests of the PM app's change detail page. They cover opening it from a change task
 * and showing the sign button only in the ACCEPTED data status. They also cover showing a server
 * error or the empty page, hiding the button after a refresh, and opening the confirmation
 * progress from the status heading. Each test seeds server answers with Screens.start, opens the
 * page through a task or with Screens.launch and explicit arguments, and waits with Screens.await
 * before checking what the loaded page shows.
 */
package com.alteza.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alteza.change.biz.material.HandleChangeFragment;
import com.alteza.change.biz.material.ProjectChangDetailsFragment;
import com.alteza.change.biz.material.ProjectChangeStateFragment;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.PageActivity;
import com.alteza.pm.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A change confirmation task opens the change detail; the PM signs from there.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that the detail shows all its sections.
@Config(qualifiers = "h2000dp")
public class ChangeDetailTest {

    /**
     * A format template without surrounding braces, so callers wrap it and can join it with other
     * seeds. %s completes the status name: String.format(DETAIL, "ACCEPTED") gives
     * ENGINEERING_CHANGE_DATA_STATUS_ACCEPTED. ui_construct_effect_day 3 is the value the handle
     * page shows. The second confirmation alone carries a node status and the time 1700003600.
     */
    static final String DETAIL = "\"pm_app.PmAppGetEngineeringChangeDetail\": {\"msg_engineering_change_summary\": {"
            + "\"str_change_name\": \"厨房水电改造\", \"str_change_code\": \"C1\", \"ui_create_time\": 1700000000,"
            + "\"str_description\": \"加两个插座\", \"e_data_status\": \"ENGINEERING_CHANGE_DATA_STATUS_%s\","
            + "\"e_flow_type\": \"ENGINEERING_CHANGE_FLOW_TYPE_CRAFT\", \"ui_construct_effect_day\": 3,"
            + "\"ui_material_effect_day\": 1, \"ui_affect_project_days\": 4, \"ui_project_type\": 2},"
            + "\"str_status_name\": \"待项目经理签字\", \"rpt_engineering_change_confirmation\": ["
            + "{\"str_audit_name\": \"王监理\", \"str_remarks\": \"同意\", \"ui_create_time\": 1700000000},"
            + "{\"str_audit_name\": \"赵业主\", \"ui_create_time\": 1700003600,"
            + " \"e_node_status\": \"ENGINEERING_PRODUCT_NODE_STATUS_OVERFULE\"}]}";

    /**
     * Runs after every test, pass or fail, so the next test does not start with this one's pages
     * open.
     */
    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void changeTaskOpensDetailAndSignOpensConfirmPage() {
        // Task type 6 with a change code makes the first task lead to the change detail.
        Screens.start("{" + Screens.taskSeed("\"ui_task_type\": 6, \"str_engineering_change_code\": \"C1\"") + ", "
                + String.format(DETAIL, "ACCEPTED") + "}");
        Activity detail = Screens.openPage(Screens.openFirstTask(), ProjectChangDetailsFragment.class);

        Screens.await("the change shown", () -> Screens.shows(detail, "厨房水电改造"));
        View sign = detail.findViewById(R.id.fg_edit_volume_room_btn_upload);
        assertTrue(sign.isShown());

        sign.performClick();
        // The click must open the handle page. Its arguments carry the change code C1 and project
        // p1, although p1 appears in no seed text written in this test.
        Activity handle = Screens.openNextPage(HandleChangeFragment.class);
        Bundle args = handle.getIntent().getBundleExtra(PageActivity.EXTRA_ARGS);
        assertEquals("C1", args.getString("key_change_id"));
        assertEquals("p1", args.getString("project_id"));
        // A craft change in the PM app lets the PM adjust the construction days, from 3.
        assertTrue(handle.findViewById(R.id.project_change_approval_adjust_construction_relyt2).isShown());
        assertEquals("3", Screens.text(handle, R.id.project_change_approval_adjust_construction_days2));
    }

    @Test
    public void signButtonOnlyForChangesAwaitingThePmAndErrorsShown() {
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        args.putString("key_change_id", "C1");
        // With the EFFECTIVE status the button must be GONE, which is stricter than merely not
        // shown.
        Screens.start("{" + String.format(DETAIL, "EFFECTIVE") + "}");
        Activity detail = Screens.launch(ProjectChangDetailsFragment.class, args);
        Screens.await("the change shown", () -> Screens.shows(detail, "厨房水电改造"));
        assertEquals(View.GONE, detail.findViewById(R.id.fg_edit_volume_room_btn_upload).getVisibility());

        // The same Bundle is reused with another change code. A header with a nonzero i_code makes
        // the page show str_prompt in place of the detail.
        args.putString("key_change_id", "C2");
        Screens.start("{\"pm_app.PmAppGetEngineeringChangeDetail\": {\"$header\": {\"i_code\": 1, \"str_prompt\": \"变更单不存在\"}}}");
        Activity failed = Screens.launch(ProjectChangDetailsFragment.class, args);
        Screens.await("the error shown", () -> Screens.shows(failed, "变更单不存在"));
    }

    @Test
    public void signButtonHiddenOnceARefreshShowsTheChangeSigned() {
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        args.putString("key_change_id", "C1");
        Screens.start("{" + String.format(DETAIL, "ACCEPTED") + "}");
        Activity detail = Screens.launch(ProjectChangDetailsFragment.class, args);
        View sign = detail.findViewById(R.id.fg_edit_volume_room_btn_upload);
        // The button can only appear once the ACCEPTED detail has loaded, hence the wait before
        // anything else.
        Screens.await("the sign button shown", sign::isShown);

        Screens.start("{" + String.format(DETAIL, "EFFECTIVE") + "}");
        // Without a cached copy the refresh gets the network's answer alone.
        RequestManager.getInstance().getCache().clear();
        ((PullToRefreshBase<?>) detail.findViewById(R.id.volume_info_list)).setRefreshing();
        // The View found before the refresh is the one checked, so the page has to hide that same
        // button.
        Screens.await("the sign button hidden", () -> sign.getVisibility() == View.GONE);
    }

    @Test
    public void changeWithoutSummaryShowsTheEmptyPage() {
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        args.putString("key_change_id", "C4");
        // The answer has a status name but no msg_engineering_change_summary, and that alone must
        // lead to the empty page.
        Screens.start("{\"pm_app.PmAppGetEngineeringChangeDetail\": {\"str_status_name\": \"待项目经理签字\"}}");
        Activity detail = Screens.launch(ProjectChangDetailsFragment.class, args);
        Screens.await("the empty page shown", () -> Screens.shows(detail, detail.getString(R.string.load_status_empty)));
    }

    @Test
    public void statusHeadingOpensTheConfirmationProgress() {
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        args.putString("key_change_id", "C3");
        Screens.start("{" + String.format(DETAIL, "ACCEPTED") + "}");
        Activity detail = Screens.launch(ProjectChangDetailsFragment.class, args);
        Screens.await("the status shown", () -> Screens.shows(detail, "待项目经理签字"));

        // The heading is found by its text rather than a view id; both auditors from
        // rpt_engineering_change_confirmation must then appear on the progress page.
        Screens.clickText(detail, "变更单状态");
        Activity state = Screens.openNextPage(ProjectChangeStateFragment.class);
        Screens.await("the progress shown", () -> Screens.shows(state, "王监理") && Screens.shows(state, "赵业主"));
        assertTrue(Screens.shows(state, "备注：同意"));
        // The first confirmation's remarks follow a label. The second's status label is followed
        // directly by CommonUtils.formatTime(1700003600), with no separator.
        assertTrue(Screens.shows(state, "已驳回" + CommonUtils.formatTime(1700003600)));
    }
}
