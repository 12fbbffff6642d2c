/*
 * Shows the approval items loaded for one project and lets the user pick a designer to assign to
 * the approval. onCreateView inflates the layout and initView reads the arguments and wires the
 * pull-to-refresh list, whose prepared callback starts a refresh; the refresh listener calls
 * doRequest, which sends the request through an ApprovalLoader that reports back to onSuccess or
 * onError. onSuccess keeps the items in designPlanApprovalItems, binds them on the UI thread and
 * reveals the bottom bar. The confirm button runs submitData, which reads the checked designer
 * from those stored items and sends the assignment.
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
import com.alteza.change.biz.approval.adapter.ApprovalAdapter;
import com.alteza.change.biz.approval.confirm.ApprovalLoader;
import com.alteza.change.biz.approval.model.ApprovalItem;
import com.alteza.change.biz.approval.model.DesignerItem;
import com.alteza.change.biz.model.ChangeModelPlaceholder;
import com.alteza.change.biz.material.request.RequestHandler;
import com.alteza.change.biz.data.ChangeRequestBuilder;
import com.alteza.common.biz.widget.DividerItemDecoration;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.common.Header;
import gjj.erp.reception.reception_erp.DistributionDesignerReq;
import gjj.erp_app.erp_app_api.ErpAppMeasureHouseAssignInfoReq;

import java.util.ArrayList;
import java.util.List;

public class AmountOfRoomAssignmentFragment extends BaseRequestFragment implements RequestHandler.Callback<List<ApprovalItem>> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view must exist before initView, because initView looks up every child view
        // inside mRootView.
        mRootView = inflater.inflate(R.layout.fragment_approval_list, container, false);
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * Approval id from "key_approval_id"; it is 0 if the key is absent, and it is sent as the
     * first field of the assignment request.
     */
    int aid;
    private String pid;
    /**
     * Read from "key_sponsor_data" and written as the create time of the first item's project on
     * each successful load.
     */
    private String data_time;
    PullToRefreshRecyclerView recyclerView;
    ApprovalAdapter adapter;
    Button btnConfirm;
    LinearLayout bottomLinearlayout;
    private Boolean isApproval = false;
    /**
     * Starts empty, so pressing confirm before any load finds no designer and only shows the
     * prompt; onSuccess replaces it with the loaded list.
     */
    private List<ApprovalItem> designPlanApprovalItems;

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
        // getArguments() must be non-null here, or this throws; missing string keys give null,
        // which then goes into the requests.
        aid = getArguments().getInt("key_approval_id");
        pid = getArguments().getString("project_id");
        data_time = getArguments().getString("key_sponsor_data");
        recyclerView = (PullToRefreshRecyclerView) mRootView.findViewById(R.id.recycler_view);

        //设置RecyclerView样式，并且添加分隔线
        recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.getRefreshableView().addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL, getResources().getDrawable(R.drawable.list_divider)));
        // Triggers the first load as soon as the list is ready, without the user pulling.
        recyclerView.setOnPreparedListener(() -> recyclerView.setRefreshing());
        //添加开始刷新数据时事件，按是否已有服务器返回选择请求类型
        recyclerView.setOnRefreshListener(refreshView -> {
            // Only the type passed to super.doRequest differs, 3 once a server response has been
            // marked and 4 before that; the request sent is the same in both cases.
            if (mMarkResponseFromServer) {
                doRequest(3);
            } else {
                doRequest(4);
            }
        });


        designPlanApprovalItems = new ArrayList();

        bottomLinearlayout = (LinearLayout) mRootView.findViewById(R.id.bottom_layout);
        btnConfirm = (Button) mRootView.findViewById(R.id.btn_confirm);
        btnConfirm.setText(R.string.assign_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
    }

    private void submitData() {
        String str_designer_id = "";
        for (ApprovalItem approvalItem : designPlanApprovalItems) {
            if(approvalItem.getDepartment() != null && approvalItem.getDepartment().getDesigners() != null && approvalItem.getDepartment().getDesigners().size() > 0){
                for (DesignerItem designerItem : approvalItem.getDepartment().getDesigners()) {
                    // "1" marks the selected designer; a null checked value would throw here. The
                    // break leaves only the designer loop, so the outer loop keeps going: if
                    // departments A and B each have a checked designer, B's uid is the one
                    // submitted.
                    if (designerItem.getChecked().equals("1")) {
                        str_designer_id = designerItem.getUid();
                        break;
                    }
                }

            }

        }

        Logger.log("str_designer_id=" + str_designer_id);

        // No checked designer anywhere leaves the id empty, so the user is asked to choose one and
        // nothing is sent.
        if (TextUtils.isEmpty(str_designer_id)) {
            showToast("请选择设计师");
        } else {

            final DataRequest request = ChangeRequestBuilder.buildDistributionDesignerRequest(new DistributionDesignerReq(aid, str_designer_id));
            RequestManager.getInstance().execute(request, new DataRequestCallbacks.RequestListener() {
                @Override
                public void onRequestFinished(DataRequest dataRequest, Bundle bundle) {
                    dismissLoadingDialog();

                    String requestId = dataRequest.getRequestType();
                    // Only a finished request whose type matches the one sent here counts as
                    // success; then the success toast is shown, the change event is posted and the
                    // host activity is closed.
                    if (request.getRequestType().equals(requestId)) {
                        showToast(R.string.assign_success);
                        EventManager.getInstance().post(new ChangeModelPlaceholder());
                        getActivity().finish();
                    }

                }

                @Override
                public void onRequestError(DataRequest dataRequest, Bundle bundle, int i, int i1) {
                    dismissLoadingDialog();
                    // A prompt from the server's response header is preferred; if it is missing or
                    // empty, postError falls back to the generic assign-failed message.
                    Header rspHead = (Header) bundle.getSerializable("rsp.header");
                    if (rspHead != null && !TextUtils.isEmpty(rspHead.str_prompt)) {
                        AppHelper.showToast(rspHead.str_prompt);
                    } else {
                        postError(bundle, R.string.assign_failed);
                    }
                }

            });
        }
    }

    @Override
    public void doRequest(int requestType) {
        // Each call creates a new loader for the current pid and registers this fragment as the
        // callback.
        super.doRequest(requestType);
        ApprovalLoader designPlanApprovalLoader = new ApprovalLoader();
        designPlanApprovalLoader.request(ChangeRequestBuilder.buildMeasureHouseAssignRequest(new ErpAppMeasureHouseAssignInfoReq(pid)), this);
    }

    @Override
    public void onSuccess(final List<ApprovalItem> approvalItems) {
        // Stored before switching to the UI thread, so submitData uses the latest list even though
        // the screen updates later.
        this.designPlanApprovalItems = approvalItems;
        runOnUiThread(() -> {
            showContentView();
            recyclerView.onRefreshComplete();
            // The size check keeps an empty result from indexing item 0; a non-empty result needs
            // a non-null project on its first item.
            if (approvalItems.size() > 0) {
                approvalItems.get(0).getProject().setCreateTime(data_time);
            }
            // A new adapter is built on each load; the adapter field is not assigned.
            recyclerView.getRefreshableView().setAdapter(new ApprovalAdapter(getContext(), approvalItems));
            // The bottom bar with the confirm button appears only after a successful load.
            bottomLinearlayout.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onError(String message, int code) {
        // From the error view, the listener set in onViewCreated restarts the load.
        showErrorView(message);
    }

    /**
     * Called by AmountOfRoomPrepareListener: starts a refresh of the list.
     */
    static void refreshOnPrepare(AmountOfRoomAssignmentFragment fragment) {
        fragment.recyclerView.setRefreshing();
    }

    /**
     * Called by AmountOfRoomRefreshListener: the request type depends on whether data has already come
     * from the server.
     */
    static void onPullRefresh(AmountOfRoomAssignmentFragment fragment, PullToRefreshBase refreshView) {
        // Same choice of request type 3 or 4 as the lambda in initView.
        if (fragment.mMarkResponseFromServer) {
            fragment.doRequest(3);
        } else {
            fragment.doRequest(4);
        }
    }

    /**
     * Called by AmountOfRoomSuccessRunnable with the loaded items; same steps as onSuccess.
     */
    static void showLoadedItems(AmountOfRoomAssignmentFragment fragment, List list) {
        // Unlike onSuccess, this does not update designPlanApprovalItems and does not switch to
        // the UI thread itself.
        fragment.showContentView();
        fragment.recyclerView.onRefreshComplete();
        if (list.size() > 0) {
            ((ApprovalItem) list.get(0)).getProject().setCreateTime(fragment.data_time);
        }
        fragment.recyclerView.getRefreshableView().setAdapter(new ApprovalAdapter(fragment.getContext(), list));
        fragment.bottomLinearlayout.setVisibility(View.VISIBLE);
    }
}
