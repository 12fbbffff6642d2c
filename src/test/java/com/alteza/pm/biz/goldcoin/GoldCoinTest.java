/*
 * Exercises the coin entries on MainActivity's personal tab against seeded server answers. Every
 * seed joins COIN_USER in, so the user info answer reports coin support and an amount of 12.5.
 * coins() switches to the personal tab and waits for the coin layout, then returns its root so
 * each test can click the billboard or history entry. From the billboard, the right top-nav button
 * leads to the coins-to-earn page. The history test reseeds the host with an error header and
 * reopens the page to check that the prompt is shown.
 */
package com.alteza.pm.biz.goldcoin;

import static com.alteza.pm.PmScreens.awaitShown;
import static com.alteza.pm.PmScreens.click;
import static com.alteza.pm.PmScreens.page;
import static com.alteza.pm.PmScreens.rightButton;
import static com.alteza.pm.PmScreens.sent;
import static com.alteza.pm.PmScreens.tab;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alteza.pm.PmScreens;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.pm.biz.main.MainActivity;
import com.alteza.pm.biz.setting.PersonalCenterFragment;
import com.alteza.testing.AppHost;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Gold coins from the personal tab: billboard, coins to earn, coin history.
 */
@RunWith(RobolectricTestRunner.class)
public class GoldCoinTest {

    /**
     * A user info answer for a PM whose company supports coins, holding 12.5 of them.
     */
    private static final String COIN_USER = "\"pm_app.PmAppGetUserInfo\": {\"msg_user_info\": {\"str_uid\": \"stub-uid-0001\","
            + " \"str_nickname\": \"测试管家\", \"str_mobile\": \"13800000000\"}, \"msg_staff_info_v2\": {\"str_aid\": \"a\","
            + " \"str_company_id\": \"c\"}, \"b_is_support_niubi\": true, \"d_amount\": 12.5}";

    /**
     * JUnit creates a new instance for each test, so every test gets its own PmScreens.
     */
    private final PmScreens screens = new PmScreens();

    @After
    public void tearDown() {
        screens.close();
    }

    private View coins(MainActivity main) throws Exception {
        // The coin layout shows only after the user info answer is handled, hence the wait.
        View root = tab(main, R.id.tab_personal, MainActivity.TAB_PERSONAL, PersonalCenterFragment.class).getView();
        AppHost.await("coins shown", () -> root.findViewById(R.id.layout_coin).isShown());
        // The amount of 12.5 is displayed as "13", a whole number rounded up rather than cut down.
        assertEquals("13", ((TextView) root.findViewById(R.id.fg_personal_tv_count)).getText().toString());
        return root;
    }

    @Test
    public void billboardRanksTopThreePlusMeAndOpensCoinsToEarn() throws Exception {
        MainActivity main = screens.main("{" + COIN_USER + ", \"pm_app.PmAppGetNiubiBillboard\": {\"rpt_msg_data\": ["
                + "{\"str_name\": \"甲\", \"d_amount\": 90}, {\"str_name\": \"乙\", \"d_amount\": 80},"
                + "{\"str_name\": \"丙\", \"d_amount\": 70}, {\"str_name\": \"丁\", \"d_amount\": 60},"
                + "{\"str_name\": \"测试管家\", \"d_amount\": 50}]},"
                + "\"pm_app.PmAppEarnNiubi\": {\"rpt_msg_item\": [{\"str_name\": \"上传照片\", \"d_amount\": 2}]}}");
        click(coins(main), R.id.fg_personal_ll_store);
        TopNavSubActivity host = screens.follow(main);
        GoldCoinBillboardFragment billboard = page(host, GoldCoinBillboardFragment.class);
        sent("pm_app.PmAppGetNiubiBillboard");
        ListView board = billboard.getView().findViewById(R.id.coin_gold_lv);
        // Five seeded entries give 4 rows: 甲, 乙 and 丙 as the top three, then 测试管家, the signed-in
        // user, while 丁 is left out.
        AppHost.await("board filled", () -> board.getAdapter().getCount() == 4);

        // The top-nav right button on the billboard opens the coins-to-earn page.
        rightButton(host);
        screens.follow(host);
        GetGoldCoinFragment earn = page(host, GetGoldCoinFragment.class);
        sent("pm_app.PmAppEarnNiubi");
        // The pull-to-refresh view wraps the list; getRefreshableView returns the inner
        // RecyclerView whose adapter is counted.
        RecyclerView list = ((PullToRefreshRecyclerView) earn.getView().findViewById(R.id.fg_gold_coin_get_rlv)).getRefreshableView();
        AppHost.await("coins to earn listed", () -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void coinsToEarnShowATaskWhoseValueNamesNoCoins() throws Exception {
        MainActivity main = screens.main("{" + COIN_USER + ", \"pm_app.PmAppGetNiubiBillboard\": {\"rpt_msg_data\": ["
                + "{\"str_name\": \"甲\", \"d_amount\": 90}]},"
                + "\"pm_app.PmAppEarnNiubi\": {\"rpt_msg_item\": [{\"str_name\": \"上传照片\", \"d_amount\": 2,"
                + " \"rpt_msg_item\": [{\"str_item_name\": \"工地照片\", \"str_item_value\": \"每日上限10次\"}]}]}}");
        click(coins(main), R.id.fg_personal_ll_store);
        TopNavSubActivity host = screens.follow(main);
        page(host, GoldCoinBillboardFragment.class);
        rightButton(host);
        screens.follow(host);
        page(host, GetGoldCoinFragment.class);
        // The nested item's value is shown as it is, even though it holds no coin amount.
        awaitShown(host, "每日上限10次");
    }

    @Test
    public void historyListsRecordsAndShowsTheServerPromptOnError() throws Exception {
        MainActivity main = screens.main("{" + COIN_USER + ", \"pm_app.PmAppGetNiubiRecord\": {\"rpt_msg_record\": ["
                + "{\"str_name\": \"测试小区\", \"d_amount\": 3, \"ui_type\": 1, \"str_item_name\": \"奖励\"}], \"ui_has_more\": 0}}");
        View root = coins(main);
        click(root, R.id.fg_personal_ll_history);
        TopNavSubActivity host = screens.follow(main);
        page(host, GoldCoinHistoryFragment.class);
        // A record with d_amount 3 is displayed as "+3".
        awaitShown(host, "+3");

        // A nonzero i_code in the answer header makes the page show its str_prompt. COIN_USER is
        // repeated in the new seed.
        AppHost.server().seed("{" + COIN_USER + ", \"pm_app.PmAppGetNiubiRecord\": {\"$header\": {\"i_code\": 5, \"str_prompt\": \"金币服务维护中\"}}}");
        // The personal tab is still there, so the same entry opens a new history page.
        click(root, R.id.fg_personal_ll_history);
        awaitShown(screens.follow(main), "金币服务维护中");
    }
}
