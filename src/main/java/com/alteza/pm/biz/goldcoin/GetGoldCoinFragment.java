/*
 * Shows a pull-to-refresh list of earn records loaded by the earn-coin request. A pull calls
 * doRequest. So do the error-page retry and the prepared listener, both of which start a refresh
 * through setRefreshing. doRequest is passed type 3 once mMarkResponseFromServer is set, and type
 * 4 before that. onRequestFinished stops the refresh, reads the response body on a TaskExecutor
 * thread, and posts either the empty view or the item list back to the UI thread. onRequestError
 * stops the refresh and shows the header's prompt or a generic failure text.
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
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppEarnNiubiRsp;

import java.util.ArrayList;
import java.util.List;

public class GetGoldCoinFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {


    @BindView(R.id.fg_gold_coin_get_rlv)
    PullToRefreshRecyclerView mFgGoldCoinGetRlv;

    private RecyclerView mRefreshableView;
    private LinearLayoutManager mLayoutManager;
    private EarnRecordAdapter mAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated once and reused when the view is created again, but binding
        // runs on every call.
        if (null == mRootView) {
            mRootView = inflater.inflate(R.layout.fragment_gold_coin_get, container, false);
        }
        ButterKnife.bind(this, mRootView);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();

    }


    private void initView() {


        // Refreshing is started only by pulling down from the top of the list.
        mFgGoldCoinGetRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mRefreshableView = mFgGoldCoinGetRlv.getRefreshableView();
        mLayoutManager = new LinearLayoutManager(AppHelper.getContext(), LinearLayoutManager.VERTICAL, false);
        mRefreshableView.setLayoutManager(mLayoutManager);
        // The adapter starts empty, and setItems replaces its rows when a non-empty response
        // arrives.
        mAdapter = new EarnRecordAdapter(new ArrayList<>());
        mRefreshableView.setAdapter(mAdapter);


    }


    private void initListener() {
        // Which request type is sent depends on mMarkResponseFromServer, which onRequestFinished
        // sets.
        mFgGoldCoinGetRlv.setOnRefreshListener(refreshView -> {

            if (mMarkResponseFromServer) {
                doRequest(3);
                Logger.d("Alex_CACHE_REMOTE_AND_CACHE");
            } else {
                doRequest(4);
                Logger.d("Alex_CACHE_LOCAL_FIRST_REMOTE_CACHE");

            }
        });
        // The retry switches back to the content view and starts a refresh, so the request goes
        // out through the refresh listener above rather than directly.
        setErrorPageListener(v -> {
            showContentView();
            mFgGoldCoinGetRlv.setRefreshing();
            Logger.d("Alex_setErrorPageListenerA");
        });

        // The first load also goes through setRefreshing, once the list reports that it is
        // prepared.
        mFgGoldCoinGetRlv.setOnPreparedListener(() -> {
            mFgGoldCoinGetRlv.setRefreshing();

        });


    }


    @Override
    public void doRequest(int requestType) {
        DataRequest request = PmRequestFactory.newEarnNiubiRequest(requestType);
        RequestManager.getInstance().execute(request, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle response) {
        // Results that arrive after the fragment has left its activity are dropped.
        if (getActivity() == null) {
            return;
        }
        String name = request.getRequestType();

        // Only the earn-coin request type is handled, and anything else is ignored.
        if ("pm_app.PmAppEarnNiubi".equals(name)) {

            int result = response.getInt("resultCode");
            // A resultCode of 0 sets the flag, so later pulls send type 3.
            if (result == 0) {
                mMarkResponseFromServer = true;
            }
            showContentView();
            // The refresh indicator is stopped before the body is examined, so it also stops when
            // the body turns out empty.
            mFgGoldCoinGetRlv.onRefreshComplete();

            // The body is cast and checked off the UI thread. Every view change is posted back
            // with runOnUiThread.
            TaskExecutor.execute(() -> {
                PmAppEarnNiubiRsp rspWrap = (PmAppEarnNiubiRsp) response.getSerializable("rsp.body");

                // A missing body or an empty item list both lead to the empty view.
                if (rspWrap == null
                        || CommonUtils.isEmpty(rspWrap.rpt_msg_item)) {
                    runOnUiThread(() -> {
                        showEmptyView();
                    });
                } else {
                    // A non-empty body also sets the flag, even when resultCode was not 0. This
                    // write happens on the background thread.
                    mMarkResponseFromServer = true;
                    List list = rspWrap.rpt_msg_item;
                    runOnUiThread(() -> {
                        mAdapter.setItems(list);
                    });
                }


            });

        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle response, int resultCode, int errorCode) {
        if (getActivity() == null) {
            return;
        }

        // 接口返回的错误类型头

        Header header = (Header) response.getSerializable("rsp.header");
        // The refresh indicator is stopped before the error view replaces the content.
        mFgGoldCoinGetRlv.onRefreshComplete();
        // The load_fail string is used when there is no header or the header's prompt is empty.
        if (null == header || TextUtils.isEmpty(header.str_prompt)) {

            showErrorView(getStringSafe(R.string.load_fail));
        } else {

            showErrorView(header.str_prompt);
        }
    }
}
