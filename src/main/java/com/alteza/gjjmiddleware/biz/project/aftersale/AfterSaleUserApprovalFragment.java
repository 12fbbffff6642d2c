/*
 * Lets the customer pass or reject an after-sale record with a remark and a signature, then sends
 * a customer-sign HandleRecord. After the view is created it requests the signature stored in the
 * user's profile and shows it if present; tapping the signature area opens SignatureActivity,
 * whose result is a local image file. Submit validates the choice; a new local signature is
 * uploaded first and its url then goes both to the sign request and to the profile, otherwise the
 * stored url, or an empty one, is sent straight away. Every request reports to this fragment, and
 * onRequestFinished routes replies by method name, ending with an AfterSaleSubmittedEvent and a
 * back navigation.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.gcacace.signaturepad.ui.SignatureActivity;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.upload.UploadTaskResult;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.user.UserInfo2;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.R2;
import com.alteza.gjjmiddleware.biz.model.AfterSaleSubmittedEvent;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;
import com.alteza.gjjmiddleware.biz.util.AppChecker;
import com.alteza.workplan.net.WorkplanRequests;

import gjj.account.dingtalk_api.GetUserSignatureRsp;
import gjj.gplatform.after_sale.after_sale_api.HandleRecord;
import gjj.gplatform.after_sale.after_sale_api.HandleResult;
import gjj.gplatform.after_sale.after_sale_api.HandleType;
import gjj.gplatform.after_sale.after_sale_api.RecordType;

/**
 * Listener for all four requests made here: signature load, upload, profile update and the sign
 * submission.
 */
public class AfterSaleUserApprovalFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {

    @BindView(R2.id.fg_project_change_approval_success_ll)
    LinearLayout fgProjectChangeApprovalSuccessLl;
    @BindView(R2.id.fg_project_change_approval_unsuccess_ll)
    LinearLayout fgProjectChangeApprovalUnsuccessLl;
    @BindView(R2.id.remark_tv)
    Button mSignatureText;
    @BindView(R2.id.iv_signature)
    ImageView mSignatureImage;
    @BindView(R2.id.et_remark)
    EditText remarkEdit;

