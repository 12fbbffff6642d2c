/*
 * Shows a stop-work application page in two modes, chosen by the "key_stop_id" argument. With no
 * id, it fills the header from a StopApplyDetail passed in the arguments and lets the user enter a
 * title, reason, days and photos. With an id, it loads the detail through the pm or erp API and
 * shows it mostly locked. Both paths end in setData, which fills the views, decides whether the
 * submit button shows and builds the photo adapter. Picked photos reach mUploadOtherList through
 * ImagePicker and onActivityResult. On submit, checkCompleteInfo validates the input and doSubmit
 * hands the values to HandleStopConstructFragment through an EventManager launch event.
 */
package com.alteza.gjjmiddleware.biz.project.stopconstruction;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.biz.widget.GjjTitleView;
import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.upload.UploadListener;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.module.log.Logger;
import com.alteza.common.page.BaseSubmitFragment;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.R2;
import com.alteza.gjjmiddleware.biz.util.AppChecker;
import com.alteza.gjjmiddleware.biz.project.stopconstruction.data.StopApplyDetail;
import com.alteza.gjjmiddleware.biz.project.stopconstruction.data.StopApplyItem;
import com.alteza.gjjmiddleware.biz.project.workplan.data.DataLoader;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;
import com.alteza.picker.ImagePicker;
import com.alteza.picker.bean.ImageItem;
import com.alteza.picker.ui.ImageGridActivity;
import com.alteza.workplan.node.NodePhotoAdapter;

import gjj.pm_app.pm_app_comm.StopApplyAuditFlowInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 发起申请停工滞用Fragment
 */

