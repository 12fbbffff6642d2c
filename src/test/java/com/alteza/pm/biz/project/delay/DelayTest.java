/*
 * Robolectric tests for the delay request form and the list of earlier requests. openDelay opens
 * AskForDelayFragment with a default category, planned finish date, category id 5 and a flag
 * saying whether a category is under construction; that flag decides whether the form can be used
 * at all. Form tests type and tap field by field and check each toast, then the AddPostpone
 * request; list tests follow the right button to DelayListFragment and check the mark-read request
 * and the day text after a refresh.
 */
package com.alteza.pm.biz.project.delay;

import static com.alteza.pm.PmScreens.awaitShown;
import static com.alteza.pm.PmScreens.awaitToast;
import static com.alteza.pm.PmScreens.click;
import static com.alteza.pm.PmScreens.clickItem;
import static com.alteza.pm.PmScreens.page;
import static com.alteza.pm.PmScreens.rightButton;
import static com.alteza.pm.PmScreens.sent;
import static com.alteza.pm.PmScreens.string;
import static com.alteza.pm.PmScreens.toast;
import static com.alteza.pm.PmScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.pm.PmScreens;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.BaseData;
import com.alteza.pm.biz.base.BaseRecyclerViewAdapter;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.testing.AppHost;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import gjj.construct.construct_api.AddPostponeReq;
import gjj.construct.construct_api.Postpone;
import gjj.pm_app.pm_app_api.PmAppMarkPostponeReadReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Asking for a construction delay: the form's rules, the request, and the list of earlier
 * requests (unread results are marked read).
 */
@RunWith(RobolectricTestRunner.class)
public class DelayTest {

    private final PmScreens screens = new PmScreens();

    @After
    public void tearDown() {
        screens.close();
    }

    /**
     * constructing sets BUNDLE_KEY_HAS_CONSTRUCTING_CATE; false leaves the form showing notices,
     * true allows a request.
     */
    private TopNavSubActivity openDelay(String seed, boolean constructing) throws Exception {
        screens.main(seed);
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        args.putString(AskForDelayFragment.BUNDLE_KEY_DEFAULT_CATE, "防水");
        args.putInt(AskForDelayFragment.BUNDLE_KEY_PLAN_FINISH_DATE, 1700000000);
        // Category id 5 is what the request later carries as ui_node_cate_id.
        args.putInt(AskForDelayFragment.BUNDLE_KEY_CATE_ID, 5);
        args.putBoolean(AskForDelayFragment.BUNDLE_KEY_HAS_CONSTRUCTING_CATE, constructing);
        return screens.open(AskForDelayFragment.class, args, string(R.string.delay_request));
    }

    @Test
    public void delayFormChecksEachFieldThenSendsTheRequest() throws Exception {
        TopNavSubActivity idle = openDelay(null, false);
        View form = page(idle, AskForDelayFragment.class).getView();
        // With no category under construction, both the plus button and submit only show toasts.
        click(form, R.id.btn_plus);
        assertEquals(string(R.string.no_constructing_cate), toast());
        click(form, R.id.ask_for_delay_submit);
        assertEquals(string(R.string.cannot_submit_delay_request), toast());
        screens.close();

        TopNavSubActivity host = openDelay(null, true);
        form = page(host, AskForDelayFragment.class).getView();
        // Each pair is typed text and the toast it should give: empty, a non-number, zero, and a
        // valid 3 that still fails because no delay type is chosen yet.
        String[][] days = {{"", string(R.string.delay_days_empty)}, {"1天", string(R.string.delay_days_invalid)},
                {"0", string(R.string.delay_days_zero_invalid)}, {"3", string(R.string.select_delay_type_toast)}};
        for (String[] day : days) {
            type(form, R.id.num_et, day[0]);
            click(form, R.id.ask_for_delay_submit);
            // day[0] is the assertion message, so a failure names the input that gave the wrong
            // toast.
            assertEquals(day[0], day[1], toast());
        }
        // Plus raises the typed 3 to 4, the ui_postpone_days value the request must carry.
        click(form, R.id.btn_plus);
        click(form, R.id.delay_select);
        // Item 1 of the delay-type dialog is sent as ui_postpone_reason 2.
        clickItem((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list), 1);
        click(form, R.id.ask_for_delay_submit);
        assertEquals(string(R.string.please_input_reason_toast), toast());
        // Without a reason, submit must stop at the toast and send nothing.
        assertNull(AppHost.received("construct.AddPostpone"));

        type(form, R.id.delay_reason_tv, "材料未到");
        click(form, R.id.ask_for_delay_submit);
        AddPostponeReq req = sent("construct.AddPostpone");
        assertEquals("p1", req.str_project_id);
        assertEquals(Integer.valueOf(5), req.ui_node_cate_id);
        assertEquals(Integer.valueOf(4), req.ui_postpone_days);
        assertEquals(Integer.valueOf(2), req.ui_postpone_reason);
        assertEquals("材料未到", req.str_description);
        awaitToast(string(R.string.submit_success));
    }

