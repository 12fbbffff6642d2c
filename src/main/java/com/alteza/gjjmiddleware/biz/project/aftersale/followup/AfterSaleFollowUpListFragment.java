/*
 * Shows the after-sale summaries of one project in a pull-to-refresh list; the project id comes
 * from the fragment arguments. Loads start by putting the list into its refreshing state. The
 * first load starts 300 ms after the list is prepared. Later loads come from a pull, a tap on the
 * empty or error text, or an AfterSaleSubmittedEvent received while the fragment is subscribed.
 * Each refresh sends one summary-list request. The callbacks then fill the adapter or set the
 * error text, pass the visible state to EmptyStateHelper and end the refresh animation.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.followup;

import android.os.Bundle;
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
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.model.AfterSaleSubmittedEvent;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetAfterSaleSummaryListRsp;

import java.util.ArrayList;

public class AfterSaleFollowUpListFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {

    /**
     * ButterKnife.bind fills these views in onCreateView, and the binding's unbind clears them.
     */
    @BindView(MiddlewareR.IdRes.recycler_view)
    PullToRefreshRecyclerView mRecyclerView;
    @BindView(MiddlewareR.IdRes.empty_text)
    TextView mEmptyTextView;
    @BindView(MiddlewareR.IdRes.error_text)
    TextView mErrorTextView;

    AfterSaleSummaryAdapter mListAdapter;

    /**
     * Built in initRecyclerView from the empty text, the error text, the list and the adapter.
     * Each callback switches it to match the latest result.
     */
    private EmptyStateHelper mEmptyErrorViewController;

    /**
     * Project id sent with every list request. It stays null if the argument is missing.
     */
    String mPid;

    /**
     * Both text views restart loading by putting the list into its refreshing state, which runs
     * the pull-down refresh listener.
     */
    @OnClick(MiddlewareR.IdRes.error_text)
    void errorReload(){
        mRecyclerView.setRefreshing();
    }

    @OnClick(MiddlewareR.IdRes.empty_text)
    void emptyReload(){
        mRecyclerView.setRefreshing();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle bundle = getArguments();

        // Arguments are required: without them, getArguments returns null and this line throws.
        mPid = bundle.getString("project_id");

        mRootView = inflater.inflate(MiddlewareR.LayoutRes.fragment_aftersale_followup_list, container, false);

        // Binding happens before super is called, so the annotated views and click handlers exist
        // before onViewCreated uses them.
        ButterKnife.bind(this, mRootView);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after binding, because it builds EmptyStateHelper from the bound views.
        initRecyclerView();
    }

    /**
     * 初始化recyclerview
     */
    protected void initRecyclerView() {
        // Only pulling from the top is enabled, and the pull-up callback is left empty.
        mRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // This field is assigned further down in this method; the listener reads it only
                // once a refresh starts.
                mEmptyErrorViewController.showThirdView();
                // doRequest does not read the argument.
                doRequest(2);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            }
        });
        mRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        mListAdapter = new AfterSaleSummaryAdapter(getActivity(), new ArrayList<>());
        mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView, mErrorTextView, mRecyclerView, new EmptyStateHelper.AdapterWrapper(mListAdapter));
        mRecyclerView.getRefreshableView().setAdapter(mListAdapter);

        // 回调时延迟300ms自动开始刷新
        mRecyclerView.setOnPreparedListener(() -> runOnUiThread(() -> mRecyclerView.setRefreshing(), 300L));
    }

    /**
     * 发送列表请求
     *
     * @param requestType 请求类型
     */
    @Override
    public void doRequest(int requestType) {
        // requestType is not read, so every call builds the same request for mPid.
        DataRequest request = AppApiRequests.getErpAfterSaleSummaryList(mPid);
        RequestManager.getInstance().request(request, this);
    }

    /**
     * 接受成功回调
     */
    @Override
    public void onRequestFinished(DataRequest request, Bundle extraData) {
        if (getActivity() == null) {
            return;
        }
        final String reqType = request.getRequestType();
        if ("erp_app.ErpAppGetAfterSaleSummaryList".equals(reqType)) {
            // A missing or empty body is treated as an empty list, not as an error.
            ErpAppGetAfterSaleSummaryListRsp rsp = (ErpAppGetAfterSaleSummaryListRsp) extraData.getSerializable("rsp.body");
            // The check runs on TaskExecutor, and every view change goes back through
            // runOnUiThread.
            TaskExecutor.execute(() -> {
                if (rsp == null || CommonUtils.isEmpty(rsp.rpt_msg_after_sale)) {
                    runOnUiThread(() -> {
                        mListAdapter.setSummaries(new ArrayList<>());
                        // false is passed for an empty result, and true below when summaries
                        // arrived.
                        mEmptyErrorViewController.showThirdOrFirstDelayed(false);
                        mRecyclerView.onRefreshComplete();
                    });
                } else {
                    runOnUiThread(() -> {
                        mListAdapter.setSummaries(rsp.rpt_msg_after_sale);
                        mEmptyErrorViewController.showThirdOrFirstDelayed(true);
                        mRecyclerView.onRefreshComplete();
                    });
                }
            });
        }
    }

    /**
     * 接受异常回调
     */
    @Override
    public void onRequestError(DataRequest request, Bundle extraData, int error, int exceptionCode) {
        if (getActivity() == null) {
            return;
        }
        final String reqType = request.getRequestType();
        if ("erp_app.ErpAppGetAfterSaleSummaryList".equals(reqType)) {
            Header header = (Header) extraData.getSerializable("rsp.header");
            String errorTip = getString(MiddlewareR.StringRes.request_fail);
            // A server prompt in the header takes priority over the generic messages. For example,
            // a timeout that carries a prompt still shows the prompt.
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                errorTip = header.str_prompt;
            } else if (error == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                errorTip = getString(MiddlewareR.StringRes.network_unavailable);
            } else if (error == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                errorTip = getString(MiddlewareR.StringRes.request_time_out);
            } else if (error == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                errorTip = getString(MiddlewareR.StringRes.parse_response_fail);
            }
            final String message = errorTip;
            runOnUiThread(() -> {
                mErrorTextView.setText(message);
                // The message is written before the helper refreshes, and the refresh animation
                // ends on this path just as it does on success.
                mEmptyErrorViewController.refreshDelayed();
                mRecyclerView.onRefreshComplete();
            });
        }
    }

    /**
     * Subscribed only between registerMessage and unRegisterMessage. While the fragment is
     * attached, an AfterSaleSubmittedEvent starts a fresh load.
     */
    private Object mEventReceiver = new Object() {
        public void onEventMainThread(AfterSaleSubmittedEvent event) {
            if (getActivity() != null) {
                mRecyclerView.setRefreshing();
            }
        }
    };

    @Override
    protected void registerMessage() {
        EventManager.getInstance().subscribe(mEventReceiver);
    }

    @Override
    protected void unRegisterMessage() {
        EventManager.getInstance().unsubscribe(mEventReceiver);
    }

    /**
     * Starts the first load shortly after the list is laid out (RefreshListenerFactory).
     */
    static void refreshOnPrepare(AfterSaleFollowUpListFragment fragment) {
        // Does the same as the prepared listener set in initRecyclerView.
        fragment.runOnUiThread(() -> fragment.mRecyclerView.setRefreshing(), 300L);
    }
}
