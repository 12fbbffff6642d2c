/*
 * Shows a project's cabinet list and a bottom button for applying for the first or the second
 * measurement. Several things call doRequest: a pull to refresh, the error page, the empty-view
 * button and a CabinetRefreshEvent. The list reply is read on a TaskExecutor thread and then
 * applied on the UI thread by showCabinetList. That method records which shown cabinets are of the
 * first and second type. updateBottomBtn combines those with project status and quote type to set
 * the button's text and visibility. Confirming the button's dialog posts an AddSupplyTask request,
 * and a successful reply reloads the list so the button state is worked out again.
 */
package com.alteza.gjjmiddleware.biz.project.cabinet;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alteza.common.biz.widget.ConfirmDialog;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants.ErrorCode;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.model.CabinetRefreshEvent;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.common.Header;
import gjj.erp.construction.construction_erp.TaskType;
import gjj.erp_app.erp_app_api.CabinetStatus;
import gjj.erp_app.erp_app_api.ErpAppCabinet;
import gjj.erp_app.erp_app_api.ErpAppGetCabinetListRsp;
import gjj.quoter.quoter_cabinet.CabinetType;

import java.util.ArrayList;
import java.util.Calendar;

public class CabinetListFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {

    /**
     * Static, so the 1000 ms click window is shared by every instance of this fragment, not kept
     * per screen.
     */
    private static long lastClickTime;
    private static final long MIN_CLICK_DELAY_TIME = 1000;

    Button bottomConfirmBtn;
    LinearLayout bottomLyt;
    LinearLayout emptyLyt;
    PullToRefreshRecyclerView mCabinetList;

    private String mPid;
    private int mProjectStatus;
    private int mQuoteType;

    /**
     * Gate read by bottomBtnAction. Only updateBottomBtn opens it and confirmApply closes it, so
     * after a submit the button does nothing until the list has been reloaded.
     */
    private Boolean mIsBottomBtnCanClick = false;

    /**
     * Subscribed and unsubscribed through registerMessage and unRegisterMessage. On a
     * CabinetRefreshEvent it starts a refresh, skipped once the fragment has no activity.
     */
    private Object mEventReceiver = new Object() {

        public void onEventMainThread(CabinetRefreshEvent event) {
            if (getActivity() != null) {
                mCabinetList.setRefreshing();
            }
        }
    };
    private ConfirmDialog mConfirmDialog;

    /**
     * Set by showCabinetList from the shown cabinets only. Both are null until a list has loaded,
     * and they drive the button choice and the task type in doPostApply.
     */
    private ErpAppCabinet mFirstCabinet;        // 初尺
    private ErpAppCabinet mSecondCabinet;       // 复尺

