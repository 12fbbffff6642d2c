/*
 * Drives the IM search screen and the helper-session screens under Robolectric. ImTestSupport
 * signs the user in, puts incoming messages into the SDK's local store, opens activities and reads
 * back the intents they start. signIn must run before any message is received so the messages land
 * in the signed-in user's store. tearDown destroys the opened screens and signs IM out so tests
 * share no state. Taps are checked by the next started intent, not by opening the target screen,
 * except where the helper sessions are opened through openStarted.
 */
package com.alteza.imcomponent;

import static com.alteza.imcomponent.ImTestSupport.open;
import static com.alteza.imcomponent.ImTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alteza.change.biz.approval.OrderFailureApprovalFragment;
import com.alteza.imcomponent.search.IMSearchActivity;
import com.alteza.pm.R;
import com.alteza.pm.biz.main.MainActivity;
import com.netease.nim.uikit.business.session.activity.HelperApprovalMessageActivity;
import com.netease.nim.uikit.business.session.activity.HelperNotificationMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.c_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Searching the chats, and the helper sessions (approval and notification cards).
 */
@RunWith(RobolectricTestRunner.class)
public class ImSearchTest {

    @After
    public void tearDown() {
        // Runs after every test, passed or failed, so open screens and the IM login never carry
        // into the next test.
        ImTestSupport.tearDown();
    }

    @Test
    public void searchFindsTheMessageAndOpensItsGroupThere() throws Exception {
        ImTestSupport.signIn(null);
        // Keeps the first message, because the chat's anchor extra is compared against it later;
        // the second text in the same team shows the search must pick the matching one.
        c_2 found = ImTestSupport.receiveText("team_search", "卫生间闭水试验已完成");
        ImTestSupport.receiveText("team_search", "瓷砖到货");
        IMSearchActivity search = open(IMSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), IMSearchActivity.class));
        EditText input = (EditText) search.findViewById(R.id.search_input);
        ListView results = (ListView) search.findViewById(R.id.result_list);

        input.setText("闭水试验");
        // idleFor advances the main looper's clock by 600 ms so posts delayed after typing also
        // run; a plain idle would only run tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(results.isShown());
        int row = results.getCount() - 1;
        // getView with a null convertView builds a fresh row from the adapter's data, so its texts
        // do not depend on the list having been laid out.
        View hit = results.getAdapter().getView(row, null, results);
        assertTrue(texts(hit).toString(), texts(hit).containsAll(java.util.Arrays.asList("team_search", "卫生间闭水试验已完成")));

        // performItemClick fires the list's item click listener as a tap would; only the started
        // intent is inspected, and the chat is not opened.
        results.performItemClick(hit, row, row);
        Intent chat = ImTestSupport.nextStarted();
        assertEquals(TeamMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("team_search", chat.getStringExtra(MessageFragment.EXTRA_ACCOUNT));
        // The anchor is the message the chat should show; isTheSame matches it against the one
        // received earlier.
        assertTrue(((IMMessage) chat.getSerializableExtra(MessageFragment.EXTRA_ANCHOR)).isTheSame(found));

        // A query with no match must hide the result list and show the empty layout in its place.
        input.setText("没有这句话");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(!results.isShown());
        assertTrue(search.findViewById(R.id.empty_layout).isShown());
    }

    @Test
    public void helperSessionsShowTheirCardsAndActOnThem() throws Exception {
        ImTestSupport.signIn(null);
        // The sessions open from the app's screens (MainActivity here), which also opens the pages
        // the cards ask for.
        MainActivity main = open(MainActivity.class, null);
        // The approval card's task_id is sent as the string "88" and must reach the page's args as
        // the int 88 under key_approval_id.
        ImTestSupport.receiveHelperCard("helper_approval", "{\"msg_type\": 14, \"str_staff_name\": \"张经理\","
                + " \"str_text_content\": \"申请签单失败审批\", \"task_type\": \"502\", \"helper_text_type\": \"1\", \"task_id\": \"88\", \"str_pid\": \"P100\"}");
        // The session is started from MainActivity's context, and openStarted then takes that
        // intent off the started queue and opens the screen.
        HelperApprovalMessageActivity.start(main, "helper_approval", SessionTypeEnum.P2P, null);
        HelperApprovalMessageActivity approvals = ImTestSupport.openStarted(HelperApprovalMessageActivity.class);
        View card = ImTestSupport.bubble(approvals, "申请签单失败审批");
        assertTrue(texts(approvals.findViewById(R.id.messageListView)).contains("张经理"));
        card.performClick();
        Intent approval = ImTestSupport.nextStarted();
        // Pages are named by the class_name extra with their arguments in the args bundle, so the
        // assertion names the fragment class.
        assertEquals(OrderFailureApprovalFragment.class.getName(), approval.getStringExtra("class_name"));
        assertEquals(88, approval.getBundleExtra("args").getInt("key_approval_id"));

        ImTestSupport.receiveHelperCard("helper_notice", "{\"msg_type\": 16, \"str_title\": \"本周项目进度提醒\", \"notify_type\": 1,"
                + " \"project_info_list\": [{\"project_name\": \"金色家园3栋\", \"rec_rate\": 0.5, \"delay_days\": 2}]}");
        HelperNotificationMessageActivity.start(main, "helper_notice", SessionTypeEnum.P2P, null);
        HelperNotificationMessageActivity notices = ImTestSupport.openStarted(HelperNotificationMessageActivity.class);
        ImTestSupport.bubble(notices, "本周项目进度提醒").performClick();
        // idle runs whatever the card's click posted to the main looper before isFinishing is
        // checked.
        ImTestSupport.idle();
        assertTrue(notices.isFinishing());
    }
}
