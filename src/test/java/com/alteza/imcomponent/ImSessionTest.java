/*
 * Checks the IM login life cycle and the session list under Robolectric. ImTestSupport.signIn logs
 * in through ImCore's data store; the tests then read the SDK status, the UIKit account and the
 * app's shared preferences. Re-login is tested by logging the SDK out, then either calling
 * ImSdkInitializer.initialize or opening MainActivity; both must restore the login from the saved
 * id and token. Clearing the data store and a kick-out must both log out and wipe the saved token,
 * so a later initialize stays logged out.
 */
package com.alteza.imcomponent;

import static com.alteza.imcomponent.ImTestSupport.ME;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alteza.common.toast.AppHelper;
import com.alteza.imcomponent.core.ImCore;
import com.alteza.imcomponent.session.IMSessionListActivity;
import com.alteza.imcomponent.storage.ImRoutes;
import com.alteza.imcomponent.storage.ImSdkInitializer;
import com.alteza.pm.R;
import com.alteza.pm.biz.main.MainActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.memory.InMemoryAuthService;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The IM session: login with the account from the app's user info, the saved login used at the
 * next start, the session list on MainActivity's IM tab with its unread badge, and kick-out.
 */
@RunWith(RobolectricTestRunner.class)
public class ImSessionTest {

    @After
    public void tearDown() {
        // Destroys the screens this test opened and signs IM out, so the next test starts logged
        // out.
        ImTestSupport.tearDown();
    }

    @Test
    public void loginIsSavedAndUsedAtTheNextStartAndLogoutForgetsIt() throws Exception {
        ImTestSupport.signIn(null);
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        assertEquals(ME, NimUIKit.getAccount());
        // The saved id and token are what a later start reads to log in again; with "" as the
        // default, a missing key fails the assertion.
        assertEquals(ME, AppHelper.getSharedPreferences().getString("pref_key_im_id", ""));
        assertEquals("im_token", AppHelper.getSharedPreferences().getString("pref_key_im_token", ""));

        // A new process: the SDK knows nothing until the application initializes it.
        NIMClient.getService(AuthService.class).logout();
        // initialize alone must log in again, using only what the preferences saved.
        ImSdkInitializer.initialize(RuntimeEnvironment.getApplication());
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());

        // MainActivity logs in again with the cached token when the SDK is not logged in.
        NIMClient.getService(AuthService.class).logout();
        ImTestSupport.open(MainActivity.class, null);
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        // The account recorded by InMemoryAuthService shows which user MainActivity's silent login
        // used.
        assertEquals(ME, InMemoryAuthService.get().getAccount());

        // Signing out of the app (settings) logs IM out and forgets the saved login.
        ImCore.getInstance().getDataStore().clear();
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus());
        // The default "x" differs from "", so this passes only when the key is still present and
        // holds "", not when it was removed.
        assertEquals("", AppHelper.getSharedPreferences().getString("pref_key_im_token", "x"));
        assertEquals("", UserPrefs.getToken());
        // A second initialize after the clear must not log in, which proves no saved login was
        // left behind.
        ImSdkInitializer.initialize(RuntimeEnvironment.getApplication());
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus());
    }

    @Test
    public void imTabListsSessionsWithUnreadBadgeAndOpensTheChat() throws Exception {
        ImTestSupport.signIn(null);
        // Two texts in one team give an unread count of 2, which both the tab badge and the
        // session row must show.
        ImTestSupport.receiveText("team_tab", "明天水电进场");
        ImTestSupport.receiveText("team_tab", "材料已到");

        MainActivity main = ImTestSupport.open(MainActivity.class, null);
        TextView badge = (TextView) main.findViewById(R.id.im_count_tv);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());

        RecyclerView list = (RecyclerView) main.findViewById(R.id.recent_list_nim);
        assertTrue(list.isShown());
        View row = list.getLayoutManager().findViewByPosition(0);
        // The row's summary is the sender account and the latest text joined by ": ", so the
        // second message must appear, not the first.
        assertTrue(ImTestSupport.texts(row).toString(), ImTestSupport.texts(row).contains(ImTestSupport.OTHER + ": 材料已到"));
        assertTrue(ImTestSupport.texts(row).contains("2"));

        row.performClick();
        TeamMessageActivity chat = ImTestSupport.openStarted(TeamMessageActivity.class);
        // The chat's intent carries the team id under the "account" extra.
        assertEquals("team_tab", chat.getIntent().getStringExtra("account"));
        // Reading the chat clears the unread count, and the badge goes.
        ImTestSupport.idle();
        // badge still belongs to the MainActivity opened above, which refreshes it once the chat
        // has read the session.
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void kickOutOnTheSessionListLogsOut() throws Exception {
        ImTestSupport.signIn(null);
        // ImRoutes starts the session list through the app's routing, so the screen is taken from
        // the started intents and not built directly.
        ImRoutes.openSessionList();
        IMSessionListActivity sessions = ImTestSupport.openStarted(IMSessionListActivity.class);
        assertNotNull(sessions.findViewById(R.id.recent_list_nim));

        // kickOut makes the auth service report that the login was ended; idle lets the session
        // list react on the main thread.
        InMemoryAuthService.get().kickOut();
        ImTestSupport.idle();

        assertTrue(sessions.isFinishing());
        assertEquals("", UserPrefs.getToken());
        assertEquals("", AppHelper.getSharedPreferences().getString("pref_key_im_token", "x"));
        // After the kick-out the UIKit account is cleared to null, as well as both saved tokens.
        assertEquals(null, NimUIKit.getAccount());
    }
}
