/*
 * Shows a read-only detail page for one stop-construction application and, when the viewer may act
 * on it, offers an approval button that opens the next screen. initView reads the project id, task
 * id, task type, stop id and approval flag from the fragment arguments. doRequest then picks the
 * detail request that matches the running app and hands it to a loader, which answers through
 * onSuccess or onError. onSuccess moves to the UI thread, where setData fills the header, the
 * first node's fields, its photos and the audit section, and decides whether the submit button
 * shows. doSubmit launches a follow-up fragment through an EventManager post, and a PageCloseEvent
 * closes this page.
 */
package com.alteza.gjjmiddleware.biz.project.stopconstruction;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.biz.widget.GjjTitleView;
import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.module.log.Logger;
import com.alteza.common.page.BaseSubmitFragment;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.R2;
import com.alteza.gjjmiddleware.biz.util.AppChecker;
import com.alteza.gjjmiddleware.biz.model.PageCloseEvent;
import com.alteza.gjjmiddleware.biz.project.stopconstruction.data.StopApplyDetail;
import com.alteza.gjjmiddleware.biz.project.stopconstruction.data.StopApplyItem;
import com.alteza.gjjmiddleware.biz.project.workplan.data.DataLoader;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;
import com.alteza.picker.bean.ImageItem;
import com.alteza.workplan.node.NodePhotoAdapter;

import gjj.pm_app.pm_app_comm.StopApplyAuditFlowInfo;
import gjj.pm_app.pm_app_comm.StopApplyCreaterType;
import gjj.pm_app.pm_app_comm.StopApplyDataStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own request listener and loader callback, so the result of doRequest comes back to
 * onSuccess or onError on this same instance.
 */
public class StopConstructDetailFragment extends BaseSubmitFragment   implements DataRequestCallbacks.RequestListener,DataLoader.Callback<StopApplyDetail> {

    @BindView(R2.id.lilyt_content)
    LinearLayout lilytContent;
    @BindView(R2.id.stopwork_header_image)
    ImageView stopworkHeaderImage;
    @BindView(R2.id.stopwork_header_title_tv)
    TextView stopworkHeaderTitleTv;
    @BindView(R2.id.stopwork_header_stage_tv)
    TextView stopworkHeaderStageTv;
    @BindView(R2.id.stopwork_header_days_tv)
    TextView stopworkHeaderDaysTv;
    @BindView(R2.id.stopwork_header_pm_tv)
    TextView stopworkHeaderPmTv;
    @BindView(R2.id.stopwork_title_edit)
    EditText stopworkTitleEdit;
    @BindView(R2.id.stopwork_reason_edit)
    EditText stopworkReasonEdit;
    @BindView(R2.id.stopwork_days_et)
    EditText stopworkDaysEt;
    @BindView(R2.id.stopwork_albums_grid)
    UnScrollableGridView stopworkAlbumsGrid;

    @BindView(R2.id.stopwork_approval_result)
    GjjTitleView stopworkApprovalResult;
    @BindView(R2.id.stopwork_approval_opinion)
    TextView stopworkApprovalOpinion;
    @BindView(R2.id.stopwork_approval_opinion_lilyt)
    LinearLayout stopworkApprovalOpinionLilyt;
    @BindView(R2.id.stopwork_approval_sign_lilyt)
    LinearLayout stopworkApprovalSignLilyt;

    @BindView(R2.id.framelyt_owner_signature)
    FrameLayout framelyt_owner_signature;
    @BindView(R2.id.framelyt_pm_signature)
    FrameLayout framelyt_pm_signature;
    @BindView(R2.id.tv_owner_signature)
    TextView tv_owner_signature;
    @BindView(R2.id.tv_pm_signature)
    TextView tv_pm_signature;
    @BindView(R2.id.iv_owner_signature)
    ImageView iv_owner_signature;
    @BindView(R2.id.iv_pm_signature)
    ImageView iv_pm_signature;
    @BindView(R2.id.job_name)
    TextView tv_node_name;

