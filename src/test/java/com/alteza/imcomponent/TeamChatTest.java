/*
 * Exercises a team chat screen end to end under Robolectric. Messages and cards are put into the
 * SDK's local store, the chat is opened through SessionHelper or a push intent, and each tap is
 * checked by the intent the app starts next. Server replies come from AppHost, seeded per test
 * with JSON keyed by request name, such as CONSTRUCT_INFO for im.GetProjectConstructInfo;
 * AppHost.received and AppHost.await read the requests the app sent. The location tests feed the
 * map's position through system properties, which tearDown clears before ImTestSupport.tearDown.
 */
package com.alteza.imcomponent;

import static com.alteza.imcomponent.ImTestSupport.bubble;
import static com.alteza.imcomponent.ImTestSupport.messages;
import static com.alteza.imcomponent.ImTestSupport.open;
import static com.alteza.imcomponent.ImTestSupport.openStarted;
import static com.alteza.imcomponent.ImTestSupport.string;
import static com.alteza.imcomponent.ImTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alteza.change.biz.material.ProjectChangDetailsFragment;
import com.alteza.common.module.push.PushService;
import com.alteza.common.module.push.model.PushMessage;
import com.alteza.gjjmiddleware.biz.project.cabinet.CabinetFragment;
import com.alteza.gjjmiddleware.biz.project.checkthunder.CheckThunderDetailFragment;
import com.alteza.gjjmiddleware.biz.project.stopconstruction.StopConstructCeateFragment;
import com.alteza.imcomponent.location.activity.LocationBaiduMapActivity;
import com.alteza.imcomponent.session.SessionHelper;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.pm.biz.main.MainActivity;
import com.alteza.testing.AppHost;
import com.netease.nim.uikit.business.session.activity.HelperApprovalMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import gjj.erp.app.report_erp.SurveillanceCardingStatisticsReq;
import gjj.im.im_api.BatGetUserInfoReq;
import gjj.pm_app.pm_app_api.PmAppGetProjectFeedsReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * A project group's chat: opened from an IM push, typing and sending, the member profiles and the
 * project asked of the server, the project menu, and the chat's actions (file, place, template).
 */
@RunWith(RobolectricTestRunner.class)
public class TeamChatTest {

    /**
     * One seed entry keyed by request name, written without braces so tests can wrap it alone or
     * next to other entries; it gives pid P100 and the str_area and str_combo_name values the
     * project menu shows in full-width brackets.
     */
    private static final String CONSTRUCT_INFO = "\"im.GetProjectConstructInfo\": {\"str_pid\": \"P100\","
            + " \"str_community_name\": \"金色家园\", \"str_building\": \"3栋\", \"ui_constructed_days\": 30,"
            + " \"ui_status\": 2, \"str_phase_name\": \"水电\", \"str_node_name\": \"开槽\", \"ui_the_days\": 3,"
            + " \"ui_overdue_day\": 0, \"str_area\": \"98平\", \"str_combo_name\": \"标准套餐\", \"ui_has_acceptance\": 0}";

    @After
    public void tearDown() {
        // The map reads its position from these properties, so clearing them keeps a later test
        // without them from getting a fix it did not set.
        System.clearProperty("baidu.location.lat");
        System.clearProperty("baidu.location.lng");
        System.clearProperty("baidu.location.addr");
        ImTestSupport.tearDown();
    }

