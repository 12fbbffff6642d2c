/*
 * Robolectric tests of the construction schedule page against one canned period: 3 days left to
 * set, 5 applied, and two nodes. Opened from hub tile 316 with no task, the page shows the figures
 * but has no submit button. Opened with a project and a task id, it lets the user spread the
 * remaining days over the nodes with plus and minus. The submit label then counts the days set
 * against the 3-day budget.
 */
package com.alteza.gjjmiddleware.biz.project.adjusttime;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.alteza.gjjmiddleware.Pages;
import com.alteza.gjjmiddleware.R;

import gjj.erp_app.erp_app_api.ErpAppSetupNodeDaysReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Setting the construction schedule (hub tile 316): the days of each node, within the remaining
 * budget.
 */
@RunWith(RobolectricTestRunner.class)
public class AdjustConstructionTest {

    /**
     * The top-level rest days (3) and applied days (5) feed the two headline figures. The node
     * list has two entries.
     */
    private static final String PERIOD = """
            {"erp_app.ErpAppGetAdjustPeriod": {"ui_rest_delay_days": 3, "str_name": "幸福里1栋", "str_phase_name": "水电",
              "ui_applied_delay_days": 5, "ui_setup_delay_days": 2, "rpt_msg_node": [
                {"ui_node_id": 1, "str_node_name": "水电开槽", "ui_delay_day": 1, "ui_setup_delay_days": 1},
                {"ui_node_id": 2, "str_node_name": "水电布管", "ui_delay_day": 0, "ui_setup_delay_days": 0}]}}
            """;

    @After
    public void tearDown() {
        Pages.closeAll();
    }

    @Test
    public void fromTheHubTheScheduleIsReadOnly() {
        Pages.start(PERIOD);
        Pages.hubTile(316);
        AdjustConstructionFragment page = Pages.followPage(Pages.lastHost(), AdjustConstructionFragment.class);
        // The page is ready once the rest-day figure reads 3天, and the maximum then shows the 5
        // applied days.
        Pages.await("period shown", () -> "3天".equals(Pages.text(page, R.id.adjust_construction_wait_set_time)));
        assertEquals("5天", Pages.text(page, R.id.adjust_construction_max_time));
        assertEquals(View.GONE, page.getView().findViewById(R.id.fg_submit_base_btn).getVisibility());
        assertEquals(2, ((ListView) page.getView().findViewById(R.id.adjust_construction_node_time_list)).getAdapter().getCount());
    }

    @Test
    public void withATaskNodeDaysStayWithinTheBudget() {
        Pages.start(PERIOD);
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        args.putString("task_id", "t5");
        AdjustConstructionFragment page = Pages.open(AdjustConstructionFragment.class, args);
        // The label must match exactly, including its full-width opening bracket and ASCII closing
        // one. It starts at 0 of 3 even though the first node carries 1 setup day in the answer.
        Pages.await("period shown", () -> "提交设置（0/3)".equals(Pages.text(page, R.id.fg_submit_base_btn)));

        Pages.click(page, R.id.fg_submit_base_btn);
        // Submitting with no days set is refused.
        assertEquals(Pages.string(R.string.tips_default), Pages.toast());

        ListView nodes = (ListView) page.getView().findViewById(R.id.adjust_construction_node_time_list);
        View first = nodes.getAdapter().getView(0, null, nodes);
        View second = nodes.getAdapter().getView(1, null, nodes);
        // Traced from 0: the first node goes to 1 and then 2, and the second to 1, making 3/3. The
        // fourth plus is then refused at the cap.
        first.findViewById(R.id.madjust_construction_node_plus).performClick();
        first.findViewById(R.id.madjust_construction_node_plus).performClick();
        second.findViewById(R.id.madjust_construction_node_plus).performClick();
        second.findViewById(R.id.madjust_construction_node_plus).performClick();
        assertEquals("提交设置（3/3)", Pages.text(page, R.id.fg_submit_base_btn));
        // Minus frees one day (first node at 1), so the next plus can take the second node to 2,
        // matching the 1 and 2 sent.
        first.findViewById(R.id.madjust_construction_node_minus).performClick();
        second.findViewById(R.id.madjust_construction_node_plus).performClick();
        Pages.click(page, R.id.fg_submit_base_btn);

        ErpAppSetupNodeDaysReq sent = Pages.sent("erp_app.ErpAppSetupNodeDays");
        assertEquals("p1", sent.str_pid);
        assertEquals(1, (int) sent.rpt_msg_node.get(0).ui_setup_delay_days);
        assertEquals(2, (int) sent.rpt_msg_node.get(1).ui_setup_delay_days);
    }
}
