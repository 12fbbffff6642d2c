/*
 * Shows a project's finance records in a pull-to-refresh list, with empty and error prompts. Each
 * refresh sends the finance-detail request for the project id taken from the arguments. On success
 * the response is turned into rows on a background task, and the rows are handed back to the UI
 * thread, where the adapter and the empty-state helper are updated. On failure a message from the
 * response header or from the error code is toasted and shown in the error text. onCreateView must
 * run first, because it binds the views and creates the adapter and helper that every callback
 * uses.
 */
package com.alteza.gjjmiddleware.biz.project.collectionrecords;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.biz.widget.EmptyStateHelper;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.project.collectionrecords.adapter.CollectionRecordsAdapter;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetFinanceInfoDetailRsp;

import java.util.ArrayList;

public class CollectionRecordsFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {

    @BindView(R.id.recycler_view)
    PullToRefreshRecyclerView mRecyclerView;//下拉刷新

    @BindView(R.id.empty_text_view)//空数据提示
    TextView mEmptyTextView;

    @BindView(R.id.error_text_view)//错误提示，点击刷新
    TextView mErrorTextView;

    private CollectionRecordsAdapter mAdapter; //适配器

    private EmptyStateHelper mEmptyErrorViewController; //空，错误提示的控制

    private String pid;

    /**
     * Tapping the error text switches the helper back to its third view and starts the refresh,
     * whose listener sends the request again.
     */
    @OnClick(R.id.error_text_view)
    void errorReload() {
        mEmptyErrorViewController.showThirdView();
        mRecyclerView.setRefreshing();
    }

    /**
     * Same reload path as errorReload, for the empty prompt.
     */
    @OnClick(R.id.empty_text_view)
    void emptyReload() {
        mEmptyErrorViewController.showThirdView();
        mRecyclerView.setRefreshing();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_collection_records, container, false);
        ButterKnife.bind(this, mRootView);
        // Requires arguments: without them this line throws, and a missing project_id key leaves
        // pid null for the request.
        pid = getArguments().getString("project_id");
        final FragmentActivity activity = getActivity();
        mRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Each pull sends the request with action 2.
        mRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshBase refreshView) {
                doRequest(2);
            }
        });
        RecyclerView recyclerView = mRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new CollectionRecordsAdapter(activity, new ArrayList<CollectionRecord>()); //初始化适配器
        CollectionRecordsAdapter adapter = mAdapter;
        recyclerView.setAdapter(adapter);
        //空和网络不可用提示的控制
        mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView, mErrorTextView, mRecyclerView, new EmptyStateHelper.AdapterWrapper(adapter));
        final PullToRefreshRecyclerView refreshRecyclerView = mRecyclerView;
        // The first load waits until the refresh layout reports that it is prepared, then starts a
        // refresh instead of requesting directly.
        mRecyclerView.setOnPreparedListener(new PrepareRelativeLayout.OnPreparedListener() {
            @Override
            public void onPrepared() {
                refreshRecyclerView.setRefreshing();
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void doRequest(int action) {
        // The base class handles the action first. The request is then built for pid and sent with
        // this fragment as the listener, so the result comes back through onRequestFinished or
        // onRequestError.
        super.doRequest(action);
        DataRequest request = AppApiRequests.getErpFinanceInfoDetail(pid);
        RequestManager.getInstance().execute(request, this);
    }


    @Override
    public void onRequestFinished(DataRequest request, final Bundle resultData) {
        //防止返回的时候activity为空
        if (getActivity() == null) {
            return;
        }
        // Only the finance-detail request type is handled; results of any other request type are
        // ignored.
        final String identifier = request.getRequestType();
        if ("erp_app.ErpAppGetFinanceInfoDetail".equals(identifier)) {
            mRecyclerView.onRefreshComplete();
            // Parsing runs off the UI thread through TaskExecutor; buildRecords is static and
            // receives the fragment explicitly.
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    buildRecords(CollectionRecordsFragment.this, resultData);
                }
            });
        }
    }

    /**
     * Builds the row list from the response body. It produces no rows when the body is missing or
     * has no finance entries; otherwise it adds a summary row, a header row and the filtered
     * entries. For example, entries with status 4 and id 13, status 2 and id 14, and status 5 and
     * id 100 give summary, header and the id 13 row, three rows in total.
     */
    private static void buildRecords(final CollectionRecordsFragment fragment, Bundle bundle) {
        ErpAppGetFinanceInfoDetailRsp response = (ErpAppGetFinanceInfoDetailRsp) bundle.getSerializable("rsp.body");

        final ArrayList<CollectionRecord> records = new ArrayList<>();
        if (response != null && !CommonUtils.isEmpty(response.rpt_msg_finance)) {
            CollectionRecord summary = new CollectionRecord();
            summary.viewType = 1;
            summary.receivingAmount = response.msg_finance_summary.d_receiving_amount;
            summary.contractAmount = response.msg_finance_summary.d_constract_amount;
            summary.variationAmount = response.msg_finance_summary.d_variation_amount;
            summary.projectAmount = response.msg_finance_summary.d_project_amount;
            records.add(summary);

            CollectionRecord header = new CollectionRecord();
            header.viewType = 2;
            header.showSummary = false;
            records.add(header);

            // false selects the regular entries and leaves out ids 100, 200 and 300.
            FinanceRecordBuilder.fillRecords(records, response.rpt_msg_finance, false);
        }

        // The adapter and helper are touched only after switching back through runOnUiThread.
        fragment.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateRecords(fragment, records);
            }
        });
    }

    private static void updateRecords(CollectionRecordsFragment fragment, ArrayList records) {
        fragment.mAdapter.setData(records);
        // Passes true when at least one row exists; an empty response passes false.
        fragment.mEmptyErrorViewController.showThirdOrFirstDelayed(records.size() > 0);

    }


    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errorCode, int errorType) {//处理请求失败
        //防止返回的时候activity为空
        if (getActivity() == null) {
            return;
        }
        final String identifier = request.getRequestType();
        if ("erp_app.ErpAppGetFinanceInfoDetail".equals(identifier)) {
            // A prompt from the response header takes priority over the generic message picked
            // from the error code.
            Header header = (Header) resultData.getSerializable("rsp.header");
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                showToast(header.str_prompt);
                mEmptyErrorViewController.refreshDelayed();
                mErrorTextView.setText(header.str_prompt);

            } else {
                // Codes other than the three matched below keep the generic request-failed text.
                String errorMsg = getString(R.string.request_failed);
                if (errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                    errorMsg = getString(R.string.network_unavailable);
                } else if (errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                    errorMsg = getString(R.string.request_time_out);
                } else if (errorCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                    errorMsg = getString(R.string.parse_response_fail);
                }
                showToast(errorMsg);
                mErrorTextView.setText(errorMsg);
                mEmptyErrorViewController.refreshDelayed();
            }
            // Stops the spinner in both branches.
            mRecyclerView.onRefreshComplete();
        }
    }

    @Override
    public void onTitleBtnClick() {
        // Scrolls to the top only when the adapter exists and has rows, so a tap before
        // onCreateView or on an empty list does nothing.
        RecyclerView.Adapter adapter = mAdapter;
        if (adapter != null && adapter.getItemCount() > 0) {
            mRecyclerView.getRefreshableView().smoothScrollToPosition(0);
        }
    }
}
