/*
 * Shows the details of one project change as a pull-to-refresh list, together with a sign or
 * approve button whose visibility depends on the app edition and the change's status. initView
 * reads the launch arguments and sets up the list and the button. Refreshes call doRequest, which
 * starts a MaterialDetailLoader that reports back through onSuccess or onError. onSuccess installs
 * the adapter, copies the effect-day figures from the loader's summary and decides isApproval.
 * Non-ERP editions decide it from the summary status; the ERP edition decides it through a second
 * task-status request. The button and the user or PM sign rows lead to gotoApprovel, which posts a
 * FragmentLaunchInfo event for the next screen, and a ChangeFinishEvent closes the host activity
 * while this fragment is subscribed.
 */
package com.alteza.change.biz.material;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alteza.change.R;
import com.alteza.change.biz.event.ChangeFinishEvent;
import com.alteza.change.biz.data.ChangeRequestBuilder;
import com.alteza.change.biz.material.model.Section;
import com.alteza.change.biz.material.request.ErrorCode;
import com.alteza.change.biz.material.request.MaterialDetailLoader;
import com.alteza.change.biz.material.request.RequestHandler;
import com.alteza.change.biz.util.AppEdition;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.biz.widget.DividerItemDecoration;
import com.alteza.common.biz.widget.PositionListener;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.lib.task.BackgroundExecutor;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.page.BaseRequestFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.erp.construction.construction_erp.GetTaskStatusReq;
import gjj.erp.construction.construction_erp.GetTaskStatusRsp;
import gjj.erp.construction.construction_erp.NewApproveType;
import gjj.erp.construction.construction_erp.TaskStatus;
import gjj.user_app.user_app_comm.EngineeringChangeDataStatusType;
import gjj.user_app.user_app_comm.EngineeringChangeSummary;

import java.util.List;

public class ProjectChangDetailsFragment extends BaseRequestFragment implements RequestHandler.Callback<List<Section>> {

    /**
     * Its label is set in initView and its visibility by setBtnVisibile.
     */
    Button fgEditVolumeRoomBtnUpload;


    PullToRefreshRecyclerView volumeInfoList;


    /**
     * Project and change ids from the arguments, used both in the detail request and in the bundle
     * for the next screen.
     */
    private String pid;
    private String cid;
    /**
     * Copied from the summary in onSuccess and zero until the first success; gotoApprovel forwards
     * them.
     */
    int change_type;
    int construct_effect_day;
    int material_effect_day;
    int min_affect_project_days;
    private View line;
    /**
     * Comes from the arguments; when it is null, the ERP edition never requests the task status.
     */
    private NewApproveType e_new_approve_type = null;
    /**
     * Replaced on every doRequest; onSuccess reads the summary from whichever loader is current.
     */
    private MaterialDetailLoader mChangeUseCase;
    /**
     * Values compared against the position in myClickListener: 0 means the user's sign row and 1
     * the PM's.
     */
    public static int TYPE_USER_SIGN = 0, TYPE_PM_SIGN = 1;
    /**
     * Controls both the button's visibility and whether sign-row clicks do anything; it is only
     * ever set to true or false.
     */
    Boolean isApproval = false;
    /**
     * Stays 0 when the launch bundle has no approval id, since Bundle.getInt defaults to 0.
     */
    int aid;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView reads mRootView, so the layout must be inflated before it runs.
        mRootView = inflater.inflate(R.layout.fragment_project_change_details, container, false);

        initView();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initView() {

        // getArguments must be non-null here, and the keys must match the ones the launching
        // screen used.
        e_new_approve_type = (NewApproveType) getArguments().getSerializable("key_approval_type");
        pid = getArguments().getString("project_id");
        cid = getArguments().getString("key_change_id");
        aid = getArguments().getInt("key_approval_id");

        fgEditVolumeRoomBtnUpload = (Button) mRootView.findViewById(R.id.fg_edit_volume_room_btn_upload);

        volumeInfoList = (PullToRefreshRecyclerView) mRootView.findViewById(R.id.volume_info_list);

        volumeInfoList.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        // RecyclerView 添加分割线
        volumeInfoList.getRefreshableView().addItemDecoration(new DividerItemDecoration(getActivity()
                , DividerItemDecoration.VERTICAL, this.getResources().getDrawable(R.drawable.list_divider)));
        // Starts the list's refresh as soon as the list reports it is prepared.
        volumeInfoList.setOnPreparedListener(() -> volumeInfoList.setRefreshing());

        line = mRootView.findViewById(R.id.line);
        // The PM and user editions label the button as sign; any other edition labels it as
        // approve.
        if (AppEdition.isPmApp() || AppEdition.isUserApp()) {
            fgEditVolumeRoomBtnUpload.setText(getString(R.string.change_sign));
        } else {
            fgEditVolumeRoomBtnUpload.setText(getString(R.string.change_approve));
        }
        fgEditVolumeRoomBtnUpload.setOnClickListener(v -> gotoApprovel());
        // 下拉刷新 触发事件
        volumeInfoList.setOnRefreshListener(refreshView -> {
            // The cache flag depends on whether the base class has marked a server response;
            // doRequest passes it to the request's cache policy.
            if (mMarkResponseFromServer) {
                doRequest(3);
            } else {
                doRequest(4);
            }
        });


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The error page's retry returns to the content view and starts the refresh again.
        setErrorPageListener(v -> {
            showContentView();
            volumeInfoList.setRefreshing();
        });
    }

