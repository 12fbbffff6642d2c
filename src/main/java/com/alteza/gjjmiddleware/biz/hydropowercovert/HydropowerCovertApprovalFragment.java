/*
 * Lets the current user approve or reject a hidden hydropower work record and sign it. When the
 * view is created, it fetches the user's saved signature. The user then picks a result, may draw a
 * new signature in SignatureActivity, and submits. A new drawing is uploaded first, and the upload
 * reply triggers both the audit record update and saving that signature as the user's own. Without
 * a new drawing, the saved signature URL, or an empty string, goes straight into the audit update.
 * The reply to that update shows success, posts ApprovalDoneEvent and leaves the page.
 */
package com.alteza.gjjmiddleware.biz.hydropowercovert;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.gcacace.signaturepad.ui.SignatureActivity;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestManager;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.upload.UploadTaskResult;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.model.ApprovalDoneEvent;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;
import com.alteza.workplan.net.WorkplanRequests;

import gjj.account.dingtalk_api.GetUserSignatureRsp;
import gjj.quoter.quoter_hidden_hydrop_api.AuditStaffType;
import gjj.quoter.quoter_hidden_hydrop_api.HdhypAuditRecord;
import gjj.quoter.quoter_hidden_hydrop_api.HdhypAuditStatus;

public class HydropowerCovertApprovalFragment extends BaseRequestFragment implements DataRequestManager.RequestListener {
    @BindView(2131493138)
    LinearLayout fgProjectChangeApprovalSuccessLl;
    @BindView(2131493139)
    LinearLayout fgProjectChangeApprovalUnsuccessLl;
    /**
     * Id of the record under approval, read from the key_hydropower_covert_id argument and sent as
     * str_hhpid.
     */
    private String hcId;
    /**
     * Local file path of a signature just drawn in SignatureActivity. When set, it takes priority
     * over mSignatureUrl and forces an upload on submit.
     */
    private String mPhotoUrl;
    @BindView(2131492929)
    ImageView mSignatureImage;
    @BindView(2131493547)
    Button mSignatureText;
    /**
     * URL of the user's saved signature from the server. Submit uses it when there is no new
     * drawing.
     */
    private String mSignatureUrl;
    private String pid;
    @BindView(2131493092)
    EditText remarkEdit;
    private final int RESULT_STATUS_SUCCESS = 1;
    private final int RESULT_STATUS_UNSUCCESS = 0;
    /**
     * -1 means no result has been chosen; submit will not proceed until setStatus stores 1 or 0.
     */
    private int mResultStatus = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(16);
        getActivity().getWindow().setSoftInputMode(32);
        this.mRootView = inflater.inflate(R.layout.fragment_hydropower_covert_approval, container, false);
        // Binding must come before the listener setup below, because mSignatureText and
        // mSignatureImage are null until ButterKnife fills them.
        ButterKnife.bind(this, this.mRootView);
        // getArguments must be non-null and carry both ids. pid goes with the audit request, and
        // hcId goes into the record.
        this.pid = getArguments().getString("project_id");
        this.hcId = getArguments().getString("key_hydropower_covert_id");
        this.mSignatureText.setOnClickListener(SignatureTextClickListener.create(this));
        findViewById(R.id.signature_layout).setOnClickListener(SignatureAreaClickListener.create(this));
        this.mSignatureImage.setOnClickListener(SignatureImageClickListener.create(this));
        ((Button) this.mRootView.findViewById(R.id.approval_submit_btn)).setOnClickListener(SubmitClickListener.create(this));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The text button, the surrounding layout and the image all lead to the same gotoSignature
     * call.
     */
    static void onSignatureTextClick(HydropowerCovertApprovalFragment hydropowerCovertApprovalFragment, View v) {
        hydropowerCovertApprovalFragment.gotoSignature();
    }

    static void onSignatureAreaClick(HydropowerCovertApprovalFragment hydropowerCovertApprovalFragment, View v) {
        hydropowerCovertApprovalFragment.gotoSignature();
    }

    static void onSignatureImageClick(HydropowerCovertApprovalFragment hydropowerCovertApprovalFragment, View v) {
        hydropowerCovertApprovalFragment.gotoSignature();
    }

