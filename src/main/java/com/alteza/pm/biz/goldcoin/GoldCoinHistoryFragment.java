/*
 * Shows the user's gold-coin history as a pull-to-refresh list that grows by pages. Both pull
 * directions build a record request with mUICount through the request factory. Pull-down passes
 * type 3 or 4 depending on mMarkResponseFromServer, and pull-up passes the no-cache policy.
 * onRequestFinished reads the response on a background task, may raise mUICount, then on the UI
 * thread replaces the adapter's data and sets whether more can load. onRequestError shows an error
 * page, and its retry puts the list back into refreshing.
 */
package com.alteza.pm.biz.goldcoin;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.pm.R;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.NiubiRecord;
import gjj.pm_app.pm_app_api.PmAppGetNiubiRecordRsp;

import java.util.ArrayList;
import java.util.List;

public class GoldCoinHistoryFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {
    @BindView(R.id.fg_coin_rlv)
    PullToRefreshRecyclerView mFgCoinRlv;
    private GoldCoinHistoryAdapter mAdapter;
    /**
     * Step by which mUICount grows after a successful, non-empty response.
     */
    private int pageCount = 15;
    /**
     * Sent with every request; starts at one page, 15, and is only ever increased.
     */
    private int mUICount = pageCount;
    /**
     * True when the last request came from a pull-down; a response advances mUICount by a page
     * only when this is false.
     */
    private boolean mIsRefresh;
    /**
     * Guards the one-time extra advance below; it only moves from 0 to 1.
     */
    private int mTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated once and reused when the fragment's view is created again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_gold_coin_history, container, false);
        }
        ButterKnife.bind(this, mRootView);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        initView();
        initListener();
    }

    /**
     * 初始化view
     */
    private void initView() {
        mFgCoinRlv.setMode(PullToRefreshBase.Mode.BOTH);
        RecyclerView mRecyclerView = mFgCoinRlv.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new GoldCoinHistoryAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mFgCoinRlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                mIsRefresh = true;
                // The flag is set once any record response arrives with resultCode 0.
                if (mMarkResponseFromServer) {
                    // Type 3 is sent once the server has answered successfully, and 4 before that.
                    doRequest(3);
                } else {
                    doRequest(4);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                mIsRefresh = false;
                Logger.d("Milo_onPullUpToRefresh" + mUICount);
                // Passes the no-cache policy constant where doRequest passes its request type.
                DataRequest request = PmRequestFactory.newNiubiRecordRequest(DataRequest.CACHE_POLICY_NO_CACHE, mUICount);
                RequestManager.getInstance().execute(request, GoldCoinHistoryFragment.this);
            }
        });

        // Retry leaves the error page and puts the list back into its refreshing state.
        setErrorPageListener(v -> {
            showContentView();
            mFgCoinRlv.setRefreshing();
        });

        // Starts the first load once the list reports it is prepared.
        mFgCoinRlv.setOnPreparedListener(() -> {
            mFgCoinRlv.setRefreshing();
        });

    }

    @Override
    public void doRequest(int requestType) {
        DataRequest request = PmRequestFactory.newNiubiRecordRequest(requestType, mUICount);
        RequestManager.getInstance().execute(request, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        Logger.d("Milo_PmAppGetNiubiRecordRsponRequestFinished");
        // Responses that arrive after the fragment has left its activity are dropped.
        if (getActivity() == null) {
            return;
        }
        showContentView();
        if (mFgCoinRlv != null) {
            mFgCoinRlv.onRefreshComplete();
        }
        // Other request types only end the refresh indicator and show the content view.
        if ("pm_app.PmAppGetNiubiRecord".equals(request.getRequestType())) {
            if (resultData.getInt("resultCode") == 0) {
                mMarkResponseFromServer = true;
            }
            // The response is read off the UI thread; adapter and list changes are posted back
            // with runOnUiThread.
            TaskExecutor.execute(() -> {
                final PmAppGetNiubiRecordRsp rsp = (PmAppGetNiubiRecordRsp)
                        resultData.getSerializable("rsp.body");
                if (rsp != null && !CommonUtils.isEmpty(rsp.rpt_msg_record)) {
                    final List<NiubiRecord> records = rsp.rpt_msg_record;
                    // Trace: mUICount starts at 15. If the first response follows a pull-down, the
                    // extra step below makes it 30. A later pull-up response adds 15 for 45, and a
                    // later pull-down response leaves it at 45.
                    if (!mIsRefresh) {
                        mUICount += pageCount;
                    }
                    // the first loaded response advances the count by one extra page
                    if (mTime <= 0) {
                        mUICount += pageCount;
                        mTime++;
                    }
                    runOnUiThread(() -> {
                        // The adapter then shows only this response's records, replacing all that
                        // were shown earlier.
                        mAdapter.setRecords(records);
                        Logger.d("Milo_uihasmore:" + rsp.ui_has_more);
                        // A ui_has_more of 0 turns off loading more; any other value turns it on.
                        if (rsp.ui_has_more == 0) {
                            mFgCoinRlv.setHasMore(false);
                            Logger.d("Milo_uihasmore:" + false);
                        } else {
                            mFgCoinRlv.setHasMore(true);
                            Logger.d("Milo_uihasmore:" + true);
                        }
                    });
                } else {
                    // A null or empty record list shows the empty page, even if records were shown
                    // before.
                    runOnUiThread(() -> {
                        showEmptyView();
                    });
                }
            });

        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errorType, int errorCode) {
        Logger.d("Milo_PmAppGetNiubiRecordRsponRequestError");
        if (getActivity() == null) {
            return;
        }
        // The server's prompt text is shown when present; a missing header or a blank prompt falls
        // back to the generic load-failure string.
        final Header header = (Header) resultData.getSerializable("rsp.header");
        if (mFgCoinRlv != null) {
            mFgCoinRlv.onRefreshComplete();
        }
        if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
            showErrorView(header.str_prompt);
        } else {
            showErrorView(getStringSafe(R.string.load_fail));
        }
    }

}
