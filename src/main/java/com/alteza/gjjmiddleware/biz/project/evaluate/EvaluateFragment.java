/*
 * Shows a four-tab pager of construction-phase reviews for one project. Arguments supply the
 * project, the evaluate type and a starting phase id. doRequest then fetches the review list, and
 * onRequestFinished builds an EvaluatePagerAdapter from it, selects the starting tab and sets the
 * dots on each tab. Tab headers and the ViewPager stay in step both ways: tapping a header layout
 * sets the current item, and page callbacks recolour the headers, slide the NavLineView underline
 * and remember the phase id. A committed-evaluation event sends the same request again, so tabs
 * and dots refresh while the user stays on the chosen phase.
 */
package com.alteza.gjjmiddleware.biz.project.evaluate;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alteza.common.biz.widget.NavLineView;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.event.EvaluateCommittedEvent;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;

import gjj.common.Header;
import gjj.definition.Contact;
import gjj.gplatform.construct_v2.construct_v2_api.ConstructStatus;
import gjj.user_app.user_app_api.UserAppConstructPhase;
import gjj.user_app.user_app_api.UserAppConstructPhaseReview;
import gjj.user_app.user_app_api.UserAppGetReviewRsp;

import java.util.List;

/**
 * The fragment is its own pager listener, tab click listener and request listener, so all of these
 * callbacks share the fields below.
 */
