/*
 * Screen where an engineering change is approved or rejected, with a signature and remarks. When
 * the view is created it loads the user's saved signature, and the signature screen can return a
 * new local image. Submitting first validates the chosen result, the signature and the remark. If
 * there is a new local image it is uploaded first. The confirm request is then sent with the
 * resulting URL, the URL is also saved as the user's signature, and in the PM app an approve
 * request follows. All request results reach onRequestFinished or onRequestError, which dispatch
 * on the request type string. On success the screen pops back to the change list or finishes the
 * activity, then posts a change event.
 */
package com.alteza.change.biz.material;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.gcacace.signaturepad.ui.SignatureActivity;
import com.alteza.change.R;
import com.alteza.change.biz.model.ChangeModelPlaceholder;
import com.alteza.change.biz.data.ChangeRequestBuilder;
import com.alteza.change.biz.util.AppEdition;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.upload.UploadTaskResult;
import com.alteza.common.module.applog.AppLogManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.page.PageActivity;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.biz.util.AppChecker;
import com.alteza.workplan.net.WorkplanRequests;

import gjj.account.dingtalk_api.GetUserSignatureRsp;
import gjj.common.Header;
import gjj.erp.construction.construction_erp.ApproveEngineeringChangeReq;
import gjj.erp.construction.construction_erp.NewApproveType;
import gjj.erp.construction.construction_erp.TaskType;
import gjj.monitor.monitor_api.AppLogLevel;
import gjj.user_app.user_app_comm.EngineeringChangeDataStatusType;
import gjj.user_app.user_app_comm.EngineeringChangeFlowType;
import gjj.user_app.user_app_comm.EngineeringChangeSignature;

