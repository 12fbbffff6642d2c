/*
 * Checks the messages screens under Robolectric against a seeded PmAppGetMsg answer. The first
 * test pages the list by time and opens the unread top message. It then checks the mark-read
 * request and the dial intent, and goes back to see that message's red dot gone. The second test
 * starts main with a notification intent for a read message and checks that the detail opens and
 * no mark-read request is sent.
 */
package com.alteza.pm.biz.news;

import static com.alteza.pm.PmScreens.awaitShown;
import static com.alteza.pm.PmScreens.click;
import static com.alteza.pm.PmScreens.clickRow;
import static com.alteza.pm.PmScreens.page;
import static com.alteza.pm.PmScreens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alteza.common.module.push.PushService;
import com.alteza.common.module.push.model.PushMessage;
import com.alteza.pm.PmScreens;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.pm.biz.main.MainActivity;
import com.alteza.testing.AppHost;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.pm_app.pm_app_api.PmAppGetMsgReq;
import gjj.pm_app.pm_app_api.PmAppMarkMsgReadReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Messages: the list paged by time, a message's detail (marked read, its red dot cleared in the
 * list, call button), and a message notification opening the detail from the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * Two messages, newest first: 21 (state 1) is unread and shows a red dot, and 20 (state 2) is
     * read; ui_need_more 1 lets the list ask for more.
     */
    static final String MESSAGES = "{\"pm_app.PmAppGetMsg\": {\"ui_need_more\": 1, \"rpt_msg_message_info\": ["
            + "{\"ui_msg_id\": 21, \"ui_state\": 1, \"str_title\": \"工程款到账\", \"str_content\": \"首期款已到账\", \"ui_time\": 1700003600},"
            + "{\"ui_msg_id\": 20, \"ui_state\": 2, \"str_title\": \"新项目\", \"str_content\": \"新指派项目\", \"ui_time\": 1700000000}]}}";

    private final PmScreens screens = new PmScreens();

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void messagesArePagedByTimeAndOpenMarkedRead() throws Exception {
        screens.main(MESSAGES);
        TopNavSubActivity host = screens.open(NewsListFragment.class, new Bundle());
        PmAppGetMsgReq first = sent("pm_app.PmAppGetMsg");
        // The first page is requested with ui_end_time 0.
        assertEquals(Integer.valueOf(0), first.ui_end_time);
        PullToRefreshRecyclerView list = page(host, NewsListFragment.class).getView().findViewById(R.id.ptr_recycler_view);
        RecyclerView rows = list.getRefreshableView();
        AppHost.await("messages listed", () -> rows.getAdapter().getItemCount() == 2);

        // Clearing the recorded requests means the next sent can only find the request made by the
        // pull-up.
        AppHost.server().clearRequests();
        PmScreens.pullUp(list);
        PmAppGetMsgReq next = sent("pm_app.PmAppGetMsg");
        // The next page is bounded by the oldest time already listed: of 1700003600 and 1700000000
        // it takes 1700000000.
        assertEquals(Integer.valueOf(1700000000), next.ui_end_time);
        // The same seeded answer comes back, so the list grows from 2 rows to 4.
        AppHost.await("next page appended", () -> rows.getAdapter().getItemCount() == 4);

        assertNotNull(redDot(rows, 0));
        clickRow(rows, 0);
        screens.follow(host);
        NewsDetailFragment detail = page(host, NewsDetailFragment.class);
        awaitShown(host, "首期款已到账");
        PmAppMarkMsgReadReq read = sent("pm_app.PmAppMarkMsgRead");
        // Opening the detail marks only message 21 read.
        assertEquals(Arrays.asList(21), read.rpt_msg_id);

        click(detail.getView(), R.id.call_btn);
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The call button starts a dial intent for the service_phone string, so the user confirms
        // the call.
        assertEquals("tel:" + PmScreens.string(R.string.service_phone), dial.getDataString());

        host.onBackPressed();
        // Back on the list, row 0 must lose its red dot once the read state reaches the adapter.
        AppHost.await("the read message's red dot cleared", () -> redDot(rows, 0) == null);
    }

    /**
     * The red dot is the title's right compound drawable, index 2 of left, top, right and bottom;
     * null means no dot.
     */
    private static Drawable redDot(RecyclerView rows, int position) {
        return ((TextView) PmScreens.rowView(rows, position).findViewById(R.id.msg_title)).getCompoundDrawables()[2];
    }

    @Test
    public void readMessageIsNotMarkedAgainAndANotificationOpensIt() throws Exception {
        screens.main(null);
        PushMessage message = new PushMessage();
        message.msgId = 20;
        message.readState = 2;
        message.msgTitle = "新项目";
        message.msgContent = "新指派项目";
        // MainActivity.getInstance() needs the main screen that screens.main started above; the
        // extras carry the view-detail action and the message itself.
        Intent notification = new Intent(MainActivity.getInstance(), MainActivity.class)
                .putExtra(PushService.ACTION_TYPE_KEY, PushService.VIEW_MSG_DETAIL)
                .putExtra(PushService.EXTRA_PUSH_MSG, message);
        MainActivity main = screens.start(MainActivity.class, notification);
        TopNavSubActivity host = screens.follow(main);
        page(host, NewsDetailFragment.class);
        awaitShown(host, "新指派项目");
        // The message already has readState 2, so showing it must not send a mark-read request.
        assertNull(AppHost.received("pm_app.PmAppMarkMsgRead"));
    }
}
