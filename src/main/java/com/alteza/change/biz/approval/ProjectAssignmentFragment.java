/*
 * Lists the approval stages of a project assignment in a pull-to-refresh list and lets the user
 * submit the chosen designer. initView reads aid and pid, attaches the prepare and refresh
 * listeners to the static refreshOnPrepare and onPullRefresh, and binds the confirm button to
 * submitData. doRequest loads the stages with ProjectAssignApprovalLoader. onSuccess keeps them in
 * designPlanApprovalItems and schedules UI work with runOnUiThread. submitData reads the checked
 * designer from that stored list, sends a change-designer request, and finishes the activity when
 * the returned request type matches.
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
import com.alteza.change.biz.approval.adapter.ApprovalSectionAdapter;
import com.alteza.change.biz.approval.confirm.ProjectAssignApprovalLoader;
import com.alteza.change.biz.approval.model.ApprovalStage;
import com.alteza.change.biz.approval.model.DesignerItem;
import com.alteza.change.biz.model.ChangeModelPlaceholder;
import com.alteza.change.biz.material.request.RequestHandler;
import com.alteza.change.biz.data.ChangeRequestBuilder;
import com.alteza.common.biz.widget.DividerItemDecoration;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.common.Header;
import gjj.erp.designer.designer_erp.ChangeDesignerReq;
import gjj.erp_app.erp_app_api.ErpAppProjectAssignInfoReq;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目分配
 */
public class ProjectAssignmentFragment extends BaseRequestFragment implements RequestHandler.Callback<List<ApprovalStage>> {


    PullToRefreshRecyclerView recyclerView;

    LinearLayout bottomLinearlayout;

    /**
     * Starts as an empty ArrayList and is replaced by each onSuccess; submitData looks for the
     * checked designer in whatever list is stored here.
     */
    private List<ApprovalStage> designPlanApprovalItems;

    ApprovalSectionAdapter adapter;

    Button btnConfirm;

    private Boolean isApproval = false;

    private String pid;
    private String cid;
    /**
     * aid and pid are filled from the arguments in initView and are sent with both the load
     * request and the submit request.
     */
    int aid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view has to exist before initView runs, since all of its findViewById calls
        // search mRootView.
        mRootView = inflater.inflate(R.layout.fragment_approval_list, container, false);

