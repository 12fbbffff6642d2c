/*
 * Runs a page where a stop-construction application is signed and submitted, either by a PM
 * (creating or updating the application, then confirming it) or by a user (approving or rejecting
 * it). When the view is created it loads the user's stored signature. A signature freshly drawn in
 * SignatureActivity replaces the stored one and is uploaded first. Each network reply comes back
 * to onRequestFinished or onRequestError, which branch on the request type and start the next
 * step. The PM chain runs: optional signature upload, upload of extra images, create or update,
 * then confirm; the user chain runs: optional signature upload, then confirm. Shared fields such
 * as s_id, signature_url and photos carry data between these steps.
 */
package com.alteza.gjjmiddleware.biz.project.stopconstruction;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.gcacace.signaturepad.ui.SignatureActivity;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.upload.UploadTaskResult;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.upload.UploadListener;
import com.alteza.common.lib.util.upload.UploadTask;
import com.alteza.common.module.applog.AppLogManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.util.AppChecker;
import com.alteza.gjjmiddleware.biz.model.PageCloseEvent;
import com.alteza.gjjmiddleware.biz.model.ProjectApplyEvent;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;
import com.alteza.workplan.net.WorkplanRequests;

import gjj.account.dingtalk_api.GetUserSignatureRsp;
import gjj.common.Header;
import gjj.monitor.monitor_api.AppLogLevel;
import gjj.pm_app.pm_app_api.PmAppCreateStopApplyRsp;
import gjj.pm_app.pm_app_comm.PmAppStopApplySummary;
import gjj.pm_app.pm_app_comm.StopApplyDataStatus;
import gjj.pm_app.pm_app_comm.StopApplyOperateStatus;
import gjj.pm_app.pm_app_comm.StopApplySignature;
import gjj.pm_app.pm_app_comm.StopApplySignatureType;

import java.io.File;
import java.util.ArrayList;

/**
 * Implements RequestListener to receive RequestManager replies, and UploadListener for the batch
 * image upload started in submitStopConstructData.
 */
public class HandleStopConstructFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener, UploadListener {
    private Button mSignatureText;
    private ImageView mSignatureImage;
    /**
     * Local file path of a signature just drawn in SignatureActivity; when set, it is uploaded and
     * takes precedence over mSignatureUrl.
     */
    private String mPhotoUrl;
    /**
     * Remote URL of the signature already stored for the current user, filled from the
     * GetUserSignature reply.
     */
    private String mSignatureUrl;
    /**
     * Signature URL sent in the PM confirm request: the newly uploaded URL, or mSignatureUrl when
     * nothing new was drawn.
     */
    String signature_url;
    /**
     * True when the page opened without a stop id, so the PM confirm is sent with the create
     * operate status instead of update.
     */
    Boolean isPmCreate = false;
    /**
     * Stop application id; empty means a new application. The create reply fills it, after which
     * any later submit from this page takes the update path.
     */
    public String s_id = "";
    public String stop_title = "";
    public String stop_context = "";
    int stop_days = 0;
    int node_id;
    String node_name;
    private EditText remarkEdit;
    private String pid;
    /**
     * Image paths handed to UploadTask before the create or update; filled only when the page
     * opens without a stop id.
     */
    private ArrayList<String> mUploadOtherList = new ArrayList<>();
    /**
     * Image URLs sent as rpt_left_photos; holds the passed list when editing and gains the
     * uploaded URLs after a batch upload.
     */
    ArrayList<String> photos = new ArrayList<>();
    /**
     * Module name attached to every AppLogManager record from this page.
     */
    String module = "停工申请签字页面";