    /**
     * Checks run in order: first whether a result is chosen, then whether an approval has neither
     * a new drawing nor a saved signature. Example: with status 0 and no signature at all, the
     * last branch calls postConfirm with an empty string, so a rejection needs no signature. A new
     * drawing goes through upload, and the upload reply, not this method, calls postConfirm.
     */
    static void onSubmitClick(HydropowerCovertApprovalFragment hydropowerCovertApprovalFragment, View v) {
        if (hydropowerCovertApprovalFragment.mResultStatus == -1) {
            AppHelper.showToast("请选择结果");
        } else if (hydropowerCovertApprovalFragment.mResultStatus == hydropowerCovertApprovalFragment.RESULT_STATUS_SUCCESS && TextUtils.isEmpty(hydropowerCovertApprovalFragment.mPhotoUrl) && TextUtils.isEmpty(hydropowerCovertApprovalFragment.mSignatureUrl)) {
            AppHelper.showToast("请先签名");
        } else if (!TextUtils.isEmpty(hydropowerCovertApprovalFragment.mPhotoUrl)) {
            // The dialog is not dismissed here. It stays up until postSuccessAction handles the
            // audit update reply, or onRequestError handles a failure.
            hydropowerCovertApprovalFragment.showLoadingDialog(R.string.submitting, false);
            RequestManager.getInstance().sendRequest(AppApiRequests.buildSignatureUpload(hydropowerCovertApprovalFragment.mPhotoUrl), hydropowerCovertApprovalFragment);
        } else {
            hydropowerCovertApprovalFragment.showLoadingDialog(R.string.submitting, false);
            if (TextUtils.isEmpty(hydropowerCovertApprovalFragment.mSignatureUrl)) {
                hydropowerCovertApprovalFragment.postConfirm("");
            } else {
                hydropowerCovertApprovalFragment.postConfirm(hydropowerCovertApprovalFragment.mSignatureUrl);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadSignature();
    }

    /**
     * The loading dialog is closed by the GetUserSignature reply or by onRequestError.
     */
    private void loadSignature() {
        showLoadingDialog(R.string.loading, false);
        DataRequest request = WorkplanRequests.getUserSignature(AppHelper.getNetHandler().getUser().uid);
        RequestManager.getInstance().sendRequest(request, this);
    }

    /**
     * Saves the uploaded signature as the user's own. onRequestFinished takes no action on its
     * reply.
     */
    private void postSignature(String url) {
        RequestManager.getInstance().sendRequest(WorkplanRequests.updateUserSignature(AppHelper.getNetHandler().getUser().uid, url), this);
    }

    @OnClick({2131493138, 2131493139})
    public void onClick(View v) {
        if (v.getId() == R.id.fg_project_change_approval_success_ll) {
            setStatus(this.RESULT_STATUS_SUCCESS);
        } else if (v.getId() == R.id.fg_project_change_approval_unsuccess_ll) {
            setStatus(this.RESULT_STATUS_UNSUCCESS);
        }
    }

    /**
     * Tapping the result already chosen does nothing. Otherwise exactly one of the two layouts
     * ends up selected: choosing 1 selects the success layout and its children and clears the
     * other, and choosing 0 does the reverse.
     */
    private void setStatus(int resultStatus) {
        boolean selected = true;
        if (this.mResultStatus != resultStatus) {
            this.mResultStatus = resultStatus;
            setViewStatus(this.fgProjectChangeApprovalSuccessLl, resultStatus == this.RESULT_STATUS_SUCCESS);
            LinearLayout linearLayout = this.fgProjectChangeApprovalUnsuccessLl;
            if (resultStatus != this.RESULT_STATUS_UNSUCCESS) {
                selected = false;
            }
            setViewStatus(linearLayout, selected);
        }
    }

    private void setViewStatus(LinearLayout view, boolean status) {
        view.setSelected(status);
        for (int i = 0; i < view.getChildCount(); i++) {
            view.getChildAt(i).setSelected(status);
        }
    }

    private void gotoSignature() {
        // onActivityResult checks for the same request code to pick up the drawing.
        startActivityForResult(new Intent(getActivity(), SignatureActivity.class), 272);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is accepted only for this request code with a non-empty signature_url extra. A
        // signing that returns no data leaves any earlier drawing in place.
        if (requestCode == 272 && data != null && !TextUtils.isEmpty(data.getStringExtra("signature_url"))) {
            this.mPhotoUrl = data.getStringExtra("signature_url");
            // Memory and disk caching are off, so a signature redrawn at the same path is read
            // again rather than served from cache.
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
            com.bumptech.glide.Glide.with(getActivity()).load("file://" + data.getStringExtra("signature_url")).apply(options).into(this.mSignatureImage);
            this.mSignatureImage.setVisibility(View.VISIBLE);
            this.mSignatureText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle bundle) {
        if (getActivity() != null) {
            String action = request.getRequestType();
            if ("upload.Upload".equals(action)) {
                // A missing upload result counts as failure: the dialog closes and nothing is
                // confirmed.
                UploadTaskResult result = (UploadTaskResult) bundle.getSerializable("uploadResult");
                if (result != null) {
                    // The string read from the file result for mPhotoUrl serves as the signature
                    // URL for both the audit record and the user's saved signature. The two
                    // requests are sent one after the other without waiting for a reply.
                    String str_signature_url = result.getFileResult(this.mPhotoUrl).errorMessage;
                    postConfirm(str_signature_url);
                    postSignature(str_signature_url);
                    return;
                }
                dismissLoadingDialog();
                showToast("提交失败");
            } else if ("account.GetUserSignature".equals(action)) {
                dismissLoadingDialog();
                TaskExecutor.execute(SignatureResultTask.create(this, bundle));
            } else if (!"account.UpdateUserSignature".equals(action) && "erp_app.ErpAppUpdateHdhypAuditRecord".equals(action)) {
                postSuccessAction();
            }
        }
    }

    /**
     * A missing rsp.body leaves the signature area as it was. The view work is posted through
     * runOnUiThread, so this method need not run on the UI thread.
     */
    static void onUserSignatureReceived(HydropowerCovertApprovalFragment hydropowerCovertApprovalFragment, Bundle bundle) {
        GetUserSignatureRsp rsp = (GetUserSignatureRsp) bundle.getSerializable("rsp.body");
        if (rsp != null) {
            hydropowerCovertApprovalFragment.runOnUiThread(UserSignatureTask.create(hydropowerCovertApprovalFragment, rsp));
        }
    }

    /**
     * rsp.msg_user_new_signature must be non-null. An empty URL leaves mSignatureUrl unchanged, so
     * an approval then needs a new drawing.
     */
    static void showUserSignature(HydropowerCovertApprovalFragment hydropowerCovertApprovalFragment, GetUserSignatureRsp rsp) {
        if (!TextUtils.isEmpty(rsp.msg_user_new_signature.str_signature_url)) {
            hydropowerCovertApprovalFragment.mSignatureUrl = rsp.msg_user_new_signature.str_signature_url;
            hydropowerCovertApprovalFragment.mSignatureImage.setVisibility(View.VISIBLE);
            hydropowerCovertApprovalFragment.mSignatureText.setVisibility(View.GONE);
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
            com.bumptech.glide.Glide.with(hydropowerCovertApprovalFragment.getActivity()).load(hydropowerCovertApprovalFragment.mSignatureUrl).apply(options).into(hydropowerCovertApprovalFragment.mSignatureImage);
        }
    }

    /**
     * Any request failure, including the first signature load, closes the dialog and is reported
     * through postError. No retry is made.
     */
    @Override
    public void onRequestError(DataRequest request, Bundle bundle, int code, int reason) {
        dismissLoadingDialog();
        postError(bundle);
    }

    private void postSuccessAction() {
        dismissLoadingDialog();
        showToast("提交成功");
        EventManager.getInstance().post(new ApprovalDoneEvent());
        onBackPressed();
    }

    private void postConfirm(String str_signature_url) {
        HdhypAuditRecord.Builder auditRecord = new HdhypAuditRecord.Builder();
        auditRecord.str_hhpid = this.hcId;
        auditRecord.str_auditer_uid = AppHelper.getNetHandler().getUser().uid;
        // A user who is neither a customer nor a PM sends the record with e_confirm_type unset.
        if (CommonUtils.isCustomerUser()) {
            auditRecord.e_confirm_type = AuditStaffType.AUDIT_STAFF_TYPE_CUSTOMER;
        } else if (CommonUtils.isPmUser()) {
            auditRecord.e_confirm_type = AuditStaffType.AUDIT_STAFF_TYPE_PM;
        }
        // mResultStatus is 0 or 1 here, because submit stops at -1. 1 maps to audited and 0 maps
        // to rejected.
        if (this.mResultStatus == this.RESULT_STATUS_SUCCESS) {
            auditRecord.e_status = HdhypAuditStatus.HDHYP_AUDIT_STATUS_AUDITED;
        } else if (this.mResultStatus == this.RESULT_STATUS_UNSUCCESS) {
            auditRecord.e_status = HdhypAuditStatus.HDHYP_AUDIT_STATUS_REJECTED;
        }
        auditRecord.str_signature_url = str_signature_url;
        auditRecord.str_audit_comment = this.remarkEdit.getText().toString();
        RequestManager.getInstance().sendRequest(AppApiRequests.updateErpHdhypAuditRecord(this.pid, auditRecord.build()), this);
    }
}
