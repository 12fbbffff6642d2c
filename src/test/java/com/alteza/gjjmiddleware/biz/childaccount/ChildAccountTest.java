/*
 * Robolectric tests of the sub-account screens. Each test opens the list with project p1 against a
 * canned answer holding one account, then drives its rows or the add form and checks the requests
 * the app sent. openList is the setup both tests share, and tearDown closes every page after each
 * test.
 */
package com.alteza.gjjmiddleware.biz.childaccount;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.alteza.gjjmiddleware.Pages;
import com.alteza.gjjmiddleware.R;
import com.alteza.testing.AppHost;

import gjj.user_app.user_app_api.UserAppAddSubAccountReq;
import gjj.user_app.user_app_api.UserAppRemoveSubAccountReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The owner's sub-accounts: listing, unbinding and adding one.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildAccountTest {

    /**
     * Canned answer for the list call, keyed by call name. Its uid u7 and nickname are what the
     * unbind test expects to see shown and sent.
     */
    private static final String ACCOUNTS = """
            {"user_app.UserAppGetSubAccount": {"rpt_msg_sub_account": [
              {"str_uid": "u7", "str_nickname": "王太太", "str_mobile": "13900000001"}]}}
            """;

    @After
    public void tearDown() {
        Pages.closeAll();
    }

    private static ChildAccountListFragment openList() {
        Pages.start(ACCOUNTS);
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        ChildAccountListFragment page = Pages.open(ChildAccountListFragment.class, args);
        ListView list = (ListView) page.getView().findViewById(R.id.list_view);
        // The answer holds one account, yet the wait is for two adapter items, so the adapter
        // counts one entry beyond the accounts. That is why the tests read the account from
        // position 1.
        Pages.await("accounts shown", () -> list.getAdapter().getCount() == 2);
        return page;
    }

    @Test
    public void listShowsAccountsAndUnbindsOne() {
        ChildAccountListFragment page = openList();
        ListView list = (ListView) page.getView().findViewById(R.id.list_view);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("王太太", Pages.text(row, R.id.nick_name));
        // Recorded requests are cleared first, so the list call checked at the end must be a
        // reload after unbinding and not the request made when the page opened.
        AppHost.server().clearRequests();
        row.findViewById(R.id.unbind).performClick();

        UserAppRemoveSubAccountReq sent = Pages.sent("user_app.UserAppRemoveSubAccount");
        assertEquals("p1", sent.str_pid);
        assertEquals("u7", sent.str_uid);
        Pages.sent("user_app.UserAppGetSubAccount");
    }

    @Test
    public void addingChecksPhoneAndNickname() {
        ChildAccountListFragment list = openList();
        Pages.clickTitle(list, R.id.title_right_subtitle);
        CreateChildAccountFragment page = Pages.followPosted(CreateChildAccountFragment.class);

        // The submits walk the form checks in order: an empty phone, then a seven-digit number,
        // then a missing nickname. Each toast names the first check that fails.
        Pages.click(page, R.id.submit_btn);
        assertEquals(Pages.string(R.string.child_account_empty), Pages.toast());
        Pages.setText(page, R.id.child_account, "1390000");
        Pages.click(page, R.id.submit_btn);
        assertEquals(Pages.string(R.string.child_account_invalid), Pages.toast());
        Pages.setText(page, R.id.child_account, "13900000002");
        Pages.click(page, R.id.submit_btn);
        assertEquals(Pages.string(R.string.child_account_nickname_empty), Pages.toast());
        Pages.setText(page, R.id.child_account_nickname, "王小妹");
        // Clearing here means the add request and the list reload checked below can only come from
        // this last, valid submit.
        AppHost.server().clearRequests();
        Pages.click(page, R.id.submit_btn);

        UserAppAddSubAccountReq sent = Pages.sent("user_app.UserAppAddSubAccount");
        assertEquals("13900000002", sent.str_mobile);
        assertEquals("王小妹", sent.str_nickname);
        Pages.awaitToast(Pages.string(R.string.add_child_account_success));
        // A successful add is followed by a fresh fetch of the account list.
        Pages.sent("user_app.UserAppGetSubAccount");
    }
}