    @Test
    public void imPushOpensTheProjectGroupWhereTypedTextIsSent() throws Exception {
        // The project reply is seeded so the chat can learn pid P100 while the test checks it.
        ImTestSupport.signIn("{" + CONSTRUCT_INFO + "}");
        ImTestSupport.receiveText("team_push", "请上传水电照片");

        // extend2 carries the push's team id; with the VIEW_IM_DETAIL action, MainActivity must
        // start that team's chat when it opens.
        PushMessage push = new PushMessage();
        push.extend2 = "team_push";
        Intent fromNotification = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(PushService.ACTION_TYPE_KEY, PushService.VIEW_IM_DETAIL)
                .putExtra(PushService.EXTRA_PUSH_MSG, push);
        open(MainActivity.class, fromNotification);
        // openStarted takes the intent MainActivity started and fails if it is for any screen
        // other than TeamMessageActivity.
        TeamMessageActivity chat = openStarted(TeamMessageActivity.class);
        assertTrue(texts(messages(chat)).contains("请上传水电照片"));

        ((EditText) chat.findViewById(R.id.message_input_nim)).setText("收到，下午上传");
        // Sending must add the typed text to the message list and then empty the input.
        chat.findViewById(R.id.message_send_nim).performClick();
        ImTestSupport.idle();
        assertTrue(texts(messages(chat)).contains("收到，下午上传"));
        assertEquals("", ((EditText) chat.findViewById(R.id.message_input_nim)).getText().toString());

        // The chat asks for its members' profiles and for the group's project.
        AppHost.await("the members' profiles asked for", () -> AppHost.received("im.BatGetUserInfo") != null);
        // The request is read only after await has seen it, since the profile lookup is sent off
        // the main thread.
        BatGetUserInfoReq members = (BatGetUserInfoReq) AppHost.received("im.BatGetUserInfo").request;
        // The other member's account must be in the uid list because their message is already in
        // the chat.
        assertTrue(members.rpt_str_uid.toString(), members.rpt_str_uid.contains(ImTestSupport.OTHER));
        assertEquals("team_push", members.str_groupid);
        // pid is read as a static of TeamMessageActivity, so the test waits until it holds this
        // test's value P100.
        AppHost.await("the project known", () -> "P100".equals(TeamMessageActivity.pid));
    }

    @Test
    public void projectMenuShowsTheProgressAndOpensTheProjectPages() throws Exception {
        // Besides the construct info, one project feed is seeded whose node name and photo
        // description the trend page must show.
        ImTestSupport.signIn("{" + CONSTRUCT_INFO + ", \"pm_app.PmAppGetProjectFeeds\": {\"rpt_msg_project_feeds\": [{\"msg_construct_node\":"
                + " {\"ui_node_id\": 7, \"str_node_name\": \"水电开槽\", \"ui_seq\": 1, \"ui_actual_start_time\": 1700000000,"
                + " \"str_duty\": \"项目经理\"}, \"str_photo_desc\": \"开槽已完成\"}]}}");
        TeamMessageActivity chat = openChat("team_menu");
        View projectButton = chat.findViewById(R.id.team_project_nim);
        // The button is waited on because it only shows after the project reply has arrived.
        AppHost.await("the project menu", projectButton::isShown);

        projectButton.performClick();
        // The menu is a PopupWindow, so it is found through Robolectric's latest popup and not
        // among the activity's views.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        View content = menu.getContentView();
        // Both bracketed values come from CONSTRUCT_INFO, which ties the menu to the seeded
        // project.
        assertTrue(texts(content).toString(), texts(content).contains("（98平）"));
        assertTrue(texts(content).contains("（标准套餐）"));

        content.findViewById(R.id.im_main_material_delivery).performClick();
        // Choosing an entry dismisses the menu before its page is started.
        assertEquals(false, menu.isShowing());
        Intent page = ImTestSupport.nextStarted();
        // The expected fragment name is a string resource, so it is read the same way the app
        // reads it.
        assertEquals(string(R.string.mian_material_fragment_name), page.getStringExtra("class_name"));
        assertEquals("P100", page.getBundleExtra("args").getString("project_id"));

        projectButton.performClick();
        // content, taken from the first showing, is used again here, so the popup keeps the same
        // content view each time the button is tapped.
        content.findViewById(R.id.im_pay_info).performClick();
        page = ImTestSupport.nextStarted();
        assertEquals(string(R.string.project_payment_fragment_name), page.getStringExtra("class_name"));
        assertEquals("P100", page.getBundleExtra("args").getString("project_id"));

        // The progress block opens the project's trend, which loads its feeds at once.
        projectButton.performClick();
        content.findViewById(R.id.im_pop_root).performClick();
        // Unlike the other entries, the trend page is opened for real, because only the running
        // page sends the feeds request checked below.
        TopNavSubActivity trend = openStarted(TopNavSubActivity.class);
        assertEquals(string(R.string.trend_fragment_name), trend.getIntent().getStringExtra("class_name"));
        AppHost.await("the feeds shown", () -> texts(trend.findViewById(R.id.recycler_view)).contains("开槽已完成"));
        // The feeds request must name the project learned from the construct info.
        assertEquals("P100", ((PmAppGetProjectFeedsReq) AppHost.received("pm_app.PmAppGetProjectFeeds").request).str_pid);
        assertTrue(texts(trend.findViewById(R.id.recycler_view)).contains("水电开槽"));
    }

