/*
 * Shows the personal center page: name, phone and avatar, an optional gold-coin area, a grid of
 * feature shortcuts and a pager of M-value reviews per company. onCreateView and onHiddenChanged
 * send a user-info request, and its reply in onRequestFinished runs initView again. initView fills
 * the header from the cached user info and sends the M-value review request, whose reply reaches
 * handleMvalueData to build one pager page per company with matching indicator dots. Grid clicks
 * go through selectFeature to open native pages or web views. An event receiver keeps the unread
 * count and new-version flag in the fragment's arguments up to date.
 */
package com.alteza.pm.biz.setting;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.biz.widget.AutoHeightViewPager;
import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.module.applog.AppLogManager;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.module.user.PMUserInfo;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.parcel.ByteFlagParcel;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.biz.feedback.AppFeedback2Fragment;
import com.alteza.gjjmiddleware.biz.menu.MenuAdapter;
import com.alteza.gjjmiddleware.biz.menu.MenuItem;
import com.alteza.gjjwebview.WebViewRouteTab;
import com.alteza.pm.R;
import com.alteza.pm.app.GjjApp;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.goldcoin.GoldCoinBillboardFragment;
import com.alteza.pm.biz.goldcoin.GoldCoinHistoryFragment;
import com.alteza.pm.biz.main.project.list.ProjectSlidingFragment;
import com.alteza.pm.biz.notebook.NoteBookListfragment;
import com.alteza.pm.biz.parcel.CountHolderI;
import com.alteza.pm.biz.parcel.IntArrayHolder;
import com.alteza.pm.biz.pay.PayFragment;
import com.alteza.pm.biz.request.PmRequestFactory;

