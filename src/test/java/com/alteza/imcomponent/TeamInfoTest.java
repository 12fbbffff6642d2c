/*
 * Drives the group screens under Robolectric against a seeded server. Each test signs in with a
 * canned answer for one command, opens a screen by intent, route or page, and waits for the
 * asynchronous load. It then checks both the request the screen sent, as recorded by AppHost, and
 * the texts the screen shows. Screens started by a tap are checked either through the next started
 * intent or by building that activity with openStarted, so every step depends on the load before
 * it. rowOf turns a shown text back into the list row to tap.
 */
package com.alteza.imcomponent;

import static com.alteza.imcomponent.ImTestSupport.lastToast;
import static com.alteza.imcomponent.ImTestSupport.open;
import static com.alteza.imcomponent.ImTestSupport.openPage;
import static com.alteza.imcomponent.ImTestSupport.openStarted;
import static com.alteza.imcomponent.ImTestSupport.string;
import static com.alteza.imcomponent.ImTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alteza.imcomponent.contact.memberlist.ImTeamMemberListActivity;
import com.alteza.imcomponent.contact.userinfo.ImUserInfoActivity;
import com.alteza.imcomponent.storage.ImRoutes;
import com.alteza.imcomponent.team.TeamInfoActivity;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.testing.AppHost;
import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.business.session.fragment.AddMemberToChatGroupFragment;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.team.activity.GroupDetailsActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import gjj.im.im_api.AddMemberToChatGroupByMobileReq;
import gjj.im.im_api.BatGetUserInfoReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The group's details (members, mute, complaint), the team info and member list screens, a
 * member's profile, and adding a member by mobile number.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamInfoTest {

    /**
     * One user record in the BatGetUserInfo answer shape, with uid im_2002, role type 2, a mobile,
     * a company and a department. Tests splice it into the seeded rpt_msg_userinfo array, and the
     * profile tests expect its mobile in the tel: URI.
     */
    private static final String WANG = "{\"str_uid\": \"im_2002\", \"str_name\": \"王工\", \"str_title\": \"水电工\","
            + " \"ui_role_type\": 2, \"str_mobile\": \"13900000000\", \"str_company\": \"金色装饰\", \"str_dep\": \"工程部\"}";

    @After
    public void tearDown() {
        // Hands the per-test cleanup to ImTestSupport; JUnit runs @After methods even when the
        // test failed.
        ImTestSupport.tearDown();
    }

    @Test
    public void groupDetailsListMembersMutesAndOpenProfileAndComplaint() throws Exception {
        ImTestSupport.signIn("{\"im.BatGetUserInfo\": {\"rpt_msg_userinfo\": [" + WANG + "]}}");
        // Puts a received text in team_details before its details screen opens; the grid below is
        // awaited to hold exactly one member.
        ImTestSupport.receiveText("team_details", "大家好");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailsActivity.class)
                .putExtra("groupId", "team_details").putExtra("project_id", "P100").putExtra("group_name", "金色家园3栋");
        GroupDetailsActivity details = open(GroupDetailsActivity.class, intent);
        assertTrue(texts(details.getWindow().getDecorView()).contains("金色家园3栋"));

        GridView grid = (GridView) details.findViewById(R.id.nim_gridview);
        // The adapter is set asynchronously, so the condition tests for null before reading the
        // count; reading getCount alone would throw while the screen still loads.
        AppHost.await("the members shown", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
        // The uid list need only contain OTHER; other uids may be asked for too.
        BatGetUserInfoReq req = (BatGetUserInfoReq) AppHost.received("im.BatGetUserInfo").request;
        assertTrue(req.rpt_str_uid.toString(), req.rpt_str_uid.contains(ImTestSupport.OTHER));
        // The count label is group_str_hint formatted with 1, matching the single grid item.
        assertTrue(texts(details.findViewById(R.id.nim_group_num)).contains(details.getString(R.string.group_str_hint, 1)));
        // Idles the main looper so the grid lays out its child before getChildAt(0) is read.
        ImTestSupport.idle();
        View member = grid.getChildAt(0);
        assertTrue(texts(member).containsAll(java.util.Arrays.asList("王工", "水电工")));

        // Muting the group's notifications.
        details.findViewById(R.id.nim_switch_btn).performClick();
        // The switch click must leave the team's notify type at Mute in NIM's TeamService, and
        // show the toast checked next.
        assertEquals(TeamMessageNotifyTypeEnum.Mute,
                NIMClient.getService(TeamService.class).queryTeamBlock("team_details").getMessageNotifyType());
        assertEquals("关闭消息提醒", lastToast());

        details.findViewById(R.id.complain_rlt).performClick();
        // The complaint row starts a page host whose class_name names the feedback fragment and
        // whose args bundle carries key_is_complain set to 1.
        Intent complaint = ImTestSupport.nextStarted();
        assertEquals("com.alteza.gjjmiddleware.biz.feedback.AppFeedback2Fragment", complaint.getStringExtra("class_name"));
        assertEquals(1, complaint.getBundleExtra("args").getInt("key_is_complain"));

        // A member's profile, with a call to the member's mobile.
        member.findViewById(R.id.em_grid_item_rl).performClick();
        // Tapping a grid member starts a page host showing the profile; openStarted builds that
        // started activity so its content can be read.
        TopNavSubActivity profile = openStarted(TopNavSubActivity.class);
        assertTrue(texts(profile.findViewById(R.id.content)).containsAll(java.util.Arrays.asList("王工", "金色装饰", "工程部")));
        profile.findViewById(R.id.call_tv).performClick();
        // Here the call asks for confirmation first; only the dialog's positive button starts the
        // intent with the seeded mobile.
        AlertDialog call = (AlertDialog) ShadowDialog.getLatestDialog();
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("tel:13900000000", ImTestSupport.nextStarted().getDataString());
    }

    @Test
    public void memberProfileByRouteShowsTheUserToCallOrChat() throws Exception {
        ImTestSupport.signIn("{\"im.BatGetUserInfo\": {\"rpt_msg_userinfo\": [" + WANG + "]}}");
        // The route gets the account with an olderp_ prefix, yet the request asserted below asks
        // only for im_2002, while the chat intent later keeps the full prefixed account.
        ImRoutes.openUserInfo("olderp_im_2002", RuntimeEnvironment.getApplication());
        ImUserInfoActivity profile = openStarted(ImUserInfoActivity.class);
        AppHost.await("the profile shown", () -> texts(profile.findViewById(R.id.name_text)).contains("王工"));
        BatGetUserInfoReq req = (BatGetUserInfoReq) AppHost.received("im.BatGetUserInfo").request;
        assertEquals(java.util.Collections.singletonList("im_2002"), req.rpt_str_uid);
        assertTrue(profile.findViewById(R.id.view_pager).isShown());

        profile.findViewById(R.id.call_layout).performClick();
        Intent dial = ImTestSupport.nextStarted();
        // Unlike the profile from group details, this screen dials with no confirmation dialog:
        // the next started intent is already ACTION_DIAL.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());

        profile.findViewById(R.id.chat_layout).performClick();
        Intent chat = ImTestSupport.nextStarted();
        assertEquals(MessageFragment.class.getName(), chat.getStringExtra("class_name"));
        assertEquals("olderp_im_2002", chat.getStringExtra("account"));
        // Starting the chat also finishes the profile.
        assertTrue(profile.isFinishing());
    }

    @Test
    public void profileWithoutMobileOrCompanyCannotCallOrChat() throws Exception {
        // A record with neither a mobile nor a company, so both taps below must stop at a toast.
        ImTestSupport.signIn("{\"im.BatGetUserInfo\": {\"rpt_msg_userinfo\": [{\"str_uid\": \"im_3003\","
                + " \"str_name\": \"李业主\", \"ui_role_type\": 1}]}}");
        ImRoutes.openUserInfo("im_3003", RuntimeEnvironment.getApplication());
        ImUserInfoActivity profile = openStarted(ImUserInfoActivity.class);
        AppHost.await("the profile shown", () -> texts(profile.findViewById(R.id.name_text)).contains("李业主"));

        profile.findViewById(R.id.call_layout).performClick();
        assertEquals(string(R.string.phone_empty), lastToast());
        profile.findViewById(R.id.chat_layout).performClick();
        assertEquals(string(R.string.chat_account_empty), lastToast());
        // Neither tap started anything and the profile stays open, unlike the chat path in the
        // test above.
        assertNull(ImTestSupport.nextStarted());
        assertFalse(profile.isFinishing());
    }

    @Test
    public void teamInfoAndMemberListOpenByTheirRoutes() throws Exception {
        // Two records, so both the team info grid and the member list can be checked to show two
        // names.
        ImTestSupport.signIn("{\"im.BatGetUserInfo\": {\"rpt_msg_userinfo\": [" + WANG
                + ", {\"str_uid\": \"im_1001\", \"str_name\": \"张经理\", \"ui_role_type\": 2}]}}");
        ImTestSupport.receiveText("team_info", "大家好");
        // ARouter resolves the route path with the team id and name extras; openStarted then
        // builds the TeamInfoActivity it started.
        ARouter.getInstance().build(ImRoutes.TEAM_INFO_ACTIVITY_PATH)
                .withString(ImRoutes.KEY_TEAM_ID, "team_info").withString(ImRoutes.KEY_TEAM_NAME, "金色家园3栋")
                .navigation(RuntimeEnvironment.getApplication());
        TeamInfoActivity info = openStarted(TeamInfoActivity.class);
        assertEquals("金色家园3栋", info.getSupportActionBar().getTitle().toString());
        View grid = info.findViewById(R.id.rv_team_info);
        AppHost.await("the members shown", () -> texts(grid).containsAll(java.util.Arrays.asList("王工", "张经理")));
        BatGetUserInfoReq req = (BatGetUserInfoReq) AppHost.received("im.BatGetUserInfo").request;
        // Checked with containsAll, so both ME and OTHER must be asked for, in any order, and
        // other uids may be too.
        assertTrue(req.rpt_str_uid.toString(), req.rpt_str_uid.containsAll(java.util.Arrays.asList(ImTestSupport.ME, ImTestSupport.OTHER)));
        // team_member_count formatted with 2 matches the two seeded records.
        assertTrue(texts(grid).contains(info.getString(R.string.team_member_count, 2)));
        // getLatestDialog returns null if no dialog was ever shown, and this line would then
        // throw; the screen must have shown one and dismissed it once the members loaded.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Opens the member list by its route with a title and a count of 5; of these extras only
        // the team id is checked.
        ImRoutes.openTeamMemberList("team_info", "群成员", 5);
        ImTeamMemberListActivity members = openStarted(ImTeamMemberListActivity.class);
        assertEquals("team_info", members.getIntent().getStringExtra(ImRoutes.KEY_TEAM_ID));
        View list = members.findViewById(R.id.eP);
        AppHost.await("the member list shown", () -> texts(list).containsAll(java.util.Arrays.asList("王工", "张经理")));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void memberListFromTeamInfoJumpsByLetterAndOpensAProfile() throws Exception {
        // Twenty members under C and twenty under Z around 王工, so the list is longer than the screen.
        StringBuilder users = new StringBuilder(WANG);
        // i runs from 10 to 29: twenty uids im_c10 to im_c29 and twenty im_z10 to im_z29. With the
        // WANG record that gives the 41 awaited in the count label.
        for (int i = 10; i < 30; i++) {
            users.append(", {\"str_uid\": \"im_c").append(i).append("\", \"str_name\": \"陈工").append(i).append("\"}")
                    .append(", {\"str_uid\": \"im_z").append(i).append("\", \"str_name\": \"张工").append(i).append("\"}");
        }
        ImTestSupport.signIn("{\"im.BatGetUserInfo\": {\"rpt_msg_userinfo\": [" + users + "]}}");
        ImTestSupport.receiveText("team_info", "大家好");
        ARouter.getInstance().build(ImRoutes.TEAM_INFO_ACTIVITY_PATH)
                .withString(ImRoutes.KEY_TEAM_ID, "team_info").withString(ImRoutes.KEY_TEAM_NAME, "金色家园3栋")
                .navigation(RuntimeEnvironment.getApplication());
        TeamInfoActivity info = openStarted(TeamInfoActivity.class);
        View grid = info.findViewById(R.id.rv_team_info);
        // Waits on the count label formatted with 41 = 1 + 20 + 20.
        AppHost.await("the members shown", () -> texts(grid).contains(info.getString(R.string.team_member_count, 41)));
        // Taps the grid row holding the member title text, which starts the member list.
        rowOf(grid, info.getString(R.string.team_member_title)).performClick();

        ImTeamMemberListActivity members = openStarted(ImTeamMemberListActivity.class);
        RecyclerView list = (RecyclerView) members.findViewById(R.id.eP);
        // Waits for the first name the loop adds to the C group.
        AppHost.await("the member list shown", () -> texts(list).contains("陈工10"));
        // Touching the letter bar's middle picks W of ↑ C W Z: the letter is shown and its group moves to the top.
        View letters = members.findViewById(R.id.ma);
        TextView hint = (TextView) members.findViewById(R.id.letter_hint_button);
        // If the four entries ↑ C W Z share the view's height H evenly, each takes H/4, so y = H/2
        // + 10 falls in the third entry, W, whenever H is over 40 pixels.
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, letters.getHeight() / 2 + 10, 0));
        // Idles so the jump to the W group has run before the hint and the list order are read.
        ImTestSupport.idle();
        assertEquals("W", hint.getText().toString());
        assertTrue(hint.isShown());
        // The first two texts are the W header and the only member under W.
        assertEquals(Arrays.asList("W", "王工"), texts(list).subList(0, 2));
        // Lifting the finger at the same point must hide the hint again.
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, letters.getHeight() / 2 + 10, 0));
        assertFalse(hint.isShown());

        rowOf(list, "王工").performClick();
        // The profile intent is only inspected, not built; its account extra must equal
        // ImTestSupport.OTHER.
        Intent profile = ImTestSupport.nextStarted();
        assertEquals(ImUserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(ImTestSupport.OTHER, profile.getStringExtra(ImRoutes.KEY_ACCOUNT));
    }

    /**
     * @return the row of the list that shows text
     */
    private static View rowOf(View list, String text) {
        // Finds the view reading text inside list, then climbs its parents until it reaches a
        // direct child of list; that child is the row whose click handler the tests use. The found
        // view must lie below list for the climb to end there.
        View view = ImTestSupport.withText(list, text);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void memberAddedByMobileToTheProjectGroup() throws Exception {
        // ui_result 0 is the success answer: the toast is laren_success and the page finishes.
        ImTestSupport.signIn("{\"im.AddMemberToChatGroupByMobile\": {\"ui_result\": 0}}");
        TopNavSubActivity page = openAddMember("P100");
        ((EditText) page.findViewById(R.id.phone_num)).setText("13912345678");
        page.findViewById(R.id.submit_btn).performClick();

        // The submit is answered asynchronously, so the test waits for the toast before reading
        // the recorded request.
        AppHost.await("the answer shown", () -> string(R.string.laren_success).equals(lastToast()));
        AddMemberToChatGroupByMobileReq req = (AddMemberToChatGroupByMobileReq)
                AppHost.received("im.AddMemberToChatGroupByMobile").request;
        assertEquals("13912345678", req.str_mobile);
        assertEquals("P100", req.str_pid);
        assertTrue(page.isFinishing());
    }

    @Test
    public void addMemberNeedsAValidMobileAndAProjectAndShowsTheServersAnswer() throws Exception {
        // ui_result 2 is the answer that the second submit below must show as
        // laren_group_has_mobile_error.
        ImTestSupport.signIn("{\"im.AddMemberToChatGroupByMobile\": {\"ui_result\": 2}}");
        TopNavSubActivity page = openAddMember("P100");
        EditText mobile = (EditText) page.findViewById(R.id.phone_num);
        mobile.setText("1391234");
        page.findViewById(R.id.submit_btn).performClick();
        // Seven digits fail the mobile check; the toast is read without waiting, so this check
        // runs on the click itself.
        assertEquals(string(R.string.laren_enter_mobile_error), lastToast());

        mobile.setText("13912345679");
        page.findViewById(R.id.submit_btn).performClick();
        AppHost.await("the answer shown", () -> string(R.string.laren_group_has_mobile_error).equals(lastToast()));
        // An error answer leaves the page open, unlike success.
        assertFalse(page.isFinishing());

        // Reseeds the command with a header i_code of 1; the page then shows the header's
        // str_prompt as is.
        AppHost.server().seed("{\"im.AddMemberToChatGroupByMobile\": {\"$header\": {\"i_code\": 1, \"str_prompt\": \"群已解散\"}}}");
        mobile.setText("13912345670");
        page.findViewById(R.id.submit_btn).performClick();
        AppHost.await("the server's prompt shown", () -> "群已解散".equals(lastToast()));

        TopNavSubActivity noProject = openAddMember(null);
        ((EditText) noProject.findViewById(R.id.phone_num)).setText("13912345671");
        // Clears the request log first, so the null check below proves the submit without a
        // project sent no request.
        AppHost.server().clearRequests();
        noProject.findViewById(R.id.submit_btn).performClick();
        assertEquals(string(R.string.laren_pid_is_null_error), lastToast());
        assertNull(AppHost.received("im.AddMemberToChatGroupByMobile"));
    }

    private static TopNavSubActivity openAddMember(String projectId) {
        Bundle args = new Bundle();
        // projectId may be null, as for the page with no project above; it is put under project_id
        // and the add-member fragment is opened through openPage.
        args.putString("project_id", projectId);
        return openPage(AddMemberToChatGroupFragment.class, args);
    }
}
