/*
 * Lists the premium projects that can be applied to one after-sale record and reports the user's
 * pick as an event. onCreateView inflates the layout, creates the presenter and calls initView,
 * which reads the fragment arguments and wires the pull-to-refresh list. When the list is prepared
 * it starts refreshing, and the refresh listener calls doRequest, which asks the presenter to load
 * projects. The presenter answers through setData, showEmpty or showError, and each of these ends
 * the refresh state. When the adapter reports a selection, a PremiumProjectEvent is posted on
 * EventManager; the fragment itself keeps no record of the new choice.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alteza.common.biz.ui.ActionCallback;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.model.PremiumProjectEvent;
import com.alteza.gjjmiddleware.biz.project.aftersale.adapter.PremiumProjectAdapter;
import com.alteza.gjjmiddleware.biz.project.aftersale.contract.PremiumProjectContract;
import com.alteza.gjjmiddleware.biz.project.aftersale.detail.PremiumProjectPresenter;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.erp_app.erp_app_api.AvailablePremiumProject;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view: the presenter calls back into setData, showEmpty, showError,
 * showDialog and dissmissDialog.
 */
public class AfterSaleSelectProjectFragment extends BaseRequestFragment implements PremiumProjectContract.PremiumProjectView{

    PullToRefreshRecyclerView afterSaleSelectProjectList;
    PremiumProjectAdapter mAfterSaleSelectProjectAdapter;
    List<AvailablePremiumProject> projectList = new ArrayList<>();
    /**
     * Read from the "key_after_sale_id" argument and passed to every project load.
     */
    private String mAfterSaleId;
    /** 当前已选中的申报项目 */
    private AvailablePremiumProject premiumProject;
    PremiumProjectPresenter mPresenter;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_after_sale_select_project, container, false);
        // Created before initView so the refresh listener installed there finds a presenter when
        // it calls doRequest.
        mPresenter = new PremiumProjectPresenter(getContext(), this);
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Retry from the error page: switch back to the content view and start a refresh, which
        // runs the load again.
        setErrorPageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showContentView();
                afterSaleSelectProjectList.setRefreshing();
            }
        });
    }

    private void initView() {
        mAfterSaleId = getArguments().getString("key_after_sale_id");
        // May be null when nothing is chosen yet; handed to each new adapter as the current
        // choice.
        premiumProject = (AvailablePremiumProject) getArguments().getSerializable("key_deduction_project");
        afterSaleSelectProjectList = (PullToRefreshRecyclerView) mRootView.findViewById(R.id.after_sale_select_project_list);
        afterSaleSelectProjectList.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));

        // The first load needs no user gesture: once the list is prepared it enters the refreshing
        // state, which fires the refresh listener below.
        afterSaleSelectProjectList.setOnPreparedListener(() -> afterSaleSelectProjectList.setRefreshing());
        // Mode 3 once the inherited mMarkResponseFromServer flag is set, otherwise 4; the mode
        // goes to BaseRequestFragment.doRequest.
        afterSaleSelectProjectList.setOnRefreshListener(refreshView -> {
            if (mMarkResponseFromServer) {
                doRequest(3);
            } else {
                doRequest(4);
            }
        });
    }

    @Override
    public void doRequest(int type) {
        super.doRequest(type);
        // Loads with the after-sale id read in initView; a null id is passed on as is.
        mPresenter.loadPremiumProjects(mAfterSaleId);
    }

    @Override
    public void showDialog() {
        showLoadingDialog(R.string.loading, true);
    }

    @Override
    public void dissmissDialog() {
        dismissLoadingDialog();
    }

    @Override
    public void setData(final List<AvailablePremiumProject> list) {
        // View updates go through runOnUiThread so the presenter may deliver the list from a
        // background thread.
        runOnUiThread(() -> {
            afterSaleSelectProjectList.onRefreshComplete();
            showContentView();
            // A null list only ends the refresh; the adapter already attached, if any, stays on
            // screen.
            if (list != null) {
                // A new adapter replaces the old one on every load with data, and it receives
                // premiumProject again each time.
                mAfterSaleSelectProjectAdapter = new PremiumProjectAdapter(getActivity(), list, premiumProject);
                mAfterSaleSelectProjectAdapter.setListener(new PremiumProjectAdapter.PremiumProjectListener() {
                    @Override
                    public void onSelected(AvailablePremiumProject project) {
                        PremiumProjectEvent event = new PremiumProjectEvent(project);
                        // The choice leaves this screen only through this event; subscribers
                        // decide what to do with it.
                        EventManager.getInstance().post(event);
                    }
                });
                afterSaleSelectProjectList.getRefreshableView().setAdapter(mAfterSaleSelectProjectAdapter);
            }
        });

    }

    @Override
    public void showEmpty() {
        // Ends the refresh animation before swapping to the empty page, as setData and showError
        // also do.
        afterSaleSelectProjectList.onRefreshComplete();
        showEmptyView();
    }

    @Override
    public void showError(String msg) {
        afterSaleSelectProjectList.onRefreshComplete();
        showErrorView(msg);
    }

    /**
     * Left empty: the presenter is created directly in onCreateView, not handed in.
     */
    @Override
    public void setPresenter(ActionCallback presenter) {

    }

    /**
     * Starts the first load once the list is laid out.
     */
    static void refreshOnPrepare(AfterSaleSelectProjectFragment fragment) {
        fragment.afterSaleSelectProjectList.setRefreshing();
    }

    /**
     * Pull-to-refresh: mode 3 once a server response has been seen, otherwise 4.
     */
    static void onPullRefresh(AfterSaleSelectProjectFragment fragment, com.handmark.pulltorefresh.library.PullToRefreshBase refreshView) {
        // Same mode choice as the refresh listener set in initView.
        if (fragment.mMarkResponseFromServer) {
            fragment.doRequest(3);
        } else {
            fragment.doRequest(4);
        }
    }
}