    @Test
    public void chatCardsOpenWhatTheyAnnounce() throws Exception {
        ImTestSupport.signIn(null);
        // The change card's str_change_code must come out as key_change_id of the change details
        // page.
        ImTestSupport.receiveCard("team_cards", "{\"msg_type\": 7, \"text\": \"厨房改为开放式\","
                + " \"str_change_code\": \"BG-001\", \"str_pid\": \"P100\", \"project_v2_name\": \"金色家园\"}");
        // Both image URLs, the standard one and the main one, become the two photos passed in
        // photoDataList.
        ImTestSupport.receiveCard("team_cards", "{\"msg_type\": 9, \"text\": \"瓷砖铺贴标准\","
                + " \"std_image_url\": \"http://img.example/std.jpg\", \"main_image_url\": \"http://img.example/main.jpg\"}");
        // The article URL is passed on as the url extra of the screen the tap starts.
        ImTestSupport.receiveCard("team_cards", "{\"msg_type\": 5, \"text\": \"水电验收报告\","
                + " \"standard_article_url\": \"http://h5.example/report/1\"}");
        // This card is found by its str_content text, and its str_pid must come out as project_id.
        ImTestSupport.receiveCard("team_cards", "{\"msg_type\": 15, \"str_title\": \"主材配送通知\","
                + " \"str_content\": \"瓷砖明天送达\", \"str_pid\": \"P100\"}");
        TeamMessageActivity chat = openChat("team_cards");

        // Each tap is followed by nextStarted, which pops that tap's intent, so the next assertion
        // reads the following tap's intent and not this one.
        bubble(chat, "厨房改为开放式").performClick();
        Intent page = ImTestSupport.nextStarted();
        assertEquals(TopNavSubActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("com.alteza.change.biz.material.ProjectChangDetailsFragment", page.getStringExtra("class_name"));
        assertEquals("BG-001", page.getBundleExtra("args").getString("key_change_id"));

        bubble(chat, "瓷砖铺贴标准").performClick();
        page = ImTestSupport.nextStarted();
        assertEquals(2, page.getParcelableArrayListExtra("photoDataList").size());

        bubble(chat, "水电验收报告").performClick();
        assertEquals("http://h5.example/report/1", ImTestSupport.nextStarted().getStringExtra("url"));

        bubble(chat, "瓷砖明天送达").performClick();
        page = ImTestSupport.nextStarted();
        assertEquals("com.alteza.gjjmiddleware.biz.project.supply.MainMaterialRecordFragment", page.getStringExtra("class_name"));
        assertEquals("P100", page.getBundleExtra("args").getString("project_id"));
    }

    @Test
    public void cardWithoutANumericTypeLeavesTheChatShowingTheOtherMessages() throws Exception {
        ImTestSupport.signIn(null);
        // A card whose msg_type is null must not stop the list from rendering; the plain text
        // after it must still show.
        ImTestSupport.receiveCard("team_untyped", "{\"msg_type\": null, \"text\": \"未知卡片\"}");
        ImTestSupport.receiveText("team_untyped", "大家好");
        TeamMessageActivity chat = openChat("team_untyped");

        assertTrue(texts(messages(chat)).contains("大家好"));
    }

    @Test
    public void changeCardWithoutTextOrImageShowsNoneOfAnEarlierCard() throws Exception {
        ImTestSupport.signIn(null);
        // Thirty change cards with text and a background image fill more than one screen, so rows
        // scroll out of view and are reused.
        for (int i = 1; i <= 30; i++) {
            ImTestSupport.receiveCard("team_reused", "{\"msg_type\": 7, \"text\": \"厨房变更" + i + "\", \"str_change_code\": \"BG-" + i + "\","
                    + " \"backgroud_image_url\": \"http://img.example/change.jpg\"}");
        }
        // The last card has neither text nor image URL; a reused row that kept an earlier card's
        // values would show them here.
        ImTestSupport.receiveCard("team_reused", "{\"msg_type\": 7, \"str_change_code\": \"BG-31\"}");
        TeamMessageActivity chat = openChat("team_reused");

        // On a phone-sized list scrolled up and down again, the rows are reused for other messages.
        RecyclerView list = (RecyclerView) chat.findViewById(R.id.messageListView);
        // messages() lays the list out 5000 px high; here it gets a phone height of 1920 px so
        // only some rows exist at a time and they get reused.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Scrolling 40 × 300 = 12000 px up and then the same back down moves rows off screen and
        // binds them to other positions.
        for (int i = 0; i < 40; i++) {
            list.scrollBy(0, -300);
        }
        for (int i = 0; i < 40; i++) {
            list.scrollBy(0, 300);
        }
        // The last adapter position is the card without text or image; the scroll back down puts
        // it on screen, so findViewHolderForAdapterPosition finds its holder.
        View last = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
        assertFalse(texts(last).toString(), texts(last).stream().anyMatch(text -> text.startsWith("厨房变更")));
        // iv_icon must stay hidden for a card that sent no image URL.
        assertFalse(last.findViewById(R.id.iv_icon).isShown());
    }

    @Test
    public void cardsPostedToTheAppOpenTheirPages() throws Exception {
        ImTestSupport.signIn(null);
        // The app's start leaves MainActivity alive; it opens the pages these cards post for.
        MainActivity main = open(MainActivity.class, null);
        // The ids are sent as strings and must reach the pages as ints: cabinet_id 31 and
        // demining_id 42.
        ImTestSupport.receiveCard("team_posted", "{\"msg_type\": 21, \"content\": \"橱柜方案待确认\", \"cabinet_id\": \"31\"}");
        ImTestSupport.receiveCard("team_posted", "{\"msg_type\": 17, \"content\": \"请完成排雷\", \"demining_id\": \"42\"}");
        ImTestSupport.receiveCard("team_posted", "{\"msg_type\": 22, \"content\": \"业主已确认变更\", \"str_pid\": \"P100\","
                + " \"str_project_name\": \"金色家园\", \"change_code\": \"BG-002\"}");
        TeamMessageActivity chat = openChat("team_posted");

        bubble(chat, "橱柜方案待确认").performClick();
        // openedPage checks that the started intent is a TopNavSubActivity naming this fragment,
        // and returns its args.
        assertEquals(31, openedPage(CabinetFragment.class).getInt("cabinet_id"));
        bubble(chat, "请完成排雷").performClick();
        assertEquals(42, openedPage(CheckThunderDetailFragment.class).getInt("demining_id"));
        bubble(chat, "业主已确认变更").performClick();
        Bundle args = openedPage(ProjectChangDetailsFragment.class);
        assertEquals("BG-002", args.getString("key_change_id"));
        assertEquals("P100", args.getString("project_id"));

        // Helper approvals: a stop-work request opens the PM's approval page, a change its details.
        ImTestSupport.receiveHelperCard("helper_posted", "{\"msg_type\": 14, \"str_text_content\": \"停工申请待审批\","
                + " \"helper_text_type\": \"1\", \"str_sid\": \"S7\", \"str_pid\": \"P100\", \"approve_type\": \"1\"}");
        // This approval card carries a change code in place of str_sid, so it must open change
        // details with str_project_name as bottom_title.
        ImTestSupport.receiveHelperCard("helper_posted", "{\"msg_type\": 14, \"str_text_content\": \"工程变更待签字\","
                + " \"helper_text_type\": \"1\", \"str_change_code\": \"BG-003\", \"str_pid\": \"P100\", \"str_project_name\": \"金色家园\"}");
        HelperApprovalMessageActivity.start(main, "helper_posted", SessionTypeEnum.P2P, null);
        HelperApprovalMessageActivity approvals = openStarted(HelperApprovalMessageActivity.class);

        bubble(approvals, "停工申请待审批").performClick();
        args = openedPage(StopConstructCeateFragment.class);
        assertEquals("S7", args.getString("key_stop_id"));
        assertEquals("P100", args.getString("project_id"));
        // approve_type is passed on as the string "1", not as a number.
        assertEquals("1", args.getString("key_approve_type"));
        bubble(approvals, "工程变更待签字").performClick();
        args = openedPage(ProjectChangDetailsFragment.class);
        assertEquals("BG-003", args.getString("key_change_id"));
        assertEquals("金色家园", args.getString("bottom_title"));
    }

    @Test
    public void pickedFileIsSentToTheGroup() throws Exception {
        ImTestSupport.signIn(null);
        TeamMessageActivity chat = openChat("team_file");
        // withText finds the action by its label among visible views; if the action were hidden it
        // would return null and the click would throw.
        ImTestSupport.withText(chat.findViewById(R.id.message_actions_nim), string(R.string.input_panel_file)).performClick();
        // The file action starts a chooser-style intent; the GET_CONTENT request is wrapped inside
        // it as EXTRA_INTENT.
        Intent picker = ImTestSupport.nextStarted();
        Intent pick = picker.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // The file is written to the cache dir so its file URI resolves; the three bytes just make
        // it non-empty.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "水电图纸.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        // receiveResult hands the pick to the chat's result handling, matched by the picker intent
        // it was started with.
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ImTestSupport.idle();
        assertTrue(texts(messages(chat)).toString(), texts(messages(chat)).contains("水电图纸.pdf"));

        // A pick that names no file sends nothing and says so.
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent());
        // lastToast also reads the app's own toast view, so the error text is found there too.
        assertEquals(string(R.string.picker_file_error), ImTestSupport.lastToast());
    }

