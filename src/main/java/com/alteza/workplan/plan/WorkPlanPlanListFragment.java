/*
 * Shows the plan list in an ExpandableListView backed by PlanListAdapter and acts as the
 * contract's view. onCreateView inflates the layout, injects the routed arguments and builds the
 * adapter with an empty list. onViewCreated then asks the presenter, if one is set, to load.
 * Results arrive through showData, which replaces the adapter's list and expands and selects the
 * requested node. Loading, empty and error states map to base-class dialogs and views. An OK
 * result for REQUEST_CODE reloads, and group clicks are only reported for statistics.
 */
package com.alteza.workplan.plan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.alteza.fragment.FragmentHelper;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.router.Router;
import com.alteza.common.toast.AppHelper;
import com.alteza.workplan.ResourceIds;
import com.alteza.workplan.plan.PlanListContract.PlanListPresenter;
import com.alteza.workplan.plan.model.WorkPlanSubPhase;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 计划列表
 */
@Route(path = "/plan/WorkPlanPlanListFragment")
public class WorkPlanPlanListFragment extends BaseRequestFragment implements ExpandableListView.OnGroupClickListener, PlanListContract.PlanListView {

    @Autowired(name = "project_id")
    public String mPid;
    @Autowired(name = "is_supervisor")
    public boolean mIsSupervisor;
    private ExpandableListView mListView;
    private PlanListAdapter mAdapter;
    private PlanListPresenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(ResourceIds.LayoutIds.fragmentPlanList, container, false);

        // Arguments must be injected before findView reads mPid and mIsSupervisor.
        Router.inject(this);

        findView();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The activity creates the presenter right after the fragment and before attaching it, so
        // it is normally set by now; the null check covers a fragment shown without a presenter.
        if (mPresenter != null) {
            mPresenter.invoke();
        }

        super.onViewCreated(view, savedInstanceState);
    }

    private void findView() {

        // An empty project id shows a toast and backs out.
        if (TextUtils.isEmpty(mPid)) {
            showToast(getString(ResourceIds.StringIds.projectIdEmpty));
            onBackPressed();
        }

        mListView = (ExpandableListView) findViewById(ResourceIds.ViewIds.planListView);
        // The adapter starts with an empty list; showData later replaces it through setGroups.
        mAdapter = new PlanListAdapter(getActivity(), new ArrayList<WorkPlanSubPhase>(), mIsSupervisor, mPid);
        // A transparent selector hides the default highlight when a group or child is selected.
        mListView.setSelector(android.R.color.transparent);
        mListView.setAdapter(mAdapter);
        mListView.setOnGroupClickListener(this);

    }

    @Override
    public void showData(ArrayList<WorkPlanSubPhase> data, int groupPosition, int childPosition) {
        Logger.log("mExpandGroup = " + groupPosition + ",mExpandChild = " + childPosition);
        showContentView();
        if (data != null) {
            mAdapter.setGroups(data);
            // A negative group position skips expansion and selection. Otherwise both positions
            // must be valid in the new data.
            if (groupPosition > -1) {
                mListView.expandGroup(groupPosition);
                mListView.setSelectedGroup(groupPosition);
                // The true argument asks the list to expand the group if needed before selecting
                // the child.
                mListView.setSelectedChild(groupPosition, childPosition, true);
            }
        }

    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    @Override
    public int getGroupCount() {
        // The presenter uses this count to decide whether a failure should show the empty state.
        return mAdapter.getGroupCount();
    }

    @Override
    public Activity getViewActivity() {
        return getActivity();
    }

    @Override
    public void setPresenter(PlanListPresenter presenter) {
        mPresenter = FragmentHelper.requireNonNull(presenter);
    }

    @Override
    public void showLoadingError(String string) {
        showErrorView(string);
    }

    @Override
    public void showLoadingEmpty() {
        showEmptyView();
    }

    @Override
    public void showLoading(int res) {
        // 0 means the caller wants the default loading string.
        if (res == 0) {
            showLoadingDialog(ResourceIds.StringIds.loading, false);
        } else {
            showLoadingDialog(res, false);
        }
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

        if (AppHelper.getNetHandler().isLoggedIn()) {
            StatReporter.getInstance().addClickReport(1405, AppHelper.getNetHandler().getUserInfo().uid);
        }

        // Returning false leaves expand and collapse to the ExpandableListView; this method only
        // reports the click, and only when a user is logged in.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The host activity forwards its results here, and only an OK result for this screen's
        // request code triggers a reload.
        if (resultCode == Activity.RESULT_OK && requestCode == WorkPlanPlanListActivity.REQUEST_CODE) {
            if (mPresenter != null) {
                mPresenter.invoke();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the page view for analytics; onPause ends it, so the two calls stay paired over
        // the fragment's visible time.
        MobclickAgent.onPageStart("WorkPlanPlanListFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WorkPlanPlanListFragment");
    }

}