    private String mProjectId;
    StopApplyDetail mStopConstructInfo;
    /**
     * Stop id from the arguments; it keys the detail request and is passed on to the user-app
     * handling screen.
     */
    public String s_id = "";
    public String stop_title = "";
    public String stop_context = "";
    /**
     * Delay days of the first node, copied in setData and forwarded to the PM approval screen; it
     * stays 0 when the detail has no nodes.
     */
    int stop_days = 0;

    /**
     * Both come from the arguments; task_type is also compared with the node status in setData to
     * decide whether approval stays on.
     */
    int task_id;
    int task_type;
    //实际的图片路径
    List<String> photos = new ArrayList<>();

    private NodePhotoAdapter otherAdapter;

    /**
     * Photo items for the grid, rebuilt from the first node's attachment paths; left as they were
     * when that node has no attachment list.
     */
    private ArrayList<ImageItem> otherPhotoData = new ArrayList<>();

    private ArrayList<String> mUploadOtherList = new ArrayList<>();

    /**
     * Starts as the argument value and is only changed in setData; it decides both the button's
     * visibility and whether doSubmit does anything.
     */
    private Boolean isApproval = false;  //判断申请中是否有参与审批

    /**
     * Replaced by the detail's audit flows in setData; the status click handler reads this field
     * at click time and passes it on as a Serializable.
     */
    List<StopApplyAuditFlowInfo> auditFlowInfos = new ArrayList<>();

    @Override
    protected View initRootView(LayoutInflater inflater) {

        View view = inflater.inflate(R.layout.app_activity_stop_construct_detail, null, false);
        ButterKnife.bind(this, view);
        // Content and the submit button stay hidden until setData runs, so the page shows no empty
        // fields and no button before the detail arrives.
        lilytContent.setVisibility(View.GONE);
        mFgSubmitBaseBtn.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();

    }

    private void initView() {
        Bundle bundle = getArguments();
        // Missing boolean and int arguments fall back to false and 0; missing strings come back
        // null.
        isApproval = bundle.getBoolean("key_is_approval",false);
        mProjectId = bundle.getString("project_id");
        task_id = bundle.getInt("task_id");
        s_id = bundle.getString("key_stop_id");
        task_type = bundle.getInt("key_task_type");
        Logger.log("Alex mProjectId = " + mProjectId+"  task_id="+task_id+"  s_id="+s_id
                +"  task_type="+task_type);
        // Without a project id the page closes with a toast, and no request is made.
        if (TextUtils.isEmpty(mProjectId)) {
            onBackPressed();
            showToast(R.string.msg_empty_project);
            return;
        }

        // The request id only reaches the base class; doRequest builds the same detail request
        // whatever the value.
        doRequest(3);
    }

    @Override
    public void doRequest(int requestId) {
        super.doRequest(requestId);
        showLoadingDialog(R.string.msg_get_data, false);
        StopConstructDetailLoader loader = new StopConstructDetailLoader();
        DataRequest request = null;
        // One request builder is chosen by app kind, checked in the order ERP, PM, user app; each
        // takes the project id and stop id.
        if (AppChecker.isErpApp()) {
            request = AppApiRequests.getErpStopApplyDetail(mProjectId,s_id);
        }else if(AppChecker.isPmApp()) {
            request = AppApiRequests.getPmStopApplyDetail(mProjectId,s_id);
        }else if(AppChecker.isUserApp()) {
            request = AppApiRequests.getUserAppStopApplyDetail(mProjectId,s_id);
        }
        loader.request(request,this);
    }

    @Override
    public void onSuccess(final StopApplyDetail result) {
        // setData touches views, so the whole update is posted to the UI thread.
        runOnUiThread(() -> {
            showContentView();
            setData(result);
        });
    }

    @Override
    public void onError(String errMsg, final int resultCode) {
        showErrorView(errMsg);
    }