    @Test
    public void checkInSendsThePlaceToTheServerAndTheGroup() throws Exception {
        ImTestSupport.signIn("{" + CONSTRUCT_INFO + "}");
        // The location permissions are granted first so the map does not stop to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // These coordinates and this address are what the map reports as its fix.
        System.setProperty("baidu.location.lat", "39.9");
        System.setProperty("baidu.location.lng", "116.4");
        System.setProperty("baidu.location.addr", "北京市朝阳区金色家园3栋");
        TeamMessageActivity chat = openChat("team_place");
        // The check-in request names the project, so pid must be known before the map is opened.
        AppHost.await("the project known", () -> "P100".equals(TeamMessageActivity.pid));

        ImTestSupport.withText(chat.findViewById(R.id.message_actions_nim), string(R.string.input_panel_location_nim)).performClick();
        LocationBaiduMapActivity map = openStarted(LocationBaiduMapActivity.class);
        View confirm = map.findViewById(R.id.title_right_button);
        AppHost.await("a fix on the map", confirm::isShown);
        confirm.performClick();

        AppHost.await("the check-in sent", () -> AppHost.received("erp.app.SurveillanceCardingStatistics") != null);
        SurveillanceCardingStatisticsReq req = (SurveillanceCardingStatisticsReq)
                AppHost.received("erp.app.SurveillanceCardingStatistics").request;
        // The request carries the project id from the construct info and the address from the fix.
        assertEquals("P100", req.str_project_id);
        assertEquals("北京市朝阳区金色家园3栋", req.str_address);

        // idleFor moves the main looper on by 3 s, so work the map posts with a delay runs before
        // the map's finish and the chat message are checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(map.isFinishing());
        // The expected text is the arrived label, one space, then the address.
        String text = string(R.string.location_desc_arrived) + " 北京市朝阳区金色家园3栋";
        assertTrue(texts(messages(chat)).toString(), texts(messages(chat)).contains(text));
    }

