/*
 * Loads the approval records of one design plan and shows them in a pull-to-refresh list, with a
 * confirm bar that opens the change-approval page. Launch arguments are read once in initView and
 * reused by every request and by the confirm click. A refresh calls doRequest, and the loader
 * answers through onSuccess or onError; a refresh can come from the prepared callback, a pull or
 * the error page. onSuccess builds a fresh adapter and reveals the bottom bar.
 */
package com.alteza.change.biz.approval;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alteza.change.R;
import com.alteza.change.biz.approval.adapter.AttachmentAdapter;
import com.alteza.change.biz.approval.confirm.DesignPlanApprovalTask;
import com.alteza.change.biz.approval.model.ApprovalRecord;
import com.alteza.change.biz.material.ProjectChangeApprovalFragment;
import com.alteza.change.biz.material.request.RequestHandler;
import com.alteza.change.biz.data.ChangeRequestBuilder;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.biz.widget.DividerItemDecoration;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.page.BaseRequestFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.erp_app.erp_app_api.ErpAppDesignPlanConfirmInfoReq;

import java.util.ArrayList;
import java.util.List;

public class DesignPlanApprovalFragment extends BaseRequestFragment implements RequestHandler.Callback<List<ApprovalRecord>> {

    PullToRefreshRecyclerView recyclerView;
    LinearLayout bottomLinearlayout;
    Button btnConfirm;

    AttachmentAdapter adapter;
    int aid;

    private String data_time;
    private int task_type;

    private List<ApprovalRecord> designPlanApprovalItems;
    private String pid;
    private String sponsor_uid;

    private Boolean isApproval = false;
    int plan_id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // mRootView has to be inflated before initView, because every findViewById there goes
        // through it.
        mRootView = inflater.inflate(R.layout.fragment_design_plan_approval_layout, container, false);
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Retrying from the error page switches back to the content view and starts a refresh,
        // which fires the refresh listener and so doRequest.
        setErrorPageListener((view1) -> {
            showContentView();
            recyclerView.setRefreshing();
        });
    }

    private void initView() {
        // getArguments() must be non-null here. Missing int keys read as 0 and missing string keys
        // as null, and those values are passed on as they are.
        task_type = getArguments().getInt("key_task_type");
        aid = getArguments().getInt("key_approval_id");
        pid = getArguments().getString("project_id");
        sponsor_uid = getArguments().getString("key_sponsor_uid");
        plan_id = getArguments().getInt("key_plan_id");
        data_time = getArguments().getString("key_sponsor_data");

        recyclerView = (PullToRefreshRecyclerView) mRootView.findViewById(R.id.ptl_recyclerview);
        recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.getRefreshableView().addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL, getResources().getDrawable(R.drawable.bg_divider_order_fragment)));
        // Once the list reports it is prepared, a refresh starts, so the first load needs no pull
        // from the user.
        recyclerView.setOnPreparedListener(() -> {
            recyclerView.setRefreshing();
        });
        recyclerView.setOnRefreshListener((refreshView) -> {
            // mMarkResponseFromServer comes from the base class. Priority 3 is used once a server
            // response has been marked, and 4 before that.
            if (mMarkResponseFromServer) {
                doRequest(3);
            } else {
                doRequest(4);
            }
        });
        designPlanApprovalItems = new ArrayList<>();
        bottomLinearlayout = (LinearLayout) mRootView.findViewById(R.id.rl_BottomLinearlayout);
        btnConfirm = (Button) mRootView.findViewById(R.id.btn_confirme);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bundle opens ProjectChangeApprovalFragment as a design-director approval for
                // this project, approval id and task type. The launch itself is left to whatever
                // handles FragmentLaunchInfo posted on the EventManager.
                Bundle bundle = new Bundle();
                bundle.putString("back_title", getString(R.string.title_order_pool));
                bundle.putString("top_title", getString(R.string.title_project_changel));
                bundle.putString("project_id", pid);
                bundle.putInt("key_approval_id", aid);
                bundle.putInt("key_task_type", task_type);
                bundle.putString("key_intent_type", "key_intent_type_design_director");
                FragmentLaunchInfo info = new FragmentLaunchInfo(bundle, ProjectChangeApprovalFragment.class.getName());
                EventManager.getInstance().post(info);
            }
        });
    }

    @Override
    public void doRequest(int priority) {
        super.doRequest(priority);
        // The query is keyed by project id, sponsor uid and plan id. The priority goes only to
        // super.doRequest and is not set on the request object here.
        ErpAppDesignPlanConfirmInfoReq designPlanConfirmInfoReq = new ErpAppDesignPlanConfirmInfoReq(pid, sponsor_uid, plan_id);
        DesignPlanApprovalTask loader = new DesignPlanApprovalTask();
        DataRequest request = ChangeRequestBuilder.buildDesignPlanConfirmRequest(designPlanConfirmInfoReq);
        loader.request(request, this);
    }


    @Override
    public void onSuccess(final List<ApprovalRecord> approvaRecords) {
        // All view work is posted with runOnUiThread, so it runs on the UI thread whichever thread
        // the loader calls back on.
        runOnUiThread(() -> {
            showContentView();
            recyclerView.onRefreshComplete();
            // Only the first record is changed: its department's manager value is replaced with
            // the sponsor date argument. An empty list skips this and still gets an empty adapter
            // and a visible bottom bar.
            if (approvaRecords.size() > 0) {
                approvaRecords.get(0).getDepartment().setManager(data_time);
            }
            // A new adapter replaces the old one on every success, so a refresh rebuilds the list
            // from the new records alone.
            recyclerView.getRefreshableView().setAdapter(new AttachmentAdapter(getActivity(), approvaRecords));
            bottomLinearlayout.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onError(String err_msg, int code) {
        // Only the error page is shown here; the listener set in onViewCreated is the way back to
        // a reload.
        showErrorView(err_msg);
    }

    /**
     * Called by DesignPlanPrepareListener: starts a refresh of the list.
     */
    static void refreshOnPrepare(DesignPlanApprovalFragment fragment) {
        // recyclerView is assigned in initView, so this must only be called after onCreateView has
        // run.
        fragment.recyclerView.setRefreshing();
    }

    /**
     * Called by DesignPlanRefreshListener: the request type depends on whether data has already come
     * from the server.
     */
    static void onPullRefresh(DesignPlanApprovalFragment fragment, PullToRefreshBase refreshView) {
        // This makes the same choice as the listener in initView: 3 after a server response, 4
        // otherwise.
        if (fragment.mMarkResponseFromServer) {
            fragment.doRequest(3);
        } else {
            fragment.doRequest(4);
        }
    }
}
