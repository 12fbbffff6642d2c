/*
 * Hosts a pull-to-refresh recycler list whose data comes from a request that a subclass supplies.
 * onCreateView inflates the layout and wires the list (layout manager, optional divider, adapter)
 * before handing over to the base class. Once the widget reports it is prepared it starts
 * refreshing, and each pull calls doRequest with a cache flag. Results come back through the
 * Callback methods, which move to the UI thread to fill the adapter or show an empty or error
 * page. Subclasses must override createAdapter and normally createRequest; without a request,
 * refreshing stops and pulling is disabled.
 */
package com.alteza.change.biz.material;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alteza.change.R;
import com.alteza.change.biz.material.request.ErrorCode;
import com.alteza.change.biz.material.request.RequestHandler;
import com.alteza.change.biz.material.request.RequestHandlerImpl;
import com.alteza.common.biz.widget.DividerItemDecoration;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.page.BaseRequestFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class BaseRefreshRecyclerFragment<T> extends BaseRequestFragment implements RequestHandler.Callback<T>  {
    protected BaseRecyclerAdapter<T> adapter;
    protected PullToRefreshRecyclerView mRefreshRecyclerView;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mRootView must be set before initRecyclerView, which looks the list up inside it.
        mRootView = inflater.inflate(setContentView(), container, false);
        initRecyclerView();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Retrying from the error page uses the same refresh path as a pull, then switches back to
        // the content view.
        setErrorPageListener(v -> onErrorPageRetry());
    }

    private void onErrorPageRetry() {
        mRefreshRecyclerView.setRefreshing();
        showContentView();
    }

    /**
     * A subclass may return another layout id, but that layout must still contain
     * refresh_recycler_view.
     */
    public int setContentView(){
        return R.layout.fragment_refresh_recycler;
    }

    /**
     * The default null makes doRequest close the spinner and disable pulling.
     */
    protected DataRequest createRequest(){
        return null;
    }

    protected BaseRecyclerAdapter<T> createAdapter(){
        return null;
    }

    /**
     * Each call builds a new RequestHandlerImpl, and this fragment receives its onSuccess or
     * onError.
     */
    @Override public void doRequest(int cacheFlag) {
        super.doRequest(cacheFlag);

        DataRequest request = createRequest();
        if (createRequest() != null){
            RequestHandlerImpl<T> requestHandler = new RequestHandlerImpl<>();
            request.setCachePolicy(cacheFlag);
            requestHandler.request(request, this);
        }else {
            // With no request, the spinner is closed and Mode.DISABLED blocks further pulls.
            mRefreshRecyclerView.onRefreshComplete();
            mRefreshRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
    }

    /**
     * Returning null skips the divider.
     */
    public RecyclerView.ItemDecoration addItemDecoration(){
        return new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL, getResources().getDrawable(R.drawable.divider));
    }

    protected void initRecyclerView(){
        mRefreshRecyclerView = (PullToRefreshRecyclerView) mRootView.findViewById(R.id.refresh_recycler_view);
        mRefreshRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mRefreshRecyclerView.setOnRefreshListener(refreshView -> onRefreshRequested());


        mRefreshRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        // addItemDecoration runs twice when it returns non-null, and only the decoration from the
        // second call is added.
        if (addItemDecoration() != null){
            mRefreshRecyclerView.getRefreshableView().addItemDecoration(addItemDecoration());
        }

        // Refreshing begins only once the widget is prepared. setRefreshing then drives the
        // refresh listener, which issues the first request.
        mRefreshRecyclerView.setOnPreparedListener(() -> mRefreshRecyclerView.setRefreshing());
        // createAdapter runs twice when it returns non-null, and the adapter kept is the one from
        // the second call. A null result throws, so subclasses must override it.
        if (createAdapter() != null){
            adapter = createAdapter();
            mRefreshRecyclerView.getRefreshableView().setAdapter(adapter);
        }else {
            throw new IllegalArgumentException("Adapter不能空，请先实现createAdapter方法");
        }
    }

    private void onRefreshRequested() {
        // Passes flag 3 once mMarkResponseFromServer is set and 4 before that. The value goes
        // straight into the request's setCachePolicy.
        if (mMarkResponseFromServer) {
            doRequest(3);
        } else {
            doRequest(4);
        }
    }

    public void setData(T data){
        adapter.setData(data);
    }

    public T getData(){
        return adapter.getData();
    }

    @Override
    public void onSuccess(T data) {
        // The view work is posted with runOnUiThread so it runs on the main thread, whichever
        // thread delivers the callback.
        runOnUiThread(() -> applySuccess(data));
    }

    private void applySuccess(T data) {
        adapter.setData(data);
        showContentView();
        mRefreshRecyclerView.onRefreshComplete();

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(final String message, final int error_code) {
        runOnUiThread(() -> applyError(error_code, message));
    }

    private void applyError(int error_code, String message) {
        mRefreshRecyclerView.onRefreshComplete();
        // 1001: no data returned
        if (error_code == ErrorCode.CODE_GENERIC) {
            // A non-empty tip from getNotDataTip replaces the server message on the empty page. A
            // null or empty tip shows message itself.
            if (TextUtils.isEmpty(getNotDataTip())) {
                showEmptyView(message);
            } else {
                showEmptyView(getNotDataTip());
            }
        } else {
            showErrorView(message);
        }
    }

    protected String getNotDataTip(){
        return null;
    }

    /**
     * Called by BaseRefreshRecyclerRefreshListener.
     */
    static void onPullRefresh(BaseRefreshRecyclerFragment fragment, PullToRefreshBase refreshView) {
        fragment.onRefreshRequested();
    }

    /**
     * Called by BaseRefreshRecyclerErrorListener: starts a refresh of the list.
     */
    static void refreshOnPrepare(BaseRefreshRecyclerFragment fragment) {
        fragment.mRefreshRecyclerView.setRefreshing();
    }
}