    @Test
    public void typedDayCountKeepsTheNoConstructingCategoryNotice() throws Exception {
        TopNavSubActivity idle = openDelay(null, false);
        View form = page(idle, AskForDelayFragment.class).getView();
        // Typing days must not replace the no-category notice in the finish-date label.
        type(form, R.id.num_et, "3");
        assertEquals(string(R.string.no_constructing_cate),
                ((TextView) form.findViewById(R.id.ask_for_delay_to_time)).getText().toString());
    }

    @Test
    public void delayListShowsRequestsAndMarksNewResultsRead() throws Exception {
        // Both entries are unread; 11 has state 3 and 12 state 1.
        TopNavSubActivity host = openDelay("{\"construct.GetPostponeList\": {\"rpt_msg_postpone\": ["
                + "{\"ui_postpone_id\": 11, \"str_node_name\": \"水电\", \"ui_postpone_days\": 2, \"ui_state\": 3, \"ui_is_read\": 0},"
                + "{\"ui_postpone_id\": 12, \"str_node_name\": \"木工\", \"ui_postpone_days\": 1, \"ui_state\": 1, \"ui_is_read\": 0}]}}", true);
        rightButton(host);
        screens.follow(host);
        page(host, DelayListFragment.class);
        sent("construct.GetPostponeList");
        PmAppMarkPostponeReadReq read = sent("pm_app.PmAppMarkPostponeRead");
        // Only the unread entry with state 3 is in the mark-read request, so entry 12 with state 1
        // stays unread.
        assertEquals(Arrays.asList(11), read.rpt_ui_postpone_id);
    }

    @Test
    public void delayListLaysOutEmptyAndShadowFillerRows() throws Exception {
        // Lays out a list holding only an empty row and a shadow filler row, both without Postpone
        // data; the test passes if building row 1 does not throw.
        Activity main = screens.main(null);
        ArrayList<BaseData<Postpone>> rows = new ArrayList<>();
        for (int code : new int[]{BaseRecyclerViewAdapter.TYPE_EMPTY, BaseRecyclerViewAdapter.TYPE_SHADOW}) {
            BaseData<Postpone> row = new BaseData<>();
            row.code = code;
            rows.add(row);
        }
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        list.setAdapter(new DelayListAdapter(main, rows));
        PmScreens.rowView(list, 1);
    }

    @Test
    public void refreshedDelayListShowsTheChangedDelayDays() throws Exception {
        // %d is the delay in days; finish time and state stay the same between the two answers.
        String list = "{\"construct.GetPostponeList\": {\"rpt_msg_postpone\": [{\"ui_postpone_id\": 11, \"str_node_name\": \"水电\","
                + " \"ui_postpone_days\": %d, \"ui_postpone_finish_time\": 1700000000, \"ui_state\": 1, \"ui_is_read\": 1}]}}";
        // The seconds are multiplied by 1000L, not 1000, since 1700000000 * 1000 would overflow
        // int; the same util formats the date the page shows.
        String date = CommonUtils.formatDate(1700000000 * 1000L);
        TopNavSubActivity host = openDelay(String.format(list, 2), true);
        rightButton(host);
        screens.follow(host);
        DelayListFragment delays = page(host, DelayListFragment.class);
        // The row text is the days string followed by the finish date, here 2 days.
        awaitShown(host, string(R.string.delay_dates, 2) + string(R.string.delay_to_time, date));

        // After reseeding with 5 days, pull-to-refresh reloads the list and the row must show 5
        // with the same date.
        AppHost.server().seed(String.format(list, 5));
        ((PullToRefreshBase<?>) delays.getView().findViewById(R.id.ptr_recycler_view)).setRefreshing();
        awaitShown(host, string(R.string.delay_dates, 5) + string(R.string.delay_to_time, date));
    }
}