public class EvaluateFragment extends BaseRequestFragment implements ViewPager.OnPageChangeListener,View.OnClickListener,
        DataRequestCallbacks.RequestListener{
    /**
     * Argument key for the tab to open. Its value is a phase id, not a position, and goes through
     * getIndex: 303 opens the third tab, and a missing key (0) opens the first.
     */
    public static final String SELECT_INDEX = "select_index";


    /**
     * Values for the evaluateType argument. Only TYPE_USER also drives the renPoints dots in
     * displayRedPoint, and the chosen type is passed on to EvaluatePagerAdapter.
     */
    public static final int TYPE_USER = 0;
    public static final int TYPE_PM = 1;
    public static final int TYPE_ERP = 2;

    /**
     * Number of tabs. The screen width is split into this many equal slots to position the
     * underline, and renPoints and iconPoints hold this many views.
     */
    public static final int TAB_LENGTH = 4;
    private static final int CONTACT_LENGTH = 3;
    ViewPager mPageVp;
    TextView mShuiDianRadioBtn;
    TextView mNimuRadioBtn;
    TextView mYouqiRadioBtn;
    TextView mJungongRadioBtn;
    NavLineView mNavLineView;
    TextView projectNameTv;
    ImageView shuidianRadioRed;
    ImageView shuidianRadioIcon;
    ImageView nimuRadioRed;
    ImageView nimuRadioIcon;
    ImageView youqiRadioRed;
    ImageView youqiRadioIcon;
    ImageView jungongRadioRed;
    ImageView jungongRadioIcon;
    LinearLayout contentView;

    private EvaluatePagerAdapter mFragmentAdapter;
    /**
     * Width in pixels of one tab slot, set once with the root view. The integer division runs
     * before the float assignment, so 1080 px gives exactly 270.
     */
    private float mItemWidth;
    /**
     * Underline width in pixels. It stays 0 until the first successful response calls
     * initTabLineWidth, so a scroll before that spans the full slot.
     */
    private int mNavItemWidth;
    private int mOrangeColor;
    private int mSecondaryGrayColor;
    /**
     * Holds a phase id (301 to 304 for the four tabs). It is read from arguments, updated on each
     * page selection, and turned back into a position by getIndex when the adapter is rebuilt.
     */
    private int mSelectIndex = 0;
    private int mSelectPager = 0;
    private int type = TYPE_USER;
    /**
     * The left edge uses an accelerating curve and the right edge a decelerating one. During a
     * swipe the right edge runs ahead and the line stretches before the left edge catches up.
     */
    private Interpolator mStartInterpolator = new AccelerateInterpolator();
    private Interpolator mEndInterpolator = new DecelerateInterpolator(2.0f);
    private List<Contact> mContactList;
    /**
     * Review list from the latest response, shared by displayRedPoint and the pager adapter.
     */
    private List<UserAppConstructPhaseReview> userAppConstructPhaseReviews;
    /**
     * 项目ID
     */
    private String projectId;
    private ImageView[] renPoints;//各阶段的点
    private ImageView [] iconPoints;//阶段icon上的点
    /*选项卡点击事件*/
    void clickPlan() {
        // Tap handlers only move the pager. Header colours and the stored phase id change
        // afterwards through onPageSelected.
        mPageVp.setCurrentItem(0);
    }

    void clickProgress() {
        mPageVp.setCurrentItem(1);
    }

    void clickPlace() {
        mPageVp.setCurrentItem(2);
    }
    void clickJungong() {
        mPageVp.setCurrentItem(3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated and its views looked up only once, and a later call reuses
        // mRootView. initData and the dot arrays are still refreshed on every call.
        if(mRootView == null){
            mRootView = inflater.inflate(MiddlewareR.LayoutRes.fragment_evaluate,container,false);
            findView();
            Resources res = getResources();
            mOrangeColor = res.getColor(MiddlewareR.MiddlewareColor.orange);
            mSecondaryGrayColor = res.getColor(MiddlewareR.MiddlewareColor.secondary_gray);
            // The first header starts orange so it matches the pager's default first item before
            // any page callback arrives.
            mShuiDianRadioBtn.setTextColor(mOrangeColor);
            mPageVp.setOnPageChangeListener(this);
            mItemWidth = getResources().getDisplayMetrics().widthPixels / TAB_LENGTH;
        }

        initData();
        // The arrays are ordered like the tabs, so getIndex(phase id) picks the dot of the
        // matching tab. They must be filled before a response reaches displayRedPoint. That holds
        // because the request is first sent from onViewCreated, which runs after this method.
        renPoints = new ImageView[]{shuidianRadioRed, nimuRadioRed, youqiRadioRed, jungongRadioRed};
        //初始化阶段icon上的点
        iconPoints = new ImageView[]{shuidianRadioIcon, nimuRadioIcon, youqiRadioIcon, jungongRadioIcon};

        return super.onCreateView(inflater, container, savedInstanceState);
    }
    private void findView() {
        mPageVp = (ViewPager) findViewById(MiddlewareR.IdRes.evaluate_view_pager);
        mShuiDianRadioBtn = (TextView) findViewById(MiddlewareR.IdRes.shuidian_radio_btn);
        mNimuRadioBtn = (TextView) findViewById(MiddlewareR.IdRes.nimu_radio_btn);
        mYouqiRadioBtn = (TextView) findViewById(MiddlewareR.IdRes.youqi_radio_btn);
        mJungongRadioBtn = (TextView) findViewById(MiddlewareR.IdRes.jungong_radio_btn);
        mNavLineView = (NavLineView) findViewById(MiddlewareR.IdRes.nav_line_view);
        projectNameTv = (TextView) findViewById(MiddlewareR.IdRes.project_name_tv);

        shuidianRadioRed = (ImageView) findViewById(MiddlewareR.IdRes.shuidian_radio_red);
        shuidianRadioIcon = (ImageView) findViewById(MiddlewareR.IdRes.shuidian_radio_icon);
        nimuRadioRed = (ImageView) findViewById(MiddlewareR.IdRes.nimu_radio_red);
        nimuRadioIcon = (ImageView) findViewById(MiddlewareR.IdRes.nimu_radio_icon);
        youqiRadioRed = (ImageView) findViewById(MiddlewareR.IdRes.youqi_radio_red);
        youqiRadioIcon = (ImageView) findViewById(MiddlewareR.IdRes.youqi_radio_icon);
        jungongRadioRed = (ImageView) findViewById(MiddlewareR.IdRes.jungong_radio_red);
        jungongRadioIcon = (ImageView) findViewById(MiddlewareR.IdRes.jungong_radio_icon);

        contentView = (LinearLayout) findViewById(MiddlewareR.IdRes.content_view);
        RelativeLayout planLayout = (RelativeLayout) findViewById(MiddlewareR.IdRes.shuidian_layout);
        RelativeLayout progressLayout = (RelativeLayout) findViewById(MiddlewareR.IdRes.nimu_layout);
        RelativeLayout placeLayout = (RelativeLayout) findViewById(MiddlewareR.IdRes.youqi_layout);
        RelativeLayout jungongLayout = (RelativeLayout) findViewById(MiddlewareR.IdRes.jungong_layout);
        // All four header layouts share onClick, which picks the tab by view id.
        planLayout.setOnClickListener(this);
        progressLayout.setOnClickListener(this);
        placeLayout.setOnClickListener(this);
        jungongLayout.setOnClickListener(this);

    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Content stays hidden until a non-null response arrives. The error page's retry runs the
        // same request as the first load.
        contentView.setVisibility(View.INVISIBLE);
        setErrorPageListener(v -> doRequest(3));
        doRequest(3);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        Logger.debug("onPageScrolled#position = " + position + ",offset = " + offset + ",offsetPixels = " + offsetPixels);

        // Underline edges for the current slot and the next one. With mItemWidth 270 and
        // mNavItemWidth 60, position 0 gives a left edge running from 105 to 375 and a right edge
        // from 165 to 435, each centred in its slot.
        float leftStartX = position * mItemWidth + (mItemWidth - mNavItemWidth) / 2;
        float rightStartX = (position + 1) * mItemWidth + (mItemWidth - mNavItemWidth) / 2;
        float leftEndX = position * mItemWidth + (mItemWidth + mNavItemWidth) / 2;
        float rightEndX = (position + 1) * mItemWidth + (mItemWidth + mNavItemWidth) / 2;

        // At offset 0.5 the accelerate curve gives 0.25 and the decelerate(2) curve 1-(0.5)^4 =
        // 0.9375. So left is 105+270*0.25 = 172.5 and right is 165+270*0.9375 ≈ 418.1, a stretched
        // line spanning both slots.
        float left = leftStartX + (rightStartX - leftStartX) * mStartInterpolator.getInterpolation(offset);
        float right = leftEndX + (rightEndX - leftEndX) * mEndInterpolator.getInterpolation(offset);

        // Both edges are set before invalidate, so the view redraws once with the new rectangle.
        mNavLineView.setRectLeft(left);
        mNavLineView.setRectRight(right);
        mNavLineView.invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Each case reports its own click statistic, greys the other three headers and turns the
        // selected one orange.
        switch (position) {
            case 0:
                StatReporter.getInstance().addSimpleClickReport(2001);
                mYouqiRadioBtn.setTextColor(mSecondaryGrayColor);
                mJungongRadioBtn.setTextColor(mSecondaryGrayColor);
                mNimuRadioBtn.setTextColor(mSecondaryGrayColor);
                mShuiDianRadioBtn.setTextColor(mOrangeColor);
                break;
            case 1:
                StatReporter.getInstance().addSimpleClickReport(2002);
                mYouqiRadioBtn.setTextColor(mSecondaryGrayColor);
                mJungongRadioBtn.setTextColor(mSecondaryGrayColor);
                mShuiDianRadioBtn.setTextColor(mSecondaryGrayColor);
                mNimuRadioBtn.setTextColor(mOrangeColor);
                break;
            case 2:
                StatReporter.getInstance().addSimpleClickReport(2003);
                mNimuRadioBtn.setTextColor(mSecondaryGrayColor);
                mJungongRadioBtn.setTextColor(mSecondaryGrayColor);
                mShuiDianRadioBtn.setTextColor(mSecondaryGrayColor);
                mYouqiRadioBtn.setTextColor(mOrangeColor);
                break;
            case 3:
                StatReporter.getInstance().addSimpleClickReport(2004);
                mYouqiRadioBtn.setTextColor(mSecondaryGrayColor);
                mNimuRadioBtn.setTextColor(mSecondaryGrayColor);
                mShuiDianRadioBtn.setTextColor(mSecondaryGrayColor);
                mJungongRadioBtn.setTextColor(mOrangeColor);
                break;
            default:
                break;
        }
        // Stored as a phase id so a later reload reopens the same tab. Position 2 becomes 303,
        // which getIndex maps back to 2.
        mSelectIndex = position + 301;
    }

    /**
     * 设置TabLine宽度
     */
    private void initTabLineWidth() {
        // Converted from dp so the underline keeps the same physical width at any screen density.
        mNavItemWidth = (int) CommonUtils.dipToPx(20.0f);
    }

    private void initData() {
        // Arguments are re-read on every onCreateView. With no arguments, projectId stays null and
        // doRequest shows the error view instead of sending a request.
        Bundle bundle = getArguments();
        Logger.debug("bundle = " + bundle);
        if (bundle != null) {
            String projectName = bundle.getString("project_name", "");
            type = bundle.getInt("evaluateType", TYPE_USER);
            projectNameTv.setText(projectName);
            // A missing key yields 0, which getIndex treats as the first tab.
            mSelectIndex = bundle.getInt(SELECT_INDEX);
            projectId = bundle.getString("project_id");
        }
    }


    @Override
    public void doRequest(int dataRequestType) {
        super.doRequest(dataRequestType);
        // Without a project id nothing is sent and the error view shows at once. Otherwise a
        // loading dialog appears, which both result callbacks dismiss.
        if (!TextUtils.isEmpty(projectId)) {
            showLoadingDialog(MiddlewareR.StringRes.loading, false);
            DataRequest userAppReviewRequest = AppApiRequests.getUserAppReview(projectId);
            RequestManager.getInstance().sendRequest(userAppReviewRequest, this);
        } else {
            showErrorView();
        }
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        // Results that arrive after the fragment has lost its activity are dropped, so no views of
        // a detached fragment are touched.
        if (getActivity() != null) {
            dismissLoadingDialog();
            String requestType = request.getRequestType();
            Logger.debug("requestType = " + requestType);
            // Only the review request is handled. Any other request type finishing here just
            // dismisses the loading dialog and leaves the view unchanged.
            if ("user_app.UserAppGetReview".equals(requestType)) {
                UserAppGetReviewRsp rsp = (UserAppGetReviewRsp) resultData.getSerializable("rsp.body");
                Logger.debug("rsp = " + rsp);
                // A null body shows the empty view. A present body reveals the content and
                // rebuilds the pager.
                if(rsp != null){
                    contentView.setVisibility(View.VISIBLE);
                    userAppConstructPhaseReviews = rsp.rpt_msg_phase_review;
                    // The underline width is set before the adapter is attached, so underline
                    // positions computed from here on use the real width.
                    initTabLineWidth();
                    displayRedPoint();
                    if (mFragmentAdapter != null) {
                        mFragmentAdapter.notifyDataSetChanged();
                    }

                    // A fresh adapter is built on each response and carries the review list,
                    // project id and evaluate type to the pages.
                    mFragmentAdapter = new EvaluatePagerAdapter(getChildFragmentManager(), userAppConstructPhaseReviews, projectId, type);
                    mPageVp.setAdapter(mFragmentAdapter);
                    // The stored phase id is mapped to a tab position, so 304 opens the fourth
                    // tab.
                    mPageVp.setCurrentItem(getIndex(mSelectIndex));
                    // The offscreen limit is set to the number of phase reviews, so every tab's
                    // page is kept alive while swiping.
                    mPageVp.setOffscreenPageLimit(userAppConstructPhaseReviews.size());
                    showContentView();
                }else{
                    showEmptyView(getStringSafe(MiddlewareR.StringRes.empty_data));

                }
            }
        }
    }

    /**
     * Sets two dots per finished phase, and phases not finished keep whatever visibility they had.
     * For TYPE_USER, a finished phase with no reviews shows its renPoints dot and one with reviews
     * hides it. For every type, a finished phase with reviews shows its iconPoints dot and one
     * without removes it with GONE.
     */
    private void displayRedPoint(){
        if(userAppConstructPhaseReviews != null){
            if (type==TYPE_USER) {
                for (UserAppConstructPhaseReview phaseReview : userAppConstructPhaseReviews) {
                    UserAppConstructPhase phase = phaseReview.msg_phase;
                    if (phase.ui_status == ConstructStatus.CONSTRUCT_STATUS_FINISHED.getValue()) {
                        if (phaseReview.rpt_msg_review == null || phaseReview.rpt_msg_review.size() == 0) {
                            // Phase ids not handled by getIndex fall to index 0, so they set the
                            // first tab's dot.
                            renPoints[getIndex(phase.ui_phase_id)].setVisibility(View.VISIBLE);
                        } else {
                            renPoints[getIndex(phase.ui_phase_id)].setVisibility(View.INVISIBLE);
                        }

                    }
                }
            }
            //显示阶段上的点
            for (UserAppConstructPhaseReview phaseReview : userAppConstructPhaseReviews) {
                UserAppConstructPhase phase = phaseReview.msg_phase;
                if (phase.ui_status == ConstructStatus.CONSTRUCT_STATUS_FINISHED.getValue()) {
                    if (phaseReview.rpt_msg_review == null || phaseReview.rpt_msg_review.size() == 0) {
                        iconPoints[getIndex(phase.ui_phase_id)].setVisibility(View.GONE);
                    } else {
                        iconPoints[getIndex(phase.ui_phase_id)].setVisibility(View.VISIBLE);
                    }

                }
            }
        }

    }

    /**
     * Maps phase ids 302, 303 and 304 to tabs 1, 2 and 3. Every other value, including 301 and 0,
     * maps to tab 0, so the result is always a valid index into the four-element dot arrays.
     */
    private int getIndex(int phaseId) {
        int index = 0;
        switch (phaseId) {
            case 302:
                index = 1;
                break;
            case 303:
                index = 2;
                break;
            case 304:
                index = 3;
                break;

            default:
                break;
        }
        return index;
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errorCode, int responseCode) {
        if (getActivity() != null) {
            dismissLoadingDialog();

            Header header = (Header) resultData.getSerializable("rsp.header");
            // A prompt from the server in the response header takes priority over any local
            // message.
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                showErrorView(header.str_prompt);
            } else {
                // Uses a generic failure text unless the error code is network unavailable,
                // timeout or parse failure, which each have their own string.
                String errorMessage = getString(MiddlewareR.StringRes.request_fail);
                if (errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                    errorMessage = getString(MiddlewareR.StringRes.network_unavailable);
                    showErrorView(errorMessage);
                } else if (errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                    errorMessage = getString(MiddlewareR.StringRes.request_time_out);
                    showErrorView(errorMessage);
                } else if (errorCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                    errorMessage = getString(MiddlewareR.StringRes.parse_response_fail);
                    showErrorView(errorMessage);
                }
                showErrorView(errorMessage);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == MiddlewareR.IdRes.shuidian_layout) {
            clickPlan();
        } else if (id == MiddlewareR.IdRes.nimu_layout) {
            clickProgress();
        } else if (id == MiddlewareR.IdRes.youqi_layout) {
            clickPlace();
        } else if (id == MiddlewareR.IdRes.jungong_layout) {
            clickJungong();
        }
    }

    @Override
    protected void registerMessage() {
        super.registerMessage();
        // Subscribed here and removed in unRegisterMessage, so the receiver only triggers reloads
        // while registered.
        EventManager.getInstance().subscribe(mEventReceiver);
    }
    @Override
    protected void unRegisterMessage() {
        super.unRegisterMessage();
        EventManager.getInstance().unsubscribe(mEventReceiver);
    }

    /**
     * Reloads the reviews after an evaluation is committed, so dots and pages show the new review.
     * mSelectIndex keeps the tab the user was on.
     */
    private Object mEventReceiver = new Object() {
        public void onEventMainThread(EvaluateCommittedEvent event) {
            // Skips the reload when the fragment has no host activity.
            if (getActivity() != null) {
                // 收到事件后刷新数据
                doRequest(3);
            }
        }
    };

}
