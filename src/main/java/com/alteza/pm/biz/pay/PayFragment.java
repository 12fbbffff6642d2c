/*
 * Lists the user's project funds in a pull-down refresh list, with a totals row first. Each row's
 * fund action is passed to BasePayFragment.doFundRequest through the adapter listener. doRequest
 * always asks from offset 0 for COUNT projects. onRequestFinished drops a cached result that
 * follows a server result, builds rows on a background thread, applies them on the UI thread, and
 * posts the red-point count. A finance push notice, a list-refresh event or a successful AddTask
 * reply each reload the list. The title bar's right button opens the payment history page.
 */
package com.alteza.pm.biz.pay;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.biz.widget.EmptyStateHelper;
import com.alteza.common.biz.widget.GjjTitleBar;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.service.RequestService;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.module.user.PMUserInfo;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.parcel.EventOfFundListRefresh;
import com.alteza.pm.biz.parcel.FundRedPointsEvent;
import com.alteza.pm.biz.pay.adapter.PayAdapter;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppGetProjectFundsListRsp;
import gjj.push.push_comm_api.HandlerId;
import gjj.push.push_comm_api.Notice;

import java.util.ArrayList;
import java.util.List;

public class PayFragment extends BasePayFragment {
    /**
     * Passed to every project funds request alongside mPage.
     */
    private static final int COUNT = 10;
    @BindView(R.id.recycler_view)
    PullToRefreshRecyclerView mRecyclerView;
    @BindView(R.id.empty_tv)
    TextView mEmptyTextView;
    @BindView(R.id.error_tv)
    TextView mErrorTextView;

    private PayAdapter mAdapter;
    private EmptyStateHelper mEmptyErrorViewController;
    /**
     * Grows by the number of projects in each non-empty response; reset before each request,
     * since every request loads from the start.
     */
    private int mPage = 0;

