/*
 * Displays the acceptance check records as a plain list in a pull-to-refresh recycler view with
 * pulling turned off. It asks its presenter for data on every resume and installs a new
 * AcceptanceCheckItemAdapter on each showRecordList call. Loading, error and empty states map onto
 * the base fragment's dialogs and views.
 */
package com.alteza.workplan.record;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alteza.fragment.FragmentHelper;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.workplan.ResourceIds;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.erp_app.erp_app_comm.AcceptanceCheckItem;

import java.util.List;

public class WorkPlanRecordFragment extends BaseRequestFragment implements WorkPlanRecordContract.View2<List<AcceptanceCheckItem>> {

    private WorkPlanRecordContract.Presenter mPresenter;

    private PullToRefreshRecyclerView mRefreshRecyclerView;


    public static WorkPlanRecordFragment newInstance() {
        return new WorkPlanRecordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        // The layout goes into the inherited mRootView and its views are looked up before the base
        // onCreateView runs; the base method's result is what gets returned.
        mRootView = layoutInflater.inflate(ResourceIds.LayoutIds.fragment_work_plan_record, viewGroup, false);
        initView();
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mPresenter must already be set through setPresenter, which the presenter's constructor
        // calls; otherwise it is null here. Each resume sorts and redisplays the list again.
        mPresenter.invoke();
    }

    private void initView() {

        mRefreshRecyclerView = (PullToRefreshRecyclerView) mRootView.findViewById(ResourceIds.ViewIds.refresh_recycler_view);

        // Pull gestures are off, so the list changes only through showRecordList.
        mRefreshRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        mRefreshRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));

    }


    @Override
    public void setPresenter(WorkPlanRecordContract.Presenter presenter) {
        mPresenter = FragmentHelper.requireNonNull(presenter);
    }

    @Override
    public void showLoadingError(String errorMessage) {
        showErrorView(errorMessage);
    }

    @Override
    public void showLoadingEmpty() {
        showEmptyView(getStringSafe(ResourceIds.StringIds.work_plan_record_empty));
    }

    @Override
    public void showLoading(int textResId) {
        // A value of 0 means no specific text was given and falls back to the generic loading
        // string.
        if(textResId == 0){
            showLoadingDialog(ResourceIds.StringIds.loading, false);
        }else {
            showLoadingDialog(textResId, false);
        }
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showRecordList(List<AcceptanceCheckItem> mData) {
        // Each call replaces any previous adapter with a new one rather than updating the existing
        // one.
        mRefreshRecyclerView.getRefreshableView().setAdapter(new AcceptanceCheckItemAdapter(getActivity(),mData));

    }

}
