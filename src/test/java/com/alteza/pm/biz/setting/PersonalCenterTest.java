/*
 * Tests the personal tab on the home screen. `personal` switches to the tab and waits for the
 * user-info request that opening it triggers. The tests check the profile text and the eight-cell
 * feature grid, where each cell either starts a page activity or opens the web screen with a guide
 * URL. They also check the personal unread-count request lighting the tab badge. The last test
 * covers the M-value review pager: the previous value, the review page's star text, and the pages
 * that the content and banner open.
 */
package com.alteza.pm.biz.setting;

import static com.alteza.pm.PmScreens.click;
import static com.alteza.pm.PmScreens.clickItem;
import static com.alteza.pm.PmScreens.nextActivity;
import static com.alteza.pm.PmScreens.page;
import static com.alteza.pm.PmScreens.pageOf;
import static com.alteza.pm.PmScreens.sent;
import static com.alteza.pm.PmScreens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alteza.gjjmiddleware.biz.feedback.AppFeedback2Fragment;
import com.alteza.gjjwebview.ui.WebActivity;
import com.alteza.pm.PmScreens;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.pm.biz.main.MainActivity;
import com.alteza.pm.biz.main.project.list.ProjectSlidingFragment;
import com.alteza.pm.biz.mvalue.MvalueFragment;
import com.alteza.pm.biz.notebook.NoteBookListfragment;
import com.alteza.pm.biz.pay.PayFragment;
import com.alteza.testing.AppHost;

import gjj.msg.msg_api.MsgType;
import gjj.pm_app.pm_app_api.PmAppGetMsgUnreadCntReq;
import gjj.pm_app.pm_app_api.PmAppGetMvalueReviewReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The personal tab: its unread-messages badge, profile, feature grid, H5 guides and the M-value
 * pager.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    /**
     * Closed after each test by tearDown.
     */
    private final PmScreens screens = new PmScreens();

    @After
    public void tearDown() {
        screens.close();
    }

    private PersonalCenterFragment personal(MainActivity main) throws Exception {
        PersonalCenterFragment personal = tab(main, R.id.tab_personal, MainActivity.TAB_PERSONAL, PersonalCenterFragment.class);
        // Opening the tab is what requests user info, so later assertions on profile text come
        // after that answer.
        sent("pm_app.PmAppGetUserInfo");
        return personal;
    }

    @Test
    public void profileShowsUserAndGridOpensEachFeaturePage() throws Exception {
        MainActivity main = screens.main(null);
        View root = personal(main).getView();
        // With no seed, the profile text comes from the host's default user-info answer.
        assertEquals("测试管家", ((TextView) root.findViewById(R.id.fg_personal_tv_user)).getText().toString());
        assertEquals("13800000000", ((TextView) root.findViewById(R.id.fg_personal_tv_phone)).getText().toString());

        GridView grid = root.findViewById(R.id.features_grid);
        assertEquals(8, grid.getAdapter().getCount());
        // Index i is the grid position; null marks positions 4, 5 and 7, which open the web screen
        // instead, as the next test checks.
        Class<?>[] pages = {PayFragment.class, ProjectSlidingFragment.class, NoteBookListfragment.class,
                AppFeedback2Fragment.class, null, null, SettingFragment.class, null};
        for (int i = 0; i < pages.length; i++) {
            if (pages[i] != null) {
                clickItem(grid, i);
                // pageOf reads which fragment class the started TopNav activity's intent names.
                assertEquals(pages[i].getName(), pageOf(shadowOf(main).getNextStartedActivity()));
            }
        }
    }

    @Test
    public void gridOpensThePmGuidesInTheWebScreen() throws Exception {
        MainActivity main = screens.main(null);
        GridView grid = personal(main).getView().findViewById(R.id.features_grid);
        String[] urls = {"http://m.homebuild.example/app/buildnodes/pm", "http://m.homebuild.example/app/checknodes",
                "https://erp.homebuild.example/h5/index.php?r=BroadcastTemplate"};
        // The three web-guide positions, paired in order with the URLs above.
        int[] positions = {4, 5, 7};
        for (int i = 0; i < positions.length; i++) {
            clickItem(grid, positions[i]);
            assertEquals(urls[i], nextActivity(main, WebActivity.class).getStringExtra("url"));
        }
    }

    @Test
    public void unreadPersonalMessagesLightThePersonalTabsBadge() throws Exception {
        MainActivity main = screens.main("{\"pm_app.PmAppGetMsgUnreadCnt\": {\"ui_unread_cnt\": 3}}");
        PmAppGetMsgUnreadCntReq unread = sent("pm_app.PmAppGetMsgUnreadCnt");
        // The unread request asks for the personal message type only.
        assertEquals(Integer.valueOf(MsgType.MSG_TYPE_PERSONAL.getValue()), unread.ui_msg_type);
        View badge = main.findViewById(R.id.tab_personal_redTip);
        // The badge lights once the count answer (3) is applied, so the check waits for it.
        AppHost.await("the personal tab's badge", () -> badge.getVisibility() == View.VISIBLE);
    }

    @Test
    public void mValueReviewsShowPreviousValueAndOpenTheReviewList() throws Exception {
        MainActivity main = screens.main("{\"pm_app.PmAppGetMvalueReview\": {\"rpt_msg_mvalue_review\": ["
                + "{\"ui_phase_id\": 1, \"i_m_value\": 71, \"str_company_id\": \"1440300000\"},"
                + "{\"ui_phase_id\": 2, \"i_m_value\": 85, \"str_company_id\": \"1440300000\", \"rpt_msg_review_project\": ["
                + "{\"str_project_name\": \"测试小区1栋101\", \"ui_star\": 4}]}]}}");
        View root = personal(main).getView();
        PmAppGetMvalueReviewReq req = sent("pm_app.PmAppGetMvalueReview");
        // The review request is sent with the logged-in user's uid.
        assertEquals("stub-uid-0001", req.str_pm_uid);
        TextView last = root.findViewById(R.id.tv_last_m_value);
        // The previous value is taken from the first review entry, 71, not the latest (85).
        AppHost.await("previous M value", () -> "71".equals(last.getText().toString()));
        assertEquals("上次M值(深圳)", ((TextView) root.findViewById(R.id.tv_last_m_value_title)).getText().toString());

        ViewPager pager = root.findViewById(R.id.page_vp);
        // The user info answer reloads the reviews into new pages: the current adapter's page.
        AppHost.await("the review page shown", () -> ((MValueItemFragment) ((SettingPagerAdapter) pager.getAdapter()).getItem(0)).tv_start1 != null);
        MValueItemFragment item = (MValueItemFragment) ((SettingPagerAdapter) pager.getAdapter()).getItem(0);
        // Four stars comes from the one review project's ui_star of 4, formatted through the star
        // string resource.
        assertEquals(PmScreens.string(R.string.m_value_star_number, "4"), item.tv_start1.getText().toString());
        click(item.getView(), R.id.layout_m_content);
        TopNavSubActivity host = screens.follow(main);
        MvalueFragment detail = page(host, MvalueFragment.class);
        // The detail receives the whole review list, both entries, under "data".
        assertEquals(2, ((java.util.List<?>) detail.getArguments().getSerializable("data")).size());

        click(detail.getView(), R.id.img_banner);
        // The banner opens the web screen on a URL containing "mdetail".
        assertTrue(nextActivity(host, WebActivity.class).getStringExtra("url").contains("mdetail"));
    }
}
