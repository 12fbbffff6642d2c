/*
 * Covers the project funds screens under Robolectric against answers seeded from the FUNDS, CLOSED
 * and LIST strings. Tests open the funds list through the funds tab or through the personal tab's
 * grid, and rows waits for an exact row count so rows can be clicked by position. Each click is
 * checked by the request it sends (apply, confirm, approval progress, history pages, my
 * applications) or the toast it shows. The last test checks that the title bar follows
 * TitleBarVisibleEvent.
 */
package com.alteza.pm.biz.pay;

import static com.alteza.pm.PmScreens.awaitToast;
import static com.alteza.pm.PmScreens.click;
import static com.alteza.pm.PmScreens.clickItem;
import static com.alteza.pm.PmScreens.clickRow;
import static com.alteza.pm.PmScreens.page;
import static com.alteza.pm.PmScreens.rightButton;
import static com.alteza.pm.PmScreens.rowView;
import static com.alteza.pm.PmScreens.sent;
import static com.alteza.pm.PmScreens.string;
import static com.alteza.pm.PmScreens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alteza.common.event.TitleBarVisibleEvent;
import com.alteza.common.lib.event.EventManager;
import com.alteza.pm.PmScreens;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.pm.biz.main.MainActivity;
import com.alteza.pm.biz.setting.PersonalCenterFragment;
import com.alteza.testing.AppHost;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.erp.construction.construction_erp.AddTaskReq;
import gjj.erp.construction.construction_erp.FinishedTaskReq;
import gjj.erp.construction.construction_erp.GetApprovalProgressReq;
import gjj.erp.construction.construction_erp.GetMyApplyProjectFundReq;
import gjj.pm_app.pm_app_api.PmAppGetFundsHistoryReq;
import gjj.pm_app.pm_app_api.PmAppGetProjectFundsInfoReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Project funds: the funds tab and list, applying for a period, confirming a payment, one
 * project's funds, approval and payment progress, history and my applications.
 */
@RunWith(RobolectricTestRunner.class)
public class FundsTest {

    /**
     * Project p1: period 100 can be applied for, 200 has been paid, 300 is applied for and the
     * sincerity money (10) is not applied for yet. Project p2 (status 390) is closed for
     * applications.
     */
    static final String FUNDS = "{\"str_pid\": \"p1\", \"str_project_name\": \"测试小区1栋101\", \"d_total_amount\": 30000,"
            + " \"ui_project_status\": 200, \"rpt_msg_funds_info\": ["
            + "{\"ui_period_id\": 100, \"ui_status\": 6, \"d_actual_gained_money\": 10000},"
            + "{\"ui_period_id\": 200, \"ui_status\": 4, \"d_actual_gained_money\": 10000},"
            + "{\"ui_period_id\": 300, \"ui_status\": 2, \"d_actual_gained_money\": 8000},"
            + "{\"ui_period_id\": 10, \"ui_status\": 1, \"str_phase_msg\": \"水电验收后可申请\", \"ui_phase_status\": 1}]}";
    /**
     * Project p2 has one period that can be applied for, but its project status blocks the
     * application.
     */
    static final String CLOSED = "{\"str_pid\": \"p2\", \"str_project_name\": \"测试小区2栋202\", \"d_total_amount\": 9000,"
            + " \"ui_project_status\": 390, \"rpt_msg_funds_info\": [{\"ui_period_id\": 100, \"ui_status\": 6}]}";
    /**
     * The list answer holds both projects and two red points; it is a seed fragment without outer
     * braces.
     */
    static final String LIST = "\"pm_app.PmAppGetProjectFundsList\": {\"d_total_income\": 39000, \"ui_fund_red_points\": 2,"
            + " \"rpt_msg_project_funds_info\": [" + FUNDS + ", " + CLOSED + "]}";

    private final PmScreens screens = new PmScreens();

    @After
    public void tearDown() {
        screens.close();
    }

    /**
     * The id may name a pull-to-refresh wrapper or a plain RecyclerView; either way the method
     * waits until the adapter holds exactly count rows, so callers can use row positions.
     */
    private static RecyclerView rows(Fragment page, int id, int count) throws InterruptedException {
        android.view.View view = page.getView().findViewById(id);
        RecyclerView rows = view instanceof PullToRefreshRecyclerView ? ((PullToRefreshRecyclerView) view).getRefreshableView() : (RecyclerView) view;
        AppHost.await(count + " rows", () -> rows.getAdapter().getItemCount() == count);
        return rows;
    }

