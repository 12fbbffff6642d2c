package com.alteza.pm.biz.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alteza.change.biz.material.ProjectChangDetailsFragment;
import com.alteza.common.biz.widget.GjjTitleBar;
import com.alteza.common.biz.widget.NestRadioGroup;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.push.PushService;
import com.alteza.common.module.push.model.PushMessage;
import com.alteza.common.module.upgrade.UpgradeChecker;
import com.alteza.common.page.BaseFragment;
import com.alteza.common.parcel.ByteFlagParcel;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.gjjmiddleware.biz.project.cabinet.CabinetFragment;
import com.alteza.gjjmiddleware.biz.project.checkthunder.CheckThunderDetailFragment;
import com.alteza.gjjmiddleware.biz.project.stopconstruction.StopConstructCeateFragment;
import com.alteza.imcomponent.bridge.ImUiFacade;
import com.alteza.imcomponent.event.ChangeApprovalEvent;
import com.alteza.imcomponent.event.DefaultIntValue;
import com.alteza.imcomponent.event.IntValue;
import com.alteza.imcomponent.event.ProjectChangeUserSignEvent;
import com.alteza.imcomponent.event.StopConstructionApprovalEvent;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.main.project.list.ProjectSlidingFragment;
import com.alteza.pm.biz.news.NewsDetailFragment;
import com.alteza.pm.biz.parcel.CountHolderC;
import com.alteza.pm.biz.parcel.CountHolderI;
import com.alteza.pm.biz.parcel.FundRedPointsEvent;
import com.alteza.pm.biz.parcel.TaskCountEvent;
import com.alteza.pm.biz.pay.PayFragment;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.alteza.pm.biz.route.PageRouter;
import com.alteza.pm.biz.setting.PersonalCenterFragment;
import com.alteza.pm.biz.task.TaskListFragment;
import com.netease.nim.uikit.business.util.UnReadCountListener;
import com.umeng.analytics.MobclickAgent;

import gjj.msg.msg_api.MsgType;

/**
 * The home screen: five tabs under one title bar. The tab order is the one PageRouter's tab indexes
 * use: 0 IM sessions, 1 tasks, 2 my projects, 3 project funds, 4 personal center. Each tab's
 * fragment is created the first time the tab is shown and kept hidden while another tab shows.
 * Badges show the IM unread count, the open task count, the fund red points and, on the personal
 * tab, a new version or unread messages.
 */
public class MainActivity extends FragmentActivity {

    public static final int TAB_IM = 0;
    public static final int TAB_TASK = 1;
    public static final int TAB_MY_PROJECT = 2;
    public static final int TAB_FUNDS = 3;
    public static final int TAB_PERSONAL = 4;

    /**
     * The live instance, null once it is destroyed. Splash, the page navigator and logout use it.
     */
    private static MainActivity instance;

    public static MainActivity getInstance() {
        return instance;
    }

    @BindView(R.id.group_tab)
    NestRadioGroup mRadioGroup;
    @BindView(R.id.tab_personal_redTip)
    ImageView mPersonalRedTip;
    @BindView(R.id.tab_task_count_tv)
    TextView mTaskRedCountTV;
    @BindView(R.id.tab_task)
    RadioButton mTaskTab;
    @BindView(R.id.tab_personal)
    RadioButton mPersonalTab;
    @BindView(R.id.im_tab)
    RadioButton mIMTab;
    @BindView(R.id.im_count_tv)
    TextView mIMCountTV;
    @BindView(R.id.fund_count_tv)
    TextView mFinanceCountTv;
    @BindView(R.id.title_bar)
    GjjTitleBar mTitleBar;

    /**
     * Radio button id and title of each tab, in tab index order.
     */
    private static final int[] TAB_IDS = {R.id.im_tab, R.id.tab_task, R.id.tab_my_project, R.id.tab_funds, R.id.tab_personal};
    private static final int[] TAB_TITLES = {R.string.main_tab_im, R.string.main_tab_task, R.string.main_tab_my_project,
            R.string.main_tab_funds, R.string.main_tab_personal};

