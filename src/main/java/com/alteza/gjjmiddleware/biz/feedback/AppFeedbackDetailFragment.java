/*
 * Shows one feedback record, loaded by its feedback_id, and in approval mode lets the user submit
 * a processing scheme for the linked task. initView reads the arguments and starts the
 * GetFeedbackInfo request. Its reply goes through TaskExecutor and back to the UI thread, where
 * setData fills in the content and photos, and then either the contact list (approval) or the
 * status section. The submit button stays hidden until setData runs in approval mode; doSubmit
 * sends an ApprovalTask request to the same listener. onRequestFinished and onRequestError tell
 * the two replies apart by the request command.
 */
package com.alteza.gjjmiddleware.biz.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alteza.common.biz.widget.GjjTitleView;
import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseSubmitFragment;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.R2;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;
import com.alteza.picker.bean.ImageItem;
import com.alteza.workplan.event.FinishEvent;
import com.alteza.workplan.node.NodePhotoAdapter;

import gjj.common.Header;
import gjj.erp.construction.construction_erp.ApprovalTaskReq;
import gjj.erp.construction.construction_erp.TaskHandleResult;
import gjj.erp.portal.operation.operation_portal.GetFeedbackInfoRsp;

import java.util.ArrayList;
import java.util.List;

public class AppFeedbackDetailFragment extends BaseSubmitFragment implements DataRequestCallbacks.RequestListener {
    /**
     * Read from key_is_approval: true shows the contacts, the scheme input and the submit button,
     * while false shows the read-only status section.
     */
    boolean isApproval;
    @BindView(R2.id.feedback_detail_contacts_lsv)UnScrollableListView feedbackDetailContacts;
    @BindView(R2.id.feedback_detail_albums_grid)UnScrollableGridView feedbackDetailAlbumsGrid;
    @BindView(R2.id.feedback_detail_check_house)GjjTitleView feedbackDetailCheckHouse;
    @BindView(R2.id.content)TextView feedbackDetailContentDescription;
    @BindView(R2.id.feedback_detail_processing_conclusions)TextView feedbackDetailProcessingConclusions;
    @BindView(R2.id.feedback_detail_statu)GjjTitleView feedbackDetailStatu;
    @BindView(R2.id.feedback_detail_handler)GjjTitleView feedbackDetailHandler;
    @BindView(R2.id.feedback_detail_processing_scheme)EditText feedbackDetailProcessingScheme;
    @BindView(R2.id.feedback_detail_content_lilyt)LinearLayout feedbackDetailContentLilyt;
    @BindView(R2.id.lilyt_processing)LinearLayout feedbackDetailProcessingLilyt;
    @BindView(R2.id.lilyt_processing_scheme)LinearLayout feedbackDetailProcessingSchemeLilyt;
    @BindView(R2.id.lilyt_processing_conclusions)LinearLayout feedbackDetailProcessingConclusionsLilyt;
    @BindView(R2.id.feedback_detail_check_house_lilyt)LinearLayout feedbackDetailCheckHouseLilyt;
    Unbinder unbinder;
    private NodePhotoAdapter otherAdapter;
    private ArrayList<ImageItem> otherPhotoData = new ArrayList<>();
    /**
     * The project id, task id and task type come from the arguments and are used only in the
     * approval request.
     */
    String pid;
    private int task_type;

    /**
     * getInt returns 0 for a missing key, so 0 means the argument was absent or zero; in that case
     * initView leaves the page without loading anything.
     */
    public int feedback_id = 0;
    public int task_id = 0;