    LinearLayout remarkLilyt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The second call replaces the first, so pan is the soft-input mode left in effect.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mRootView = inflater.inflate(R.layout.fragment_handle_stop_construct, container, false);
        // All values come from the fragment arguments, which must be present; project_node_id and
        // key_stop_days read as 0 when absent.
        pid = getArguments().getString("project_id");
        s_id = getArguments().getString("key_stop_id");
        node_id = getArguments().getInt("project_node_id");
        node_name = getArguments().getString("key_project_node_name");
        Logger.info("Dana  pid=" + pid + "   s_id=" + s_id);
        stop_title = getArguments().getString("key_stop_title");
        stop_context = getArguments().getString("key_stop_context");
        stop_days = getArguments().getInt("key_stop_days");
        // An empty stop id marks a new application, and the passed images go to the upload list;
        // otherwise they go straight into photos.
        if (TextUtils.isEmpty(s_id)) {
            isPmCreate = true;
            mUploadOtherList = getArguments().getStringArrayList("image_url");
        } else {
            isPmCreate = false;
            photos = getArguments().getStringArrayList("image_url");
        }
        Logger.info("s_id=" + s_id + "  pid=" + pid);
        mSignatureText = (Button) mRootView.findViewById(R.id.signature_text);
        mSignatureText.setOnClickListener(v -> gotoSignature());
        findViewById(R.id.signature_layout).setOnClickListener(v -> gotoSignature());
        mSignatureImage = (ImageView) mRootView.findViewById(R.id.signature_image);
        remarkEdit = (EditText) mRootView.findViewById(R.id.remark_edit);
        remarkLilyt = (LinearLayout) mRootView.findViewById(R.id.remark_layout);
        if (AppChecker.isPmApp()) {
            remarkLilyt.setVisibility(View.GONE);
        }