public class HandleChangeFragment extends BaseRequestFragment
        implements DataRequestCallbacks.RequestListener {

    /**
     * mResultStatus starts at -1, meaning nothing is chosen yet. setStatus moves it to 1 or 0, and
     * nothing sets it back to -1.
     */
    private final int RESULT_STATUS_SUCCESS = 1, RESULT_STATUS_UNSUCCESS = 0;
    private int mResultStatus = -1;
    /**
     * mPhotoUrl holds a local file path returned by the signature screen, and mSignatureUrl holds
     * the saved remote signature. On submit a local path takes priority over the saved URL.
     */
    private String mPhotoUrl;

    @BindView(2131492955)
    ImageView mSignatureImage;
    @BindView(2131493135)
    EditText remarkEdit;
    @BindView(2131493181)
    LinearLayout fgProjectChangeApprovalSuccessLl;
    @BindView(2131493182)
    LinearLayout fgProjectChangeApprovalUnsuccessLl;
    @BindView(2131493490)
    ImageView projectChangeApprovalAdjustConstructionReduceDays;
    @BindView(2131493488)
    TextView projectChangeApprovalAdjustConstructionDays;
    @BindView(2131493486)
    ImageView projectChangeApprovalAdjustConstructionAddDays;
    @BindView(2131493491)
    ImageView projectChangeApprovalAdjustConstructionReduceDays2;
    @BindView(2131493489)
    TextView projectChangeApprovalAdjustConstructionDays2;
    @BindView(2131493487)
    ImageView projectChangeApprovalAdjustConstructionAddDays2;
    @BindView(2131493492)
    RelativeLayout projectChangeApprovalAdjustConstructionRelyt;
    @BindView(2131493493)
    RelativeLayout projectChangeApprovalAdjustConstructionRelyt2;
    @BindView(2131493609)
    Button mSignatureText;
    private String mSignatureUrl;
    private String cid;
    /**
     * The minus buttons never take a day count below min_affect_project_days (0), and the plus
     * buttons have no upper bound.
     */
    int min_affect_project_days = 0;
    int material_effect_day;
    int construct_effect_day;
    int change_type;
    String module = "工程变更签字确认页面";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mRootView = inflater.inflate(R.layout.fragment_handle_change, container, false);
        ButterKnife.bind(this, mRootView);
        // An int key that is missing from the Bundle reads as 0.
        cid = getArguments().getString("key_change_id");
        change_type = getArguments().getInt("key_change_type");
        material_effect_day = getArguments().getInt("material_effect_day");
        construct_effect_day = getArguments().getInt("construct_effect_day");
        projectChangeApprovalAdjustConstructionDays.setText(material_effect_day + "");
        projectChangeApprovalAdjustConstructionDays2.setText(construct_effect_day + "");
        mSignatureText.setOnClickListener(v -> gotoSignature());
        findViewById(R.id.signature_layout).setOnClickListener(v -> gotoSignature());
        mSignatureImage.setOnClickListener(v -> gotoSignature());
        Button doneBtn = (Button) mRootView.findViewById(R.id.submit_btn);
        doneBtn.setOnClickListener(v -> onSubmitClick());
        // The construction-days row is shown only in the PM app for a craft or combo change. The
        // material-days row is hidden in every branch.
        if (AppEdition.isPmApp()) {
            if (change_type == EngineeringChangeFlowType.ENGINEERING_CHANGE_FLOW_TYPE_CRAFT.getValue() || change_type == EngineeringChangeFlowType.ENGINEERING_CHANGE_FLOW_TYPE_COMBO.getValue()) {
                projectChangeApprovalAdjustConstructionRelyt.setVisibility(View.GONE);
                projectChangeApprovalAdjustConstructionRelyt2.setVisibility(View.VISIBLE);
            } else {
                projectChangeApprovalAdjustConstructionRelyt.setVisibility(View.GONE);
                projectChangeApprovalAdjustConstructionRelyt2.setVisibility(View.GONE);
            }
        } else {
            projectChangeApprovalAdjustConstructionRelyt.setVisibility(View.GONE);
            projectChangeApprovalAdjustConstructionRelyt2.setVisibility(View.GONE);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void onSubmitClick() {
        AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_DEBUG.getValue(),
                module, "点击提交审批 签名图片mPhotoUrl：" + mPhotoUrl);
        // Checks run in order and stop at the first failure: a result must be chosen, approval
        // needs a local or saved signature, and rejection needs a remark. The branch for a
        // rejection with no signature sends an empty URL.
        if (mResultStatus == -1) {
            AppHelper.showToast("请选择结果");
        } else if (mResultStatus == RESULT_STATUS_SUCCESS  && TextUtils.isEmpty(mPhotoUrl) && TextUtils.isEmpty(mSignatureUrl)) {
            AppHelper.showToast("请先签名");
        } else if (mResultStatus == RESULT_STATUS_UNSUCCESS  && TextUtils.isEmpty(remarkEdit.getText().toString())) {
            AppHelper.showToast("请填写备注");
        } else if (!TextUtils.isEmpty(mPhotoUrl)) {
            // A local image is uploaded first, and submission continues in onRequestFinished under
            // upload.Upload. The dialog is closed by postSuccessAction, by onRequestError, or by
            // the failed-upload branch.
            showLoadingDialog(R.string.submitting, false);
            RequestManager.getInstance().execute(ChangeRequestBuilder.buildSignatureUploadRequest(mPhotoUrl), this);

            if (AppEdition.isUserApp()) {
                StatReporter.getInstance().addUserClickReport("event_4_16");
            }
        } else if (!TextUtils.isEmpty(mSignatureUrl)) {
            // No local image exists, so the saved signature URL is confirmed directly without an
            // upload.
            postConfirm(mSignatureUrl);
        } else {
            postConfirm("");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The saved signature is loaded as soon as the views exist, so it can replace the sign
        // button.
        loadSignature();
    }

    private void loadSignature() {
        showLoadingDialog(R.string.loading, false);
        // The result arrives in onRequestFinished under account.GetUserSignature.
        DataRequest request = WorkplanRequests.getUserSignature(AppHelper.getNetHandler().getUser().uid);
        RequestManager.getInstance().execute(request, this);
    }

    private void postSignature(String url) {
        // Stores the uploaded URL as the user's signature. Its completion under
        // account.UpdateUserSignature is ignored by onRequestFinished.
        DataRequest request = WorkplanRequests.updateUserSignature(AppHelper.getNetHandler().getUser().uid, url);
        RequestManager.getInstance().execute(request, this);
    }

    @OnClick({2131493181, 2131493182, 2131493490, 2131493486, 2131493491, 2131493487})
    public void onClick(View v) {
        // One handler serves all bound clicks and tells the views apart by comparing against R.id
        // constants.
        if (v.getId() == R.id.fg_project_change_approval_success_ll) {
            setStatus(RESULT_STATUS_SUCCESS);
        } else if (v.getId() == R.id.fg_project_change_approval_unsuccess_ll) {
            setStatus(RESULT_STATUS_UNSUCCESS);
        } else if (v.getId() == R.id.project_change_approval_adjust_construction_reduce_days) {
            // Example: at 1 day, one tap gives 0, and further taps leave it at 0 while the field
            // is shown again each time.
            if (material_effect_day > min_affect_project_days) {
                material_effect_day--;
            }
            projectChangeApprovalAdjustConstructionDays.setText(material_effect_day + "");
        } else if (v.getId() == R.id.project_change_approval_adjust_construction_add_days) {
            material_effect_day++;
            projectChangeApprovalAdjustConstructionDays.setText(material_effect_day + "");
        } else if (v.getId() == R.id.project_change_approval_adjust_construction_reduce_days2) {
            if (construct_effect_day > min_affect_project_days) {
                construct_effect_day--;
            }
            projectChangeApprovalAdjustConstructionDays2.setText(construct_effect_day + "");
        } else if (v.getId() == R.id.project_change_approval_adjust_construction_add_days2) {
            construct_effect_day++;
            projectChangeApprovalAdjustConstructionDays2.setText(construct_effect_day + "");
        }
    }

    private void setStatus(int status) {
        // Choosing the result that is already selected does nothing. Otherwise both rows are
        // updated, so only the chosen one shows as selected.
        if (mResultStatus != status) {
            mResultStatus = status;
            setViewStatus(fgProjectChangeApprovalSuccessLl, mResultStatus == RESULT_STATUS_SUCCESS);
            setViewStatus(fgProjectChangeApprovalUnsuccessLl, mResultStatus == RESULT_STATUS_UNSUCCESS);
        }
    }

    private void setViewStatus(LinearLayout ll, boolean selected) {
        // The direct children get the same state so that their selected-state drawables follow the
        // row.
        ll.setSelected(selected);
        for (int i = 0; i < ll.getChildCount(); i++) {
            ll.getChildAt(i).setSelected(selected);
        }
    }


    private void gotoSignature() {
        Intent intent = new Intent(getActivity(), SignatureActivity.class);
        // Request code 272 is matched in onActivityResult.
        startActivityForResult(intent, 272);
        AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_DEBUG.getValue(),
                module, "工程变更页点击去签名");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 272) {
            // A missing intent or an empty path is only logged, and any earlier mPhotoUrl is kept.
            if (data == null || TextUtils.isEmpty(data.getStringExtra("signature_url"))) {
                AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_ERROR.getValue(),
                        module, "返回签名图片文件路径为空");
                return;
            }
            mPhotoUrl = data.getStringExtra("signature_url");
            Logger.d("file://" + mPhotoUrl);
            // Both memory and disk caches are skipped, so the image is read from the file each
            // time it loads.
            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
            com.bumptech.glide.Glide.with(getActivity())
                    .load("file://" + data.getStringExtra("signature_url"))
                    .apply(requestOptions)
                    .into(mSignatureImage);
            mSignatureImage.setVisibility(View.VISIBLE);
            mSignatureText.setVisibility(View.GONE);
            AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_DEBUG.getValue(),
                    module, "返回签名图片文件路径：" + mPhotoUrl);
        }
    }

    @Override
    public void onRequestFinished(DataRequest dataRequest, Bundle resultData) {
        // A result that arrives after the fragment has left its activity is dropped, because the
        // code below needs getActivity.
        if (getActivity() == null) {
            return;
        }
        String api = dataRequest.getRequestType();
        if ("upload.Upload".equals(api)) {
            UploadTaskResult result = (UploadTaskResult) resultData.getSerializable("uploadResult");
            if (result != null) {
                // The upload result's entry for mPhotoUrl supplies the URL. That URL is sent in
                // the confirm request and saved as the user's signature, two requests fired
                // without waiting on each other.
                String url = result.getFileResult(mPhotoUrl).errorMessage;
                AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_DEBUG.getValue(),
                        module, "签名图片提交成功 url：" + url);
                postConfirm(url);
                postSignature(url);
            } else {
                dismissLoadingDialog();
                showToast("提交失败");
                AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_ERROR.getValue(),
                        module, "签名图片提交失败");
            }
        } else if ("erp.construction.ApproveEngineeringChange".equals(api)) {
            // The approve request sent from the last branch ends here, so the change is finished.
            postSuccessAction();
        } else if ("account.GetUserSignature".equals(api)) {
            dismissLoadingDialog();
            // Reading the response runs on TaskExecutor, and showUserSignature posts the view
            // changes back to the UI thread.
            TaskExecutor.execute(() -> showUserSignature(resultData));
        } else if (!"account.UpdateUserSignature".equals(api)) {
            if (AppChecker.isPmApp()) {
                ApproveEngineeringChangeReq.Builder builder = new ApproveEngineeringChangeReq.Builder();
                builder.ui_id = 0;
                builder.str_pid = getArguments().getString("project_id");
                builder.e_type = NewApproveType.TYPE_ENGINEERING_PROJECT_MANAGER;
                // Success maps to 1, and any other state maps to 0.
                builder.ui_status = (mResultStatus == RESULT_STATUS_SUCCESS) ? 1 : 0;
                builder.str_comment = remarkEdit.getText().toString();
                builder.ui_days = construct_effect_day;
                builder.ui_task_type = TaskType.TASK_TYPE_CONFIRM_ENGINEERING_CHANGE.getValue();
                builder.str_extra = cid;
                DataRequest request = ChangeRequestBuilder.buildApproveChangeRequest(builder.build());
                RequestManager.getInstance().execute(request, this);
            } else {
                postSuccessAction();
            }
        }
    }

    private void showUserSignature(Bundle resultData) {
        // A missing body leaves the sign button in place.
        final GetUserSignatureRsp rsp = (GetUserSignatureRsp) resultData.getSerializable("rsp.body");
        if (rsp != null) {
            runOnUiThread(() -> applyUserSignature(rsp));
        }
    }

    private void applyUserSignature(GetUserSignatureRsp rsp) {
        // Only a non-empty saved URL swaps the button for the image and sets mSignatureUrl, which
        // onSubmitClick then accepts as a signature.
        if (!TextUtils.isEmpty(rsp.msg_user_new_signature.str_signature_url)) {
            mSignatureUrl = rsp.msg_user_new_signature.str_signature_url;
            mSignatureImage.setVisibility(View.VISIBLE);
            mSignatureText.setVisibility(View.GONE);
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
            com.bumptech.glide.Glide.with(getActivity())
                    .load(mSignatureUrl)
                    .apply(options)
                    .into(mSignatureImage);
        }
    }

    @Override
    public void onRequestError(DataRequest dataRequest, Bundle resultData, int errorCode, int errorDetail) {
        // Every failure closes the dialog and passes resultData to postError before the log text
        // is built.
        dismissLoadingDialog();
        postError(resultData);
        StringBuilder msg = new StringBuilder();
        String api = dataRequest.getRequestType();
        // Only three request types get a log prefix. Others log only the server prompt, if there
        // is one.
        if ("upload.Upload".equals(api)) {
            msg.append("签名图片提交失败");
        } else if ("pm_app.PmAppConfirmEngineeringChange".equals(api)){
            msg.append("项目经理签名工程变更审批提交失败");
        } else if ("user_app.UserAppConfirmEngineeringChange".equals(api)) {
            msg.append("用户签名工程变更审批提交失败");
        }
        Header header = (Header) resultData.getSerializable("rsp.header");
        // The server prompt is shown as a toast only when the header carries a non-empty one.
        if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
            showToast(header.str_prompt);
            msg.append(" 提交接口返回：").append(header.str_prompt);
        }
        AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_ERROR.getValue(),
                module, msg.toString());
    }

    private void postSuccessAction() {
        dismissLoadingDialog();
        showToast("提交成功");
        AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_DEBUG.getValue(),
                module, "工程变更提交成功");
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // With two or fewer back-stack entries the activity is closed. Otherwise the stack pops
        // back to the ProjectChangeV2Fragment entry (flag 0 keeps that entry), and the title bar
        // is reset if a fragment now fills R.id.content.
        if (fm.getBackStackEntryCount() <= 2) {
            getActivity().finish();
        } else {
            fm.popBackStack(ProjectChangeV2Fragment.class.getName(), 0);
            if (fm.findFragmentById(R.id.content) != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("back_res", R.string.back);
                bundle.putString("top_title", "工程变更");
                ((PageActivity) getActivity()).updateTitleBar(bundle);
            }

        }
        // Posted after either path, once the change has been submitted.
        EventManager.getInstance().post(new ChangeModelPlaceholder());
    }

    /**
     * Builds the confirm request from the form. The PM app sends construction days with status
     * PM_ACCEPTED or REJECTED, and the user app sends status EFFECTIVE or REJECTED. When neither
     * app check is true, no status is set.
     */
    private void postConfirm(String str_user_signature_url) {
        EngineeringChangeSignature.Builder builder = new EngineeringChangeSignature.Builder();
        builder.str_user_signature_url = str_user_signature_url;
        builder.str_change_code = cid;
        builder.str_remarks = remarkEdit.getText().toString();
        builder.str_pid = getArguments().getString("project_id");
        if (AppChecker.isPmApp()) {
            builder.ui_construct_effect_day = construct_effect_day;

            if (mResultStatus == RESULT_STATUS_SUCCESS) {
                builder.e_data_status = EngineeringChangeDataStatusType.ENGINEERING_CHANGE_DATA_STATUS_PM_ACCEPTED;
            } else if (mResultStatus == RESULT_STATUS_UNSUCCESS) {
                builder.e_data_status = EngineeringChangeDataStatusType.ENGINEERING_CHANGE_DATA_STATUS_REJECTED;
            }
        }
        if (AppChecker.isUserApp()) {
            if (mResultStatus == RESULT_STATUS_SUCCESS) {
                builder.e_data_status = EngineeringChangeDataStatusType.ENGINEERING_CHANGE_DATA_STATUS_EFFECTIVE;
            } else if (mResultStatus == RESULT_STATUS_UNSUCCESS) {
                builder.e_data_status = EngineeringChangeDataStatusType.ENGINEERING_CHANGE_DATA_STATUS_REJECTED;
            }
        }
        // Its completion is handled in onRequestFinished, dispatched on the request type.
        DataRequest request = ChangeRequestBuilder.buildConfirmChangeRequest(builder.build());
        RequestManager.getInstance().execute(request, this);
    }
}
