/*
 * Loads the approval flow of an abort request for a project and sponsor, and lists it with the
 * failure reason spliced in as an extra entry. A load goes from doRequest through
 * AbortApprovalLoader to onSuccess, which fills the list and then queries the task status. The
 * status reply alone decides whether the confirm bar shows. The staff type argument picks which
 * intent type the confirm click hands to the change-approval page, so one screen serves the
 * salesman, sales-manager and design-director cases.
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
import com.alteza.change.biz.approval.adapter.ApprovalBlockAdapter;
import com.alteza.change.biz.approval.confirm.AbortApprovalLoader;
import com.alteza.change.biz.approval.model.ApprovalFlow;
import com.alteza.change.biz.material.ProjectChangeApprovalFragment;
import com.alteza.change.biz.material.request.MaterialDetailLoader;
import com.alteza.change.biz.material.request.RequestHandler;
import com.alteza.change.biz.data.ChangeRequestBuilder;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.biz.widget.DividerItemDecoration;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.BackgroundExecutor;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.erp.common.common_erp.CommonGetTaskStatusReq;
import gjj.erp.common.common_erp.CommonGetTaskStatusRsp;
import gjj.erp.common.common_erp.TaskStatus;
import gjj.erp_app.erp_app_api.ErpAppAbortChiefConfirmInfoReq;

import java.util.List;

public class OrderFailureApprovalFragment extends BaseRequestFragment implements RequestHandler.Callback<List<ApprovalFlow>> {

    PullToRefreshRecyclerView recyclerView;
    LinearLayout bottomLinearlayout;
    Button btnConfirm;

    ApprovalBlockAdapter adapter;
    int aid;

    private String pid;
    private String data_time;

    private List<ApprovalFlow> orderFailureItems;
    private Boolean isApproval = false;
    private int task_type = 0;

    private String order_failure_reason;
    private String sponsor_uid;
    private String staffType;

    private MaterialDetailLoader mChangeUseCase;

    /**
     * This is the argument key for the staff type. The three values below are the ones the confirm
     * click compares against.
     */
    public static String STAFF_TYPE = "staff_type";
    public static String STAFF_TYPE_SALSEMAN = "staff_type_salseman";
    public static String STAFF_TYPE_SALSEMAN_MANAGER = "staff_type_salseman_manager";
    public static String STAFF_TYPE_DESIGN_DIRECTOR = "staff_type_design_director";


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
        // Retrying from the error page shows the content again and starts a refresh, which reaches
        // doRequest through the refresh listener.
        setErrorPageListener((view1) -> {
            showContentView();
            recyclerView.setRefreshing();
        });
    }

    private void initView() {
        // staffType must be non-null, since the confirm click calls equals on it.
        staffType = getArguments().getString(STAFF_TYPE);
        pid = getArguments().getString("project_id");
        sponsor_uid = getArguments().getString("key_sponsor_uid");
        Logger.debug("Moss  staffType="+staffType+"  pid="+pid+"  sponsor_uid="+sponsor_uid);
        data_time = getArguments().getString("key_sponsor_data");
        order_failure_reason = getArguments().getString("key_order_failure_reason");
        // aid and task_type feed both the confirm bundle and the task-status query sent after each
        // load.
        aid = getArguments().getInt("key_approval_id");
        task_type = getArguments().getInt("key_task_type");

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
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("back_title", getString(R.string.title_order_pool));
                // The page title is built by joining two string resources.
                bundle.putString("top_title", getString(R.string.oder_failure_approval) + getString(R.string.title_approval));
                bundle.putString("project_id", pid);
                bundle.putInt("key_approval_id", aid);
                bundle.putInt("key_task_type", task_type);
                // A staff type that matches none of the three constants leaves key_intent_type out
                // of the bundle.
                if(staffType.equals(STAFF_TYPE_DESIGN_DIRECTOR)){
                    bundle.putString("key_intent_type", "key_intent_type_design_director");
                }else if(staffType.equals(STAFF_TYPE_SALSEMAN)){
                    bundle.putString("key_intent_type", "key_intent_type_salseman");
                }else if(staffType.equals(STAFF_TYPE_SALSEMAN_MANAGER)){
                    bundle.putString("key_intent_type", "key_intent_type_salseman_manager");
                }
                FragmentLaunchInfo info = new FragmentLaunchInfo(bundle, ProjectChangeApprovalFragment.class.getName());
                EventManager.getInstance().post(info);
            }
        });
    }

    @Override
    public void doRequest(int priority) {
        super.doRequest(priority);
        // The query is keyed by project id and sponsor uid; the failure reason comes from the
        // launch arguments instead.
        ErpAppAbortChiefConfirmInfoReq abortChiefConfirmInfoReq = new ErpAppAbortChiefConfirmInfoReq(pid, sponsor_uid);
        AbortApprovalLoader loader = new AbortApprovalLoader();
        DataRequest request = ChangeRequestBuilder.buildAbortChiefConfirmRequest(abortChiefConfirmInfoReq);
        // Here the priority is set on the request as well as passed to super.doRequest.
        request.setPriority(priority);
        loader.request(request, this);
    }


    @Override
    public void onSuccess(final List<ApprovalFlow> approvalFlow) {
        runOnUiThread(() -> {
            showContentView();
            recyclerView.onRefreshComplete();
            // Only the first entry is changed: its department's manager value is replaced with the
            // sponsor date argument.
            if (approvalFlow.size() > 0) {
                approvalFlow.get(0).getDepartment().setManager(data_time);
            }
            // The synthetic entry has sequence 2 and a remark whose text is a fixed label and
            // whose author field holds the launch failure reason. The add below changes the
            // loader's list in place, so that list must be mutable. Example: [X, Y] becomes [X,
            // failure, Y], and an empty list becomes [failure].
            ApprovalFlow failure = new ApprovalFlow();
            failure.setSequence(2);
            ApprovalFlow.Remark remark = new ApprovalFlow.Remark();
            remark.setText("死单原因");
            remark.setAuthor(order_failure_reason);
            failure.setRemark(remark);
            // Insert the failure reason right after the first entry, or at the end if the list is empty
            approvalFlow.add(Math.min(1, approvalFlow.size()), failure);
            recyclerView.getRefreshableView().setAdapter(new ApprovalBlockAdapter(getContext(), approvalFlow));

            // The status query is sent only after the list is shown. Until it answers, the bottom
            // bar keeps whatever visibility it already had.
            DataRequest dataRequest = ChangeRequestBuilder.buildCommonGetTaskStatusRequest(new CommonGetTaskStatusReq(aid, task_type));
            RequestManager.getInstance().sendRequest(dataRequest, requestListener);
        });
    }

    // Shows the confirm bar only while the task is still in normal status
    public DataRequestCallbacks.RequestListener requestListener = new DataRequestCallbacks.RequestListener() {
        @Override
        public void onRequestFinished(final DataRequest request, final Bundle resultData) {
            // The body is read on BackgroundExecutor, and the visibility change is handed back
            // through DelayUtils.post. A null body leaves the bar as it was.
            BackgroundExecutor.execute(() -> {
                CommonGetTaskStatusRsp rsp = (CommonGetTaskStatusRsp) resultData.getSerializable("rsp.body");
                if (rsp != null) {
                    DelayUtils.post(() -> {
                        if (rsp.e_status == TaskStatus.TASK_STATUS_NORMAL) {
                            bottomLinearlayout.setVisibility(View.VISIBLE);
                        } else {
                            bottomLinearlayout.setVisibility(View.GONE);
                        }
                    });
                }
            });
        }

        // A failed status query is ignored: the bar keeps its current visibility and no error is
        // shown.
        @Override
        public void onRequestError(DataRequest request, Bundle resultData, int errmsg, int serverCode) {
        }
    };

    @Override
    public void onError(String err_msg, int code) {
        // The pull spinner is stopped before the error page replaces the list.
        recyclerView.onRefreshComplete();
        showErrorView(err_msg);
    }

    /**
     * Called by OrderFailurePrepareListener: starts a refresh of the list.
     */
    static void refreshOnPrepare(OrderFailureApprovalFragment fragment) {
        // recyclerView is assigned in initView, so this must only be called after onCreateView has
        // run.
        fragment.recyclerView.setRefreshing();
    }

    /**
     * Called by OrderFailureRefreshListener: the request type depends on whether data has already come
     * from the server.
     */
    static void onPullRefresh(OrderFailureApprovalFragment fragment, PullToRefreshBase refreshView) {
        // This matches the listener in initView: 3 after a server response, 4 otherwise.
        if (fragment.mMarkResponseFromServer) {
            fragment.doRequest(3);
        } else {
            fragment.doRequest(4);
        }
    }
}
