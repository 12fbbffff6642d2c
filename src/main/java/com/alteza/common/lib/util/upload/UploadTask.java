/*
 * Drives a multi-file upload through RequestManager, showing a progress dialog and reporting the
 * outcome to an UploadListener. startUpload builds a request from the current file list and
 * parameters, executes it with this object as callback, and keeps the request's sequence id.
 * Progress callbacks collect uploaded URLs and update an "n of total" text. A finished request
 * hands the collected URLs to the listener. An error that carries a result shows a retry dialog;
 * retrying re-runs only the failed files, under the task id taken from that result. Cancelling
 * deletes the task from UploadTaskManager when an id exists, then notifies the listener.
 */
package com.alteza.common.lib.util.upload;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alteza.base.R;
import com.alteza.common.toast.AppHelper;
import com.alteza.common.biz.widget.ConfirmDialog;
import com.alteza.common.biz.widget.UploadProgressDialog;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.upload.UploadTaskManager;
import com.alteza.common.lib.upload.UploadTaskResult;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiRequests;
import com.alteza.common.module.net.request.RequestManager;

import gjj.upload.upload_api.UploadAppId;

import java.util.ArrayList;

public class UploadTask implements DataRequestCallbacks.Callback {
    private DataRequest uploadRequest;
    private Context context;
    private ArrayList<String> filePaths;
    private ArrayList<String> uploadedUrls;
    /**
     * Used unless setUploadParams replaces it.
     */
    private int appIdType = UploadAppId.E_UPLOAD_APP_JUST_UPLOAD_PHOTO.getValue(); // 默认
    private int uploadAppId;
    private int uploadSubType;
    private UploadProgressDialog progressDialog;
    private String uploadFilePath;
    private UploadTaskResult uploadResult;
    /**
     * Stays -1 until the first start. It later holds the request's sequence id or the task id from
     * a failed result, and is passed back into each new request.
     */
    private long requestId;
    private String uploadUserInfo;

    private ConfirmDialog retryDialog;
    private UploadListener listener;

    public UploadTask(ArrayList<String> filePaths, String uploadFilePath, Context context,
                      String uploadUserInfo) {
        // -1 marks a task that has never been started.
        this.requestId = -1;
        this.uploadUserInfo = "";
        this.uploadedUrls = new ArrayList<>();
        this.filePaths = filePaths;
        this.uploadFilePath = uploadFilePath;
        this.context = context;
        this.uploadUserInfo = uploadUserInfo;
    }