        initView();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setErrorPageListener(RefreshListenerFactory.create(this));
    }

    static void onErrorPageRetry(ProjectAssignmentFragment fragment, View view) {
        fragment.showContentView();

        fragment.recyclerView.setRefreshing();
    }

    private void initView() {
        // getArguments() must be non-null here, and Bundle.getInt yields 0 when key_approval_id is
        // absent.
        aid = getArguments().getInt("key_approval_id");
        pid = getArguments().getString("project_id");

        recyclerView = (PullToRefreshRecyclerView) mRootView.findViewById(R.id.recycler_view);

        recyclerView.getRefreshableView()
                .setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.getRefreshableView()
                .addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL, getResources().getDrawable(R.drawable.list_divider)));


        recyclerView.setOnPreparedListener(ProjectAssignmentPrepareListener.create(this));

        recyclerView.setOnRefreshListener(ProjectAssignmentRefreshListener.create(this));

        designPlanApprovalItems = new ArrayList<>();

        bottomLinearlayout = (LinearLayout) mRootView.findViewById(R.id.bottom_layout);
        btnConfirm = (Button) mRootView.findViewById(R.id.btn_confirm);
        // The shared layout's confirm button is relabelled for assignment.
        btnConfirm.setText(R.string.confirm_assign);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });

    }

    /**
     * Called by ProjectAssignmentPrepareListener once the list is prepared; it puts the list into
     * its refreshing state.
     */
    static void refreshOnPrepare(ProjectAssignmentFragment fragment) {
        fragment.recyclerView.setRefreshing();
    }

    /**
     * Reached from ProjectAssignmentRefreshListener. refreshView is unused, and the number chosen
     * goes through doRequest to super.doRequest.
     */
    static void onPullRefresh(ProjectAssignmentFragment fragment, PullToRefreshBase refreshView) {
        // the request type depends on whether data has already come from the server
        if (fragment.mMarkResponseFromServer) {
            fragment.doRequest(3);
        } else {
            fragment.doRequest(4);
        }
    }

    /**
     * Takes the first stage whose group has a non-empty designer list and, inside it, the first
     * designer checked "1". For example, with stages A (group null), B (designers x "0", y "1")
     * and C, employee_id becomes y's uid and C is never examined.
     */
    private void submitData(){
        int aid = this.aid;
        String employee_id = "";
        for (ApprovalStage approval : designPlanApprovalItems) {
            if (approval.getGroup() != null
                    && approval.getGroup().getDesigners() != null
                    && approval.getGroup().getDesigners().size() > 0){
                for (DesignerItem item: approval.getGroup().getDesigners()){
                    // equals is called on getChecked(), so it must be non-null for each designer
                    // examined; only the exact string "1" counts as chosen.
                    if (item.getChecked().equals("1")){
                        employee_id = item.getUid();
                        break;
                    }
                }
                // This break runs even when no designer in that group is checked, so only the
                // first stage with designers is ever searched.
                break;
            }
        }
        // Nothing is sent when no designer is found, which includes the case where no list has
        // loaded yet and the stored list is still empty.
        if(TextUtils.isEmpty(employee_id)){
            showToast("请选择设计师");
        }else{


            // aid and two empty strings fill the remaining ChangeDesignerReq fields; request is
            // final so the listener below can compare against it.
            final DataRequest request = ChangeRequestBuilder.buildChangeDesignerRequest(new ChangeDesignerReq(pid, employee_id, "", aid, ""));

            RequestManager.getInstance().execute(request, new DataRequestCallbacks.RequestListener() {
                @Override
                public void onRequestFinished(DataRequest dataRequest, Bundle data) {
                    dismissLoadingDialog();

                    final String response = dataRequest.getRequestType();

                    // Success is recognised only when the finished request has the same request
                    // type as the one sent; otherwise only the loading dialog closes.
                    if (request.getRequestType().equals(response)) {
                        showToast(R.string.assign_success);

                        // The ChangeModelPlaceholder event is posted before the activity finishes,
                        // so subscribers to EventManager are notified of the change.
                        EventManager.getInstance().post(new ChangeModelPlaceholder());

                        getActivity().finish();
                    }
                }

                @Override
                public void onRequestError(DataRequest dataRequest, Bundle data, int reason, int requestType) {
                    dismissLoadingDialog();

                    // A non-empty prompt in the rsp.header entry is shown as is; otherwise
                    // postError receives the bundle with assign_failed as the message.
                    Header rspHeader = (Header) data.getSerializable("rsp.header");
                    if (rspHeader != null && !TextUtils.isEmpty(rspHeader.str_prompt)) {
                        AppHelper.showToast(rspHeader.str_prompt);
                    } else {
                        postError(data, R.string.assign_failed);
                    }
                }
            });

        }
    }

    @Override
    public void doRequest(int type) {
        super.doRequest(type);
        new ProjectAssignApprovalLoader().request(ChangeRequestBuilder.buildProjectAssignRequest(new ErpAppProjectAssignInfoReq(pid)), this);
    }

    @Override
    public void onSuccess(List<ApprovalStage> items) {
        // The list is stored before the UI work is posted, so submitData sees the new stages even
        // before the list is redrawn.
        this.designPlanApprovalItems = items;
        runOnUiThread(ErrorRetryListenerFactory.create(this,items));
    }

    /**
     * Each load sets a new ApprovalSectionAdapter over the list after stopping the refresh
     * indicator, then shows the bottom layout.
     */
    static void showLoadedItems(ProjectAssignmentFragment fragment, List list) {
        fragment.showContentView();
        fragment.recyclerView.onRefreshComplete();
        fragment.recyclerView.getRefreshableView().setAdapter(new ApprovalSectionAdapter(fragment.getContext(), list));
        fragment.bottomLinearlayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onError(String error, int errorCode) {
        // errorCode is ignored; only the error text is shown in the error view.
        showErrorView(error);
    }
}