        mSignatureImage.setOnClickListener(v -> {
            gotoSignature();
        });
        ((Button) mRootView.findViewById(R.id.submit_button)).setOnClickListener((view) -> {
            // In the user app a result must be picked; approving then needs either a new or a
            // stored signature, and rejecting needs none. In other apps a signature is always
            // required. For example, a user who picks reject and has no signature reaches
            // postConfirm with an empty URL.
            AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_DEBUG.getValue(), module, "点击提交审批 签名图片mPhotoUrl：" + mPhotoUrl);
            if (AppChecker.isUserApp()) {
                if (mResultStatus == -1) {
                    AppHelper.showToast("请选择结果");
                    return;
                } else if (mResultStatus == RESULT_STATUS_SUCCESS && TextUtils.isEmpty(mPhotoUrl)) {
                    if (TextUtils.isEmpty(mSignatureUrl)) {
                        AppHelper.showToast("请先签名");
                        return;
                    }
                }
            } else {
                if (TextUtils.isEmpty(mPhotoUrl)) {
                    if (TextUtils.isEmpty(mSignatureUrl)) {
                        AppHelper.showToast("请先签名");
                        return;
                    }
                }
            }
            //有签名图片 先上传签名图片
            if (!TextUtils.isEmpty(mPhotoUrl)) {
                submitSignature();
            } else {
                //无签名图片
                if (AppChecker.isPmApp()) {
                    // With nothing newly drawn, the stored signature URL is reused as it is, so no
                    // upload happens.
                    signature_url = mSignatureUrl;
                    submitStopConstructData();
                } else if (AppChecker.isUserApp()) {
                    //user点击提交 有签名
                    if (!TextUtils.isEmpty(mSignatureUrl)) {
                        // Returning here keeps the empty-URL confirm below from also being sent.
                        postConfirm(mSignatureUrl);
                        return;
                    }
                    postConfirm("");
                }
            }
        });
        // Only the user app shows the approve/reject choice; elsewhere mResultStatus stays -1, and
        // the submit checks never look at it.
        if (AppChecker.isUserApp()) {
            resultTitle = mRootView.findViewById(R.id.result_title);
            resultLine = mRootView.findViewById(R.id.result_line);
            resultItems = mRootView.findViewById(R.id.result_items);
            resultTitle.setVisibility(View.VISIBLE);
            resultLine.setVisibility(View.VISIBLE);
            resultItems.setVisibility(View.VISIBLE);

            fgProjectChangeApprovalSuccessLl = (LinearLayout) mRootView.findViewById(R.id.fg_project_change_approval_success_ll);
            fgProjectChangeApprovalUnsuccessLl = (LinearLayout) mRootView.findViewById(R.id.fg_project_change_approval_unsuccess_ll);
            fgProjectChangeApprovalSuccessLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStatus(RESULT_STATUS_SUCCESS);
                }
            });
            fgProjectChangeApprovalUnsuccessLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStatus(RESULT_STATUS_UNSUCCESS);
                }
            });
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog opened in loadSignature is closed in the GetUserSignature branch of
        // onRequestFinished or in onRequestError.
        loadSignature();
    }

    /**
     * Requests the current user's stored signature by uid; the reply is handled in the
     * account.GetUserSignature branch.
     */
    private void loadSignature() {
        showLoadingDialog(R.string.loading, false);
        DataRequest request = WorkplanRequests.getUserSignature(AppHelper.getNetHandler().getUserInfo().uid);
        RequestManager.getInstance().execute(request, this);
    }

    /**
     * Saves a newly uploaded signature URL as the user's stored signature; the reply to this
     * request is ignored.
     */
    private void postSignature(String signatureUrl) {
        DataRequest request = WorkplanRequests.updateUserSignature(AppHelper.getNetHandler().getUserInfo().uid, signatureUrl);
        RequestManager.getInstance().execute(request, this);
    }

    LinearLayout fgProjectChangeApprovalSuccessLl;
    LinearLayout fgProjectChangeApprovalUnsuccessLl;
    View resultTitle;
    View resultLine;
    View resultItems;
    private final int RESULT_STATUS_SUCCESS = 1;
    private final int RESULT_STATUS_UNSUCCESS = 0;
    /**
     * -1 means no choice made yet; 1 means approve and 0 means reject.
     */
    private int mResultStatus = -1;

    /**
     * A repeat tap on the result already chosen changes nothing; otherwise one row is marked
     * selected and the other unselected.
     */
    private void setStatus(int status) {
        if (mResultStatus != status) {
            mResultStatus = status;
            setViewStatus(fgProjectChangeApprovalSuccessLl, status == RESULT_STATUS_SUCCESS);
            setViewStatus(fgProjectChangeApprovalUnsuccessLl, status == RESULT_STATUS_UNSUCCESS);
        }
    }

    /**
     * Child views are selected as well, so state-based drawables inside the row change along with
     * it.
     */
    private void setViewStatus(LinearLayout layout, boolean selected) {
        layout.setSelected(selected);
        for (int j = 0; j < layout.getChildCount(); j++) {
            layout.getChildAt(j).setSelected(selected);
        }
    }

    /**
     * 有待上传的图片时先上传，上传完成后再提交停工申请数据
     */
    private void submitStopConstructData() {
        // uploadFinished then calls submitData, and uploadError ends the chain with a toast.
        if (!CommonUtils.isEmpty(mUploadOtherList)) {
            UploadTask uploadTask = new UploadTask(mUploadOtherList, pid, getContext(), "");
            uploadTask.setListener(this);
            uploadTask.startUpload();
        } else {
            submitData();
        }
    }

    /**
     * Builds the application summary from the arguments and photos, then creates it when there is
     * no stop id or updates it by s_id. Because the create reply sets s_id, submitting again after
     * a failed confirm sends an update, not a second create.
     */
    private void submitData() {
        showLoadingDialog(R.string.submitting, true);
        PmAppStopApplySummary.Builder builder = new PmAppStopApplySummary.Builder();
        builder.str_pid = pid;
        builder.ui_stop_days = stop_days;
        builder.str_stop_title = stop_title;
        builder.str_stop_context = stop_context;
        builder.rpt_left_photos = photos;
        builder.ui_stop_node_id = node_id;
        builder.str_stop_node_name = node_name;
        DataRequest request;
        Logger.info("Dana  s_id=" + s_id);
        if (TextUtils.isEmpty(s_id)) {
            request = AppApiRequests.createPmStopApply(builder.build());
        } else {
            builder.str_sid = s_id;
            request = AppApiRequests.updatePmStopApply(builder.build());
        }
        RequestManager.getInstance().execute(request, this);
    }

    /**
     * Uploads the drawn signature file; the reply arrives in the upload.Upload branch, which
     * continues the PM or user chain.
     */
    private void submitSignature() {
        showLoadingDialog(R.string.submitting, true);
        Logger.info("Dana 签名图片 mPhotoUrl=" + mPhotoUrl);
        File path = new File(mPhotoUrl);
        Logger.info("Dana 签名文件是否存在 path.exists()=" + path.exists());
        DataRequest request = AppApiRequests.buildSignatureUpload(mPhotoUrl);
        RequestManager.getInstance().execute(request, this);
        if (AppChecker.isUserApp()) {
            StatReporter.getInstance().addUserClickReport("event_4_21");
        }
    }

    @Override
    public void uploadCancel() {

    }

    @Override
    public void uploadFinished(ArrayList<String> arrayList) {
        // Merges the uploaded URLs into photos, skipping any already present, before submitting.
        for (String url : arrayList) {
            if (!(photos.contains(url))) {
                photos.add(url);
            }
        }
        submitData();
    }

    @Override
    public void uploadError(Bundle bundle) {
        dismissLoadingDialog();
        // Ends the submit chain; no create, update or confirm is sent.
        showToast("提交失败");
    }

    private void gotoSignature() {
        // The same code is checked in onActivityResult to recognise the signature page's result.
        int requestCode = 0x110;

        Intent signatureIntent = new Intent(getActivity(), SignatureActivity.class);

        startActivityForResult(signatureIntent, requestCode);
        AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_DEBUG.getValue(), module, "排雷页点击去签名");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x110) {
            // The extra holds a local file path; a missing or empty value keeps the current
            // signature and logs an error.
            if (null != data && !TextUtils.isEmpty(data.getStringExtra("signature_url"))) {
                mPhotoUrl = data.getStringExtra("signature_url");
                Logger.debug("file://" + mPhotoUrl);
                // Glide's memory and disk caches are skipped, so the file is read again on every
                // load.
                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                com.bumptech.glide.Glide.with(getActivity()).load("file://" + mPhotoUrl).apply(options).into(mSignatureImage);

                mSignatureImage.setVisibility(View.VISIBLE);
                mSignatureText.setVisibility(View.GONE);
                AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_DEBUG.getValue(), module, "返回签名图片文件路径：" + mPhotoUrl);
            } else {
                AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_ERROR.getValue(), module, "返回签名图片文件路径为空");
            }
        }
    }

    @Override
    public void onRequestFinished(DataRequest dataRequest, Bundle bundle) {
        // Replies that arrive while the fragment has no activity are ignored.
        if (getActivity() != null) {
            String apiName = dataRequest.getRequestType();
            if ("pm_app.PmAppCreateStopApply".equals(dataRequest.getRequestType()) || "pm_app.PmAppUpdateStopApply".equals(dataRequest.getRequestType())) {//PM发起
                dismissLoadingDialog();

                // Only a create reply carries a new id; an update keeps the id the page opened
                // with.
                if (TextUtils.isEmpty(s_id)) {
                    s_id = ((PmAppCreateStopApplyRsp) bundle.getSerializable("rsp.body")).str_sid;
                    Logger.info("Dana 创建停工申请 s_id=" + s_id);
                }
                String remark = remarkEdit.getText().toString();
                if (AppChecker.isPmApp()) { //PM按照打包的执行
                    // Signs as project manager with the signature_url set earlier. The operate
                    // status reflects how the page was opened, not which request just finished.
                    StopApplySignature.Builder builder = new StopApplySignature.Builder();
                    builder.str_pid = pid;
                    builder.str_sid = s_id;
                    builder.str_signature_url = signature_url;
                    builder.str_remarks = remark;
                    builder.e_stop_apply_signature_type = StopApplySignatureType.STOP_APPLY_TYPE_PM_MANAGER;
                    StopApplyOperateStatus status_pm;
                    if (isPmCreate) {
                        status_pm = StopApplyOperateStatus.STOP_APPLY_OPERATE_STATUS_CREATE;
                    } else {
                        status_pm = StopApplyOperateStatus.STOP_APPLY_OPERATE_STATUS_UPDATE;
                    }
                    DataRequest request = null;
                    request = AppApiRequests.confirmPmStopApply(builder.build(), status_pm);
                    RequestManager.getInstance().execute(request, this);
                }
            } else if ("upload.Upload".equals(apiName)) {
                UploadTaskResult result = (UploadTaskResult) bundle.getSerializable("uploadResult");
                if (result != null) {
                    // The uploaded URL is read from the errorMessage field of the result entry for
                    // the mPhotoUrl file.
                    String url = result.getFileResult(mPhotoUrl).errorMessage;
                    AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_DEBUG.getValue(), module, "签名图片提交成功 url：" + url);
                    signature_url = url;
                    Logger.info("signature_url=" + signature_url);

                    // The PM app moves on to the image upload and create or update, while the user
                    // app goes straight to confirm; both then also store the URL as the user's
                    // signature.
                    if (AppChecker.isPmApp()) {
                        submitStopConstructData();
                    } else if (AppChecker.isUserApp()) {
                        postConfirm(signature_url);
                    }
                    postSignature(url);
                } else {
                    // A null result ends the chain: the dialog is closed and no confirm is sent.
                    dismissLoadingDialog();
                    showToast("提交失败");
                    AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_ERROR.getValue(), module, "签名图片提交失败");
                }
            } else if ("pm_app.PmAppConfirmStopApply".equals(apiName) || "user_app.UserAppConfirmStopApply".equals(apiName)) {
                dismissLoadingDialog();
                showToast("提交成功");
                AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_DEBUG.getValue(), module, "签名提交成功");
                // s_id may have been filled from the create reply, so this check sees that value
                // rather than the one the page opened with.
                if (TextUtils.isEmpty(s_id)) {
                    EventManager.getInstance().post(new ProjectApplyEvent());
                } else {
                    EventManager.getInstance().post(new PageCloseEvent());
                }
                // The page closes only after the event has been posted.
                onBackPressed();
            } else if ("account.GetUserSignature".equals(apiName)) {
                dismissLoadingDialog();
                // The reply body is read on a worker thread, and the views are updated back on the
                // UI thread.
                TaskExecutor.execute(() -> {
                    GetUserSignatureRsp rsp = (GetUserSignatureRsp) bundle.getSerializable("rsp.body");
                    if (rsp != null) {
                        runOnUiThread(() -> {
                            if (!TextUtils.isEmpty(rsp.msg_user_new_signature.str_signature_url)) {
                                mSignatureUrl = rsp.msg_user_new_signature.str_signature_url;
                                mSignatureImage.setVisibility(View.VISIBLE);
                                mSignatureText.setVisibility(View.GONE);
                                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                                com.bumptech.glide.Glide.with(getActivity()).load(mSignatureUrl).apply(options).into(mSignatureImage);
                            }
                        });
                    }
                });
            } else if ("account.UpdateUserSignature".equals(apiName)) {

            }
        }
    }

    @Override
    public void onRequestError(DataRequest dataRequest, Bundle bundle, int what, int arg2) {
        // Every failed request, the signature lookup included, shows the generic submit-failed
        // error through postError. Request types not matched below, and the create/update case,
        // add no text to the log message.
        dismissLoadingDialog();

        postError(bundle, R.string.submit_failed);
        StringBuilder errorLog = new StringBuilder();
        String apiName = dataRequest.getRequestType();
        if ("pm_app.PmAppCreateStopApply".equals(dataRequest.getRequestType()) || "pm_app.PmAppUpdateStopApply".equals(dataRequest.getRequestType())) {//PM发起
        } else if ("upload.Upload".equals(apiName)) {
            errorLog.append("签名图片提交失败");
        } else if ("pm_app.PmAppConfirmStopApply".equals(apiName)) { //PM签名
            errorLog.append("PM签名停工申请审批提交失败");
        } else if ("user_app.UserAppConfirmStopApply".equals(apiName)) { //User签名
            errorLog.append("用户签名停工申请审批提交失败");
        }
        // A prompt from the server in the response header is shown too and appended to the log.
        Header header = (Header) bundle.getSerializable("rsp.header");
        if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
            showToast(header.str_prompt);
            errorLog.append(" 提交接口返回：").append(header.str_prompt);
        }
        AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_ERROR.getValue(), module, errorLog.toString());
    }

    /**
     * Sends the user's decision: approve maps to effective and reject to rejected, and the status
     * is left unset when no choice was made. The URL is empty when rejecting without any
     * signature.
     */
    private void postConfirm(String str_signature_url) {

        String remark = remarkEdit.getText().toString();
        StopApplySignature.Builder builder = new StopApplySignature.Builder();
        builder.str_pid = pid;
        builder.str_sid = s_id;
        builder.str_signature_url = str_signature_url;
        builder.str_remarks = remark;
        builder.e_stop_apply_signature_type = StopApplySignatureType.STOP_APPLY_TYPE_USER;
        if (mResultStatus == RESULT_STATUS_SUCCESS) {
            builder.e_data_status = StopApplyDataStatus.STOP_APPLY_DATA_STATUS_EFFECTIVE;
        } else if (mResultStatus == RESULT_STATUS_UNSUCCESS) {
            builder.e_data_status = StopApplyDataStatus.STOP_APPLY_DATA_STATUS_REJECTED;
        }
        DataRequest request = null;
        request = AppApiRequests.confirmUserAppStopApply(builder.build());
        RequestManager.getInstance().execute(request, this);
    }

    /**
     * The signature button, the signature area and the signature image all open the signature
     * page (HandleStopConstructFirst/Second/ThirdClickListener).
     */
    static void onSignatureTextClick(HandleStopConstructFragment fragment, View v) {
        fragment.gotoSignature();
    }

    static void onSignatureAreaClick(HandleStopConstructFragment fragment, View v) {
        fragment.gotoSignature();
    }

    static void onSignatureImageClick(HandleStopConstructFragment fragment, View v) {
        fragment.gotoSignature();
    }
}
