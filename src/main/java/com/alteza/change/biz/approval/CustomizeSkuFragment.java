/*
 * Shows the customized-SKU confirmation drafts for a project and opens the project change approval
 * screen when confirmed. initView reads the project, sponsor, approval, task type and combo quote
 * arguments and wires the pull-to-refresh list, whose prepared callback starts a refresh that
 * calls doRequest. doRequest sends the request through a ProjectApprovalLoader, which calls
 * onSuccess or onError. onSuccess binds the drafts on the UI thread and reveals the confirm bar.
 * The confirm button does not submit anything itself; it posts a FragmentLaunchInfo carrying the
 * approval arguments to the event bus.
 */
package com.alteza.change.biz.approval;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alteza.change.R;
import com.alteza.change.biz.approval.adapter.ApprovalDetailAdapter;
import com.alteza.change.biz.approval.confirm.ProjectApprovalLoader;
import com.alteza.change.biz.approval.model.ApprovalDraft;
import com.alteza.change.biz.material.ProjectChangeApprovalFragment;
import com.alteza.change.biz.material.request.RequestHandler;
import com.alteza.change.biz.data.ChangeRequestBuilder;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.biz.widget.DividerItemDecoration;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.page.BaseRequestFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.erp_app.erp_app_api.ErpAppCustomizeSkuConfirmInfoReq;

import java.util.List;

public class CustomizeSkuFragment extends BaseRequestFragment implements RequestHandler.Callback<List<ApprovalDraft>> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout goes into mRootView first because initView finds its views there.
        mRootView = inflater.inflate(R.layout.fragment_approval_list, container, false);
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    int aid;
    private String pid;
    private String sponsor_uid;
    private String combo_quote;
    /**
     * Parsed from the "key_combo_quote_id" string; stays 0 when that string is null or empty.
     */
    int combo_quote_id;
    /**
     * From "key_sponsor_data"; each successful load writes it into the manager field of the first
     * draft's department.
     */
    private String data_time;
    PullToRefreshRecyclerView recyclerView;
    ApprovalDetailAdapter adapter;
    Button btnConfirm;
    LinearLayout bottomLinearlayout;
    private Boolean isApproval = false;
    private List<ApprovalDraft> priceApprovalItems;
    private int task_type;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //点击错误页面后重新加载
        setErrorPageListener(v -> {
            showContentView();
            recyclerView.setRefreshing();
        });
    }

    private void initView() {
        // Only forwarded to the approval screen when confirm is pressed.
        task_type = getArguments().getInt("key_task_type");
        aid = getArguments().getInt("key_approval_id");
        pid = getArguments().getString("project_id");
        sponsor_uid = getArguments().getString("key_sponsor_uid");
        combo_quote = getArguments().getString("key_combo_quote_id");
        // A non-empty value must be numeric: "12" gives 12, while a value such as "a1" throws
        // NumberFormatException while the view is being created.
        if(!TextUtils.isEmpty(combo_quote)){
            combo_quote_id = Integer.valueOf(combo_quote);
        }

        data_time = getArguments().getString("key_sponsor_data");

        recyclerView = (PullToRefreshRecyclerView) mRootView.findViewById(R.id.recycler_view);

        //设置RecyclerView样式，并且添加分隔线
        recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.getRefreshableView().addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL, getResources().getDrawable(R.drawable.list_divider)));
        // Starts the first load automatically once the list is ready.
        recyclerView.setOnPreparedListener(() -> recyclerView.setRefreshing());
        //添加开始刷新数据时事件，按是否已有服务器返回选择请求类型
        recyclerView.setOnRefreshListener(refreshView -> {
            // Type 3 after a server response has been marked, 4 before; the request built in
            // doRequest is the same for both.
            if (mMarkResponseFromServer) {
                doRequest(3);
            } else {
                doRequest(4);
            }
        });

        bottomLinearlayout = (LinearLayout) mRootView.findViewById(R.id.bottom_layout);
        btnConfirm = (Button) mRootView.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Arguments for ProjectChangeApprovalFragment: titles, project and approval ids,
                // and task type, plus the fixed intent type "key_intent_type_design_director".
                Bundle bundle = new Bundle();
                bundle.putString("back_title", getString(R.string.title_back));
                bundle.putString("top_title", getString(R.string.project_change_approval));
                bundle.putString("project_id", pid);
                bundle.putInt("key_approval_id", aid);
                bundle.putInt("key_task_type", task_type);

                bundle.putString("key_intent_type", "key_intent_type_design_director");
                final FragmentLaunchInfo info = new FragmentLaunchInfo(bundle, ProjectChangeApprovalFragment.class.getName());
                // The next screen is requested through the event bus rather than opened directly,
                // and this fragment stays open.
                EventManager.getInstance().post(info);

            }
        });
    }

    @Override
    public void doRequest(int requestType) {
        super.doRequest(requestType);
        ProjectApprovalLoader customizeSkuLoader = new ProjectApprovalLoader();
        // A new loader on each call; combo_quote_id is 0 when no quote id was passed.
        customizeSkuLoader.request(ChangeRequestBuilder.buildCustomizeSkuConfirmRequest(new ErpAppCustomizeSkuConfirmInfoReq(pid,sponsor_uid,combo_quote_id)), this);
    }

    @Override
    public void onSuccess(final List<ApprovalDraft> approvalItems) {
        // The drafts are only bound to the list and are not kept in a field.
        runOnUiThread(() -> {
            showContentView();
            recyclerView.onRefreshComplete();
            if (approvalItems.size() > 0) {
                // Guarded by the size check so an empty result is not indexed; the first draft
                // needs a non-null department.
                approvalItems.get(0).getDepartment().setManager(data_time);
            }
            recyclerView.getRefreshableView().setAdapter(new ApprovalDetailAdapter(getContext(), approvalItems));
            // The confirm bar is shown only after a successful load.
            bottomLinearlayout.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onError(String message, int code) {
        // Retrying from the error view starts a new refresh through the listener set in
        // onViewCreated.
        showErrorView(message);
    }

    /**
     * Called by CustomizeSkuPrepareListener: starts a refresh of the list.
     */
    static void refreshOnPrepare(CustomizeSkuFragment fragment) {
        fragment.recyclerView.setRefreshing();
    }

    /**
     * Called by CustomizeSkuRefreshListener: the request type depends on whether data has already come
     * from the server.
     */
    static void onPullRefresh(CustomizeSkuFragment fragment, PullToRefreshBase refreshView) {
        // Same choice of request type as the refresh lambda in initView.
        if (fragment.mMarkResponseFromServer) {
            fragment.doRequest(3);
        } else {
            fragment.doRequest(4);
        }
    }
}