    CabinetListAdapter3 mCabinetListAdapter;
    Button emptyBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mRootView must be inflated before initView looks up its children and before the base
        // class returns it.
        mRootView = inflater.inflate(R.layout.fragment_cabinet_list, container, false);
        initData();
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Retrying from the error page switches back to content and starts a refresh, which goes
        // through onRefreshRequested.
        setErrorPageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showContentView();
                mCabinetList.setRefreshing();
            }
        });
    }

    /**
     * Requires the three argument keys. A missing int key reads as 0, which keeps the bottom
     * button hidden because 0 is neither quote type 2 nor a status of at least 301.
     */
    private void initData() {
        mPid = getArguments().getString("project_id");
        mProjectStatus = getArguments().getInt("key_project_status");// 项目状态
        mQuoteType = getArguments().getInt("key_quote_type");//报价类型
    }

    private void initView() {
        bottomConfirmBtn = (Button) mRootView.findViewById(R.id.bottom_confirm_btn);
        bottomLyt = (LinearLayout) mRootView.findViewById(R.id.bottom_lyt);
        emptyLyt = (LinearLayout) mRootView.findViewById(R.id.empty_lyt);
        emptyBtn = (Button) mRootView.findViewById(R.id.empty_btn);

        bottomConfirmBtn.setOnClickListener(new BottomButtonClickListener(this));

        mCabinetList = (PullToRefreshRecyclerView) mRootView.findViewById(R.id.cabinet_list);
        mCabinetList.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first load is triggered here: once the list is ready it starts a refresh, and the
        // refresh listener sends the request.
        mCabinetList.setOnPreparedListener(() -> refreshCabinetList(this));
        mCabinetList.setOnRefreshListener(refreshView -> onRefreshRequested(this, refreshView));

        emptyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog(R.string.loading, false);
                // Uses strategy 3, the same value onRefreshRequested passes once a server response
                // has been marked.
                doRequest(3);
            }
        });
    }

    /**
     * Shows the button only when CommonUtils.canApplyMeasure() holds, the quote type is 2 and the
     * project status is at least 301. With no cabinets it offers the first application. With a
     * first cabinet accepted or discounted and no second one, it offers the second application.
     * Any other mix hides the button. Example: status 305, first cabinet accepted and no second
     * cabinet gives the second-application text.
     */
    private void updateBottomBtn() {
        if (CommonUtils.canApplyMeasure()) {
            if (mQuoteType == 2) {
                // 初尺和复尺都未出, 显示初尺申请按钮
                if (mProjectStatus >= 301 && mFirstCabinet == null && mSecondCabinet == null) {
                    bottomConfirmBtn.setText("初尺申请");
                    bottomLyt.setVisibility(View.VISIBLE);
                    mIsBottomBtnCanClick = true;
                }
                // 初尺已接受或已优惠且复尺未出, 显示复尺申请按钮
                else if (mQuoteType == 2
                        && mProjectStatus >= 301
                        && (mFirstCabinet != null && (mFirstCabinet.e_status == CabinetStatus.CABINET_STATUS_ACCEPTED || mFirstCabinet.e_status == CabinetStatus.CABINET_STATUS_DISCOUNTED))
                        && mSecondCabinet == null) {
                    bottomConfirmBtn.setText("复尺申请");
                    bottomLyt.setVisibility(View.VISIBLE);
                    mIsBottomBtnCanClick = true;
                }
                // 以上情况不符合
                else {
                    bottomLyt.setVisibility(View.GONE);
                    mIsBottomBtnCanClick = false;
                }
            }
            else {
                bottomLyt.setVisibility(View.GONE);
                mIsBottomBtnCanClick = false;
            }
        }
        else {
            bottomLyt.setVisibility(View.GONE);
            mIsBottomBtnCanClick = false;
        }
    }

    /**
     * Ignores clicks while the gate is closed or within 1000 ms of the last accepted click. A
     * click at 5000 ms followed by one at 5800 ms drops the second, since 800 is not over 1000; a
     * click at 6001 ms goes through.
     */
    private void bottomBtnAction() {
        if (mIsBottomBtnCanClick) {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                // Any dialog still showing is closed first, so only one confirm dialog is open at
                // a time.
                dismissConfirmDialog();
                mConfirmDialog = new ConfirmDialog(getActivity(), R.style.confirm_dialog);
                mConfirmDialog.setConfirmListener(view -> confirmApply(this, view));
                mConfirmDialog.setCanceledOnTouchOutside(false);
                mConfirmDialog.show();
                mConfirmDialog.setMessage("确认提交吗？");
            }
        }
    }


    @Override
    protected void registerMessage() {
        EventManager.getInstance().subscribe(mEventReceiver);
    }

    @Override
    protected void unRegisterMessage() {
        EventManager.getInstance().unsubscribe(mEventReceiver);
    }


    /**
     * Chooses the task from the same cabinet fields the button used. With neither cabinet present
     * it is the first application and sends TASK_TYPE_DISPATCHED_DESIGNER; otherwise it sends
     * TASK_TYPE_SUBMIT_CUPBOARD_PLAN_FINAL. The reply comes back as request type
     * erp.supply.AddSupplyTask.
     */
    private void doPostApply() {
        TaskType taskType;
        if (mFirstCabinet != null || mSecondCabinet != null) {// 复尺
            taskType = TaskType.TASK_TYPE_SUBMIT_CUPBOARD_PLAN_FINAL;
        } else {
            taskType = TaskType.TASK_TYPE_DISPATCHED_DESIGNER;
        }
        showLoadingDialog(com.alteza.workplan.R.string.submitting, false);
        DataRequest dataRequest = AppApiRequests.addSupplyTask(mPid, taskType);
        RequestManager.getInstance().sendRequest(dataRequest, this);
    }

    /**
     * 请求橱柜列表
     */
    @Override
    public void doRequest(int strategy) {
        // The base class handles the strategy first. The list reply arrives as request type
        // erp_app.ErpAppGetCabinetList.
        super.doRequest(strategy);
        DataRequest dataRequest = AppApiRequests.getErpAppCabinetList(mPid);
        RequestManager.getInstance().sendRequest(dataRequest, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        // Replies that arrive after the fragment has lost its activity are dropped. Both request
        // types end the refresh spinner and the loading dialog before branching.
        if (getActivity() != null) {
            mCabinetList.onRefreshComplete();
            dismissLoadingDialog();
            String reqType = request.getRequestType();
            Logger.info("reqType = " + reqType);
            if ("erp_app.ErpAppGetCabinetList".equals(reqType)) {
                // The body is read on a TaskExecutor thread, and handleCabinetListResponse moves
                // back to the UI thread before touching views.
                TaskExecutor.execute(new CabinetListResponseHandler(this, resultData));
            } else if ("erp.supply.AddSupplyTask".equals(reqType)) {
                // A successful application reloads the list, so the button state is worked out
                // from fresh cabinet data.
                runOnUiThread(new ShowCabinetListRunnable(this));
            }
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errorCode, int extra) {
        if (getActivity() != null) {
            mCabinetList.onRefreshComplete();
            dismissLoadingDialog();
            String reqType = request.getRequestType();
            Logger.info("reqType = " + reqType);
            if ("erp_app.ErpAppGetCabinetList".equals(reqType)) {
                // A server prompt in the header wins. Otherwise the error code picks a network,
                // timeout or parse message, falling back to the generic failure text.
                Header header = (Header) resultData.getSerializable("rsp.header");
                String promptStr;
                if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                    promptStr = header.str_prompt;
                    showToast(promptStr);
                    showErrorView(promptStr);
                } else {
                    promptStr = getString(R.string.request_fail);
                    if (errorCode == ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                        promptStr = getString(R.string.network_unavailable);
                    } else if (errorCode == ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                        promptStr = getString(R.string.request_time_out);
                    } else if (errorCode == ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                        promptStr = getString(R.string.parse_response_fail);
                    }
                    showToast(promptStr);
                    showErrorView(promptStr);
                }
            } else if ("erp.supply.AddSupplyTask".equals(reqType)) {
                // A failed application only shows a toast and keeps the list on screen. The click
                // gate stays closed because confirmApply already closed it.
                Header header = (Header) resultData.getSerializable("rsp.header");
                String promptStr;
                if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                    promptStr = header.str_prompt;
                    showToast(promptStr);
                } else {
                    promptStr = getString(R.string.request_fail);
                    if (errorCode == ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                        promptStr = getString(R.string.network_unavailable);
                    } else if (errorCode == ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                        promptStr = getString(R.string.request_time_out);
                    } else if (errorCode == ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                        promptStr = getString(R.string.parse_response_fail);
                    }
                    showToast(promptStr);
                }
            }
        }
    }

    /**
     * Only clears the field when the dialog is showing. A dialog closed some other way stays
     * referenced until the next bottomBtnAction replaces it.
     */
    private void dismissConfirmDialog() {
        if (mConfirmDialog != null && mConfirmDialog.isShowing()) {
            mConfirmDialog.dismiss();
            mConfirmDialog = null;
        }
    }

    /**
     * Static entry points used by the listeners and runnables below; each one takes the fragment
     * as an explicit argument.
     */
    static void onBottomButtonClick(CabinetListFragment fragment, View view) {
        fragment.bottomBtnAction();
    }

    static void onRefreshRequested(CabinetListFragment fragment, com.handmark.pulltorefresh.library.PullToRefreshBase refreshView) {
        // Picks strategy 3 when the inherited mMarkResponseFromServer flag is true and strategy 4
        // otherwise.
        if (fragment.mMarkResponseFromServer) {
            fragment.doRequest(3);
        } else {
            fragment.doRequest(4);
        }
    }

    static void refreshCabinetList(CabinetListFragment fragment) {
        fragment.mCabinetList.setRefreshing();
    }

    static void confirmApply(CabinetListFragment fragment, View view) {
        // Closes the gate before sending, so a second confirm cannot post a duplicate task while
        // the first request is pending.
        fragment.mIsBottomBtnCanClick = false;
        fragment.doPostApply();
    }

    /**
     * Runs on the TaskExecutor thread. The body may be null and is passed on unchecked, because
     * showCabinetList handles a null reply.
     */
    static void handleCabinetListResponse(CabinetListFragment fragment, Bundle resultData) {
        ErpAppGetCabinetListRsp rsp = (ErpAppGetCabinetListRsp) resultData.getSerializable("rsp.body");
        Logger.info("rsp = " + rsp);
        fragment.runOnUiThread(new UpdateCabinetListRunnable(fragment, rsp));
    }

    static void showCabinetList(CabinetListFragment fragment, ErpAppGetCabinetListRsp rsp) {
        // Both cabinet fields are cleared first, so a cabinet missing from this reply does not
        // linger from an earlier load.
        fragment.mFirstCabinet = null;
        fragment.mSecondCabinet = null;
        if (rsp != null && rsp.rpt_msg_cabinet != null) {
            if (rsp.rpt_msg_cabinet.size() > 0) {
                ArrayList<ErpAppCabinet> shownCabinets = new ArrayList<>();
                // With the filter on, only user-confirming, accepted and discounted cabinets are
                // shown, and only these can fill mFirstCabinet and mSecondCabinet.
                if (CommonUtils.showConfirmedCabinetsOnly()) {
                    for (ErpAppCabinet erpAppCabinet : rsp.rpt_msg_cabinet) {
                        if (erpAppCabinet.e_status == CabinetStatus.CABINET_STATUS_USER_CONFIRMING
                                || erpAppCabinet.e_status == CabinetStatus.CABINET_STATUS_ACCEPTED
                                || erpAppCabinet.e_status == CabinetStatus.CABINET_STATUS_DISCOUNTED) {
                            shownCabinets.add(erpAppCabinet);
                        }
                    }
                } else {
                    shownCabinets.addAll(rsp.rpt_msg_cabinet);
                }
                if (shownCabinets.size() > 0) {
                    fragment.showContentView();
                    fragment.mCabinetListAdapter = new CabinetListAdapter3(fragment.getActivity(), shownCabinets);
                    fragment.mCabinetList.getRefreshableView().setAdapter(fragment.mCabinetListAdapter);
                    // If several shown cabinets share a type, the last one in list order is kept.
                    for (ErpAppCabinet cabinet : shownCabinets) {
                        if (cabinet.ui_cabinet_type == CabinetType.CABINET_TYPE_FIRST.getValue()) {
                            fragment.mFirstCabinet = cabinet;
                        } else if (cabinet.ui_cabinet_type == CabinetType.CABINET_TYPE_SECOND.getValue()) {
                            fragment.mSecondCabinet = cabinet;
                        }
                    }
                    fragment.mCabinetList.setVisibility(View.VISIBLE);
                    fragment.emptyLyt.setVisibility(View.GONE);
                } else {
                    // If every cabinet is filtered out, the empty layout is shown, not the error
                    // view.
                    fragment.mCabinetList.setVisibility(View.GONE);
                    fragment.emptyLyt.setVisibility(View.VISIBLE);
                }
            } else {
                fragment.mCabinetList.setVisibility(View.GONE);
                fragment.emptyLyt.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.mCabinetList.setVisibility(View.GONE);
            fragment.emptyLyt.setVisibility(View.VISIBLE);
        }
        // Runs on every path, including null or empty replies, so the button always matches the
        // current cabinet fields.
        fragment.updateBottomBtn();
    }

    static void showCabinetListAndRefresh(CabinetListFragment fragment) {
        // Makes the list visible before refreshing, so the spinner shows even when the empty
        // layout was up.
        fragment.mCabinetList.setVisibility(View.VISIBLE);
        fragment.emptyLyt.setVisibility(View.GONE);
        fragment.mCabinetList.setRefreshing();
    }

    /**
     * Click listener that forwards to onBottomButtonClick with the fragment it was built with.
     */
    private static class BottomButtonClickListener implements View.OnClickListener {

        private final CabinetListFragment target;

        private BottomButtonClickListener(CabinetListFragment target) {
            this.target = target;
        }

        @Override
        public void onClick(View view) {
            CabinetListFragment.onBottomButtonClick(target, view);
        }
    }

    /**
     * Background task that reads the list reply body off the main thread.
     */
    private static class CabinetListResponseHandler implements Runnable {

        private final CabinetListFragment target;

        private final Bundle resultData;

        private CabinetListResponseHandler(CabinetListFragment target, Bundle resultData) {
            this.target = target;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            CabinetListFragment.handleCabinetListResponse(target, resultData);
        }
    }

    /**
     * UI-thread task that applies a parsed list reply through showCabinetList.
     */
    private static class UpdateCabinetListRunnable implements Runnable {

        private final CabinetListFragment target;

        private final ErpAppGetCabinetListRsp rsp;

        private UpdateCabinetListRunnable(CabinetListFragment target, ErpAppGetCabinetListRsp rsp) {
            this.target = target;
            this.rsp = rsp;
        }

        @Override
        public void run() {
            CabinetListFragment.showCabinetList(target, rsp);
        }
    }

    /**
     * UI-thread task run after a successful application to reload the list.
     */
    private static class ShowCabinetListRunnable implements Runnable {

        private final CabinetListFragment target;

        private ShowCabinetListRunnable(CabinetListFragment target) {
            this.target = target;
        }

        @Override
        public void run() {
            CabinetListFragment.showCabinetListAndRefresh(target);
        }
    }
}