    private void setData(StopApplyDetail detail) {
        lilytContent.setVisibility(View.VISIBLE);
        // With a null detail the content area still shows, the fields are still made read-only,
        // and the button depends only on the argument flag.
        if(detail != null) {
            auditFlowInfos = detail.getAuditFlows();
            stopworkHeaderTitleTv.setText(detail.getStopId());
            stopworkHeaderPmTv.setText("项目经理:"+detail.getProjectId());
            stopworkHeaderStageTv.setText("当前阶段:"+detail.getProjectName());
            // For a delay of 5 days the header reads 已延期总天数:5天.
            stopworkHeaderDaysTv.setText("已延期总天数:"+detail.getDelayDays()+"天");

            List<StopApplyItem> stopApplyItemList = detail.getNodes();
            // Only the first node is shown; any further nodes are ignored.
            if (stopApplyItemList != null && !stopApplyItemList.isEmpty()) {
                StopApplyItem item = stopApplyItemList.get(0);
                stopworkTitleEdit.setText(item.getStartDate());
                stopworkReasonEdit.setText(item.getEndDate());
                stop_days = item.getDelayDays();
                tv_node_name.setText(item.getRemark());
                // Concatenating with an empty string turns the int into text, so a delay of 3 is
                // shown as "3".
                stopworkDaysEt.setText(""+item.getDelayDays());
                stopworkDaysEt.setGravity(Gravity.RIGHT);

                // The list is cleared only when new attachments exist, so a node without them
                // keeps whatever photos an earlier call left.
                if (item.getAttachments() != null) {
                    otherPhotoData.clear();
                    for (int i = 0; i < item.getAttachments().size(); i++) {
                        ImageItem attachment = new ImageItem();
                        attachment.path = item.getAttachments().get(i);
                        otherPhotoData.add(attachment);
                    }
                }

                stopworkApprovalResult.setVisibility(View.VISIBLE);
                stopworkApprovalResult.setSubTitle(item.getStatusName());

                // Only finished applications get the clickable status that opens the audit-flow
                // screen, plus the opinion row and the signature row.
                if(detail.isFinished()) {
                    stopworkApprovalResult.setSubTitleIcons(0,R.drawable.app_icon_arrow_right);
                    stopworkApprovalResult.setOnSubTitleClickListener(new GjjTitleView.OnSubTitleClickListener() {
                        @Override
                        public void onSubTitleClick(View v) {

                            Bundle bundle = new Bundle();
                            bundle.putString("back_title", getString(R.string.app_txt_previous_page));
                            bundle.putString("top_title", getString(R.string.txt_stop_construct));
                            bundle.putSerializable("auditFlowInfos", (Serializable) auditFlowInfos);
                            FragmentLaunchInfo launchInfo = new FragmentLaunchInfo(bundle, StopConstructStateFragment.class.getName());
                            EventManager.getInstance().post(launchInfo);
                        }
                    });
                    stopworkApprovalOpinionLilyt.setVisibility(View.VISIBLE);
                    stopworkApprovalOpinion.setText(item.getNodeName());

                    stopworkApprovalSignLilyt.setVisibility(View.VISIBLE);
                    //判断申请人是否为监理
                    if (detail.getStatus() == StopApplyCreaterType.STOP_APPLY_CREATER_TYPE_SUPERVISOR.getValue()) {
                        framelyt_pm_signature.setVisibility(View.INVISIBLE);
                    } else {
                        framelyt_pm_signature.setVisibility(View.VISIBLE);
                        //项目经理签字不为空时显示签字图片
                        if (!TextUtils.isEmpty(detail.getEndDate())) {
                            tv_pm_signature.setVisibility(View.GONE);
                            iv_pm_signature.setVisibility(View.VISIBLE);
                            ImageLoaderFactory.createDefault().loadImage(getContext(), iv_pm_signature, detail.getEndDate());
                        }
                    }
                    // Likewise a non-empty start-date string is loaded as the owner signature
                    // image; this runs whatever the creator check decided.
                    if (!TextUtils.isEmpty(detail.getStartDate())) {
                        tv_owner_signature.setVisibility(View.GONE);
                        iv_owner_signature.setVisibility(View.VISIBLE);
                        ImageLoaderFactory.createDefault().loadImage(getContext(), iv_owner_signature, detail.getStartDate());
                    }
                }

                // In the user app a node in the user-confirming status turns approval on; in other
                // apps approval turns off when the node status differs from task_type. Neither
                // branch changes the flag the other way.
                if(AppChecker.isUserApp()) {

                    if(item.getStatus() == StopApplyDataStatus.STOP_APPLY_DATA_STATUS_USER_CONFIRMIMG.getValue()) {
                        isApproval = true;
                    }
                }else {
                    if(item.getStatus() != task_type) {
                        isApproval = false;
                    }
                 }
            }
        }

        // All three text fields are made non-editable and non-focusable so the page only displays
        // the data.
        stopworkTitleEdit.setEnabled(false);
        stopworkTitleEdit.setFocusable(false);
        stopworkTitleEdit.setFocusableInTouchMode(false);
        stopworkReasonEdit.setEnabled(false);
        stopworkReasonEdit.setFocusable(false);
        stopworkReasonEdit.setFocusableInTouchMode(false);
        stopworkDaysEt.setEnabled(false);
        stopworkDaysEt.setFocusable(false);
        stopworkDaysEt.setFocusableInTouchMode(false);

        // A new adapter is built on every call, over the current photo list.
        otherAdapter = new NodePhotoAdapter(getActivity(), otherPhotoData, 0);
        stopworkAlbumsGrid.setAdapter(otherAdapter);
        // The button reads 审批 and shows only when approval is still on after the checks above.
        if(isApproval) {
            mFgSubmitBaseBtn.setText("审批");
            mFgSubmitBaseBtn.setVisibility(View.VISIBLE);
        }else {
            mFgSubmitBaseBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean checkCompleteInfo() {
        // Fixed answers: the completeness check always passes, and the filled check always reports
        // false.
        return true;
    }

    @Override
    protected boolean checkHasFilled() {
        return false;
    }

    @Override
    protected void onSubmitFinish(String result, Bundle bundle) {
        // Once a submit finishes, the page closes.
        onBackPressed();
    }

    @Override
    protected void doSubmit() {

        // Nothing happens unless approval is on, and the ERP app has no branch here.
        if (isApproval){

            // The PM app opens the approval submit screen with the project id, task id, task type
            // and the stop days read in setData.
            if(AppChecker.isPmApp()) {
                Bundle bundle = new Bundle();
                bundle.putString("back_title", getString(R.string.app_txt_previous_page));
                bundle.putString("top_title", getString(R.string.txt_stop_construct));
                bundle.putString("project_id", mProjectId);
                bundle.putInt("task_id", task_id);
                bundle.putInt("key_task_type", task_type);
                bundle.putInt("key_stop_days", stop_days);


                FragmentLaunchInfo launchInfo = new FragmentLaunchInfo(bundle, StopConstructApprovalSubmintFragment.class.getName());
                EventManager.getInstance().post(launchInfo);
            }else if(AppChecker.isUserApp()) {
                Bundle bundle = new Bundle();
                bundle.putString("back_title", getString(R.string.app_txt_previous_page));
                bundle.putString("top_title", getString(R.string.txt_stop_construct));
                bundle.putString("project_id", mProjectId);
                bundle.putString("key_stop_id", s_id);

                FragmentLaunchInfo launchInfo = new FragmentLaunchInfo(bundle, HandleStopConstructFragment.class.getName());
                EventManager.getInstance().post(launchInfo);
            }
        }
    }

    /**
     * 注册消息
     */
    @Override
    protected void registerMessage() {
        // Pairs with unRegisterMessage; the receiver gets PageCloseEvent only between the two
        // calls.
        EventManager.getInstance().register(mEventReceiver);
    }

    /**
     * 销毁消息
     */
    @Override
    protected void unRegisterMessage() {
        EventManager.getInstance().unsubscribe(mEventReceiver);
    }

    private Object mEventReceiver = new Object() {
        //关闭页面的消息事件
        public void onEventMainThread(PageCloseEvent event) {
            // 关闭
            Activity activity = getActivity();
            // Closes the page only while the fragment is still attached to an activity.
            if (activity != null) {
                onBackPressed();
            }
        }
    };

    /**
     * Shows a loaded detail (the success runnable); onSuccess moves it to the UI thread.
     */
    static void showLoadedDetail(StopConstructDetailFragment fragment, StopApplyDetail info) {
        fragment.onSuccess(info);
    }
}