import gjj.common.Header;
import gjj.monitor.monitor_api.AppLogLevel;
import gjj.pm_app.pm_app_api.PmAppGetMvalueReviewRsp;
import gjj.pm_app.pm_app_api.PmAppGetUserInfoRsp;
import gjj.pm_app.pm_app_comm.MvalueReview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class PersonalCenterFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {

    @BindView(R.id.fg_personal_iv_avatar)
    ImageView mPortraitImg;
    @BindView(R.id.fg_personal_iv_coin)
    ImageView mFgPersonalIvCoin;
    @BindView(R.id.fg_personal_tv_user)
    TextView mNameTV;
    @BindView(R.id.fg_personal_tv_count)
    TextView mNumTV;
    @BindView(R.id.fg_personal_tv_phone)
    TextView mPhoneTV;
    @BindView(R.id.features_grid)
    UnScrollableGridView mFeaturesGrid;
    /**
     * Container handed to CoinViewHold so its store and history rows get their click bindings.
     */
    @BindView(R.id.layout_coin)
    LinearLayout layout_coin;

    /**
     * Shows the second-newest review's M value for the company on the current page, or a
     * placeholder string.
     */
    @BindView(R.id.tv_last_m_value)
    TextView tv_last_m_value;
    @BindView(R.id.tv_last_m_value_title)
    TextView tv_last_m_value_title;
    /**
     * Holds one MValueItemFragment per company, in the same order as mCompanyIdArr.
     */
    @BindView(R.id.page_vp)
    AutoHeightViewPager mPageVp;
    /**
     * Holds one indicator dot per pager page; setCurPage reuses, hides or adds dots as the page
     * count changes.
     */
    @BindView(R.id.page_num_lty)
    LinearLayout pageNumberLayout;

    /**
     * Created by showGoldCoin only when the user supports gold coins and set to null otherwise;
     * rebuilt on every initView.
     */
    private CoinViewHold mCoinViewHold;
    /**
     * Read by CoinViewHold's click methods to choose between opening a gold-coin page and showing
     * a toast.
     */
    private boolean mHasGoldCoin = false;
    /**
     * Only feeds the selected state of the first grid item, the pay entry.
     */
    private boolean isChange;
    private com.alteza.pm.biz.setting.SettingPagerAdapter mPageAdapter;
    /**
     * Pager pages; index i holds the fragment for mCompanyIdArr index i, or a single empty page
     * when there is no data.
     */
    private ArrayList<Fragment> mFragmentCache;
    /**
     * Company ids in the order they first appear in the phase-sorted reviews; rebuilt on each
     * M-value reply.
     */
    private ArrayList<String> mCompanyIdArr;
    /**
     * Reviews grouped by company id, each list kept in descending phase order.
     */
    private HashMap<String, ArrayList<MvalueReview>> mDataMap;
    /**
     * Kept so the previous listener can be removed before a new one is added, which stops
     * listeners piling up after repeated replies.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    /**
     * Item ids carried by grid entries and switched on in selectFeature. They are not grid
     * positions: initGridView's ids array puts ID_MSG_FEEDBACK at position 3, and ID_CONTACT is
     * not in that array.
     */
    public static final int ID_PAY = 0;
    public static final int ID_PROJECT = 1;
    public static final int ID_NOTEBOOK = 2;
    public static final int ID_CONTACT = 3;
    public static final int ID_MINE = 4;
    public static final int ID_DETAIL = 5;
    public static final int ID_SETTING = 6;
    public static final int ID_MSG_MODEL = 7;
    public static final int ID_MSG_FEEDBACK = 8;

    class CoinViewHoldBase {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated and bound only on the first call; later calls reuse mRootView.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_personal_center, container, false);
            ButterKnife.bind(this, mRootView);
        }
        // Runs on every view creation, so the header shows cached user info before the request
        // returns.
        initView();
        initGridView();
        // doRequest ignores its argument and always sends the user-info request.
        doRequest(2);
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            doRequest(2);
        }
    }

    @Override
    public void doRequest(int requestType) {
        // The loading dialog is closed in both onRequestFinished and onRequestError.
        showLoadingDialog(R.string.loading, false);
        DataRequest dataRequest = PmRequestFactory.newUserInfoRequest();
        RequestManager.getInstance().execute(dataRequest, this);
    }

    /**
     * Requires fragment arguments, since getArguments() is used without a null check. Runs on view
     * creation and after each user-info reply, so every refresh also re-sends the M-value request.
     */
    private void initView() {
        Bundle bundle = getArguments();
        if (bundle.getBoolean("new_version")) {
        }
        int messageCount = bundle.getInt("personal_unread_msg_count");

        // Reads the cached user info rather than a reply body; when it is null, name, phone and
        // the M-value request are skipped and showGoldCoin changes nothing.
        PMUserInfo userInfo = (PMUserInfo) AppHelper.getNetHandler().getUserInfo();
        if (userInfo != null) {
            mNameTV.setText(userInfo.nickName);
            mPhoneTV.setText(userInfo.mobile);
            // No-cache policy, so each refresh fetches fresh reviews; the reply ends up in
            // handleMvalueData via onRequestFinished.
            DataRequest dataRequest = PmRequestFactory.newMvalueReviewRequest(DataRequest.CACHE_POLICY_NO_CACHE, userInfo.uid, true);
            RequestManager.getInstance().execute(dataRequest, this);
        }

        showGoldCoin(userInfo);

        // The avatar URL comes from preferences, defaulting to empty; the default head drawable is
        // the placeholder.
        ImageLoaderFactory.createDefault()
                .loadImageWithPlaceholder(GjjApp.getInstance(), mPortraitImg,
                        AppHelper.getSharedPreferences().getString("pref_key_photo", ""), R.drawable.personal_img_head_default);
    }

    /**
     * With null user info, mHasGoldCoin, the visibilities and mCoinViewHold keep their previous
     * state.
     */
    private void showGoldCoin(PMUserInfo userInfo) {
        if (userInfo != null) {
            mHasGoldCoin = userInfo.supportNiubi;
            if (mHasGoldCoin) {
                layout_coin.setVisibility(View.VISIBLE);
                mFgPersonalIvCoin.setVisibility(View.VISIBLE);
                mNumTV.setVisibility(View.VISIBLE);

                // A new holder is bound on each call, replacing the previous one's click bindings
                // on the same rows.
                mCoinViewHold = new CoinViewHold(layout_coin);
                // The balance is rounded half up for display, e.g. 12.5 shows 13 and 12.4 shows
                // 12.
                String money = String.valueOf(Math.round(userInfo.amount));
                mNumTV.setText(money);
            } else {
                layout_coin.setVisibility(View.GONE);
                mFgPersonalIvCoin.setVisibility(View.GONE);
                mNumTV.setVisibility(View.GONE);

                mCoinViewHold = null;
            }
        }
    }

    /**
     * titles, iconResIds and ids are parallel arrays indexed by grid position. The loop runs over
     * titles, so the string array must hold at most eight entries or the other arrays are indexed
     * out of range.
     */
    private void initGridView() {
        String[] titles = AppHelper.getResources().getStringArray(R.array.personal_grid_item);
        int[] iconResIds = {
                R.drawable.personal_icon_project_pay_selector,
                R.drawable.personal_icon_project_selector,
                R.drawable.personal_icon_notebook_selector,
                R.drawable.personal_icon_feedback_selector,
                R.drawable.personal_icon_mine_selector,
                R.drawable.selector_details_icon_9,
                R.drawable.personal_icon_setting_selector,
                R.drawable.personal_icon_msg_model_selector};
        int[] ids = {ID_PAY, ID_PROJECT, ID_NOTEBOOK, ID_MSG_FEEDBACK, ID_MINE, ID_DETAIL, ID_SETTING, ID_MSG_MODEL};
        // Cleared first so repeated onCreateView calls do not duplicate the grid entries.
        featuresDataList.clear();
        for (int i = 0; i < titles.length; i++) {
            MenuItem itemData = new MenuItem();
            itemData.setItemId(ids[i]);
            itemData.setIconResId(iconResIds[i]);
            itemData.setTitle(titles[i]);
            // Only position 0, the pay entry, gets a selected state.
            if (i == 0) {
                itemData.setSelected(isChange);
            }
            featuresDataList.add(itemData);
        }
        MenuAdapter adapter = new MenuAdapter(getContext(), featuresDataList);

        mFeaturesGrid.setAdapter(adapter);
        mFeaturesGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps the clicked position to its item id, guarding against a position beyond the
                // list.
                if (position < featuresDataList.size()) {
                    selectFeature(featuresDataList.get(position).getItemId());
                }
            }
        });
    }

    /**
     * Backs the grid adapter and maps click positions to item ids.
     */
    ArrayList<MenuItem> featuresDataList = new ArrayList<>();

    /**
     * Opens the destination for an item id. Native pages go through PageNavigator with a back
     * button and title, and web pages go through WebViewRouteTab; some branches record a click
     * statistic first. Ids with no case do nothing.
     */
    private void selectFeature(int type) {
        Logger.debug("selectFeature() type = %s", type);
        switch (type) {
            case ID_PAY:
                // 付款
                StatReporter.getInstance().addSimpleClickReport(705);
                PageNavigator.startPageWithBackIcon(getActivity(), PayFragment.class, null,
                        "", R.drawable.back_btn,
                        getString(R.string.project_payment), getString(R.string.history_payment));
                break;
            case ID_CONTACT:
                // 通讯录
                StatReporter.getInstance().addSimpleClickReport(707);
                PageNavigator.startPageFromResIds(getActivity(), ContactFragment.class, null,
                        R.string.back_str, R.string.title_contacts, 0);
                break;
            case ID_MINE:
                WebViewRouteTab.go(getActivity(), "http://m.homebuild.example/app/buildnodes/pm");
                break;
            case ID_MSG_FEEDBACK:
                // App问题
                PageNavigator.startPageWithBackIcon(getActivity(), AppFeedback2Fragment.class, null,
                        "", R.drawable.back_btn,
                        "APP问题", null);
                break;
            case ID_SETTING:
                // 设置
                Bundle bundle = new Bundle();
                // Forwards the current new_version flag, which the event receiver keeps updated in
                // the arguments, to the settings page.
                bundle.putBoolean("new_version", getArguments().getBoolean("new_version"));
                StatReporter.getInstance().addSimpleClickReport(701);
                PageNavigator.startPageFromResIds(getActivity(), SettingFragment.class, bundle, R.string.back_str, R.string.system_setting, 0);
                break;
            case ID_NOTEBOOK:
                // GridNoteBook
                PageNavigator.startPageWithBackIcon(getActivity(), NoteBookListfragment.class, null,
                        "", R.drawable.back_btn, getString(R.string.notebook_list_top_title), null);
                break;
            case ID_DETAIL:
                WebViewRouteTab.go(getActivity(), "http://m.homebuild.example/app/checknodes");
                break;
            case ID_PROJECT:
                // 我的项目
                StatReporter.getInstance().addSimpleClickReport(706);
                PageNavigator.startPageWithBackIcon(getActivity(), ProjectSlidingFragment.class, null,
                        "", R.drawable.back_btn,
                        getString(R.string.tab_my_project), null);
                break;
            case ID_MSG_MODEL:
                WebViewRouteTab.go(getActivity(), "https://erp.homebuild.example/h5/index.php?r=BroadcastTemplate");
                break;
            default:
                break;
        }
    }

    /**
     * 项目付款
     */
    void goProjectPayment() {

    }

    /**
     * Rebuilds both collections on every reply, even a null one, so the UI falls back to a single
     * empty page when there is no data.
     */
    void handleMvalueData(PmAppGetMvalueReviewRsp rsp) {
        mCompanyIdArr = new ArrayList<>();
        mDataMap = new HashMap<>();
        if (rsp != null) {
            if (rsp.rpt_msg_mvalue_review != null) {
                ArrayList<MvalueReview> reviewsArr = new ArrayList<>(rsp.rpt_msg_mvalue_review);
                Collections.sort(reviewsArr, new Comparator<MvalueReview>() {
                    @Override
                    public int compare(MvalueReview reviewO1, MvalueReview reviewO2) {
                        // Orders reviews by ui_phase_id descending: phases 3, 1, 2 become 3, 2, 1.
                        // Within each company list, index 0 is the latest phase and index 1 the
                        // previous one.
                        return reviewO1.ui_phase_id < reviewO2.ui_phase_id ? 1
                                : (reviewO1.ui_phase_id > reviewO2.ui_phase_id ? -1 : 0);
                    }
                });

                // Because the list is sorted first, companies are ordered by their highest phase
                // and each per-company list stays in descending phase order.
                for (MvalueReview reviewO : reviewsArr) {
                    if (!mCompanyIdArr.contains(reviewO.str_company_id)) {
                        mCompanyIdArr.add(reviewO.str_company_id);
                    }
                    if (mDataMap.keySet().contains(reviewO.str_company_id)) {
                        mDataMap.get(reviewO.str_company_id).add(reviewO);
                    } else {
                        ArrayList<MvalueReview> reviewOs = new ArrayList<>();
                        reviewOs.add(reviewO);
                        mDataMap.put(reviewO.str_company_id, reviewOs);
                    }
                }
            }
        }

        // View updates are posted through runOnUiThread and read the collections built above.
        runOnUiThread(() -> {
            // The placeholder is replaced only when the first company has at least two reviews;
            // for phases 5, 4, 3 it shows phase 4's M value.
            tv_last_m_value.setText(getString(R.string.m_value_null_star));
            if (mCompanyIdArr.size() > 0) {
                String companyId = mCompanyIdArr.get(0);
                ArrayList<MvalueReview> reviews = mDataMap.get(companyId);
                if (reviews != null && reviews.size() > 1) {
                    MvalueReview previousReview = reviews.get(1);
                    tv_last_m_value.setText(previousReview.i_m_value + "");
                }

                // Known company ids map to fixed labels in the title; any other id leaves the
                // parentheses empty.
                String msg = "";
                if (companyId.equals("1533400000")) {
                    msg = "香格里拉";
                } else if (companyId.equals("1440300000")) {
                    msg = "深圳";
                } else if (companyId.equals("1441900000")) {
                    msg = "东莞";
                }
                tv_last_m_value_title.setText("上次M值(" + msg + ")");
            }

            // Pages follow mCompanyIdArr order, so the page change listener can use the page
            // position as a company index.
            mFragmentCache = new ArrayList<>();
            if (mCompanyIdArr != null && mCompanyIdArr.size() > 0) {
                for (String companyId : mCompanyIdArr) {
                    MValueItemFragment fragment = new MValueItemFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data_arr", mDataMap.get(companyId));
                    fragment.setArguments(bundle);
                    mFragmentCache.add(fragment);
                }
            } else {
                // With no companies, one page with null data keeps the pager from being empty.
                MValueItemFragment fragment = new MValueItemFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data_arr", (ArrayList<MvalueReview>)null);
                fragment.setArguments(bundle);
                mFragmentCache.add(fragment);
            }

            mPageAdapter = new com.alteza.pm.biz.setting.SettingPagerAdapter(getChildFragmentManager(), mFragmentCache);
            mPageVp.setAdapter(mPageAdapter);
            // The offscreen limit equals the page count, so every page stays created while
            // swiping.
            mPageVp.setOffscreenPageLimit(mFragmentCache.size());

            if (mPageChangeListener != null) {
                // Removes the listener added by the previous reply before adding a new one.
                mPageVp.removeOnPageChangeListener(mPageChangeListener);
            }
            mPageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Asks for layout again on each page change so the pager is measured for the
                    // selected page.
                    mPageVp.requestLayout();
                    // Moves the selected indicator dot to the new page.
                    setCurPage(position, mFragmentCache.size());

                    // On the empty fallback page mCompanyIdArr is empty, so the M-value text and
                    // title stay unchanged.
                    if (mCompanyIdArr.size() > position) {
                        // Repeats the first-page logic for the selected company: placeholder
                        // first, then the previous review's value when at least two exist.
                        tv_last_m_value.setText(getString(R.string.m_value_null_star));
                        String companyId = mCompanyIdArr.get(position);
                        ArrayList<MvalueReview> reviews = mDataMap.get(companyId);
                        if (reviews != null && reviews.size() > 1) {
                            MvalueReview previousReview = reviews.get(1);
                            tv_last_m_value.setText(previousReview.i_m_value + "");
                        }

                        String msg = "";
                        if (companyId.equals("1533400000")) {
                            msg = "香格里拉";
                        } else if (companyId.equals("1440300000")) {
                            msg = "深圳";
                        } else if (companyId.equals("1441900000")) {
                            msg = "东莞";
                        }
                        tv_last_m_value_title.setText("上次M值(" + msg + ")");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            mPageVp.addOnPageChangeListener(mPageChangeListener);

            // A new adapter starts on page 0, so the first dot is selected to match.
            setCurPage(0, mFragmentCache.size());
        });
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        // A null activity means the fragment is detached, so the reply is dropped before touching
        // views.
        if (getActivity() == null) {
            return;
        }

        String requestType = request.getRequestType();
        Logger.debug("requestType = " + requestType);
        dismissLoadingDialog();
        // The user-info reply only triggers a refresh; apart from the null check, initView reads
        // the cached user info, not this body.
        if ("pm_app.PmAppGetUserInfo".equals(requestType)) {
            PmAppGetUserInfoRsp rsp = (PmAppGetUserInfoRsp) resultData.getSerializable("rsp.body");
            if (rsp != null) {
                mMarkResponseFromServer = true;
                initView();
            }
        } else if ("pm_app.PmAppGetMvalueReview".equals(requestType)) {
            PmAppGetMvalueReviewRsp rsp = (PmAppGetMvalueReviewRsp) resultData.getSerializable("rsp.body");
            Logger.debug("rsp = " + rsp);
            // Called even when rsp is null, which produces the single empty page.
            handleMvalueData(rsp);
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errorCode, int errorSubCode) {
        if (getActivity() == null) {
            return;
        }
        dismissLoadingDialog();
        String requestType = request.getRequestType();
        Logger.debug("requestType = " + requestType);
        Header header = (Header) resultData.getSerializable("rsp.header");
        // M-value failures show no toast. Other failures show the server's prompt when present,
        // otherwise a tip picked by error code, with a generic load-failure text for unlisted
        // codes.
        if (!"pm_app.PmAppGetMvalueReview".equals(requestType)) {
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                showToast(header.str_prompt);
            } else {
                String tip = getString(R.string.load_fail);
                if (errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                    tip = getString(R.string.network_error_tip);
                } else if (errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                    tip = getString(R.string.load_fail_timeout);
                } else if (errorCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                    tip = getString(R.string.load_fail_data_parser_error);
                }
                showToast(tip);
            }
        }


        // Timeouts of any request type are logged locally and added to the app log with command,
        // sequence id and uid.
        if (errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
            // user info may be missing when nobody is logged in
            PMUserInfo timeoutUser = (PMUserInfo) AppHelper.getNetHandler().getUserInfo();
            String uid = timeoutUser != null ? timeoutUser.uid : "";
            // Turns a null uid from user info into an empty string for the log text.
            if (TextUtils.isEmpty(uid)) {
                uid = "";
            }
            Logger.error("123-------time out(cmd=%s，seqId=%s，uid=%s)", requestType,
                    request.getSeqId(), uid);
            AppLogManager.getInstance().addLogRecord(
                    AppLogLevel.APP_LOG_LEVEL_DEBUG.getValue(), "time out",
                    "cmd=" + requestType + "，seqId=" + request.getSeqId() + "，uid=" + uid);
        }
    }

    @Override
    protected void registerMessage() {
        super.registerMessage();
        // The event receiver is subscribed and unsubscribed together with the base class's own
        // registration.
        EventManager.getInstance().subscribe(mEventReceiver);
    }

    @Override
    protected void unRegisterMessage() {
        super.unRegisterMessage();
        EventManager.getInstance().unsubscribe(mEventReceiver);
    }

    /**
     * A negative number hides the count view; zero and above are shown as text.
     */
    private void setNumTV(int number) {
        if (number >= 0) {
            mNumTV.setVisibility(View.VISIBLE);
            mNumTV.setText(String.valueOf(number));
        } else {
            mNumTV.setVisibility(View.GONE);
        }
    }

    /**
     * Bound through its generated ViewBinding; both click methods check mHasGoldCoin at click
     * time, not at bind time.
     */
    class CoinViewHold extends PersonalCenterFragment.CoinViewHoldBase {
        public CoinViewHold(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.fg_personal_ll_store)
        void toGoldCoinRepertory() {
            if (mHasGoldCoin) {
                StatReporter.getInstance().addSimpleClickReport(703);
                PageNavigator
                        .startPageFromResIds(getActivity(), GoldCoinBillboardFragment.class, null,
                                R.string.back_str,
                                R.string.gold_coin_repertory,
                                R.string.get_gold_coin);
            } else {
                showToast(R.string.gold_coin_close);
            }

        }

        @OnClick(R.id.fg_personal_ll_history)
        void toGoldCoinHistory() {
            if (mHasGoldCoin) {
                StatReporter.getInstance().addSimpleClickReport(702);
                PageNavigator
                        .startPageFromResIds(getActivity(), GoldCoinHistoryFragment.class, null,
                                R.string.back,
                                R.string.gold_coin_history,
                                0);
            } else {
                showToast(R.string.gold_coin_close);
            }
        }
    }

    /**
     * EventManager calls the onEventMainThread method whose parameter matches the posted event
     * type. State goes into the fragment arguments so later reads, such as the settings
     * navigation, see it.
     */
    private Object mEventReceiver = new Object() {
        @SuppressWarnings("unused")
        public void onEventMainThread(IntArrayHolder object) {
            if (getActivity() != null) {
                int count = getArguments().getInt("personal_unread_msg_count");
                // Each IntArrayHolder event lowers the stored unread count by one, e.g. 3 becomes
                // 2, with no floor at zero.
                getArguments().putInt("personal_unread_msg_count", --count);
            }
        }

        @SuppressWarnings("unused")
        public void onEventMainThread(CountHolderI event) {
            if (getActivity() != null) {
                int count = event.count;
                // A CountHolderI event replaces the stored unread count with the event's count.
                getArguments().putInt("personal_unread_msg_count", count);
            }
        }

        @SuppressWarnings("unused")
        public void onEventMainThread(ByteFlagParcel object) {
            if (getActivity() != null) {
                // Stores the flag that selectFeature forwards to the settings page.
                getArguments().putBoolean("new_version", object.enabled);
                if (object.enabled) {
                }
            }
        }
    };

    /**
     * Reuses existing dot views, hides surplus ones and adds new ones when there are more pages
     * than dots. With 2 dots and 3 pages, dots 0 and 1 are reused and a third is added; with 3
     * dots and 1 page, dot 0 is shown and dots 1 and 2 are hidden.
     */
    private void setCurPage(int curPage, int pageCount) {
        int pageChildCount = pageNumberLayout.getChildCount();
        // The loop runs to the larger of the page count and the current dot count, so both surplus
        // dots and missing dots are reached.
        int limit = pageCount <= pageChildCount ? pageChildCount
                : pageCount;
        for (int i = 0; i < limit; i++) {
            ImageView numberPoint;
            if (pageCount <= pageChildCount) {
                if (i >= pageCount) {
                    View view = pageNumberLayout.getChildAt(i);
                    view.setVisibility(View.GONE);
                    continue;
                }
                numberPoint = (ImageView) pageNumberLayout.getChildAt(i);
            } else {
                if (i < pageChildCount) {
                    numberPoint = (ImageView) pageNumberLayout.getChildAt(i);
                } else {
                    numberPoint = new ImageView(getContext());
                    numberPoint.setBackgroundResource(R.drawable.nim_view_pager_indicator_selector);
                    pageNumberLayout.addView(numberPoint);
                }
            }

            // Each dot's view id is set to its index, and only the dot at curPage is selected.
            numberPoint.setId(i);
            numberPoint.setSelected(i == curPage);
            numberPoint.setVisibility(View.VISIBLE);
        }
    }
}