    /**
     * The funds page as the personal tab's grid opens it (with its history button).
     */
    private TopNavSubActivity fundsFromGrid(String seed) throws Exception {
        // Grid item 0 opens PayFragment in a new host, and the list request is awaited before the
        // host is returned.
        MainActivity main = screens.main(seed);
        PersonalCenterFragment personal = tab(main, R.id.tab_personal, MainActivity.TAB_PERSONAL, PersonalCenterFragment.class);
        clickItem((GridView) personal.getView().findViewById(R.id.features_grid), 0);
        TopNavSubActivity host = screens.follow(main);
        page(host, PayFragment.class);
        sent("pm_app.PmAppGetProjectFundsList");
        return host;
    }

    @Test
    public void fundsTabListsEveryProjectsPeriodsAndTheRedPointsAndOpensTheHistory() throws Exception {
        MainActivity main = screens.main("{" + LIST + "}");
        PayFragment pay = tab(main, R.id.tab_funds, MainActivity.TAB_FUNDS, PayFragment.class);
        sent("pm_app.PmAppGetProjectFundsList");
        // summary, then per project its title, its periods and a spacer
        rows(pay, R.id.recycler_view, 10);
        TextView badge = main.findViewById(R.id.fund_count_tv);
        // The badge shows ui_fund_red_points, 2.
        AppHost.await("red points", () -> "2".equals(badge.getText().toString()));
        // The funds tab's right button opens the history page.
        rightButton(main);
        page(screens.follow(main), HistoryPaymentFragment.class);
    }

    @Test
    public void applyingForAPeriodSendsATaskUnlessTheProjectIsClosed() throws Exception {
        TopNavSubActivity host = fundsFromGrid("{" + LIST + "}");
        // p1 gives 1 + 4 + 1 rows and p2 gives 1 + 1 + 1, so with the summary 1 + 6 + 3 = 10: row
        // 1 is p1's title, rows 2 to 5 its periods 100, 200, 300 and 10, row 7 p2's title and row
        // 8 its period.
        RecyclerView rows = rows(host.getCurrentFragment(), R.id.recycler_view, 10);

        // Row 8 is p2's period; with p2 closed, the click only shows the close tip and sends no
        // AddTask.
        click(rowView(rows, 8), R.id.payment_state_can_opera);
        assertEquals(string(R.string.apply_payment_close_tip), PmScreens.toast());
        assertNull(AppHost.received("erp.construction.AddTask"));

        // Row 2 is p1's period 100; the task names the project and carries the period as its
        // extra.
        click(rowView(rows, 2), R.id.payment_state_can_opera);
        AddTaskReq task = sent("erp.construction.AddTask");
        assertEquals("p1", task.str_project_id);
        assertEquals("100", task.str_extra);
        awaitToast(string(R.string.apply_payment_success));

        // Reseeding AddTask with an error code in its header makes the same click fail; clearing
        // the requests lets sent find the new one.
        AppHost.server().seed("{" + LIST + ", \"erp.construction.AddTask\": {\"$header\": {\"i_code\": 4}}}");
        AppHost.server().clearRequests();
        click(rowView(rows, 2), R.id.payment_state_can_opera);
        sent("erp.construction.AddTask");
        awaitToast(string(R.string.apply_payment_fail));
    }

    @Test
    public void fundTaskShowsTheProjectsFundsAndConfirmsThePayment() throws Exception {
        // Only the funds info answer is seeded; the page asks for it with the project_id argument.
        screens.main("{\"pm_app.PmAppGetProjectFundsInfo\": {\"msg_project_funds_info\": " + FUNDS + "}}");
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        args.putInt("task_id", 55);
        TopNavSubActivity host = screens.open(ProjectFundInfoFragment.class, args);
        PmAppGetProjectFundsInfoReq info = sent("pm_app.PmAppGetProjectFundsInfo");
        assertEquals("p1", info.str_pid);
        // Six rows for a single project; row 2 is period 200, shown as paid, and its button
        // confirms the payment.
        RecyclerView rows = rows(host.getCurrentFragment(), R.id.ptr_recycler_view, 6);

        click(rowView(rows, 2), R.id.payment_state_can_opera);
        FinishedTaskReq finished = sent("erp.construction.FinishedTask");
        assertEquals("p1", finished.str_project_id);
        assertEquals(Integer.valueOf(2), finished.ui_task_type);
        assertEquals("200", finished.str_extra);
    }

