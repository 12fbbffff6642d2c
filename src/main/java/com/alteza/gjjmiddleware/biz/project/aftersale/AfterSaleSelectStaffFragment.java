/*
 * Shows a pull-to-refresh list of staff in one company for one position type and broadcasts the
 * chosen person. onCreateView inflates the layout, builds the presenter and runs initView, which
 * reads company id, title type and the current selection from the arguments and hooks up the list.
 * The prepared callback starts a refresh, and each refresh calls doRequest, which asks the
 * presenter for assignment info. The presenter replies with setData, showEmpty or showError, each
 * stopping the refresh. A selection reported by the adapter is posted as a StaffSelectedEvent
 * carrying the person and a type.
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
import com.alteza.gjjmiddleware.biz.model.StaffSelectedEvent;
import com.alteza.gjjmiddleware.biz.project.aftersale.adapter.AssignInfoAdapter;
import com.alteza.gjjmiddleware.biz.project.aftersale.contract.AssignInfoContract;
import com.alteza.gjjmiddleware.biz.project.aftersale.detail.AssignByTitlePresenter;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.erp_app.erp_app_api.ErpAppAssignInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter reports back through the AssignInfoView callbacks below.
 */
public class AfterSaleSelectStaffFragment extends BaseRequestFragment implements AssignInfoContract.AssignInfoView{

    PullToRefreshRecyclerView afterSaleSelectStaffList;
    AssignInfoAdapter mAfterSaleSelectStaffListAdapter;
    List<ErpAppAssignInfo> staffList = new ArrayList<>();
    /**
     * From the "key_company_id" argument; together with titleType it forms every load request.
     */
    private String companyId;

    /** 职位类型 */
    private int titleType;
    /** 当前选中的人 */
    private String currentSelectUid;
    AssignByTitlePresenter mPresenter;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_after_sale_select_staff, container, false);
        // Built before initView so doRequest, reached from the refresh listener, has a presenter
        // to call.
        mPresenter = new AssignByTitlePresenter(getContext(), this);
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Error page retry restores the content view and refreshes, which reloads the list.
        setErrorPageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showContentView();
                afterSaleSelectStaffList.setRefreshing();
            }
        });
    }

    private void initView() {
        companyId = getArguments().getString("key_company_id");
        // Bundle.getInt yields 0 when the key is absent, so a missing argument loads title type 0.
        titleType = getArguments().getInt("key_title_type");
        // May be null; given to each adapter so the current person can be marked.
        currentSelectUid = getArguments().getString("key_current_select_uid");

        afterSaleSelectStaffList = (PullToRefreshRecyclerView) mRootView.findViewById(R.id.after_sale_select_staff_list);
        afterSaleSelectStaffList.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));

        // Automatic first load once the list is prepared.
        afterSaleSelectStaffList.setOnPreparedListener(() -> afterSaleSelectStaffList.setRefreshing());
        // Refresh picks mode 3 after the base class has flagged a server response, else 4.
        afterSaleSelectStaffList.setOnRefreshListener(refreshView -> {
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
        // Both load parameters come from the arguments read once in initView.
        mPresenter.loadAssignInfo(companyId, titleType);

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
    public void setData(final List<ErpAppAssignInfo> list) {
        // Posted to the UI thread because the presenter may call from a worker thread.
        runOnUiThread(() -> {
            afterSaleSelectStaffList.onRefreshComplete();
            showContentView();
            // Null keeps whatever adapter was set before; only the refresh state and content view
            // change.
            if (list != null) {
                // Fresh adapter per load; the selected uid and title type are passed again each
                // time.
                mAfterSaleSelectStaffListAdapter = new AssignInfoAdapter(getActivity(), list, currentSelectUid, titleType);
                mAfterSaleSelectStaffListAdapter.setListener(new AssignInfoAdapter.AssignInfoListener() {
                    @Override
                    public void onSelected(ErpAppAssignInfo info, int type) {
                        // The event carries the type the adapter reports along with the person.
                        StaffSelectedEvent event = new StaffSelectedEvent(info, type);
                        EventManager.getInstance().post(event);
                    }
                });
                afterSaleSelectStaffList.getRefreshableView().setAdapter(mAfterSaleSelectStaffListAdapter);
            }
        });
    }

    @Override
    public void showEmpty() {
        // Stops the refresh before the empty page, matching setData and showError.
        afterSaleSelectStaffList.onRefreshComplete();
        showEmptyView();
    }

    @Override
    public void showError(String msg) {
        afterSaleSelectStaffList.onRefreshComplete();
        showErrorView(msg);
    }

    /**
     * Left empty; the presenter is built in onCreateView.
     */
    @Override
    public void setPresenter(ActionCallback presenter) {

    }

    /**
     * Starts the first load once the list is laid out.
     */
    static void refreshOnPrepare(AfterSaleSelectStaffFragment fragment) {
        fragment.afterSaleSelectStaffList.setRefreshing();
    }

    /**
     * Pull-to-refresh: mode 3 once a server response has been seen, otherwise 4.
     */
    static void onPullRefresh(AfterSaleSelectStaffFragment fragment, com.handmark.pulltorefresh.library.PullToRefreshBase refreshView) {
        // Mirrors the refresh listener set in initView.
        if (fragment.mMarkResponseFromServer) {
            fragment.doRequest(3);
        } else {
            fragment.doRequest(4);
        }
    }
}