    /**
     * Red-point count from the last non-empty response. An empty response leaves it unchanged, so
     * the previous count is posted again.
     */
    int ui_fund_red_points = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_pay, container, false);
        ButterKnife.bind(this, mRootView);
        final FragmentActivity activity = getActivity();
        final PullToRefreshRecyclerView refreshRecyclerView = mRecyclerView;
        // Only pull-down is enabled, so this list has no pull-up paging.
        refreshRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshRecyclerView.setOnRefreshListener(
                refreshView -> {
                    // The tag is unset on the first load, which gives doRequest(4). After
                    // emptyReload (false) or errorReload (true) the tag is non-null, so every
                    // later pull uses doRequest(3).
                    Object tag = mRecyclerView.getTag(R.id.error_tv);
                    if (tag == null) {
                        doRequest(4);
                    } else {
                        doRequest(3);
                    }
                });
        refreshRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new PayAdapter(activity, new ArrayList<FundInfoItem>(), false);
        final PayAdapter adapter = mAdapter;
        refreshRecyclerView.getRefreshableView().setAdapter(adapter);

        mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView, mErrorTextView, refreshRecyclerView, new EmptyStateHelper.AdapterWrapper(adapter));
        // Row actions from the adapter reach doFundRequest in BasePayFragment through this
        // listener.
        adapter.setFundRequestListener(this);
        // The first load starts once the list is ready, through the same refresh listener.
        refreshRecyclerView.setOnPreparedListener(
                () -> refreshRecyclerView.setRefreshing());
        PMUserInfo userInfo = (PMUserInfo) AppHelper.getNetHandler().getUser();
        if (userInfo != null) {
            // Click report 501 carries the user id; when there is no user, nothing is reported.
            StatReporter.getInstance().addClickReport(501, userInfo.uid);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private Object mEventReceiver = new Object() {
        // Runs on a background thread. Only notices whose handler id matches HANDLER_ID_PM_FINANCE
        // reload the list; other notices are ignored.
        @SuppressWarnings("unused")
        public void onEventBackgroundThread(final Notice notice) {
            Logger.log("PayFragment onEventMainThread notify: %s", notice);
            if (notice.ui_handler.intValue() == HandlerId.HANDLER_ID_PM_FINANCE.getValue()) {
                doRequest(3);
            }
        }

        @SuppressWarnings("unused")
        public void onEventMainThread(EventOfFundListRefresh event) {
            // Goes through setRefreshing rather than doRequest, so the indicator is shown and the
            // listener's tag rule picks the start type.
            if (getActivity() != null) {
                mRecyclerView.setRefreshing();
            }
        }
    };

    @Override
    protected void registerMessage() {
        super.registerMessage();
        // Registered in addition to the base receiver, which super.registerMessage has already
        // registered.
        EventManager.getInstance().register(mEventReceiver);
    }

    @Override
    protected void unRegisterMessage() {
        super.unRegisterMessage();
        EventManager.getInstance().unsubscribe(mEventReceiver);
    }

    @Override
    public void doRequest(int startType) {
        super.doRequest(startType);
        mPage = 0;
        DataRequest dataRequest = PmRequestFactory.newProjectFundsListRequest(startType, mPage, COUNT);
        RequestManager.getInstance().execute(dataRequest, this);
    }

    @Override
    public void onRequestFinished(final DataRequest request, final Bundle resultData) {
        if (getActivity() != null) {
            String requestType = request.getRequestType();
            Logger.log("reqType = " + requestType);
            if ("pm_app.PmAppGetProjectFundsList".equals(requestType)) {
                int resultCode = resultData.getInt("resultCode");
                // A server result stops the indicator even if it is dropped just below. A cached
                // result leaves the indicator running.
                if (resultCode == 0) {
                    mRecyclerView.onRefreshComplete();
                }
                // The flag read here was set by the previous result, not this
                // one.
                if (mMarkResponseFromServer && resultCode == 1) {//防止缓存和服务器返回冲突
                    return;
                }
                mMarkResponseFromServer = resultCode == 0;
                TaskExecutor.execute(
                        //在后台线程中处理数据
                        () -> {

                            // Runs on TaskExecutor's thread, so mPage and ui_fund_red_points are
                            // written here rather than on the UI thread.
                            PmAppGetProjectFundsListRsp projectFundsRspBody = (PmAppGetProjectFundsListRsp) resultData.getSerializable("rsp.body");
                            Logger.log("rsp = " + projectFundsRspBody);

                            List<FundInfoItem> items = new ArrayList<>();
                            // A missing or empty list leaves items empty, so setItems below clears
                            // the list instead of keeping old rows.
                            if (projectFundsRspBody != null && !CommonUtils.isEmpty(projectFundsRspBody.rpt_msg_project_funds_info)) {

                                // Example: a first page of 10 projects moves the page value from 0
                                // to 10; doRequest resets it before the next call.
                                mPage += projectFundsRspBody.rpt_msg_project_funds_info.size();

                                // The totals row, with code 1, goes first. totalAmount comes from
                                // d_total_income, receivedAmount from d_confirming_amount and
                                // pendingAmount from d_verifying_amount.
                                FundInfoItem fundInfoItem = new FundInfoItem();
                                fundInfoItem.code = 1;
                                fundInfoItem.totalAmount = projectFundsRspBody.d_total_income;
                                fundInfoItem.receivedAmount = projectFundsRspBody.d_confirming_amount;
                                fundInfoItem.pendingAmount = projectFundsRspBody.d_verifying_amount;
                                ui_fund_red_points = projectFundsRspBody.ui_fund_red_points;
                                items.add(fundInfoItem);
                                ProjectFundItemBuilder.addProjects(items, projectFundsRspBody.rpt_msg_project_funds_info);

                            }

                            final List<FundInfoItem> finalItems = items;
                            //推送红点
                            runOnUiThread(
                                    () -> {
                                        // Checked again on the UI thread because another result
                                        // may have changed the flag while these rows were built. A
                                        // code-1 result queued behind a server result is discarded
                                        // here.
                                        if (mMarkResponseFromServer && resultCode == 1) {
                                            return;
                                        }
                                        mAdapter.setItems(finalItems);

                                        Logger.log("Rowan  rsp.rpt_msg_project_funds_info.size()="
                                                + (projectFundsRspBody != null && projectFundsRspBody.rpt_msg_project_funds_info != null
                                                ? projectFundsRspBody.rpt_msg_project_funds_info.size() : 0));

                                        // Only a server result updates the empty/list choice; a
                                        // cached result only fills the adapter.
                                        if (resultCode == 0) {//服务器数据返回才刷新
                                            mEmptyErrorViewController.showThirdOrFirstDelayed(finalItems.size() > 0);
                                        }
                                        // Posted after every applied result, including empty ones.
                                        EventManager.getInstance().post(new FundRedPointsEvent(ui_fund_red_points));
                                    }
                            );
                        });
            } else if ("erp.construction.AddTask".equals(requestType)) {
                // A successful AddTask sent by doFundRequest arrives here, because that request
                // passes this fragment as its listener. The list reloads and the apply toast is
                // shown.
                doRequest(3);
                showToast(R.string.apply_payment_success);
            }
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errorType, int errorCode) {
        // The base call handles AddTask and FinishedTask failures; this method adds handling only
        // for the funds list.
        super.onRequestError(request, resultData, errorType, errorCode);
        if (getActivity() != null) {
            final String requestType = request.getRequestType();
            Logger.log("requestType = " + requestType);
            if ("pm_app.PmAppGetProjectFundsList".equals(requestType)) {
                int resultCode = resultData.getInt("resultCode");
                // Only RESULT_ERROR is handled. Any other result code for a failed list request
                // shows nothing and leaves the indicator as it is.
                if (resultCode == RequestService.RESULT_ERROR) {
                    Header rspHeader = (Header) resultData.getSerializable("rsp.header");
                    // The server prompt wins. Otherwise errorType picks the network, timeout or
                    // parse text, with a generic load failure as the default. In both cases the
                    // text is toasted, put on the error view, and the helper is refreshed.
                    if (rspHeader != null && !TextUtils.isEmpty(rspHeader.str_prompt)) {
                        showToast(rspHeader.str_prompt);
                        mEmptyErrorViewController.refreshDelayed();
                        mErrorTextView.setText(rspHeader.str_prompt);
                    } else {
                        String error = getString(R.string.load_fail);
                        if (errorType == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                            error = getString(R.string.network_error_tip);
                        } else if (errorType == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                            error = getString(R.string.load_fail_timeout);
                        } else if (errorType == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                            error = getString(R.string.load_fail_data_parser_error);
                        }
                        showToast(error);
                        mErrorTextView.setText(error);
                        mEmptyErrorViewController.refreshDelayed();
                    }
                    mRecyclerView.onRefreshComplete();
                }
            }
        }
    }

    /**
     * Retries from the empty view. The false tag still makes the listener choose doRequest(3).
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.empty_tv)
    void emptyReload() {
        mEmptyErrorViewController.showThirdView();
        mRecyclerView.setTag(R.id.error_tv, false);
        mRecyclerView.setRefreshing();
    }

    /**
     * Retries from the error view, setting the tag to true before refreshing.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.error_tv)
    void errorReload() {
        mEmptyErrorViewController.showThirdView();
        mRecyclerView.setTag(R.id.error_tv, true);
        mRecyclerView.setRefreshing();
    }

    @Override
    public void onTitleBtnClick() {
        // Scrolls to the top only when rows exist.
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            mRecyclerView.getRefreshableView().smoothScrollToPosition(0);
        }
    }

    /**
     * As the funds tab the title bar is reset and given no right title: the page sets its history
     * button itself (the tab's page is not attached yet, so the string comes from the title bar).
     */
    @Override
    public void onRightBtnInit(GjjTitleBar titleBar) {
        super.onRightBtnInit(titleBar);
        titleBar.setRightSubtitle(titleBar.getContext().getString(R.string.history_payment));
    }

    @Override
    public void onRightBtnClick() {
        super.onRightBtnClick();
        final FragmentActivity activity = getActivity();
        PageNavigator.startPageWithBackIcon(activity, HistoryPaymentFragment.class, null
                , "", R.drawable.back_btn, getString(R.string.history_payment), null);
        StatReporter.getInstance().addSimpleClickReport(1001);
    }
}