    @Test
    public void appliedPeriodOpensItsApprovalProgress() throws Exception {
        TopNavSubActivity host = fundsFromGrid("{" + LIST + ", \"erp.construction.GetApprovalProgress\": {\"rpt_msg_construct_progress\": ["
                + "{\"ui_state\": 1, \"str_content\": \"监理已审批\", \"ui_time\": 1700000000}]}}");
        RecyclerView rows = rows(host.getCurrentFragment(), R.id.recycler_view, 10);
        // Row 4 is p1's period 300, already applied for, so it opens the approval progress for
        // that period.
        clickRow(rows, 4);
        screens.follow(host);
        page(host, PaymentApprovalFragment.class);
        GetApprovalProgressReq req = sent("erp.construction.GetApprovalProgress");
        assertEquals("p1", req.str_pid);
        assertEquals(Integer.valueOf(300), req.ui_extra);
        PmScreens.awaitShown(host, "监理已审批");
    }

    @Test
    public void periodNotAppliedForShowsItsPaymentProgress() throws Exception {
        TopNavSubActivity host = fundsFromGrid("{" + LIST + "}");
        RecyclerView rows = rows(host.getCurrentFragment(), R.id.recycler_view, 10);
        // Row 5 is the period 10 not applied for yet, so it opens payment progress showing its
        // phase message.
        clickRow(rows, 5);
        screens.follow(host);
        page(host, PaymentProgressFragment.class);
        PmScreens.awaitShown(host, "水电验收后可申请");
    }

    @Test
    public void historyButtonPagesThroughTheFundHistory() throws Exception {
        TopNavSubActivity host = fundsFromGrid("{" + LIST + ", \"pm_app.PmAppGetFundsHistory\": {\"d_total_amount\": 20000,"
                + " \"ui_project_count\": 1, \"ui_has_more\": 1, \"rpt_msg_project_funds_info\": [" + FUNDS + "]}}");
        // Because the funds page was opened from the grid, it has a history button.
        rightButton(host);
        screens.follow(host);
        HistoryPaymentFragment history = page(host, HistoryPaymentFragment.class);
        PmAppGetFundsHistoryReq first = sent("pm_app.PmAppGetFundsHistory");
        // History is paged by projects: the first page starts at 0, and after the one project it
        // returned, the next starts at 1.
        assertEquals(Integer.valueOf(0), first.ui_start_number);
        PullToRefreshRecyclerView list = history.getView().findViewById(R.id.ptr_recycler_view);
        // ui_has_more 1 lets the list load another page when pulled up.
        AppHost.await("history listed", () -> list.getRefreshableView().getAdapter().getItemCount() > 1);

        AppHost.server().clearRequests();
        PmScreens.pullUp(list);
        PmAppGetFundsHistoryReq next = sent("pm_app.PmAppGetFundsHistory");
        assertEquals(Integer.valueOf(1), next.ui_start_number);
    }

    @Test
    public void myFundApplicationsAreListed() throws Exception {
        // One application, for p1's period 100.
        screens.main("{\"erp.construction.GetMyApplyProjectFund\": {\"rpt_msg_construction_task\": [{\"ui_task_id\": 3,"
                + " \"str_project_id\": \"p1\", \"str_project_name\": \"测试小区1栋101\", \"ui_task_type\": 3, \"ui_create_time\": 1700000000,"
                + " \"msg_project_fund\": {\"ui_periods\": 100, \"d_sum\": 10000}}], \"ui_total\": 1}}");
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        TopNavSubActivity host = screens.open(PaymentRecordFragment.class, args);
        GetMyApplyProjectFundReq req = sent("erp.construction.GetMyApplyProjectFund");
        assertEquals("p1", req.str_project_id);
        // Exactly one row, the seeded application.
        rows(host.getCurrentFragment(), R.id.recycler_view, 1);
    }

    @Test
    public void titleBarIsHiddenAndShownAgainByItsEvent() throws Exception {
        screens.main(null);
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        TopNavSubActivity host = screens.open(PaymentRecordFragment.class, args);
        View bar = host.findViewById(R.id.title_bar);
        // The post is only handled once idle runs, and hiding the bar gives GONE rather than
        // INVISIBLE.
        EventManager.getInstance().post(new TitleBarVisibleEvent(false));
        PmScreens.idle();
        assertEquals(View.GONE, bar.getVisibility());
        EventManager.getInstance().post(new TitleBarVisibleEvent(true));
        PmScreens.idle();
        assertEquals(View.VISIBLE, bar.getVisibility());
    }
}