public class StopConstructCeateFragment extends BaseSubmitFragment implements DataRequestCallbacks.RequestListener, UploadListener
        , DataLoader.Callback<StopApplyDetail>
{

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

    @BindView(R2.id.lilyt_content)
    LinearLayout lilytContent;

    @BindView(R2.id.stopwork_albums_grid)
    UnScrollableGridView stopworkAlbumsGrid;

    @BindView(R2.id.stopwork_approval_result)
    GjjTitleView stopworkApprovalResult;

    @BindView(R2.id.stopwork_approval_opinion)
    TextView stopworkApprovalOpinion;

    @BindView(R2.id.stopwork_approval_opinion_lilyt)
    LinearLayout stopworkApprovalOpinionLilyt;

    @BindView(R2.id.tv_node_name)
    TextView tv_node_name;

    /**
     * Empty means create mode and non-empty means detail mode; checkCompleteInfo, doSubmit and
     * setData all branch on this, and initView overwrites it from the arguments.
     */
    public String s_id = "";            // 停工编号，查看详情的时候使用
    public String stop_title = "";
    public String stop_context = "";
    /**
     * Written only by checkCompleteInfo, so doSubmit sends whatever the last validation parsed.
     */
    int stop_days = 0;
    /**
     * Comes from getCurrentStep() of the passed detail in create mode, and from getStopType() of
     * the first node in detail mode.
     */
    public int node_id;
    /**
     * Parsed with Integer.parseInt in setData, so a non-null value must be numeric text.
     */
    public String mApproveType;
    public String node_name;
    private String mProjectId;              // 项目编号
    StopApplyDetail mStopConstructInfo;    // 上级页面传入的详情信息
    /**
     * Attachment URLs from the loaded detail plus keys merged in by uploadFinished; doSubmit sends
     * this list in detail mode.
     */
    ArrayList<String> photos = new ArrayList<>();

    private NodePhotoAdapter otherAdapter;
    /**
     * Backing list handed to the photo adapter; in detail mode it is rebuilt from the first node's
     * attachments.
     */
    private ArrayList<ImageItem> otherPhotoData = new ArrayList<>();
    /**
     * Paths of picked images, which doSubmit sends in create mode; checkCompleteInfo requires at
     * least one, and the adapter's remove listener drops entries from it.
     */
    private ArrayList<String> mUploadOtherList = new ArrayList<>();

    /**
     * Handed to StopConstructStateFragment when the approval-result subtitle is tapped.
     */
    List<StopApplyAuditFlowInfo> auditFlowInfos = new ArrayList<>();

    /**
     * Subscribed in registerMessage and unsubscribed in unRegisterMessage; either event closes the
     * page, but only while the fragment is still attached to an activity.
     */
    private Object mEventReceiver = new Object() {
        public void onEventMainThread(com.alteza.gjjmiddleware.biz.model.ProjectApplyEvent event) {
            if (getActivity() != null) {
                onBackPressed();
            }
        }

        public void onEventMainThread(com.alteza.gjjmiddleware.biz.model.PageCloseEvent event) {
            if (getActivity() != null) {
                onBackPressed();
            }
        }
    };

    /**
     * Must run after the views are bound, because the create branch writes to tv_node_name and
     * setData right away.
     */
    private void initView() {
        Bundle bundle = getArguments();
        mApproveType = bundle.getString("key_approve_type");
        mProjectId = bundle.getString("project_id");
        s_id = bundle.getString("key_stop_id");

        Logger.log("mProjectId = " + mProjectId + "  s_id=" + s_id);

        // Without a project id neither mode can work, so the page leaves and shows an error toast.
        if (TextUtils.isEmpty(mProjectId)) {
            onBackPressed();
            showToast(R.string.mm_handle_stop_construct_confirm_error_info);
            return;
        }

        if (TextUtils.isEmpty(s_id)) {
            // Create mode requires the caller to put a StopApplyDetail under "project_info", since
            // it is used without a null check.
            mStopConstructInfo = (StopApplyDetail) getArguments().getSerializable("project_info");
            node_id = mStopConstructInfo.getCurrentStep();
            node_name = mStopConstructInfo.getRemark();
            tv_node_name.setText(node_name);
            setData(mStopConstructInfo);
        } else {
            // Detail mode fills the views later, when the loader reports back to onSuccess or
            // onError.
            doRequest(3);
        }
    }

    @Override
    protected View initRootView(LayoutInflater inflater) {
        // The content area and the submit button start hidden; setData reveals them once there is
        // data to show.
        View rootView = inflater.inflate(R.layout.frag_mm_stop_construction_ceate_layout, null, false);
        ButterKnife.bind(this, rootView);
        mFgSubmitBaseBtn.setText("确定提交");
        lilytContent.setVisibility(View.GONE);
        mFgSubmitBaseBtn.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    protected void onSubmitFinish(String s, Bundle bundle) {
    }

    @Override
    public void doRequest(int requestCode) {
        super.doRequest(requestCode);

        showLoadingDialog(R.string.mw_sending_request, false);

        DataRequest request;

        // Chooses between the pm and erp endpoints; both give a request the loader resolves into a
        // StopApplyDetail that is sent back through this fragment's DataLoader.Callback methods.
        if (AppChecker.isPmApp()) {
            request = AppApiRequests.getPmStopApplyDetail(mProjectId, s_id);
        } else {
            request = AppApiRequests.getErpStopApplyDetail(mProjectId, s_id);
        }

        StopConstructDetailLoader loader = new StopConstructDetailLoader();
        loader.request(request, this);
    }

    @Override
    protected boolean checkCompleteInfo() {
        boolean canSubmit = true;
        // Text that does not fit in an int counts as 0 days, so the days check refuses it.
        String stopDaysS = stopworkDaysEt.getText().toString();
        if (!TextUtils.isEmpty(stopDaysS)) {
            try {
                stop_days = Integer.parseInt(stopDaysS);
            } catch (NumberFormatException e) {
                stop_days = 0;
            }
        } else {
            stop_days = 0;
        }

        // In detail mode the title and reason are not read back, so stop_title and stop_context
        // are not set here.
        if (!TextUtils.isEmpty(s_id)) {   // 查看详情
            if (stop_days < 1) {
                tips = "停工天数必须大于0天";
            }
            canSubmit = stop_days > 0;
        } else {  // 发起申请
            stop_title = stopworkTitleEdit.getText().toString();
            stop_context = stopworkReasonEdit.getText().toString();

            if (TextUtils.isEmpty(stop_title)) {
                tips = "请输入标题";
            } else if (TextUtils.isEmpty(stop_context)) {
                tips = "请输入原因";
            } else if (stop_days < 1) {
                tips = "停工天数必须大于0天";
            } else if (mUploadOtherList.size() < 1) {
                tips = "请添加照片";
            }
            canSubmit = !TextUtils.isEmpty(stop_title) && !TextUtils.isEmpty(stop_context)
                    && stop_days > 0 && mUploadOtherList.size() > 0;
        }
        return canSubmit;
    }

    @Override
    protected boolean checkHasFilled() {
        return false;
    }

    @Override
    protected void doSubmit() {
        Bundle bundle = new Bundle();
        bundle.putString("back_title", getString(R.string.mw_top_bar_back_title));
        bundle.putString("top_title", getString(R.string.mm_handle_stop_construction_top_title));
        bundle.putString("project_id", mProjectId);
        bundle.putString("key_stop_id", s_id);
        bundle.putString("key_stop_title", stop_title);
        bundle.putString("key_stop_context", stop_context);
        bundle.putInt("key_stop_days", stop_days);
        bundle.putInt("project_node_id", node_id);
        bundle.putString("key_project_node_name", node_name);

        if (TextUtils.isEmpty(s_id)) {
            bundle.putStringArrayList("image_url", mUploadOtherList);
        } else {
            bundle.putStringArrayList("image_url", photos);
        }

        FragmentLaunchInfo launchInfo = new FragmentLaunchInfo(
                bundle,
                HandleStopConstructFragment.class.getName());
        EventManager.getInstance().post(launchInfo);
    }

    private void submitData() {
    }

    /**
     * Called from initView in create mode and from onSuccess in detail mode; each call builds a
     * new otherAdapter and installs it on the grid.
     */
    private void setData(StopApplyDetail stopApplyDetail) {
        lilytContent.setVisibility(View.VISIBLE);

        // When an approve type is given, signing is offered only if it equals the first node's
        // status. With no nodes the status is -1, which no non-negative type matches. For example,
        // type "2" with status 2 shows "签字提交", while status 3 hides the button and locks the days
        // field.
        if (mApproveType != null) {
            List<StopApplyItem> itemList = stopApplyDetail.getNodes();
            int approveType = itemList != null && itemList.size() > 0 ? stopApplyDetail.getNodes().get(0).getStatus() : -1;

            if (Integer.parseInt(mApproveType) == approveType) {
                mFgSubmitBaseBtn.setText("签字提交");
                mFgSubmitBaseBtn.setVisibility(View.VISIBLE);
            } else {
                mFgSubmitBaseBtn.setVisibility(View.GONE);
                stopworkDaysEt.setEnabled(false);
                stopworkDaysEt.setFocusable(false);
                stopworkDaysEt.setFocusableInTouchMode(false);
            }

        } else {
            mFgSubmitBaseBtn.setText("签字提交");
            mFgSubmitBaseBtn.setVisibility(View.VISIBLE);
        }
        stopworkApprovalResult.setVisibility(View.GONE);
        stopworkApprovalOpinionLilyt.setVisibility(View.GONE);


        if (stopApplyDetail != null) {
            // Header views are filled straight from these getters, with label prefixes added to
            // three of them.
            stopworkHeaderTitleTv.setText(stopApplyDetail.getStopId());
            stopworkHeaderPmTv.setText("项目经理:" + stopApplyDetail.getProjectId());
            stopworkHeaderStageTv.setText("当前阶段:" + stopApplyDetail.getProjectName());
            stopworkHeaderDaysTv.setText("已延期总天数:" + stopApplyDetail.getDelayDays() + "天");
        }
        if (!TextUtils.isEmpty(s_id)) {
            if (stopApplyDetail != null) {
                auditFlowInfos = stopApplyDetail.getAuditFlows();
                List<StopApplyItem> itemList = stopApplyDetail.getNodes();
                // Only the first node is shown; it supplies the node id and name, the status
                // subtitle, the three edit texts and the photos.
                if (itemList != null && !itemList.isEmpty()) {
                    StopApplyItem item = itemList.get(0);
                    node_id = item.getStopType();
                    node_name = item.getRemark();
                    tv_node_name.setText(node_name);
                    stopworkApprovalResult.setVisibility(View.VISIBLE);
                    stopworkApprovalResult.setSubTitle(item.getStatusName());

                    // A finished application gets an arrow and a click handler on the subtitle
                    // that opens StopConstructStateFragment with the audit flow list.
                    if (stopApplyDetail.isFinished()) {
                        stopworkApprovalResult.setSubTitleIcons(0, R.drawable.gjj_arrow_next);
                        stopworkApprovalResult.setOnSubTitleClickListener(new GjjTitleView.OnSubTitleClickListener() {
                            @Override
                            public void onSubTitleClick(View view) {

                                Bundle bundle = new Bundle();
                                bundle.putString("back_title", getString(R.string.mw_top_bar_back_title));
                                bundle.putString("top_title", getString(R.string.mm_handle_stop_construction_top_title));
                                bundle.putSerializable("auditFlowInfos", (Serializable) auditFlowInfos);

                                FragmentLaunchInfo launchInfo = new FragmentLaunchInfo(
                                        bundle,
                                        StopConstructStateFragment.class.getName());
                                EventManager.getInstance().post(launchInfo);

                            }
                        });
                    }

                    stopworkTitleEdit.setText(item.getStartDate());
                    stopworkReasonEdit.setText(item.getEndDate());
                    stopworkDaysEt.setText(item.getDelayDays() + "");

                    // photos gets these URLs appended, while otherPhotoData is cleared first so
                    // the grid shows only this node's attachments.
                    if (item.getAttachments() != null) {
                        photos.addAll(item.getAttachments());

                        otherPhotoData.clear();
                        for (int j = 0; j < item.getAttachments().size(); j++) {
                            String url = item.getAttachments().get(j);
                            ImageItem imageItem = new ImageItem();
                            imageItem.path = url;
                            otherPhotoData.add(imageItem);
                        }

                    }
                    otherAdapter = new NodePhotoAdapter(getActivity(), otherPhotoData, 0);

                }
            }

            // In detail mode title and reason are always locked; only the days field may stay
            // editable, depending on the approve-type match above.
            stopworkTitleEdit.setEnabled(false);
            stopworkTitleEdit.setFocusable(false);
            stopworkTitleEdit.setFocusableInTouchMode(false);

            stopworkReasonEdit.setEnabled(false);
            stopworkReasonEdit.setFocusable(false);
            stopworkReasonEdit.setFocusableInTouchMode(false);
        } else {
             // Create mode starts from otherPhotoData with flag 1 and a remove listener that keeps
             // mUploadOtherList in step with the photos shown in the grid.
             otherAdapter = new NodePhotoAdapter(getActivity(), otherPhotoData, 1);
             otherAdapter.setRemoveListener(new NodePhotoAdapter.OnPhotoRemovedListener() {
             @Override
             public void onPhotoRemoved(ImageItem imageItem) {
             // 把remove的东西remove掉
             if(TextUtils.isEmpty(imageItem.path)) return;
             if(mUploadOtherList.contains(imageItem.path)){
             mUploadOtherList.remove(imageItem.path);
             }
             }
             });

        }


        stopworkAlbumsGrid.setAdapter(otherAdapter);

        // The adapter's add action opens the image picker.
        if (otherAdapter != null) {
            otherAdapter.setAddClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    swicthToSelectPhoto();
                }
            });
        }
    }


    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        dismissLoadingDialog();

        // Acts only on the create and update request types listed here; other finished requests
        // just close the loading dialog.
        if ("erp_app.ErpAppCreateStopConstructApply".equals(request.getRequestType())
                || "pm_app.PmAppCreateStopApply".equals(request.getRequestType())
                || "pm_app.PmAppUpdateStopApply".equals(request.getRequestType())) {
            onSubmitFinish(request.getRequestType(), resultData);
        }

    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errorNo, int errorType) {
        // The dialog is dismissed only while attached; submit errors are posted only for the two
        // create request types.
        if (getActivity() != null) {
            dismissLoadingDialog();
            if ("erp_app.ErpAppCreateStopConstructApply".equals(request.getRequestType())
                    || "pm_app.PmAppCreateStopApply".equals(request.getRequestType())) {
                dismissLoadingDialog();
                postError(resultData, R.string.submit_failed);
            }
        }
    }


    private void swicthToSelectPhoto() {
        // ImagePicker is a shared instance, so these settings replace whatever an earlier screen
        // set.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(true);
        imagePicker.setShowCamera(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(30);
        Intent intent = new Intent(getActivity(), ImageGridActivity.class);

        // The result goes to the host activity's onActivityResult; this fragment sees request code
        // 200 only if the activity passes it on.
        getActivity().startActivityForResult(intent, 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null
                && requestCode == 200) {

            // The picker returns the chosen items under "extra_result_items"; an empty or missing
            // list is ignored.
            ArrayList<ImageItem> selectImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");


            if (!CommonUtils.isEmpty(selectImages)) {
                updateOtherPic(selectImages);
            }
        }
    }


    private void updateOtherPic(ArrayList<ImageItem> selectImages) {
        // mUploadOtherList is replaced with the paths from this selection, while the adapter gets
        // the items appended through addPhotos.
        mUploadOtherList.clear();

        for (ImageItem item : selectImages) {
            item.selected = true;
            mUploadOtherList.add(item.path);
        }
        otherAdapter.addPhotos(selectImages);
    }


    @Override
    public void uploadCancel() {
    }

    @Override
    public void uploadFinished(ArrayList<String> ossKeys) {
        // Merges the keys into photos, skipping any already present, so repeated keys are not
        // added twice.
        for (String s : ossKeys) {
            if (!photos.contains(s)) {
                photos.add(s);
            }
        }
        submitData();
    }


    @Override
    public void uploadError(Bundle errorBundle) {
    }

    @Override
    protected void registerMessage() {
        EventManager.getInstance().subscribe(mEventReceiver);
    }

    @Override
    protected void unRegisterMessage() {
        EventManager.getInstance().unsubscribe(mEventReceiver);
    }


    @Override
    public void onSuccess(final StopApplyDetail stopConstructInfo) {
        // Loader callbacks may arrive off the main thread, so view work is posted to the UI
        // thread.
        runOnUiThread(() -> {
            showContentView();
            setData(stopConstructInfo);
        });
    }

    @Override
    public void onError(String errorMsg, int errorNo) {
        // Shows the error view with the loader's message in place of the content.
        showErrorView(errorMsg);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the views bound in initRootView exist before initView fills them.
        initView();
    }

    /**
     * Shows a loaded detail (the success runnable); onSuccess moves it to the UI thread.
     */
    static void showLoadedDetail(StopConstructCeateFragment fragment, StopApplyDetail info) {
        fragment.onSuccess(info);
    }
}
