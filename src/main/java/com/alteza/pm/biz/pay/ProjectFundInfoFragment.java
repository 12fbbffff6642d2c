/*
 * Shows the payment periods of one project in a recycler list that cannot be pulled to refresh;
 * the project id comes from the "project_id" argument. onCreateView wires up the list, the adapter
 * and the empty/error helper, then starts the first load. doRequest shows a loading dialog and
 * sends the funds request through RequestManager, with this fragment as the callback.
 * onRequestFinished builds rows on a background task through ProjectFundItemBuilder and hands them
 * to the adapter on the UI thread, while onRequestError fills in the error text. Tapping the empty
 * or error text, or a finished AddTask request, reloads with mode 3.
 */
package com.alteza.pm.biz.pay;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.biz.widget.EmptyStateHelper;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.service.RequestService;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.pm.R;
import com.alteza.pm.biz.pay.adapter.PayAdapter;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.pm_app.pm_app_api.PmAppGetProjectFundsInfoRsp;
import gjj.pm_app.pm_app_api.PmAppProjectFundsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 每个工程的款项
 */
public class ProjectFundInfoFragment extends BasePayFragment {
    @BindView(R.id.ptr_recycler_view)
    PullToRefreshRecyclerView mRecyclerView;

    @BindView(R.id.error_tv)
    TextView mErrorTextView;

    @BindView(R.id.empty_tv)
    TextView mEmptyTextView;

    private PayAdapter mAdapter;
    private EmptyStateHelper mEmptyErrorViewController;

    private String mProjectId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept in mRootView and bound by ButterKnife before any bound field below
        // is read.
        mRootView = inflater.inflate(R.layout.fragment_ptr_common, container, false);
        ButterKnife.bind(this, mRootView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments, mProjectId stays null and is still passed to the request factory.
            mProjectId = bundle.getString("project_id");
        }
        PullToRefreshRecyclerView ptr = mRecyclerView;
        // Pull-to-refresh is switched off, so reloads come only from the tap handlers and the
        // AddTask result.
        ptr.setMode(PullToRefreshBase.Mode.DISABLED);
        FragmentActivity activity = getActivity();
        ptr.getRefreshableView().setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts empty and is kept in mAdapter so the result callback can replace its
        // items later.
        PayAdapter adapter = mAdapter = new PayAdapter(activity, new ArrayList<>(), false);
        ptr.getRefreshableView().setAdapter(adapter);
        mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView, mErrorTextView,
                ptr, new EmptyStateHelper.AdapterWrapper(adapter));
        // The adapter gets this fragment as its fund request listener.
        adapter.setFundRequestListener(this);
        // The first load uses mode 4, while every later reload in this class uses mode 3.
        doRequest(4);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void doRequest(int mode) {
        super.doRequest(mode);
        showLoadingDialog(R.string.ptr_refreshing, true);
        DataRequest request = PmRequestFactory.newProjectFundsInfoRequest(mProjectId, mode);
        RequestManager.getInstance().execute(request, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        // Results can arrive after the fragment has left its activity, and in that case they are
        // dropped.
        if (getActivity() == null) {
            return;
        }
        String api = request.getRequestType();
        if ("pm_app.PmAppGetProjectFundsInfo".equals(api)) {
            int resultCode = resultData.getInt("resultCode");
            // The loading dialog is closed here only for result code 0, and the empty/error view
            // below is updated only in that same case.
            if (resultCode == 0) {
                dismissLoadingDialog();
            }
            // Building the rows runs on TaskExecutor, and only the adapter and view updates go
            // back through runOnUiThread.
            TaskExecutor.execute(() -> {
                PmAppGetProjectFundsInfoRsp rsp = (PmAppGetProjectFundsInfoRsp) resultData.getSerializable("rsp.body");
                if (rsp != null) {
                    List<FundInfoItem> items = new ArrayList<>();
                    PmAppProjectFundsInfo info = rsp.msg_project_funds_info;
                    if (info != null) {
                        ProjectFundItemBuilder.addProject(items, info);
                    }
                    runOnUiThread(() -> {
                        // Approval mode is set again on every result, so it is on only while the
                        // latest response has project status 602.
                        if (info != null && info.ui_project_status == 602) {
                            mAdapter.setApprovalMode(true);
                        } else {
                            mAdapter.setApprovalMode(false);
                        }
                        mAdapter.setItems(items);

                        // For example, one fund period gives three rows (header, fund, spacer), so
                        // size > 0 is true and the list is shown.
                        if (resultCode == 0) {
                            mEmptyErrorViewController.showThirdOrFirstDelayed(items.size() > 0);
                        }
                    });
                } else {
                    // A missing response body is handled like an empty list.
                    runOnUiThread(() -> {
                        if (resultCode == 0) {
                            mEmptyErrorViewController.showThirdOrFirstDelayed(false);
                        }
                    });
                }

            });
        } else if ("erp.construction.AddTask".equals(api)) {
            // After an AddTask request finishes, the funds list is reloaded so the new state
            // shows, and a success toast appears.
            doRequest(3);
            showToast(R.string.apply_payment_success);
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int apiCode, int businessAppCode) {
        super.onRequestError(request, resultData, apiCode, businessAppCode);
        dismissLoadingDialog();
        String api = request.getRequestType();
        if ("pm_app.PmAppGetProjectFundsInfo".equals(api)) {
            int resultCode = resultData.getInt("resultCode");
            // For example, if apiCode equals the timeout code the text becomes load_fail_timeout,
            // and any code not listed keeps empty_no_data.
            if (resultCode == RequestService.RESULT_ERROR) {
                String error = getString(R.string.empty_no_data);
                if (apiCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                    error = getString(R.string.network_error_tip);
                } else if (apiCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                    error = getString(R.string.load_fail_timeout);
                } else if (apiCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                    error = getString(R.string.load_fail_data_parser_error);
                }
                mErrorTextView.setText(error);
                mEmptyErrorViewController.refreshDelayed();
            }
        }
    }

    @OnClick(R.id.error_tv)
    void errorReload() {
        doRequest(3);
    }

    @OnClick(R.id.empty_tv)
    void emptyReload() {
        doRequest(3);
    }
}
