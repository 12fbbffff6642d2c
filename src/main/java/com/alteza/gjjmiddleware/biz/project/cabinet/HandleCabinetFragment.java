/*
 * Lets the user pick accept or reject, type a remark and draw a signature, then submits in two
 * chained requests. submit checks the inputs and uploads the signature file. onRequestFinished
 * takes the upload result and calls postConfirm, and the confirm response closes the page.
 * mResultStatus and mSignaturePath are the state shared between the click handlers, the signature
 * page result and the request callbacks. This fragment is the listener for both requests, and a
 * failure in either one ends the flow with an error message.
 */
package com.alteza.gjjmiddleware.biz.project.cabinet;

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
import android.widget.TextView;

import com.github.gcacace.signaturepad.ui.SignatureActivity;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.upload.UploadTaskResult;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.model.CabinetRefreshEvent;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;

import gjj.quoter.quoter_cabinet.CabinetRecordStatus;

/**
 * 业主确认橱柜：选择通过或不通过，填写意见，签名后提交（user_app.UserAppConfirmCabinet）。
 * A new signature is uploaded first; the confirm is sent with the uploaded URL.
 */
public class HandleCabinetFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {

    /**
     * These result values are compared in setStatus and postConfirm; they differ from the -1 that
     * mResultStatus holds before any choice is made.
     */
    private static final int RESULT_STATUS_SUCCESS = 1;
    private static final int RESULT_STATUS_UNSUCCESS = 0;
    /** Request code of the signature page. */
    private static final int REQUEST_CODE_SIGNATURE = 272;

    /**
     * Stays 0 when the "cabinet_id" argument is missing.
     */
    private int cabinetId;
    /** -1 until a result is chosen. */
    private int mResultStatus = -1;
    /** Local path of the signature drawn on this page. */
    private String mSignaturePath;

    private LinearLayout mAcceptLl;
    private LinearLayout mRejectLl;
    private EditText mRemarkEt;
    private TextView mSignatureText;
    private ImageView mSignatureImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_handle_cabinet, container, false);
        if (getArguments() != null) {
            cabinetId = getArguments().getInt("cabinet_id");
        }
        mAcceptLl = (LinearLayout) mRootView.findViewById(R.id.handle_cabinet_accept_ll);
        mRejectLl = (LinearLayout) mRootView.findViewById(R.id.handle_cabinet_reject_ll);
        mRemarkEt = (EditText) mRootView.findViewById(R.id.handle_cabinet_remark_et);
        mSignatureText = (TextView) mRootView.findViewById(R.id.handle_cabinet_signature_text);
        mSignatureImage = (ImageView) mRootView.findViewById(R.id.handle_cabinet_signature_image);

        mAcceptLl.setOnClickListener(v -> setStatus(RESULT_STATUS_SUCCESS));
        mRejectLl.setOnClickListener(v -> setStatus(RESULT_STATUS_UNSUCCESS));
        mRootView.findViewById(R.id.handle_cabinet_signature_layout).setOnClickListener(v -> gotoSignature());
        ((Button) mRootView.findViewById(R.id.handle_cabinet_submit_btn)).setOnClickListener(v -> submit());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Choosing the current option again does nothing; the two options always show opposite states.
     */
    private void setStatus(int status) {
        if (mResultStatus != status) {
            mResultStatus = status;
            setViewStatus(mAcceptLl, status == RESULT_STATUS_SUCCESS);
            setViewStatus(mRejectLl, status == RESULT_STATUS_UNSUCCESS);
        }
    }

    /**
     * Marks the row and its direct children as selected or not, so each child's state drawable
     * follows the row; grandchildren are not touched.
     */
    private void setViewStatus(LinearLayout layout, boolean selected) {
        layout.setSelected(selected);
        for (int i = 0; i < layout.getChildCount(); i++) {
            layout.getChildAt(i).setSelected(selected);
        }
    }

    private void gotoSignature() {
        startActivityForResult(new Intent(getActivity(), SignatureActivity.class), REQUEST_CODE_SIGNATURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-empty signature_url extra are checked, not resultCode.
        // If the check fails, the previously drawn signature stays in place.
        if (requestCode == REQUEST_CODE_SIGNATURE && data != null && !TextUtils.isEmpty(data.getStringExtra("signature_url"))) {
            mSignaturePath = data.getStringExtra("signature_url");
            com.bumptech.glide.Glide.with(getActivity()).load("file://" + mSignaturePath).into(mSignatureImage);
            mSignatureImage.setVisibility(View.VISIBLE);
            mSignatureText.setVisibility(View.GONE);
        }
    }

    private void submit() {
        // The checks run in order: with neither a result nor a signature, only the result prompt
        // is shown. Nothing is sent until both exist.
        if (mResultStatus == -1) {
            AppHelper.showToast("请选择结果");
            return;
        }
        if (TextUtils.isEmpty(mSignaturePath)) {
            AppHelper.showToast("请先签名");
            return;
        }
        showLoadingDialog(R.string.submitting, false);
        // Only the upload starts here; the confirm follows from onRequestFinished once the upload
        // returns. Each submit uploads the signature again.
        RequestManager.getInstance().execute(AppApiRequests.buildSignatureUpload(mSignaturePath), this);
    }

    private void postConfirm(String signatureUrl) {
        // Maps the two choices onto the record status sent to the server. -1 never reaches this
        // point because submit rejects it. The remark is sent as typed and may be empty.
        CabinetRecordStatus status = mResultStatus == RESULT_STATUS_SUCCESS ? CabinetRecordStatus.CABINET_RECORD_STATUS_ACCEPTED
                : CabinetRecordStatus.CABINET_RECORD_STATUS_REJECTED;
        DataRequest request = AppApiRequests.confirmUserAppCabinet(cabinetId, mRemarkEt.getText().toString(), signatureUrl, status);
        RequestManager.getInstance().execute(request, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        // Responses that arrive after the fragment has left its activity are dropped without
        // touching the loading dialog.
        if (getActivity() == null) return;

        String reqType = request.getRequestType();
        Logger.log("reqType = " + reqType);
        if ("upload.Upload".equals(reqType)) {
            UploadTaskResult result = (UploadTaskResult) resultData.getSerializable("uploadResult");
            // The upload result is looked up by the same local path that was uploaded. That file
            // result's errorMessage value is what postConfirm receives as the signature URL. A
            // missing result or missing file entry stops the flow with a failure toast.
            if (result != null && result.getFileResult(mSignaturePath) != null) {
                postConfirm(result.getFileResult(mSignaturePath).errorMessage);
            } else {
                dismissLoadingDialog();
                showToast(R.string.submit_failed);
            }
        } else if ("user_app.UserAppConfirmCabinet".equals(reqType)) {
            dismissLoadingDialog();
            showToast(R.string.submit_success);
            // Closes the cabinet detail and reloads the cabinet list.
            EventManager.getInstance().post(new CabinetRefreshEvent());
            // The page goes back after the event is posted. Request types other than the two above
            // are ignored.
            onBackPressed();
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errorCode, int errorType) {
        if (getActivity() == null) return;

        // Whichever request fails, upload or confirm, the dialog closes and postError reports it
        // from resultData and submit_failed. Submitting again repeats the upload.
        dismissLoadingDialog();
        postError(resultData, R.string.submit_failed);
    }
}