    private final int RESULT_STATUS_SUCCESS = 1;          //审批成功
    private final int RESULT_STATUS_UNSUCCESS = 0;        //审批失败
    private int mResultStatus = -1;                       //采纳状态
    private String mPhotoUrl;                             //签名图片的url
    private String mSignatureUrl;                         //已经保存在个人资料里面的签名的url
    /**
     * From the "key_after_sale_id" argument; written into every HandleRecord as str_asid.
     */
    private String afterSaleId;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mRootView = inflater.inflate(R.layout.fragment_after_sale_user_approval, container, false);
        // Binds the @BindView fields and the @OnClick handler; those views must exist in the
        // inflated layout.
        ButterKnife.bind(this, mRootView);
        afterSaleId = getArguments().getString("key_after_sale_id");
        mSignatureText.setOnClickListener(v -> gotoSignature());
        // Three targets open the same signature screen: the button, its surrounding layout and the
        // image.
        findViewById(R.id.signature_layout).setOnClickListener(v -> gotoSignature());
        mSignatureImage.setOnClickListener(v -> gotoSignature());
        ((Button)mRootView.findViewById(R.id.btn_submit)).setOnClickListener(v -> {
            // Checks in order: a result must be chosen (-1 means none); a pass needs some
            // signature, new or stored; then a new signature wins over the stored one. Example:
            // reject with neither signature ends in postConfirm("").
            if (mResultStatus == -1) {
                AppHelper.showToast("请选择结果");
            } else if (mResultStatus == RESULT_STATUS_SUCCESS && TextUtils.isEmpty(mPhotoUrl)
                    && TextUtils.isEmpty(mSignatureUrl)) {
                AppHelper.showToast("请先签名");
            } else if (!TextUtils.isEmpty(mPhotoUrl)) {
                // 新签名需先上传，上传完成后再提交
                showLoadingDialog(R.string.submitting, false);
                // The sign request waits for the upload; onRequestFinished continues with the
                // returned url.
                RequestManager.getInstance().request(AppApiRequests.buildSignatureUpload(mPhotoUrl), this);
            } else {
                showLoadingDialog(R.string.submitting, false);
                // Reached only without a new signature, so a stored profile signature is reused
                // when present.
                if (!TextUtils.isEmpty(mSignatureUrl)) {
                    postConfirm(mSignatureUrl);
                } else {
                    postConfirm("");
                }
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The stored signature is fetched each time the view is created, under a loading dialog.
        loadSignature();
    }

    /**
     * 加载个人资料中的签名信息
     */
    private void loadSignature() {
        showLoadingDialog(R.string.loading, false);
        // Keyed by the logged-in user's uid; the reply arrives as account.GetUserSignature.
        DataRequest request = WorkplanRequests.getUserSignature(AppHelper.getNetHandler().getUserInfo().uid);
        RequestManager.getInstance().request(request, this);
    }

    /**
     * 申请完毕签名需要提交到个人资料
     *
     * @param url
     */
    private void postSignature(String url) {
        // Saves the url to the same user's profile; its reply is ignored in onRequestFinished.
        DataRequest request = WorkplanRequests.updateUserSignature(AppHelper.getNetHandler().getUserInfo().uid, url);
        RequestManager.getInstance().request(request, this);
    }


    @OnClick({R2.id.fg_project_change_approval_success_ll,
            R2.id.fg_project_change_approval_unsuccess_ll,})
    public void onClick(View v) {
        // Both result layouts route here through the binding; any other id does nothing.
        if (v.getId() == R.id.fg_project_change_approval_success_ll) {
            setStatus(RESULT_STATUS_SUCCESS);
        } else if (v.getId() == R.id.fg_project_change_approval_unsuccess_ll) {
            setStatus(RESULT_STATUS_UNSUCCESS);
        }
    }

    private void setStatus(int result) {
        // Repeated taps on the chosen result are ignored; otherwise both layouts are updated so
        // exactly one shows as selected.
        if (mResultStatus != result) {
            mResultStatus = result;
            setViewStatus(fgProjectChangeApprovalSuccessLl, result == RESULT_STATUS_SUCCESS);
            setViewStatus(fgProjectChangeApprovalUnsuccessLl, result == RESULT_STATUS_UNSUCCESS);
        }
    }

    private void setViewStatus(LinearLayout layout, boolean isSelected) {
        layout.setSelected(isSelected);
        // Children are marked too, since selected state set on a layout does not reach its
        // children by itself, so their selector backgrounds and colors follow.
        for (int i = 0; i < layout.getChildCount(); i++) {
            layout.getChildAt(i).setSelected(isSelected);
        }
    }

    /**
     * 跳转到签名的页面
     */
    private void gotoSignature() {
        Intent intent = new Intent(getActivity(), SignatureActivity.class);
        // Request code 272 must match the check in onActivityResult.
        startActivityForResult(intent, 272);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //签名
        if (requestCode == 272 && data != null && !TextUtils.isEmpty(data.getStringExtra("signature_url"))) {
            // A new signature sets mPhotoUrl, which on submit takes priority over the stored
            // mSignatureUrl.
            mPhotoUrl = data.getStringExtra("signature_url");
            // Caching is turned off so a new signature written to the same path is not shown from
            // a stale cache.
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
            com.bumptech.glide.Glide.with(getActivity())
                    .load("file://" + data.getStringExtra("signature_url"))
                    .apply(options)
                    .into(mSignatureImage);
            mSignatureImage.setVisibility(View.VISIBLE);
            mSignatureText.setVisibility(View.GONE);
        }
    }

    /**
     * 获取到签名，直接显示
     *
     */
    static void onUserSignatureReceived(final AfterSaleUserApprovalFragment fragment, final Bundle bundle) {
        // Runs on a TaskExecutor thread; the response body sits under "rsp.body" and a null body
        // is ignored.
        final GetUserSignatureRsp rsp = (GetUserSignatureRsp) bundle.getSerializable("rsp.body");
        if (rsp != null) {
            // View changes are posted back to the UI thread.
            fragment.runOnUiThread(() -> {
                // Only a non-empty url replaces the placeholder button; otherwise the user must
                // still sign before a pass.
                if (!TextUtils.isEmpty(rsp.msg_user_new_signature.str_signature_url)) {
                    fragment.mSignatureUrl = rsp.msg_user_new_signature.str_signature_url;
                    fragment.mSignatureImage.setVisibility(View.VISIBLE);
                    fragment.mSignatureText.setVisibility(View.GONE);
                    com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                    com.bumptech.glide.Glide.with(fragment.getActivity())
                            .load(fragment.mSignatureUrl)
                            .apply(options)
                            .into(fragment.mSignatureImage);
                }
            });
        }
    }


    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        // Replies arriving after the fragment is detached are dropped.
        if (getActivity() != null) {
            final String tag = request.getMethodName();
            // Routes by method name; the upload reply is the only one that leads to further
            // requests.
            if ("upload.Upload".equals(tag)) {
                UploadTaskResult uploadTaskResult = (UploadTaskResult) resultData.getSerializable("uploadResult");
                if (uploadTaskResult != null) {
                    String url = uploadTaskResult.getFileResult(mPhotoUrl).errorMessage;
                    // The same url feeds the sign submission and the profile update, sent one
                    // after the other without waiting.
                    postConfirm(url);
                    postSignature(url);
                } else {
                    // No upload result: stop and report failure instead of submitting.
                    dismissLoadingDialog();
                    showToast("提交失败");
                }
            } else if ("account.GetUserSignature".equals(tag)) {
                dismissLoadingDialog();
                // Parsing and image loading are handed to onUserSignatureReceived off the callback
                // thread.
                TaskExecutor.execute(() -> onUserSignatureReceived(this, resultData));
            } else if ("account.UpdateUserSignature".equals(tag)) {
                //do nothing
            } else if ("user_app.UserAppAftersaleSign".equals(tag)) {
                // Only the sign submission's reply closes the page.
                postSuccessAction();
            }
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errCode, int bizErrCode) {
        // Any of the four requests failing clears the dialog and goes to the base class error
        // handling, including a failed profile update after a submission.
        dismissLoadingDialog();
        postError(resultData);
    }

    private void postConfirm(String url) {
        // Nothing is sent unless AppChecker.isUserApp() is true.
        if (AppChecker.isUserApp()) {
            UserInfo2 userInfo = AppHelper.getNetHandler().getUserInfo();
            HandleRecord.Builder builder = new HandleRecord.Builder();
            builder.str_asid(afterSaleId)
                    .str_handler_uid(userInfo.uid)
                    .str_handler_name(userInfo.nickName)
                    .e_handle_type(HandleType.HANDLE_TYPE_CUSTOMER_SIGN);
            // The chosen status maps to pass or rejected; submit never reaches here with -1, so
            // one of these branches applies.
            if (mResultStatus == RESULT_STATUS_SUCCESS) {
                builder.e_handle_result(HandleResult.HANDLE_RESULT_PASS);
            } else if (mResultStatus == RESULT_STATUS_UNSUCCESS) {
                builder.e_handle_result(HandleResult.HANDLE_RESULT_REJECTED);
            }
            // The remark may be empty; url is the uploaded, stored or empty signature url.
            builder.str_handle_comment(remarkEdit.getText().toString())
                    .str_sign_url(url)
                    .e_record_type(RecordType.AFTER_SALE_RECORD_TYPE_AUDIT);
            DataRequest dataRequest = AppApiRequests.signUserAppAftersale(builder.build());
            RequestManager.getInstance().request(dataRequest, this);
        }
    }

    private void postSuccessAction() {
        dismissLoadingDialog();
        showToast("提交成功");
        // Other screens learn of the submission through this event before the page goes back.
        EventManager.getInstance().post(new AfterSaleSubmittedEvent());
        onBackPressed();
    }

}