    private void gotoApprovel() {
        // Non-ERP editions open HandleChangeFragment with the change id and change type. The ERP
        // edition opens ProjectChangeApprovalFragment with the approval id, approve type and
        // minimum days. Both launch by posting a FragmentLaunchInfo on EventManager.
        if (!AppEdition.isErpApp()) {
            Bundle bundle = new Bundle();
            bundle.putString("back_title", getString(R.string.back));
            bundle.putString("top_title", getString(R.string.project_change_handle_title));
            bundle.putString("project_id", pid);
            bundle.putString("key_change_id", cid);
            bundle.putInt("material_effect_day", material_effect_day); //材料影响工期
            bundle.putInt("construct_effect_day", construct_effect_day); //施工影响工期
            bundle.putInt("key_change_type", change_type);   //变更类型
            FragmentLaunchInfo mRequest = new FragmentLaunchInfo(bundle, HandleChangeFragment.class.getName());
            EventManager.getInstance().post(mRequest);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("back_title", getString(R.string.back));
            bundle.putString("top_title", getString(R.string.project_change_handle_title));
            bundle.putString("project_id", pid);
            bundle.putInt("key_approval_id", aid);
            bundle.putInt("material_effect_day", material_effect_day); //材料影响工期
            bundle.putInt("construct_effect_day", construct_effect_day); //施工影响工期
            bundle.putInt("min_affect_project_days", min_affect_project_days);//最小可缩短工期数
            bundle.putSerializable("key_approval_type", e_new_approve_type);
            bundle.putString("key_intent_type", "key_intent_type_project_chang");
            FragmentLaunchInfo mRequest = new FragmentLaunchInfo(bundle, ProjectChangeApprovalFragment.class.getName());
            EventManager.getInstance().post(mRequest);
        }
    }

    @Override
    public void onError(String errorDesc, int errorCode) {
        // UI work is wrapped in runOnUiThread so it runs on the main thread whichever thread
        // reports the error.
        runOnUiThread(() -> {
            volumeInfoList.onRefreshComplete();
            // CODE_GENERIC shows the empty view; any other code shows the error page, whose retry
            // starts a new refresh.
            if (errorCode == ErrorCode.CODE_GENERIC) {
                showEmptyView();
            } else {
                showErrorView(errorDesc);
            }
        });
    }

    @Override
    public void onSuccess(List<Section> dataList) {
        runOnUiThread(() -> {
            showContentView();
            volumeInfoList.onRefreshComplete();
            // Each success builds a new adapter and gives it the loader and myClickListener so the
            // sign rows can call back.
            volumeInfoList.getRefreshableView()
                    .setAdapter(new ProjectChangeDetailsAdapter(dataList, getActivity(), mChangeUseCase, myClickListener));
            EngineeringChangeSummary summary = mChangeUseCase.summary;
            // With no summary, the button and its line are hidden and setBtnVisibile is skipped.
            if (summary == null) {
                line.setVisibility(View.GONE);
                fgEditVolumeRoomBtnUpload.setVisibility(View.GONE);
            } else {
                // A null flow type keeps the previous change_type.
                if (summary.e_flow_type != null) {
                    change_type = summary.e_flow_type.getValue();
                }
                construct_effect_day = summary.ui_construct_effect_day;
                material_effect_day = summary.ui_material_effect_day;
                min_affect_project_days = summary.ui_min_affect_project_days;
                if (!AppEdition.isErpApp()) {
                    Logger.debug("Alex e_data_status=" + summary.e_data_status, new Object[0]);
                    // && binds tighter than ||. The button is enabled for the PM app when the
                    // status is ACCEPTED, or for the user app when it is PM_ACCEPTED. Otherwise
                    // isApproval is set to false on each refresh.
                    if (AppEdition.isPmApp()
                            && summary.e_data_status == EngineeringChangeDataStatusType.ENGINEERING_CHANGE_DATA_STATUS_ACCEPTED
                            || AppEdition.isUserApp()
                            && summary.e_data_status == EngineeringChangeDataStatusType.ENGINEERING_CHANGE_DATA_STATUS_PM_ACCEPTED) {
                        isApproval = true;
                    } else {
                        isApproval = false;
                    }
                } else {
                    Logger.debug("Alex aid=" + aid + "   e_new_approve_type=" + e_new_approve_type, new Object[0]);
                    // The task-status request is sent only when both the approval id and the
                    // approve type are present; requestListener handles the reply.
                    if (aid != 0 && e_new_approve_type != null) {
                        DataRequest taskStatusRequest = ChangeRequestBuilder.buildGetTaskStatusRequest(
                                new GetTaskStatusReq(Integer.valueOf(aid), e_new_approve_type));
                        RequestManager.getInstance().execute(taskStatusRequest, requestListener);
                    }
                }
                // In the ERP branch this still uses the previous isApproval value (false on the
                // first load); requestListener updates it when the task status arrives.
                setBtnVisibile(isApproval);
            }
        });
    }
    @Override
    public void doRequest(int cacheFlag) {
        super.doRequest(cacheFlag);
        // Shows a loading dialog; nothing in this method dismisses it.
        showLoadingDialog(R.string.loading, true);
        // The local variable shadows the field. The field is assigned before request so that
        // onSuccess reads this loader's summary.
        MaterialDetailLoader mChangeUseCase = new MaterialDetailLoader();
        DataRequest dataRequest = ChangeRequestBuilder.buildChangeDetailRequest(pid, cid);
        dataRequest.setCachePolicy(cacheFlag);
        this.mChangeUseCase = mChangeUseCase;
        mChangeUseCase.request(dataRequest, this);

    }

