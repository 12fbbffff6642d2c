/*
 * Screen where the current user signs a demining record and submits it; the request sent depends
 * on which app flavor AppChecker reports. On creation it reads demining_id and project_id from the
 * arguments, wires the signature and submit views, and asks the server for the user's stored
 * signature. A new signature comes back from SignatureActivity as a local file path in mPhotoUrl.
 * Submitting then uploads that file, and onRequestFinished sends the confirmation and saves the
 * uploaded URL as the stored signature. Without a new file, submit confirms with the stored URL in
 * mSignatureUrl, or an empty one. All responses return to onRequestFinished or onRequestError,
 * which tell the steps apart by command name.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder;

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
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.upload.UploadTaskResult;
import com.alteza.common.module.applog.AppLogManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.model.BackPressEvent;
import com.alteza.gjjmiddleware.biz.util.AppChecker;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;
import com.alteza.workplan.net.WorkplanRequests;

import gjj.account.dingtalk_api.GetUserSignatureRsp;
import gjj.common.Header;
import gjj.monitor.monitor_api.AppLogLevel;
import gjj.user_app.user_app_api.DeminingStatus;

public class HandleCheckThunderFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {
    /**
     * Module label attached to every AppLogManager record written by this page.
     */
    String module = "排雷签字页面";

    private ImageView mSignatureImage;
    private Button mSignatureText;

    /**
     * Remote URL of the signature already stored for the user, filled only when the server returns
     * a non-empty one.
     */
    private String mSignatureUrl;
    /**
     * Local file path of a signature just drawn in SignatureActivity; when set, it takes priority
     * over mSignatureUrl on submit.
     */
    private String mPhotoUrl;
    private EditText remarkEdit;

    /**
     * Record id sent with every confirm request; getInt yields 0 when the argument is absent.
     */
    private int demining_id;
    private String pid;
    LinearLayout fgProjectChangeApprovalSuccessLl;
    LinearLayout fgProjectChangeApprovalUnsuccessLl;
    private final int RESULT_STATUS_SUCCESS = 1;
    private final int RESULT_STATUS_UNSUCCESS = 0;
    /**
     * -1 means no result picked yet; only the user-app result buttons change it, through
     * setStatus.
     */
    private int mResultStatus = -1;
    View resultTitle;
    View resultLine;
    View resultItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each setSoftInputMode call replaces the mode, so the window keeps the pan mode set on
        // the next line.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mRootView = inflater.inflate(R.layout.fragment_handle_check_thunder, container, false);
        demining_id = getArguments().getInt("demining_id");
        pid = getArguments().getString("project_id");
        Logger.info("demining_id=" + demining_id + "  pid=" + pid);
        mSignatureText = (Button) mRootView.findViewById(R.id.signature_btn);
        mSignatureText.setOnClickListener(v -> gotoSignature());
        findViewById(R.id.signature_layout).setOnClickListener(v -> gotoSignature());
        mSignatureImage = (ImageView) mRootView.findViewById(R.id.signature_image);
        remarkEdit = (EditText) mRootView.findViewById(R.id.remark_edit);
        mSignatureImage.setOnClickListener(v -> gotoSignature());
        // Validation comes first, then the upload or confirm chain; each early return leaves the
        // page unchanged apart from a toast.
        mRootView.findViewById(R.id.submit_btn).setOnClickListener(v -> {
            AppLogManager logManager = AppLogManager.getInstance();
            logManager.addLogRecord(AppLogLevel.APP_LOG_LEVEL_DEBUG.getValue(), module, "点击提交审批 签名图片mPhotoUrl：" + mPhotoUrl);
            if (AppChecker.isUserApp()) {
                // The user app must choose approve or reject before anything is sent.
                if (mResultStatus == -1) {
                    AppHelper.showToast("请选择结果");
                    return;
                }
                // A signature is needed only to approve; a rejection with no signature reaches
                // postConfirm("") below.
                if (mResultStatus == RESULT_STATUS_SUCCESS && TextUtils.isEmpty(mPhotoUrl) && TextUtils.isEmpty(mSignatureUrl)) {
                    AppHelper.showToast("请先签名");
                    return;
                }
            } else {
                // The PM and ERP flavors always need a new or stored signature.
                if (TextUtils.isEmpty(mPhotoUrl) && TextUtils.isEmpty(mSignatureUrl)) {
                    AppHelper.showToast("请先签名");
                    return;
                }
            }

            // A freshly drawn signature is uploaded first; the confirm request is sent only after
            // the upload response arrives in onRequestFinished. The loading dialog stays up across
            // that chain.
            if (!TextUtils.isEmpty(mPhotoUrl)) {
                showLoadingDialog(R.string.submitting, false);
                RequestManager.getInstance().execute(AppApiRequests.buildSignatureUpload(mPhotoUrl), this);
                if (AppChecker.isUserApp()) {
                    StatReporter.getInstance().addUserClickReport("event_4_21");
                }
            } else if (!TextUtils.isEmpty(mSignatureUrl)) {
                postConfirm(mSignatureUrl);
            } else {
                postConfirm("");
            }
        });
        // The result section is shown and wired only in the user app. In other flavors these views
        // stay null and mResultStatus stays -1.
        if (AppChecker.isUserApp()) {
            resultTitle = mRootView.findViewById(R.id.result_title);
            resultLine = mRootView.findViewById(R.id.result_line);
            resultItems = mRootView.findViewById(R.id.result_items);
            resultTitle.setVisibility(View.VISIBLE);
            resultLine.setVisibility(View.VISIBLE);
            resultItems.setVisibility(View.VISIBLE);
            fgProjectChangeApprovalSuccessLl = (LinearLayout) mRootView.findViewById(R.id.approval_success_ll);
            fgProjectChangeApprovalUnsuccessLl = (LinearLayout) mRootView.findViewById(R.id.approval_unsuccess_ll);
            fgProjectChangeApprovalSuccessLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setStatus(RESULT_STATUS_SUCCESS);
                }
            });
            fgProjectChangeApprovalUnsuccessLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setStatus(RESULT_STATUS_UNSUCCESS);
                }
            });
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The reply to this request is handled in the account.GetUserSignature branch of
        // onRequestFinished.
        loadSignature();
    }

    /**
     * 请求签名图片
     */
    private void loadSignature() {
        showLoadingDialog(R.string.loading_signature, false);
        // Looks up the signature stored for the logged-in user's uid.
        DataRequest request = WorkplanRequests.getUserSignature(AppHelper.getNetHandler().getUserInfo().uid);

        RequestManager.getInstance().execute(request, this);
    }

    /**
     * Saves an uploaded signature URL as the user's stored signature; its response branch in
     * onRequestFinished does nothing.
     */
    private void postSignature(String url) {
        DataRequest request = WorkplanRequests.updateUserSignature(AppHelper.getNetHandler().getUserInfo().uid, url);
        RequestManager.getInstance().execute(request, this);
    }

    /**
     * 同意、退单选择
     */
    private void setStatus(int status) {
        // Picking the already selected result is a no-op; otherwise both rows are updated so
        // exactly one shows as selected.
        if (mResultStatus != status) {
            mResultStatus = status;
            setViewStatus(fgProjectChangeApprovalSuccessLl, status == RESULT_STATUS_SUCCESS);
            setViewStatus(fgProjectChangeApprovalUnsuccessLl, status == RESULT_STATUS_UNSUCCESS);
        }
    }

    /**
     * Marks the row and its direct children, not deeper descendants, as selected or not, so each
     * child's selected-state drawables change with the row.
     */
    private void setViewStatus(LinearLayout ll, boolean selected) {
        ll.setSelected(selected);

        for (int index = 0; index < ll.getChildCount(); ++index) {
            View v = ll.getChildAt(index);
            v.setSelected(selected);
        }
    }

    private void gotoSignature() {
        Intent intent = new Intent(getActivity(), SignatureActivity.class);
        // Request code 272 must match the check in onActivityResult, which reads the result.
        startActivityForResult(intent, 272);
        AppLogManager logManager = AppLogManager.getInstance();
        logManager.addLogRecord(AppLogLevel.APP_LOG_LEVEL_DEBUG.getValue(), module, "排雷页点击去签名");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 272) {
            // A cancelled or empty result keeps any earlier mPhotoUrl and image, and only writes
            // an error log.
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("signature_url"))) {
                mPhotoUrl = data.getStringExtra("signature_url");
                Logger.debug("file://" + mPhotoUrl);
                // Memory and disk caching are off, so the image is read from the file each time it
                // loads.
                com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                com.bumptech.glide.Glide.with(getActivity()).load("file://" + mPhotoUrl).apply(requestOptions).into(mSignatureImage);
                mSignatureImage.setVisibility(View.VISIBLE);
                mSignatureText.setVisibility(View.GONE);
                AppLogManager logManager = AppLogManager.getInstance();
                logManager.addLogRecord(AppLogLevel.APP_LOG_LEVEL_DEBUG.getValue(), module, "返回签名图片文件路径：" + mPhotoUrl);
            } else {
                AppLogManager logManager = AppLogManager.getInstance();
                logManager.addLogRecord(AppLogLevel.APP_LOG_LEVEL_ERROR.getValue(), module, "返回签名图片文件路径为空");
            }
        }
    }

    @Override
    public void onRequestFinished(DataRequest dataRequest, Bundle bundle) {
        // Responses that arrive after the fragment has left its activity are dropped.
        if (getActivity() == null) {
            return;
        }
        String cmd = dataRequest.getCommand();
        if ("upload.Upload".equals(cmd)) {
            UploadTaskResult taskResult = (UploadTaskResult) bundle.getSerializable("uploadResult");
            if (taskResult != null) {
                // The uploaded file's URL is read from the errorMessage field of the result entry
                // keyed by mPhotoUrl.
                String signature_url = taskResult.getFileResult(mPhotoUrl).errorMessage;
                AppLogManager logManager = AppLogManager.getInstance();
                logManager.addLogRecord(AppLogLevel.APP_LOG_LEVEL_DEBUG.getValue(), module, "签名图片提交成功 url：" + signature_url);
                Logger.info("signature_url=" + signature_url);
                // Two requests go out together: the confirmation, whose reply ends the flow, and
                // the save of the new stored signature.
                postConfirm(signature_url);
                postSignature(signature_url);
            } else {
                dismissLoadingDialog();
                showToast("提交失败");
                AppLogManager logManager = AppLogManager.getInstance();
                logManager.addLogRecord(AppLogLevel.APP_LOG_LEVEL_ERROR.getValue(), module, "签名图片提交失败");
            }
        } else if ("erp.construction.AddTask".equals(cmd)) {
            dismissLoadingDialog();
            showToast("提交成功");
            EventManager.getInstance().post(new BackPressEvent());
            onBackPressed();
        } else if ("account.GetUserSignature".equals(cmd)) {
            dismissLoadingDialog();
            // The response is read off the UI thread, and the views are touched only inside
            // runOnUiThread. An empty stored URL leaves the button visible and mSignatureUrl null.
            TaskExecutor.execute(() -> {
                GetUserSignatureRsp response = (GetUserSignatureRsp) bundle.getSerializable("rsp.body");
                if (response != null) {
                    runOnUiThread(() -> {
                        if (!TextUtils.isEmpty(response.msg_user_new_signature.str_signature_url)) {
                            mSignatureUrl = response.msg_user_new_signature.str_signature_url;
                            mSignatureImage.setVisibility(View.VISIBLE);
                            mSignatureText.setVisibility(View.GONE);
                            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                            com.bumptech.glide.Glide.with(getActivity()).load(mSignatureUrl).apply(requestOptions).into(mSignatureImage);
                        }
                    });
                }
            });
        } else if ("account.UpdateUserSignature".equals(cmd)) {
            //签名保存成功
        } //用户App提交逻辑
        else if (AppChecker.isUserApp()) {
            // Approval ends the flow at once. A rejection, e.g. demining_id 15 with pid "p1",
            // sends addConstructTask("p1", "15"), and that reply closes the page in the AddTask
            // branch.
            if(mResultStatus == RESULT_STATUS_SUCCESS) {
                dismissLoadingDialog();
                showToast("提交成功");
                AppLogManager logManager = AppLogManager.getInstance();
                logManager.addLogRecord(AppLogLevel.APP_LOG_LEVEL_DEBUG.getValue(), module, "签名提交成功");
                EventManager.getInstance().post(new BackPressEvent());
                onBackPressed();
            } else {
                DataRequest request = AppApiRequests.addConstructTask(pid, "" + demining_id);
                RequestManager.getInstance().execute(request, this);
            }
        } else {
            dismissLoadingDialog();
            showToast("提交成功");
            AppLogManager logManager = AppLogManager.getInstance();
            logManager.addLogRecord(AppLogLevel.APP_LOG_LEVEL_DEBUG.getValue(), module, "签名提交成功");
            EventManager.getInstance().post(new BackPressEvent());
            onBackPressed();
        }
    }

    @Override
    public void onRequestError(DataRequest dataRequest, Bundle bundle, int pError, int extra) {
        // Runs for every failed request, including the signature load and save, so the loading
        // dialog is always dismissed.
        dismissLoadingDialog();
        postError(bundle, R.string.submit_failed);
        StringBuilder sb = new StringBuilder();
        String cmd = dataRequest.getCommand();
        // Only upload and sign commands get a label; other commands leave the log text empty
        // unless the header carries a prompt.
        if ("upload.Upload".equals(cmd)) {
            sb.append("签名图片提交失败");
        } else if ("user_app.UserAppDeminingSign".equals(cmd)) {
            sb.append("用户签名排雷审批提交失败");
        } else if ("erp_app.ErpAppDeminingSign".equals(cmd)) {
            sb.append("ERP签名排雷审批提交失败");
        } else if ("pm_app.PmAppDeminingSign".equals(cmd)) {
            sb.append("PM签名排雷审批提交失败");
        }
        Header header = (Header) bundle.getSerializable("rsp.header");
        // When the server supplies a prompt, it is shown to the user and added to the log entry.
        if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
            showToast(header.str_prompt);
            sb.append(" 提交接口返回：").append(header.str_prompt);
        }
        AppLogManager logManager = AppLogManager.getInstance();
        logManager.addLogRecord(AppLogLevel.APP_LOG_LEVEL_ERROR.getValue(), module, sb.toString());
    }

    /**
     * The remark is read at send time. The flavor checks run in order PM, ERP, user, and the first
     * match picks the request.
     */
    private void postConfirm(String url) {
        String mark = remarkEdit.getText().toString();
        if (AppChecker.isPmApp()) {
            // Only the PM request also carries the project id.
            DataRequest request = AppApiRequests.signPmDemining(demining_id, mark, url, pid);
            RequestManager.getInstance().execute(request, this);
        } else if (AppChecker.isErpApp()) {
            DataRequest request = AppApiRequests.signErpDemining(demining_id, mark, url);
            RequestManager.getInstance().execute(request, this);
        } else if (AppChecker.isUserApp()) {
            // Rejection is the default status; only an explicit approval (mResultStatus 1)
            // switches it to the designer-confirming status.
            int status = DeminingStatus.DEMINING_STATUS_USER_REJECTED.getValue();
            if(mResultStatus == RESULT_STATUS_SUCCESS) {
                status = DeminingStatus.DEMINING_STATUS_DESIGNER_CONFIRMING.getValue();
            }
            DataRequest request = AppApiRequests.signUserAppDemining(demining_id, mark, url, status);
            RequestManager.getInstance().execute(request, this);
        }
    }
}