    @Override
    protected View initRootView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_app_feedback_detail, null, false);
        ButterKnife.bind(this,view);
        // The content stays hidden until a reply arrives, and the submit button stays hidden until
        // setData sees approval mode.
        feedbackDetailContentLilyt.setVisibility(View.GONE);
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
        feedback_id = bundle.getInt("feedback_id");
        task_id = bundle.getInt("task_id");
        isApproval = getArguments().getBoolean("key_is_approval");
        task_type = getArguments().getInt("key_task_type");
        pid = getArguments().getString("project_id");
        Logger.log("feedback_id = "+feedback_id + "  task_id="+task_id +"  pid="+pid);
        if( feedback_id == 0 )
        {
            onBackPressed();
            showToast(R.string.feedback_id_error);
            return;
        }
        doRequest(3);
    }

    @Override
    public void doRequest(int i) {
        // Loads the record by feedback_id behind a loading dialog; the reply arrives in
        // onRequestFinished or onRequestError.
        this.showLoadingDialog(R.string.loading, true);
        DataRequest request = AppApiRequests.getErpFeedbackInfo(feedback_id);
        RequestManager.getInstance().execute(request, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle requestData) {
        if(getActivity()==null){
            return;
        }
        dismissLoadingDialog();
        // Both the load and the approval requests report to this listener, so the command name
        // tells which reply this is.
        String cmd = request.getCommand();
        if("erp.portal.operation.GetFeedbackInfo".equals(cmd))
        {
            GetFeedbackInfoRsp rsp = (GetFeedbackInfoRsp) requestData.getSerializable("rsp.body");
            // The body is handed to TaskExecutor, and handleFeedbackInfo then posts the view work
            // back to the UI thread.
            TaskExecutor.execute(() -> handleFeedbackInfo(this, rsp));
        }else if("erp.construction.ApprovalTask".equals(cmd))
        {
            showToast(R.string.submit_success);
            mIsGiveUp = true;
            onBackPressed();
            // After a successful approval, mIsGiveUp is set, the page closes and a FinishEvent is
            // posted through EventManager.
            EventManager.getInstance().post(new FinishEvent());
        }
    }

    /**
     * A null body shows the empty view instead of data; both outcomes run on the UI thread.
     */
    static void handleFeedbackInfo(AppFeedbackDetailFragment fragment, GetFeedbackInfoRsp rsp) {
        if (rsp != null) {
            Logger.log("Sam GetFeedbackInfoRsp="+rsp);
            fragment.runOnUiThread(() -> applyFeedbackData(fragment, rsp));
        }else
        {
            fragment.runOnUiThread(() -> fragment.showEmptyView());
        }

    }

    static void applyFeedbackData(AppFeedbackDetailFragment fragment, GetFeedbackInfoRsp rsp) {
        fragment.setData(rsp);
    }

    /**
     * Runs on the UI thread and builds a new photo list and adapter from each reply, so a second
     * load replaces the old photos.
     */
    private void setData(GetFeedbackInfoRsp rsp) {
        feedbackDetailContentLilyt.setVisibility(View.VISIBLE);
        feedbackDetailContentDescription.setText(rsp.str_content);
        // ui_type 3 shows the row with the project name; any other type hides it.
        if( rsp.ui_type.intValue() == 3 )
        {
            feedbackDetailCheckHouse.setSubTitle(rsp.str_project_name);
            feedbackDetailCheckHouseLilyt.setVisibility(View.VISIBLE);
        }else {
            feedbackDetailCheckHouseLilyt.setVisibility(View.GONE);
        }
        otherPhotoData = new ArrayList<>();
        // Each image URL becomes an ImageItem whose path is the URL itself.
        if (rsp.rpt_str_image_url.size() > 0) {
            for (String url : rsp.rpt_str_image_url
                    ) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = url;
                otherPhotoData.add(imageItem);
            }
        }
        otherAdapter = new NodePhotoAdapter(getActivity(),otherPhotoData, 0);
        feedbackDetailAlbumsGrid.setAdapter(otherAdapter);
        // In approval mode the status area is hidden, the scheme input and submit button are
        // shown, and a three-entry contact list is built from the owner, supervisor and
        // project-manager name and phone fields, in that order.
        if( isApproval )
        {
            /**获取啊联系人信息**/
            feedbackDetailProcessingLilyt.setVisibility(View.GONE);
            feedbackDetailProcessingSchemeLilyt.setVisibility(View.VISIBLE);
            mFgSubmitBaseBtn.setVisibility(View.VISIBLE);
            mFgSubmitBaseBtn.setText(getString(R.string.submit));
            List<ContactInfo>  feedbackarray = new ArrayList<>();
            ContactInfo contactInfo = new ContactInfo();
            contactInfo.setName(rsp.str_owner);//业主名字
            contactInfo.setTel(rsp.str_owner_tel);//业主电话
            contactInfo.setRole("业主");
            feedbackarray.add( contactInfo );

            ContactInfo contactInfo1 = new ContactInfo();
            contactInfo1.setName(rsp.str_supervisor);//姓名
            contactInfo1.setTel(rsp.str_supervisor_tel);//电话
            contactInfo1.setRole("监理");
            feedbackarray.add( contactInfo1 );

            ContactInfo contactInfo2 = new ContactInfo();
            contactInfo2.setName(rsp.str_project_manager);//姓名
            contactInfo2.setTel(rsp.str_project_manager_tel);//电话
            contactInfo2.setRole("项目经理");

            feedbackarray.add( contactInfo2 );
            FeedbackAdapter adapterSelectProject = new FeedbackAdapter(getContext(), feedbackarray);
            feedbackDetailContacts.setAdapter( adapterSelectProject );
        }else{
            feedbackDetailProcessingLilyt.setVisibility(View.VISIBLE);
            feedbackDetailProcessingSchemeLilyt.setVisibility(View.GONE);
            // ui_state 1 hides the handler and conclusions; 2 shows them with the approver and
            // remarks; any other state leaves these views and the status text as they were.
            if( rsp.ui_state.intValue() == 1 )
            {
                feedbackDetailStatu.setSubTitle("未处理");
                feedbackDetailHandler.setVisibility(View.GONE);
                feedbackDetailProcessingConclusionsLilyt.setVisibility(View.GONE);
            }else if( rsp.ui_state.intValue() == 2 )
            {
                feedbackDetailStatu.setSubTitle("已处理");
                feedbackDetailHandler.setVisibility(View.VISIBLE);
                feedbackDetailProcessingConclusionsLilyt.setVisibility(View.VISIBLE);
                feedbackDetailHandler.setSubTitle(rsp.str_approver);
                feedbackDetailProcessingConclusions.setText(rsp.str_remarks);
            }
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle requestData, int errorCode, int errorMsgType) {
        if (getActivity()==null){
            return;
        }
        dismissLoadingDialog();
        String cmd = request.getCommand();
        // Errors from both commands share one message path: a server prompt in the header wins,
        // then the error-code messages, with request_fail as the fallback. For example, a timeout
        // with no prompt in the header shows request_time_out.
        if ("erp.portal.operation.GetFeedbackInfo".equals(cmd) || "erp.construction.ApprovalTask".equals(cmd)){
            Header header = (Header) requestData.getSerializable("rsp.header");
            String error = getString(R.string.request_fail);
            if(header != null && !TextUtils.isEmpty(header.str_prompt))
            {
                error = header.str_prompt;
            }else if(errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode())
            {
                error = getString(R.string.network_unavailable);
            }else if(errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode())
            {
                error = getString(R.string.request_time_out);
            }else if(errorCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode())
            {
                error = getString(R.string.parse_response_fail);
            }

            final String message = error;
            // The error view is shown on the UI thread through the static helper.
            this.runOnUiThread(() -> showErrorMessage(this, message));
        }
    }

    static void showErrorMessage(AppFeedbackDetailFragment fragment, String error) {
        fragment.showErrorView(error);
    }

    @Override
    protected boolean checkCompleteInfo() {
        // The scheme is checked without trimming, so text made only of spaces counts as complete.
        if( TextUtils.isEmpty(feedbackDetailProcessingScheme.getText().toString()) )
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    @Override
    protected boolean checkHasFilled() {
        return false;
    }

    @Override
    protected void doSubmit() {
        showLoadingDialog(R.string.submitting, false);
        ApprovalTaskReq.Builder builder = new ApprovalTaskReq.Builder();
        // Every submission is sent with the PASSED result, with the scheme text as the comment.
        TaskHandleResult result =  TaskHandleResult.TASK_HANDLE_RESULT_PASSED;
        builder.ui_id = task_id;
        builder.str_pid = pid;
        builder.ui_task_type = task_type;
        builder.e_status = result;
        builder.str_comment = feedbackDetailProcessingScheme.getText().toString();
        DataRequest request = AppApiRequests.approveErpTask(builder.build());
        RequestManager.getInstance().execute(request, this);
    }

    @Override
    protected void onSubmitFinish(String cmd, Bundle requestData) {

    }
}
