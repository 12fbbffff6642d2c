/*
 * Shows a paged history of project fund payments in a pull-to-refresh list. A pull-down, or the
 * first prepared callback, calls doRequest, which loads page 0 and replaces the list with one
 * summary row followed by project rows. A pull-up calls doUpRequest, which asks for a later page
 * and appends its rows. Both requests carry PULL_FLAG, so onRequestFinished can tell them apart;
 * it builds rows on a background thread and posts every view change to the UI thread. A reload
 * result with resultCode 1 that follows one with resultCode 0 is dropped. Clicking the empty or
 * error view starts a fresh refresh.
 */
package com.alteza.pm.biz.pay;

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
import com.alteza.pm.R;
import com.alteza.pm.biz.pay.adapter.PayAdapter;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppGetFundsHistoryRsp;

import java.util.ArrayList;
import java.util.List;

public class HistoryPaymentFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {
    /**
     * Request key telling onRequestFinished whether a result is a pull-up append (true) or a full
     * reload (false).
     */
    private static final String PULL_FLAG = "isUpPullRefresh";
    @BindView(R.id.ptr_recycler_view)
    PullToRefreshRecyclerView mRecyclerView;
    @BindView(R.id.empty_tv)
    TextView mEmptyTextView;
    @BindView(R.id.error_tv)
    TextView mErrorTextView;
    private PayAdapter mAdapter;
    private EmptyStateHelper mEmptyErrorViewController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_ptr_common, container, false);
        ButterKnife.bind(this, mRootView);
        final PullToRefreshRecyclerView refreshRecyclerView = mRecyclerView;
        // BOTH enables pull-down for a full reload and pull-up for the next page.
        refreshRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshRecyclerView.setOnRefreshListener(
                new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                        // Re-enables pull-up, since an earlier last page may have turned it off
                        // through setHasMore(false).
                        mRecyclerView.setHasMore(true);
                        // The tag is set only by emptyReload or errorReload. While it is unset, as
                        // on the first load, doRequest(4) is used. Once either reload has run the
                        // tag holds false or true, never null, so every later pull-down uses
                        // doRequest(3).
                        Object tag = mRecyclerView.getTag(R.id.error_tv);
                        if (tag == null) {
                            doRequest(4);
                        } else {
                            doRequest(3);
                        }
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                        doUpRequest();
                    }
                });
        final FragmentActivity activity = getActivity();
        refreshRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(activity));
        // Starts with an empty list; rows arrive only through setItems or addItems in
        // onRequestFinished.
        mAdapter = new PayAdapter(activity, new ArrayList<FundInfoItem>(), true);
        final PayAdapter adapter = mAdapter;
        refreshRecyclerView.getRefreshableView().setAdapter(adapter);

        // The helper is given the adapter so it can read the item count when choosing among the
        // empty view, the error view and the list.
        mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView, mErrorTextView, refreshRecyclerView, new EmptyStateHelper.AdapterWrapper(adapter));
        // Starts the first load once the list is ready. setRefreshing fires the pull-down listener
        // while no tag is set, so the first load uses doRequest(4).
        refreshRecyclerView.setOnPreparedListener(
                () -> refreshRecyclerView.setRefreshing());
        setEmptyTextView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void setEmptyTextView() {
        mEmptyTextView.setText(getString(R.string.history_payment_empty_tip));
    }

    /**
     * startType fills the second factory argument, the same slot that doUpRequest fills with
     * CACHE_POLICY_NO_CACHE. The page is always 0, so a reload starts over.
     */
    @Override
    public void doRequest(int startType) {
        super.doRequest(startType);
        DataRequest dataRequest = PmRequestFactory.newFundsHistoryRequest(0,
                startType);
        dataRequest.put(PULL_FLAG, false);
        RequestManager.getInstance().execute(dataRequest, this);
    }

    private void doUpRequest() {
        // The page number comes from the rows already shown, counting five rows per page after
        // removing the one summary row at the top. For example, 11 rows give (11 - 1) / 5 = 2.
        // With no rows, Java's truncating division gives (0 - 1) / 5 = 0.
        DataRequest dataRequest = PmRequestFactory.newFundsHistoryRequest((mAdapter.getItemCount() - 1) / 5,
                DataRequest.CACHE_POLICY_NO_CACHE);
        dataRequest.put(PULL_FLAG, true);
        RequestManager.getInstance().execute(dataRequest, this);
    }

    @Override
    public void onRequestFinished(final DataRequest request, final Bundle resultData) {
        if (getActivity() != null) {
            // Parsing and row building run on TaskExecutor's thread, and every adapter and view
            // change is posted back through runOnUiThread.
            TaskExecutor.execute(
                    //在后台线程中处理数据
                    () -> {
                        String reqType = request.getRequestType();
                        if ("pm_app.PmAppGetFundsHistory".equals(reqType)) {
                            int resultCode = resultData.getInt("resultCode");
                            final PmAppGetFundsHistoryRsp FundHistoryQuerypRsp = (PmAppGetFundsHistoryRsp) resultData.getSerializable("rsp.body");

                            final PullToRefreshRecyclerView pullToRefreshRecyclerView = mRecyclerView;
                            List<FundInfoItem> items = new ArrayList<>();
                            // In the pull-up branch no summary row is added, the rows are
                            // appended, and the cache/server check below is skipped.
                            if (request.getBoolean(PULL_FLAG)) {
                                getActivity();
                                // A missing or empty page appends nothing, but the refresh
                                // indicator is still completed below.
                                if (FundHistoryQuerypRsp != null && !CommonUtils.isEmpty(FundHistoryQuerypRsp.rpt_msg_project_funds_info)) {
                                    ProjectFundItemBuilder.addProjects(items, FundHistoryQuerypRsp.rpt_msg_project_funds_info);
                                }
                                runOnUiThread(
                                        () -> {
                                            if (FundHistoryQuerypRsp != null) {
                                                // A ui_has_more value above 0 keeps pull-up enabled;
                                                // a null body disables it.
                                                pullToRefreshRecyclerView.setHasMore(FundHistoryQuerypRsp.ui_has_more > 0);
                                            } else {
                                                pullToRefreshRecyclerView.setHasMore(false);
                                            }
                                        }, 200L);


                                final List<FundInfoItem> finalItems = items;
                                runOnUiThread(
                                        () -> {
                                            pullToRefreshRecyclerView.onRefreshComplete();
                                            mAdapter.addItems(finalItems);
                                        });

                            } else {
                                // mMarkResponseFromServer holds what the previous reload result
                                // set. After a result with code 0, a result with code 1 is
                                // dropped. Otherwise the flag is rewritten to record whether this
                                // result had code 0.
                                if (mMarkResponseFromServer && resultCode == 1) {//防止缓存和服务器返回冲突
                                    return;
                                }
                                mMarkResponseFromServer = resultCode == 0;

                                // A null body passes false to the helper and leaves the adapter's
                                // current rows unchanged.
                                if (FundHistoryQuerypRsp == null) {
                                    runOnUiThread(
                                            () -> {
                                                pullToRefreshRecyclerView.onRefreshComplete();
                                                mEmptyErrorViewController.showThirdOrFirstDelayed(false);

                                            }
                                    );
                                } else {
                                    // The summary row, with code 2, goes first and its remark is
                                    // filled from the project count and the formatted total
                                    // amount. The minus one in doUpRequest relies on this single
                                    // leading row.
                                    FundInfoItem tempItem = new FundInfoItem();
                                    tempItem.code = 2;
                                    tempItem.remark = getString(R.string.payment_history_summary_tip, String.valueOf(FundHistoryQuerypRsp.ui_project_count),
                                            CommonUtils.formatAmount(FundHistoryQuerypRsp.d_total_amount));
                                    items.add(tempItem);

                                    ProjectFundItemBuilder.addProjects(items, FundHistoryQuerypRsp.rpt_msg_project_funds_info);

                                    final List<FundInfoItem> finalItems = items;
                                    runOnUiThread(
                                            () -> {
                                                if (FundHistoryQuerypRsp != null) {
                                                    pullToRefreshRecyclerView.setHasMore(FundHistoryQuerypRsp.ui_has_more > 0);
                                                } else {
                                                    pullToRefreshRecyclerView.setHasMore(false);
                                                }
                                            }, 200L);


                                    runOnUiThread(
                                            () -> {
                                                // Only a server result stops the refresh indicator.
                                                // A cached result fills the rows while the indicator
                                                // keeps running until the server answers.
                                                if (resultCode == 0) {//服务器数据返回才刷新
                                                    pullToRefreshRecyclerView.onRefreshComplete();
                                                }
                                                mAdapter.setItems(finalItems);
                                                // finalItems always holds the summary row on this
                                                // path, so the adapter is given at least one row
                                                // here.
                                                mEmptyErrorViewController.showThirdOrFirstDelayed(mAdapter.getItemCount() > 0);
                                            }
                                    );
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errorType, int errorCode) {
        // Errors for other request types are ignored.
        if (getActivity() != null) {
            String type = request.getRequestType();
            if ("pm_app.PmAppGetFundsHistory".equals(type)) {
                Header rspHeader = (Header) resultData.getSerializable("rsp.header");
                mRecyclerView.onRefreshComplete();
                // The server prompt wins. Otherwise errorType picks the network, timeout or
                // parse-failure text, with a generic load failure as the default. The same text
                // goes to a toast and to the error view.
                if (rspHeader != null && !TextUtils.isEmpty(rspHeader.str_prompt)) {
                    showToast(rspHeader.str_prompt);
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
                }
                // Only a resultCode of -1 makes the helper refresh its view choice; other codes
                // leave the current view as it is.
                if (resultData.getInt("resultCode") == -1) {
                    mEmptyErrorViewController.refreshDelayed();
                }


            }
        }
    }


    @Override
    public void onTitleBtnClick() {
        // Scrolls to the top only when there is at least one row.
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            mRecyclerView.getRefreshableView().smoothScrollToPosition(0);
        }
    }

    /**
     * Retries from the empty view. The false tag is still non-null, so the listener chooses
     * doRequest(3).
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.empty_tv)
    void emptyReload() {
        mEmptyErrorViewController.showThirdView();
        mRecyclerView.setTag(R.id.error_tv, false);
        mRecyclerView.setRefreshing();
    }

    /**
     * Retries from the error view with the tag set to true, which also leads to doRequest(3)
     * through setRefreshing.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.error_tv)
    void errorReload() {
        mEmptyErrorViewController.showThirdView();
        mRecyclerView.setTag(R.id.error_tv, true);
        mRecyclerView.setRefreshing();
    }


}
