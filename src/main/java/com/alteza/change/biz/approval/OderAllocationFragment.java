/*
 * Loads the assignment nodes for a project, shows them in a pull-to-refresh list, and submits the
 * checked person as a personnel-assignment request. The task type argument picks the mode. For
 * personnel dispatch, onSuccess looks for the order-1 node whose group title holds one fixed
 * keyword; for designer dispatch it uses another keyword. onSuccess stores that node in
 * mOderAllocationItem, and submitData later reads the checked designer from it, so a confirm click
 * before a successful load finds no node. On a successful submit the page posts a
 * ChangeModelPlaceholder event and finishes its activity.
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
import com.alteza.change.biz.approval.adapter.ApprovalItemAdapter;
import com.alteza.change.biz.approval.confirm.AssignApprovalLoader;
import com.alteza.change.biz.approval.model.ApprovalNode;
import com.alteza.change.biz.approval.model.DesignerItem;
import com.alteza.change.biz.material.request.RequestHandler;
import com.alteza.change.biz.model.ChangeModelPlaceholder;
import com.alteza.change.biz.data.ChangeRequestBuilder;
import com.alteza.common.biz.widget.DividerItemDecoration;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.common.Header;
import gjj.erp.construction.construction_erp.TaskType;
import gjj.erp.supply.supply_erp.PersonnelAssignmentReq;
import gjj.erp_app.erp_app_api.ErpAppFollowOrderAssignInfoReq;

import java.util.ArrayList;
import java.util.List;

public class OderAllocationFragment extends BaseRequestFragment implements RequestHandler.Callback<List<ApprovalNode>> {

    PullToRefreshRecyclerView recyclerView;
    LinearLayout bottomLinearlayout;
    Button btnConfirm;

    ApprovalItemAdapter adapter;

    int aid;
    int mTaskType;//任务工作流中的关联类型 同时代表了任务的类型

    private Boolean isApproval = false;
    private String pid;

    /**
     * This is the node chosen in onSuccess for the current task type, and submitData reads it. It
     * is set only on a match and never cleared, so a node from an earlier load stays when a later
     * load has no match.
     */
    private ApprovalNode mOderAllocationItem;
    private String companyId;
    private String cid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // This reuses the design-plan layout; only the confirm button label is changed in
        // initView.
        mRootView = inflater.inflate(R.layout.fragment_design_plan_approval_layout, container, false);
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Retrying from the error page shows the content again and starts a refresh, which reaches
        // doRequest through the refresh listener.
        setErrorPageListener((view1) -> {
            showContentView();
            recyclerView.setRefreshing();
        });
    }

    private void initView() {
        // getArguments() must be non-null. A missing task type reads as 0, which matches neither
        // dispatch branch in submitData or onSuccess.
        aid = getArguments().getInt("key_approval_id");
        mTaskType = getArguments().getInt("key_task_type");
        pid = getArguments().getString("project_id");
        companyId = getArguments().getString("key_company_id");

        recyclerView = (PullToRefreshRecyclerView) mRootView.findViewById(R.id.ptl_recyclerview);
        recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.getRefreshableView().addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL, getResources().getDrawable(R.drawable.bg_divider_order_fragment)));
        // Once the list reports it is prepared, a refresh starts, so the first load needs no pull.
        recyclerView.setOnPreparedListener(() -> {
            recyclerView.setRefreshing();
        });
        recyclerView.setOnRefreshListener((refreshView) -> {
            // Priority 3 is used once the base class has marked a server response, and 4 before
            // that.
            if (mMarkResponseFromServer) {
                doRequest(3);
            } else {
                doRequest(4);
            }
        });
        bottomLinearlayout = (LinearLayout) mRootView.findViewById(R.id.rl_BottomLinearlayout);
        btnConfirm = (Button) mRootView.findViewById(R.id.btn_confirme);
        btnConfirm.setText(R.string.oder_allocationed);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });
    }

    private void submitData() {
        String cabinet_designer_id = "";
        // Each guard avoids a null dereference when nothing has loaded or the group has no
        // designers; in those cases the id stays empty.
        if (mOderAllocationItem != null && mOderAllocationItem.getGroup() != null
                && mOderAllocationItem.getGroup().getDesigners() != null
                && mOderAllocationItem.getGroup().getDesigners().size() > 0) {
            // Every checked designer overwrites the id, so with two checked the later one in list
            // order is sent. getChecked() must be non-null, since equals is called on it.
            for (DesignerItem item : mOderAllocationItem.getGroup().getDesigners()) {
                if (item.getChecked().equals("1")) {
                    cabinet_designer_id = item.getUid();
                }
            }
        }
        // An empty id stops the submit with a prompt only for the two dispatch types. Any other
        // task type goes on and sends a request with no person id.
        if (TextUtils.isEmpty(cabinet_designer_id)) {
            if (mTaskType == TaskType.TASK_TYPE_DISPATCHED_PERSONNEL.getValue()) {
                showToast("请选择跟单顾问");
                return;
            } else if (mTaskType == TaskType.TASK_TYPE_DISPATCHED_DESIGNER.getValue()) {
                showToast("请选择橱柜设计师");
                return;
            }
        }

        //BuildPersonnelAssignmentReq
        PersonnelAssignmentReq.Builder builder = new PersonnelAssignmentReq.Builder();
        builder.str_pid = pid;
        builder.str_company_id = companyId;
        builder.ui_task_id = aid;

        // The same uid fills a different field for each type: main-material id for personnel
        // dispatch, cabinet-designer id for designer dispatch. Other types set neither field.
        if (mTaskType == TaskType.TASK_TYPE_DISPATCHED_PERSONNEL.getValue()) {
            builder.str_main_material_id = cabinet_designer_id;
        } else if (mTaskType == TaskType.TASK_TYPE_DISPATCHED_DESIGNER.getValue()) {
            builder.str_cabinet_designer_id = cabinet_designer_id;
        }

        PersonnelAssignmentReq request = builder.build();

        final DataRequest dataRequest = ChangeRequestBuilder.buildPersonnelAssignmentRequest(request);

        // The dialog is dismissed in both callbacks, so every way out of the request closes it.
        showLoadingDialog(MiddlewareR.StringRes.submitting, false);

        RequestManager.getInstance().sendRequest(dataRequest, new DataRequestCallbacks.RequestListener() {
            @Override
            public void onRequestFinished(DataRequest request, Bundle bundle) {
                dismissLoadingDialog();
                // Success is counted only when the finished request's type matches the one sent.
                // On a mismatch the dialog closes and nothing else happens.
                String requestId = request.getRequestType();
                if (dataRequest.getRequestType().equals(requestId)) {
                    showToast(R.string.oder_allocationed_success);
                    EventManager.getInstance().post(new ChangeModelPlaceholder());
                    // getActivity() must still return an attached activity here, as finish is
                    // called on it directly.
                    getActivity().finish();
                }
            }

            @Override
            public void onRequestError(DataRequest request, Bundle bundle, int i, int i1) {
                dismissLoadingDialog();
                // A non-empty prompt in the "rsp.header" header is shown as is. Without one,
                // postError reports the error with the generic failure string as fallback.
                Header header = (Header) bundle.getSerializable("rsp.header");
                if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                    AppHelper.showToast(header.str_prompt);
                } else {
                    postError(bundle, R.string.oder_allocationed_failed);
                }
            }
        });
    }

    @Override
    public void doRequest(int priority) {
        super.doRequest(priority);
        // Only the project id keys this query; the task type is applied afterwards, in onSuccess.
        ErpAppFollowOrderAssignInfoReq followOrderAssignInfoReq = new ErpAppFollowOrderAssignInfoReq(pid);
        AssignApprovalLoader loader = new AssignApprovalLoader();
        DataRequest request = ChangeRequestBuilder.buildFollowOrderAssignRequest(followOrderAssignInfoReq);
        loader.request(request, this);
    }

    @Override
    public void onSuccess(final List<ApprovalNode> list) {
        // Order-0 nodes keep their list order, and the chosen order-1 node is appended last.
        // Unmatched order-1 nodes and nodes of any other order are dropped. Example: in personnel
        // dispatch, [A order 0, B order 1 matching, C order 0] gives [A, C, B].
        final ArrayList<ApprovalNode> items = new ArrayList<>();
        for (ApprovalNode item : list) {
            if (mTaskType == TaskType.TASK_TYPE_DISPATCHED_PERSONNEL.getValue()) {
                // The short-circuit means getGroup() is read only for type-1 nodes, so type-0
                // nodes may lack it. Titles must be non-null. Matching is by title substring, and
                // the last match wins.
                if (item.getOrder() == 1 && item.getGroup().getTitle().contains("跟单顾问")) {
                    mOderAllocationItem = item;
                }
            } else if (mTaskType == TaskType.TASK_TYPE_DISPATCHED_DESIGNER.getValue()) {
                if (item.getOrder() == 1 && item.getGroup().getTitle().contains("橱柜设计师")) {
                    mOderAllocationItem = item;
                }
            }

            if (item.getOrder() == 0) {
                items.add(item);
            }
        }
        // The node is appended after the loop, so it always sits at the end of the list, even when
        // it came from an earlier load.
        if (mOderAllocationItem != null) {
            items.add(mOderAllocationItem);
        }
        // items is final so the lambda can capture it, and the view work is posted with
        // runOnUiThread.
        runOnUiThread(() -> {
            showContentView();
            recyclerView.onRefreshComplete();
            recyclerView.getRefreshableView().setAdapter(new ApprovalItemAdapter(getContext(), items));
            bottomLinearlayout.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onError(String err_msg, int code) {
        // The refresh spinner is left to the error page; a retry from it starts a new refresh.
        showErrorView(err_msg);
    }

    /**
     * Called by OderAllocationPrepareListener: starts a refresh of the list.
     */
    static void refreshOnPrepare(OderAllocationFragment fragment) {
        // recyclerView is assigned in initView, so this must only be called after onCreateView has
        // run.
        fragment.recyclerView.setRefreshing();
    }

    /**
     * Called by OderAllocationRefreshListener: the request type depends on whether data has already come
     * from the server.
     */
    static void onPullRefresh(OderAllocationFragment fragment, PullToRefreshBase refreshView) {
        // This matches the listener in initView: 3 after a server response, 4 otherwise.
        if (fragment.mMarkResponseFromServer) {
            fragment.doRequest(3);
        } else {
            fragment.doRequest(4);
        }
    }
}