    @Test
    public void checkInWithoutAFixSaysLocationFailed() throws Exception {
        // No construct info and no location properties are set, so the map never gets a fix.
        ImTestSupport.signIn(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        TeamMessageActivity chat = openChat("team_nofix");
        ImTestSupport.withText(chat.findViewById(R.id.message_actions_nim), string(R.string.input_panel_location_nim)).performClick();
        LocationBaiduMapActivity map = openStarted(LocationBaiduMapActivity.class);
        View confirm = map.findViewById(R.id.title_right_button);
        // The confirm button shows even without a fix, so the tap below reaches the no-fix path.
        AppHost.await("the map shown", confirm::isShown);

        confirm.performClick();
        assertEquals(string(R.string.location_failed), ImTestSupport.lastToast());
        // On failure the map stays open, and no check-in request has reached the server.
        assertTrue(!map.isFinishing());
        assertEquals(null, AppHost.received("erp.app.SurveillanceCardingStatistics"));
    }

    @Test
    public void checkInWorksAfterRelocatingWhenTheFirstFixHadNoAddress() throws Exception {
        ImTestSupport.signIn("{" + CONSTRUCT_INFO + "}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Coordinates without an address: the first confirm is refused with the same
        // location_failed toast as having no fix.
        System.setProperty("baidu.location.lat", "39.9");
        System.setProperty("baidu.location.lng", "116.4");
        TeamMessageActivity chat = openChat("team_place_relocate");
        AppHost.await("the project known", () -> "P100".equals(TeamMessageActivity.pid));

        ImTestSupport.withText(chat.findViewById(R.id.message_actions_nim), string(R.string.input_panel_location_nim)).performClick();
        LocationBaiduMapActivity map = openStarted(LocationBaiduMapActivity.class);
        View confirm = map.findViewById(R.id.title_right_button);
        AppHost.await("a fix on the map", confirm::isShown);
        confirm.performClick();
        assertEquals(string(R.string.location_failed), ImTestSupport.lastToast());

        // The next fix, asked for with the locate button, comes with the address.
        System.setProperty("baidu.location.addr", "北京市朝阳区金色家园3栋");
        // The locate button asks for a new fix, which now carries the address just set.
        map.findViewById(R.id.locate_button).performClick();
        ImTestSupport.idle();
        confirm.performClick();

        AppHost.await("the check-in sent", () -> AppHost.received("erp.app.SurveillanceCardingStatistics") != null);
        SurveillanceCardingStatisticsReq req = (SurveillanceCardingStatisticsReq)
                AppHost.received("erp.app.SurveillanceCardingStatistics").request;
        // The address sent is the one from the second fix, after the refused first one.
        assertEquals("北京市朝阳区金色家园3栋", req.str_address);
    }

    @Test
    public void templateEditedOnTheH5PageIsSent() throws Exception {
        ImTestSupport.signIn(null);
        TeamMessageActivity chat = openChat("team_template");
        // The template action starts an H5 page; its intent is opened with open, since the next
        // started intent is taken without a type check.
        ImTestSupport.withText(chat.findViewById(R.id.message_actions_nim), string(R.string.input_panel_message_template)).performClick();
        Intent toTemplates = ImTestSupport.nextStarted();
        com.netease.nim.uikit.business.session.activity.EaseWebAcitivity templates =
                open(com.netease.nim.uikit.business.session.activity.EaseWebAcitivity.class, toTemplates);

        // The H5 page hands the chosen template to the app through its bridge.
        android.webkit.WebView page = (android.webkit.WebView) ((com.alteza.gjjwebview.Browser)
                templates.findViewById(R.id.webview)).getView();
        ((com.alteza.gjjwebview.JSBridge) shadowOf(page).getJavascriptInterface("GJJJB"))
                .callNative("{\"method\":\"copyMessage\",\"args\":{\"content\":\"明天上午验收水电\"}}");
        // copyMessage on the bridge starts the editor, with the template content already in its
        // input.
        Intent toEditor = ImTestSupport.nextStarted();
        TopNavSubActivity editor = open(TopNavSubActivity.class, toEditor);
        EditText text = (EditText) editor.findViewById(R.id.edit_copy_msg);
        assertEquals("明天上午验收水电", text.getText().toString());
        text.setText("明天上午9点验收水电");
        // The send button is found by its label in the title bar, which must finish the editor
        // with a result.
        ImTestSupport.withText(editor.findViewById(R.id.title_bar), "发送").performClick();

        assertTrue(editor.isFinishing());
        // Results are handed back by hand, editor to templates and then templates to chat, because
        // each screen was opened on its own here.
        shadowOf(templates).receiveResult(toEditor, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertTrue(templates.isFinishing());
        shadowOf(chat).receiveResult(toTemplates, shadowOf(templates).getResultCode(), shadowOf(templates).getResultIntent());
        ImTestSupport.idle();
        assertTrue(texts(messages(chat)).contains("明天上午9点验收水电"));
    }

    /**
     * @return the args of the page the app started next, which must be the given page
     */
    private static Bundle openedPage(Class<?> page) {
        // Fails at once if no page started within nextStarted's wait of about a second.
        Intent intent = ImTestSupport.nextStarted();
        assertNotNull("no page started", intent);
        // Every page opened by a card goes through TopNavSubActivity, so the fragment is told
        // apart only by class_name.
        assertEquals(TopNavSubActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(page.getName(), intent.getStringExtra("class_name"));
        return intent.getBundleExtra("args");
    }

    private static TeamMessageActivity openChat(String teamId) {
        // SessionHelper starts the team chat from the application context as the app does, and
        // openStarted opens that intent.
        SessionHelper.startTeamSession(RuntimeEnvironment.getApplication(), teamId);
        return openStarted(TeamMessageActivity.class);
    }
}