    /**
     * These values are read only in startUpload, so they must be set before it is called.
     */
    public void setUploadParams(int appIdType, int uploadAppId, int uploadSubType) {
        this.appIdType = appIdType;
        this.uploadAppId = uploadAppId;
        this.uploadSubType = uploadSubType;
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    public void setUploadListener(UploadListener listener) {
        setListener(listener);
    }

    /**
     * Same as startUpload.
     */
    public void start() {
        startUpload();
    }

    public void startUpload() {
        // 如果没有需要上传的图片，不再继续
        if (filePaths == null || filePaths.size() == 0) {
            AppHelper.showToast(R.string.upload_no_files);
            return;
        }

        // Emptied only on the first start, so after a retry it keeps the URLs gathered in
        // earlier attempts.
        if (requestId == -1)
            uploadedUrls.clear();

        uploadRequest = ApiRequests.uploadRequest(filePaths, appIdType, uploadUserInfo,
                uploadFilePath, uploadAppId, uploadSubType, requestId);
        RequestManager.getInstance().execute(uploadRequest, this);

        // Read after execute, so a later retry passes this id back into the request builder.
        requestId = uploadRequest.getSeqId();
        // Returns null when context is null, in which case no progress is shown.
        progressDialog = showProgressDialog();
    }

    private UploadProgressDialog showProgressDialog() {
        UploadProgressDialog progressDialog;
        // With no context, every request callback also returns early, so the listener is never
        // told the outcome either.
        if (context == null) {
            Logger.debug("Tom  mContext == null 不弹出上传图片对话框", new Object[0]);
            progressDialog = null;
            return progressDialog;
        }

        progressDialog = new UploadProgressDialog(context, R.style.upload_dialog);
        progressDialog.setOnCancelClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The cancel button asks for confirmation instead of stopping right away.
                showCancelConfirm();
            }
        });
        // Not cancelable, so the back key and outside taps cannot close it while the upload runs.
        progressDialog.setCancelable(false);

        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // Shows the first file as in progress; for example, 3 files gives arguments {1, 3}.
        progressDialog.setProgressText(AppHelper.getFormattedString(
                R.string.upload_progress_format, new Object[]{1, filePaths.size()}));
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.uploadCancel();
            }
        });
        return progressDialog;
    }

    private void showCancelConfirm() {
        this.retryDialog = createRetryDialog(R.string.upload_cancel_confirm_title,
                R.string.upload_cancel, R.string.upload_continue);

        this.retryDialog.setPositiveClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 关闭进度对话框，停止接收当前请求的回调，然后取消上传
                dismissProgressDialog();
                RequestManager.getInstance().removeRequestListener(uploadRequest, UploadTask.this);
                cancelUpload();
            }
        });
        this.retryDialog.show();
    }

    private ConfirmDialog createRetryDialog(int title, int rightButton, int leftButton) {
        ConfirmDialog dialog = new ConfirmDialog(context, R.style.upload_dialog);
        dialog.setTexts(title, rightButton, leftButton);
        return dialog;
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        if (context == null)
            return;
        dismissProgressDialog();
        if (listener != null)
            listener.uploadFinished(uploadedUrls);

    }

    @Override
    public void onRequestError(DataRequest request,
                               Bundle resultData, int msgCode, int networkErrorType) {
        Logger.error("%s, onRequestError, reqId[%s], statusCode[%s], errorType[%s]", "",
                request.getRequestType(), msgCode, networkErrorType);

        if (context == null) {
            return;
        }

        // Appended to the retry title; for example, msgCode 500 and type 2 give "(code=500
        // ,type=2)".
        String retryCaption = "(code=" + msgCode + " ,type=" + networkErrorType
                + ")";
        if (resultData != null) {

            Logger.info("resultData:", resultData.toString());

            // 解析resultData中保存的上传结果
            uploadResult = (UploadTaskResult) resultData
                    .getSerializable("uploadResult");

            // Without a result, the failed files are unknown, so no retry is offered and the
            // listener is not called.
            if (uploadResult == null) {
                dismissProgressDialog();
                dismissRetryDialog();
                AppHelper.showToast(R.string.upload_failed);
                return;
            }

            // Because requestId is now not -1, a retry keeps the URLs already collected.
            if (uploadResult != null)
                requestId = uploadResult.taskId;

            // The listener hears of the error before the retry dialog appears.
            if (listener != null)
                listener.uploadError(resultData);

            dismissProgressDialog();
            dismissRetryDialog();
            String title = AppHelper.getContext().getString(
                    R.string.upload_failed_retry_title)
                    + retryCaption;
            this.retryDialog = createRetryDialog(R.string.upload_failed_retry_title, R.string.upload_continue,
                    R.string.upload_cancel);
            // Replaces the title set in createRetryDialog with one that includes the error codes.
            this.retryDialog.setTitleText(title);

            this.retryDialog.setNegativeClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    cancelUpload();
                }
            });

            this.retryDialog.setPositiveClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Only the files that failed are resent, so the retry's progress total counts
                    // just those.
                    filePaths = uploadResult.getFailedFiles();
                    startUpload();
                }
            });
            retryDialog.setCanceledOnTouchOutside(false);
            retryDialog.setCancelable(false);
            retryDialog.show();
        } else {
            // A null result bundle only shows a toast; the listener is not called.
            dismissProgressDialog();
            dismissRetryDialog();
            // 如果resultData为null
            AppHelper.showToast(R.string.upload_failed);
        }

    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()
                && context != null) {
            if (context instanceof Activity) {
                // isDestroyed exists only from API 17; older versions can check only isFinishing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (!((Activity) context).isFinishing()
                            && !((Activity) context).isDestroyed()) {
                        progressDialog.dismiss();
                    }
                } else {
                    if (!((Activity) context).isFinishing()) {
                        progressDialog.dismiss();
                    }
                }
            } else {
                // 创建对话框上下文不是Activity,做一些情况的处理
                dismissSafely(progressDialog);
            }
        }
        // Cleared even when the dismiss was skipped, so later progress updates no longer touch
        // this dialog.
        progressDialog = null;
    }

    public void dismissSafely(UploadProgressDialog dialog) {
        try {
            // Any exception from dismiss is swallowed, for example when the dialog's window is
            // already gone.
            dialog.dismiss();
        } catch (final IllegalArgumentException e) {
            // Do nothing.
        } catch (final Exception e) {
            // Do nothing.
        }
    }

    @Override
    public void onRequestProgress(DataRequest request, Bundle resultData, int dataSize,
                                  int totalDataSize) {
        if (context == null)
            return;
        // 解析resultData中保存的上传结果
        uploadResult = (UploadTaskResult) resultData
                .getSerializable("uploadResult");

        String readyUploadedFilePath = resultData
                .getString("uploadResultFileUrl");
        if (uploadResult != null && readyUploadedFilePath != null) {
            UploadTaskResult.UploadFileResult fileResult = uploadResult
                    .getFileResult(readyUploadedFilePath);
            if (fileResult != null) {
                // The uploaded URL is taken from the per-file result's errorMessage field, and
                // only non-empty values are kept.
                String url = fileResult.errorMessage;
                if (!TextUtils.isEmpty(url)) {
                    // Added in arrival order; a path reported twice would add its URL twice.
                    uploadedUrls.add(url);
                }
            }
        }
        if (progressDialog != null && progressDialog.isShowing() && uploadResult != null) {
            // Shows the file now in progress, capped at the total. For example, 2 done of 5 shows
            // 3 of 5, and 5 of 5 stays at 5.
            int readyUploadCount = uploadResult.getSuccessCount();
            if (readyUploadCount < uploadResult.getTotalCount())
                readyUploadCount++;
            progressDialog.setProgressText(AppHelper.getFormattedString(
                    R.string.upload_progress_format,
                    new Object[]{readyUploadCount,
                            uploadResult.getTotalCount()}));
        }

    }
    public void cancelUpload() {
        // A task that never started has no id to delete, but the listener is still told.
        if (requestId != -1)
            UploadTaskManager.getInstance().deleteTask(requestId);
        if (listener != null)
            listener.uploadCancel();
    }
    public void dismissRetryDialog() {
        if (retryDialog != null && retryDialog.isShowing()) {
            retryDialog.dismiss();
            // The reference is cleared only when the dialog was showing.
            retryDialog = null;
        }
    }
}
