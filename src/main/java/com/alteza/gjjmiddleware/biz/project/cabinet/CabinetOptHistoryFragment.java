/*
 * Shows the operation records of one cabinet, named by the cabinet_id argument, in a
 * pull-to-refresh list. A refresh sends a cabinet record request; it can come from the list
 * becoming ready, a pull, or a retry from the error page. The reply is read on a TaskExecutor
 * thread and then shown on the UI thread. A missing body, a missing record list or an empty record
 * list leads to the empty view. A failure shows its prompt both as a toast and on the error view.
 */
package com.alteza.gjjmiddleware.biz.project.cabinet;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants.ErrorCode;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetCabinetRecordRsp;

public class CabinetOptHistoryFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {

    PullToRefreshRecyclerView mCabinetOptHistoryList;

    /**
     * Read from the arguments. A missing key gives 0, which is still sent as the request id.
     */
    private int mCabinetId;
    CabinetConfirmRecordAdapter mCabinetOptHistoryAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mRootView must be inflated before initView looks up the list and before the base class
        // returns it.
        mRootView = inflater.inflate(R.layout.fragment_cabinet_opt_history, container, false);
        initData();
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Retrying from the error page switches back to content and starts a refresh, which goes
        // through onHistoryRefresh.
        setErrorPageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showContentView();
                mCabinetOptHistoryList.setRefreshing();
            }
        });
    }

    private void initData() {
        mCabinetId = getArguments().getInt("cabinet_id");
    }

    private void initView() {
        mCabinetOptHistoryList = (PullToRefreshRecyclerView) mRootView.findViewById(R.id.cabinet_opt_history_list);
        mCabinetOptHistoryList.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first load is triggered here by starting a refresh once the list is ready.
        mCabinetOptHistoryList.setOnPreparedListener(() -> refreshHistory(this));
        mCabinetOptHistoryList.setOnRefreshListener(refreshView -> onHistoryRefresh(this, refreshView));
    }


    /**
     * 请求橱柜操作历史
     */
    @Override
    public void doRequest(int strategy) {
        // The base class handles the strategy first. The reply arrives as request type
        // erp_app.ErpAppGetCabinetRecord.
        super.doRequest(strategy);
        DataRequest dataRequest = AppApiRequests.getErpAppCabinetRecord(mCabinetId);
        RequestManager.getInstance().sendRequest(dataRequest, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        // Replies after the fragment has lost its activity are dropped. Only the record request
        // type is parsed; any other finished request just ends the spinner.
        if (getActivity() != null) {
            mCabinetOptHistoryList.onRefreshComplete();
            String reqType = request.getRequestType();
            Logger.info("reqType = " + reqType);
            if ("erp_app.ErpAppGetCabinetRecord".equals(reqType)) {
                TaskExecutor.execute(new HistoryResponseHandler(this, resultData));
            }
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errorCode, int extra) {
        if (getActivity() != null) {
            mCabinetOptHistoryList.onRefreshComplete();
            String reqType = request.getRequestType();
            Logger.info("reqType = " + reqType);
            // There is no request-type check here, so any failed request leads to the error view.
            // A header prompt wins; otherwise the error code picks a network, timeout or parse
            // message, with the generic failure text as the default.
            Header header = (Header) resultData.getSerializable("rsp.header");
            String promptStr;
            // 显示接口返回的错误提示语
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                promptStr = header.str_prompt;
                showToast(promptStr);
                showErrorView(promptStr);
            } else {// 显示网络错误提示语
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
        }
    }

    static void onHistoryRefresh(CabinetOptHistoryFragment fragment, com.handmark.pulltorefresh.library.PullToRefreshBase refreshView) {
        // Picks strategy 3 when the inherited mMarkResponseFromServer flag is true and strategy 4
        // otherwise.
        if (fragment.mMarkResponseFromServer) {
            fragment.doRequest(3);
        } else {
            fragment.doRequest(4);
        }
    }

    static void refreshHistory(CabinetOptHistoryFragment fragment) {
        fragment.mCabinetOptHistoryList.setRefreshing();
    }

    /**
     * Runs on the background thread. The null checks here are what let showHistory read
     * rpt_msg_record without checking it again.
     */
    static void handleHistoryResponse(CabinetOptHistoryFragment fragment, Bundle resultData) {
        ErpAppGetCabinetRecordRsp rsp = (ErpAppGetCabinetRecordRsp) resultData.getSerializable("rsp.body");
        Logger.info("rsp = " + rsp);
        if (rsp != null && rsp.rpt_msg_record != null) {
            fragment.runOnUiThread(new UpdateHistoryRunnable(fragment, rsp));
        } else {
            fragment.runOnUiThread(new ShowHistoryEmptyRunnable(fragment));
        }
    }

    static void showHistory(CabinetOptHistoryFragment fragment, ErpAppGetCabinetRecordRsp rsp) {
        // Assumes rpt_msg_record is non-null, which holds only when called through
        // UpdateHistoryRunnable from handleHistoryResponse.
        if (rsp.rpt_msg_record.size() > 0) {
            fragment.showContentView();
            // The staff info list from the same reply goes to the adapter along with the records.
            fragment.mCabinetOptHistoryAdapter = new CabinetConfirmRecordAdapter(fragment.getActivity(), rsp.rpt_msg_record, rsp.rpt_msg_staff_info);
            fragment.mCabinetOptHistoryList.getRefreshableView().setAdapter(fragment.mCabinetOptHistoryAdapter);
        } else {
            fragment.showEmptyView();
        }
    }

    static void showHistoryEmpty(CabinetOptHistoryFragment fragment) {
        fragment.showEmptyView();
    }

    /**
     * Background task that reads the record reply body off the main thread.
     */
    private static class HistoryResponseHandler implements Runnable {

        private final CabinetOptHistoryFragment target;

        private final Bundle resultData;

        private HistoryResponseHandler(CabinetOptHistoryFragment target, Bundle resultData) {
            this.target = target;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            CabinetOptHistoryFragment.handleHistoryResponse(target, resultData);
        }
    }

    /**
     * UI-thread task that shows a reply known to carry a record list.
     */
    private static class UpdateHistoryRunnable implements Runnable {

        private final CabinetOptHistoryFragment target;

        private final ErpAppGetCabinetRecordRsp rsp;

        private UpdateHistoryRunnable(CabinetOptHistoryFragment target, ErpAppGetCabinetRecordRsp rsp) {
            this.target = target;
            this.rsp = rsp;
        }

        @Override
        public void run() {
            CabinetOptHistoryFragment.showHistory(target, rsp);
        }
    }

    /**
     * UI-thread task that shows the empty view when the reply or its record list is missing.
     */
    private static class ShowHistoryEmptyRunnable implements Runnable {

        private final CabinetOptHistoryFragment target;

        private ShowHistoryEmptyRunnable(CabinetOptHistoryFragment target) {
            this.target = target;
        }

        @Override
        public void run() {
            CabinetOptHistoryFragment.showHistoryEmpty(target);
        }
    }
}