    private Unbinder mUnbinder;
    private ImUiFacade mImUiFacade = new ImUiFacade();
    private int mCurrentTab = -1;
    private boolean mNewVersion = false;
    private int mPersonalUnreadCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_main);
        mUnbinder = ButterKnife.bind(this);

        mTitleBar.setBackListener(new GjjTitleBar.TitleActionListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightLayoutClick() {
                BaseFragment fragment = getCurrentFragment();
                if (fragment != null) {
                    fragment.onTitleBtnClick();
                }
            }

            @Override
            public void onRightTitleClick() {
                BaseFragment fragment = getCurrentFragment();
                if (fragment != null) {
                    fragment.onRightBtnClick0();
                }
            }

            @Override
            public void onRightSubtitleClick() {
                BaseFragment fragment = getCurrentFragment();
                if (fragment != null) {
                    fragment.onRightBtnClick();
                }
            }
        });
        mRadioGroup.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                for (int i = 0; i < TAB_IDS.length; i++) {
                    if (TAB_IDS[i] == checkedId) {
                        showTab(i);
                    }
                }
            }
        });

        // The first tab of the group shows first.
        mRadioGroup.check(TAB_IDS[TAB_IM]);
        // Sticky, so a tab switch posted before this activity existed still applies over it.
        EventManager.getInstance().subscribe(mEventReceiver);
        mImUiFacade.setUnreadCountListener(new UnReadCountListener() {
            @Override
            public void onUnReadCountChange(int count) {
                showCount(mIMCountTV, count);
            }
        });
        mImUiFacade.loginIm();
        new UpgradeChecker(this).requestCheckUpgrade();

        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Notifications open the IM sessions or a message's details; a gjjpm:// or http uri goes to
     * the page router, which may switch the tab or open a page.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String actionType = intent.getStringExtra(PushService.ACTION_TYPE_KEY);
        if (PushService.VIEW_IM_DETAIL.equals(actionType)) {
            selectTab(TAB_IM);
            // An IM push carries the team of the session; the IM SDK's own notification carries
            // its messages, and the session list shows them.
            Bundle extras = intent.getExtras();
            Object pushMsg = extras != null ? extras.get(PushService.EXTRA_PUSH_MSG) : null;
            if (pushMsg instanceof PushMessage && !TextUtils.isEmpty(((PushMessage) pushMsg).extend2)) {
                mImUiFacade.startTeamSession(this, ((PushMessage) pushMsg).extend2);
            }
        } else if (PushService.VIEW_MSG_DETAIL.equals(actionType)) {
            Parcelable pushMsg = intent.getParcelableExtra(PushService.EXTRA_PUSH_MSG);
            if (pushMsg instanceof PushMessage) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("gjj_push_msg", pushMsg);
                PageNavigator.startPageFromResIds(this, NewsDetailFragment.class, bundle,
                        R.string.back_str, R.string.msg_detail, 0);
            }
        }
        // Consumed, so a later onNewIntent or a recreate does not open it again.
        intent.removeExtra(PushService.ACTION_TYPE_KEY);

        Uri uri = intent.getData();
        if (uri != null && uri.getScheme() != null) {
            intent.setData(null);
            PageRouter.switchPage(this, uri, null);
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.task_fl)
    void clickTaskLayout() {
        clickTab(TAB_TASK);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.personal_fl)
    void clickPersonLayout() {
        clickTab(TAB_PERSONAL);
    }

    /**
     * A tap on the tab already shown acts like a tap on the title bar (the task list scrolls back
     * to the top).
     */
    private void clickTab(int index) {
        if (mCurrentTab == index) {
            BaseFragment fragment = getCurrentFragment();
            if (fragment != null) {
                fragment.onTitleBtnClick();
            }
        } else {
            selectTab(index);
        }
    }

    /**
     * Checks the tab's radio button; the group's listener then shows the tab.
     */
    public void selectTab(int index) {
        if (index >= 0 && index < TAB_IDS.length) {
            mRadioGroup.check(TAB_IDS[index]);
        }
    }

    private void showTab(int index) {
        if (index == mCurrentTab) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment current = manager.findFragmentByTag(tagOf(mCurrentTab));
        if (current != null) {
            transaction.hide(current);
        }
        Fragment fragment = manager.findFragmentByTag(tagOf(index));
        if (fragment == null) {
            fragment = createTabFragment(index);
            transaction.add(R.id.main_content, fragment, tagOf(index));
        } else {
            transaction.show(fragment);
        }
        transaction.commitNowAllowingStateLoss();
        mCurrentTab = index;

        mTitleBar.reset();
        mTitleBar.setTopTitle(getString(TAB_TITLES[index]));
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onRightBtnInit(mTitleBar);
        }
    }

    /**
     * Every tab fragment gets an arguments bundle, empty unless the tab needs values from here.
     */
    private Fragment createTabFragment(int index) {
        Bundle args = new Bundle();
        Fragment fragment;
        switch (index) {
            case TAB_TASK:
                fragment = new TaskListFragment();
                break;
            case TAB_MY_PROJECT:
                fragment = new ProjectSlidingFragment();
                break;
            case TAB_FUNDS:
                fragment = new PayFragment();
                break;
            case TAB_PERSONAL:
                // The personal center reads both values from its arguments and keeps them up to
                // date from the same events afterwards.
                args.putBoolean("new_version", mNewVersion);
                args.putInt("personal_unread_msg_count", mPersonalUnreadCount);
                fragment = new PersonalCenterFragment();
                break;
            default:
                return Fragment.instantiate(this, mImUiFacade.getRecentContactsClass().getName(), args);
        }
        fragment.setArguments(args);
        return fragment;
    }

    private static String tagOf(int index) {
        return "main_tab_" + index;
    }

    private BaseFragment getCurrentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tagOf(mCurrentTab));
        return fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
    }

    /**
     * A count above 99 shows as "99+"; 0 or less hides the badge.
     */
    private void showCount(TextView badge, int count) {
        if (count > 0) {
            badge.setText(count > 99 ? getString(R.string.main_tab_count_more) : String.valueOf(count));
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    private void updatePersonalRedTip() {
        mPersonalRedTip.setVisibility(mNewVersion || mPersonalUnreadCount > 0 ? View.VISIBLE : View.GONE);
    }

    private Object mEventReceiver = new Object() {
        @SuppressWarnings("unused")
        public void onEventMainThread(CountHolderC event) {
            selectTab(event.count);
        }

        @SuppressWarnings("unused")
        public void onEventMainThread(TaskCountEvent event) {
            showCount(mTaskRedCountTV, event.count);
        }

        @SuppressWarnings("unused")
        public void onEventMainThread(FundRedPointsEvent event) {
            showCount(mFinanceCountTv, event.count);
        }

        @SuppressWarnings("unused")
        public void onEventMainThread(CountHolderI event) {
            mPersonalUnreadCount = event.count;
            updatePersonalRedTip();
        }

        @SuppressWarnings("unused")
        public void onEventMainThread(ByteFlagParcel event) {
            mNewVersion = event.enabled;
            updatePersonalRedTip();
        }

        /**
         * Screens open pages by posting a FragmentLaunchInfo; the page opens in TopNavSubActivity.
         */
        @SuppressWarnings("unused")
        public void onEventMainThread(FragmentLaunchInfo info) {
            PageNavigator.openPageByName(MainActivity.this, info.className, info.args);
        }

        /**
         * The IM chat cards post these; each opens the page the task list opens for the same
         * work. A helper approval of a stop-work request opens the PM's approval page.
         */
        @SuppressWarnings("unused")
        public void onEventMainThread(StopConstructionApprovalEvent event) {
            Bundle args = new Bundle();
            args.putString("project_id", event.pid);
            args.putString("key_stop_id", event.sid);
            args.putString("key_approve_type", event.approveType);
            openCardPage(StopConstructCeateFragment.class, args, R.string.stopwork_approve);
        }

        @SuppressWarnings("unused")
        public void onEventMainThread(ChangeApprovalEvent event) {
            openChangeDetail(event.pid, event.changeCode, event.projectName);
        }

        @SuppressWarnings("unused")
        public void onEventMainThread(ProjectChangeUserSignEvent event) {
            openChangeDetail(event.pid, event.changeCode, event.projectName);
        }

        /**
         * A cabinet card carries the cabinet id.
         */
        @SuppressWarnings("unused")
        public void onEventMainThread(IntValue event) {
            Bundle args = new Bundle();
            args.putInt("cabinet_id", event.value);
            openCardPage(CabinetFragment.class, args, R.string.cabinetDetailTitle);
        }

        /**
         * A demining reminder carries the demining id.
         */
        @SuppressWarnings("unused")
        public void onEventMainThread(DefaultIntValue event) {
            Bundle args = new Bundle();
            args.putInt("demining_id", event.value);
            openCardPage(CheckThunderDetailFragment.class, args, R.string.check_thunder_tip);
        }
    };

    /**
     * Opens a page under the back icon and the title, as the task list does.
     */
    private void openCardPage(Class<? extends Fragment> page, Bundle args, int titleRes) {
        PageNavigator.startPageWithBackIcon(this, page, args, "", R.drawable.back_btn, getString(titleRes), null);
    }

    /**
     * Opens a change's details (where the PM signs it), the project name under the title.
     */
    private void openChangeDetail(String projectId, String changeCode, String projectName) {
        Bundle args = new Bundle();
        args.putString("project_id", projectId);
        args.putString("key_change_id", changeCode);
        PageNavigator.startPageWithTopRightResAndTitle(this, ProjectChangDetailsFragment.class, args, getString(R.string.back_str),
                getString(R.string.project_change), projectName, "", 0, "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // BaseBizOperation answers with a CountHolderI for the personal tab's badge and the
        // personal center.
        RequestManager.getInstance().execute(PmRequestFactory.newMsgUnreadCountRequest(
                MsgType.MSG_TYPE_PERSONAL.getValue(), null), null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventManager.getInstance().unsubscribe(mEventReceiver);
        mImUiFacade.setUnreadCountListener(null);
        mUnbinder.unbind();
        if (instance == this) {
            instance = null;
        }
    }
}