    /**
     * Finishes the host activity on ChangeFinishEvent, but only while the fragment is still
     * attached to one.
     */
    private Object mChangeProject = new Object() {
        public void onEventMainThread(ChangeFinishEvent event) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    };

    @Override
    protected void registerMessage() {
        super.registerMessage();
        // Subscribes here and unsubscribes in unRegisterMessage as a pair, so events only arrive
        // between these two calls.
        EventManager.getInstance().subscribe(mChangeProject);
    }

    @Override
    protected void unRegisterMessage() {
        super.unRegisterMessage();
        EventManager.getInstance().unsubscribe(mChangeProject);
    }

    /**
     * 设置是否可审批
     */
    final void setBtnVisibile(final Boolean isApproval) {
        Logger.debug("Alex isApproval=" + isApproval, new Object[0]);
        // Visible only when true; the divider line and the button always change together.
        if (isApproval) {
            line.setVisibility(View.VISIBLE);
            fgEditVolumeRoomBtnUpload.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
            fgEditVolumeRoomBtnUpload.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the ERP task-status reply: only TASK_STATUS_NORMAL allows approval, and any other
     * status hides the button.
     */
    public DataRequestCallbacks.RequestListener requestListener = new DataRequestCallbacks.RequestListener() {

        @Override
        public void onRequestFinished(DataRequest request, Bundle successBundle) {
            BackgroundExecutor.execute(() -> {
                // The response body is read from the "rsp.body" key on a background thread, and
                // the UI change is then handed to DelayUtils.post.
                GetTaskStatusRsp rsp = (GetTaskStatusRsp) successBundle.getSerializable("rsp.body");
                // A missing body leaves the button as it was.
                if (rsp != null) {
                    DelayUtils.post(() -> {
                        TaskStatus e_status = rsp.e_status;
                        Logger.debug("Alex TaskStatus=" + e_status, new Object[0]);
                        if (e_status == TaskStatus.TASK_STATUS_NORMAL) {
                            isApproval = true;
                        } else {
                            isApproval = false;
                        }
                        setBtnVisibile(isApproval);
                    });
                }
            });
        }

        @Override
        public void onRequestError(DataRequest request, Bundle errorBundle, int errorCode, int fromCache) {
        }

    };

    /**
     * 点击用户签字回调
     */
    public PositionListener myClickListener = new PositionListener() {

        // Acts only when the edition matches the tapped row and approval is currently allowed;
        // otherwise the tap does nothing.
        @Override
        public void onPositionChanged(int position) {
            // 用户
            if (position == TYPE_USER_SIGN) {
                if (AppEdition.isUserApp() && isApproval) {
                    gotoApprovel();
                }
                // 项目经理
            } else if (position == TYPE_PM_SIGN) {
                if (AppEdition.isPmApp() && isApproval) {
                    gotoApprovel();
                }
            }
        }
    };

    /**
     * Called by ProjectChangDetailsErrorListener: starts a refresh of the list.
     */
    static void refreshOnPrepare(ProjectChangDetailsFragment fragment) {
        // volumeInfoList is set in initView, so this must not be called before onCreateView.
        fragment.volumeInfoList.setRefreshing();
    }

    /**
     * Called by ProjectChangDetailsRefreshListener: the cache policy depends on whether data has
     * already come from the server.
     */
    static void onPullRefresh(ProjectChangDetailsFragment fragment, PullToRefreshBase refreshView) {
        // Applies the same cache-flag choice as the refresh listener in initView.
        if (fragment.mMarkResponseFromServer) {
            fragment.doRequest(3);
        } else {
            fragment.doRequest(4);
        }
    }
}
