/*
 * Shows a project's supply plan in a pull-to-refresh list and reloads it on demand. A pull, a
 * retry from the error page or the first prepared view all trigger doRequest, which builds a
 * supply-plan request for mProjectId and hands it to RequestManager with this fragment as the
 * listener. onRequestFinished either shows the empty view or builds a fresh MaterialAdapter over
 * the returned nodes, while onRequestError ends the refresh and shows an error text. The adapter
 * calls back through show and close, which drive a loading dialog and can start another refresh.
 * onViewCreated must run before any refresh, since it reads project_id and installs the refresh
 * listener.
 */
package com.alteza.pm.biz.project.construct.more;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.pm.R;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppGetSupplyPlanRsp;
import gjj.pm_app.pm_app_api.SupplyPlanNode;

import java.util.List;

/**
 * 接口 pm_app.PmAppGetSupplyPlan
 * 说明 供材计划
 */
public class MaterialPlanFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener, MaterialAdapter.SubmitCallback {


    @BindView(R.id.recyclerView)
    PullToRefreshRecyclerView ptrRecyclerView;

    private String mProjectId;
    private MaterialAdapter materialAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is kept in mRootView and bound by ButterKnife before the base class is
        // called, so ptrRecyclerView is set by the time onViewCreated uses it.
        mRootView = inflater.inflate(R.layout.fragment_material_change_list, container, false);
        ButterKnife.bind(this, mRootView);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Retrying switches back to the content view and starts a programmatic refresh, which runs
        // the same refresh listener as a pull.
        setErrorPageListener(v -> {
            showContentView();
            ptrRecyclerView.setRefreshing();
        });
        Bundle args = getArguments();
        // Without arguments mProjectId stays null and is passed to the request factory as it is.
        if (args != null) {
            mProjectId = args.getString("project_id");
        }
        PullToRefreshRecyclerView recyclerView = this.ptrRecyclerView;
        recyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        recyclerView.setOnRefreshListener(refreshView -> {
            // mMarkResponseFromServer is kept by the base class; event type 3 is sent once it is
            // set and 4 otherwise, both forwarded unchanged to the request factory.
            if (mMarkResponseFromServer) {
                doRequest(3);
            } else {
                doRequest(4);
            }
        });
        recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first load starts once the view reports it is prepared, through the same refresh
        // path.
        recyclerView.setOnPreparedListener(() -> ptrRecyclerView.setRefreshing());
    }

    @Override
    public void doRequest(int eventType) {
        super.doRequest(eventType);
        DataRequest request = PmRequestFactory.newSupplyPlanRequest(mProjectId, eventType);
        // Passing this fragment as the listener routes results to onRequestFinished or
        // onRequestError below.
        RequestManager.getInstance().execute(request, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle data) {
        // A result that arrives after the fragment has left its activity is dropped before any
        // view is touched.
        if (getActivity() == null) {
            return;
        }
        // Only the supply-plan request type is handled; any other finished request is ignored.
        if ("pm_app.PmAppGetSupplyPlan".equals(request.getRequestType())) {
            PmAppGetSupplyPlanRsp response = (PmAppGetSupplyPlanRsp) data.getSerializable("rsp.body");
            // The check is queued on TaskExecutor, and every view change is posted back with
            // runOnUiThread.
            TaskExecutor.execute(() -> {
                // A null body and an empty node list both end the refresh and show the empty view.
                if (response == null || CommonUtils.isEmpty(response.rpt_msg_node)) {
                    runOnUiThread(() -> {
                        ptrRecyclerView.onRefreshComplete();
                        showEmptyView();
                    });
                } else {
                    runOnUiThread(() -> {
                        showContentView();
                        ptrRecyclerView.onRefreshComplete();
                        List<SupplyPlanNode> nodes = response.rpt_msg_node;
                        if (!CommonUtils.isEmpty(nodes)) {
                            // A new adapter is built on each successful load, given the project id
                            // and ui_delay_date; registering this fragment as its callback routes
                            // its show and close calls here.
                            materialAdapter = new MaterialAdapter(getActivity(), nodes, mProjectId, response.ui_delay_date);
                            materialAdapter.setCallback(this);
                            ptrRecyclerView.getRefreshableView().setAdapter(materialAdapter);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle errorData, int networkError, int serverError) {
        if (getActivity() == null) {
            return;
        }
        ptrRecyclerView.onRefreshComplete();
        // The server's prompt text is preferred; with no header or an empty prompt the load_fail
        // string is shown instead.
        Header header = (Header) errorData.getSerializable("rsp.header");
        if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
            showErrorView(header.str_prompt);
        } else {
            showErrorView(getStringSafe(R.string.load_fail));
        }
    }

    @Override
    public void show() {
        if (getActivity() != null){
            showLoadingDialog(R.string.loading, false);
        }
    }

    /**
     * Dismisses the loading dialog, and when refreshInfo is true starts a refresh so the list is
     * requested again.
     */
    @Override
    public void close(boolean refreshInfo){
        if (getActivity() != null){
            dismissLoadingDialog();
            if (refreshInfo && ptrRecyclerView != null){
                ptrRecyclerView.setRefreshing();
            }
        }
    }
}
