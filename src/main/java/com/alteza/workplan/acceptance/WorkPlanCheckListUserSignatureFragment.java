/*
 * Lets the owner pass or reject an acceptance, with a drawn signature and a remark. submit reads
 * the radio choice and the trimmed remark and validates them. It then either sends at once through
 * sendSignature, or first uploads the local signature file and sends its URL. mLocalSignature, set
 * only by onActivityResult, is the state both steps consult. On success a FinishEvent is posted
 * and the activity closes.
 */
package com.alteza.workplan.acceptance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.gcacace.signaturepad.ui.SignatureActivity;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.upload.UploadListener;
import com.alteza.common.lib.util.upload.UploadTask;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.workplan.R;
import com.alteza.workplan.RequestHandler;
import com.alteza.workplan.WorkPlanRouter;
import com.alteza.workplan.event.FinishEvent;
import com.alteza.workplan.net.WorkplanRequests;

import gjj.erp_app.erp_app_comm.ConstructAcceptanceStatus;

import java.util.ArrayList;

/**
 * 业主验收签字页。Opened through a FragmentLaunchInfo with "project_id" and "acceptanceId". The
 * owner passes or rejects the acceptance; passing needs a signature, rejecting needs a remark.
 * The result goes out with user_app.UserAppAddAcceptanceUserSignature.
 */
public class WorkPlanCheckListUserSignatureFragment extends BaseRequestFragment {

    private ImageView mSignatureImage;
    private TextView mSignatureHint;
    private RadioGroup mResultGroup;
    private EditText mCommentEdit;

    private String mProjectId;
    private int mAcceptanceId;
    /**
     * Path of the drawn signature file, empty until the pad returns one; unlike the inspector
     * page, there is no stored-signature fallback.
     */
    private String mLocalSignature;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_work_plan_user_signature, container, false);
        Bundle args = getArguments();
        if (args != null) {
            mProjectId = args.getString("project_id");
            // The key is "acceptanceId" here, and a missing key leaves 0.
            mAcceptanceId = args.getInt("acceptanceId");
        }
        mSignatureImage = (ImageView) mRootView.findViewById(R.id.signature_image);
        mSignatureHint = (TextView) mRootView.findViewById(R.id.signature_hint);
        mResultGroup = (RadioGroup) mRootView.findViewById(R.id.signature_result_group);
        mCommentEdit = (EditText) mRootView.findViewById(R.id.signature_comment);
        mRootView.findViewById(R.id.signature_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawn file's path returns through onActivityResult under the same request
                // code.
                startActivityForResult(new Intent(getActivity(), SignatureActivity.class), WorkPlanRouter.REQUEST_CODE);
            }
        });
        mRootView.findViewById(R.id.signature_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Checks run in order: a result must be chosen, passing needs a drawing, and rejecting needs a
     * non-blank remark. For example, rejecting with the remark "  " trims to empty and stops with
     * the remark toast.
     */
    private void submit() {
        final int checkedId = mResultGroup.getCheckedRadioButtonId();
        final String comment = mCommentEdit.getText().toString().trim();
        // With nothing checked, getCheckedRadioButtonId returns -1, which fails both comparisons.
        if (checkedId != R.id.signature_result_pass && checkedId != R.id.signature_result_reject) {
            showToast(getStringSafe(R.string.check_result_required));
            return;
        }
        final ConstructAcceptanceStatus status = checkedId == R.id.signature_result_pass
                ? ConstructAcceptanceStatus.CONSTRUCT_ACCEPTANCE_STATUS_APPROVED
                : ConstructAcceptanceStatus.CONSTRUCT_ACCEPTANCE_STATUS_DISAPPROVED;
        if (status == ConstructAcceptanceStatus.CONSTRUCT_ACCEPTANCE_STATUS_APPROVED && TextUtils.isEmpty(mLocalSignature)) {
            showToast(getStringSafe(R.string.signature_required));
            return;
        }
        if (status == ConstructAcceptanceStatus.CONSTRUCT_ACCEPTANCE_STATUS_DISAPPROVED && TextUtils.isEmpty(comment)) {
            showToast(getStringSafe(R.string.signature_comment_required));
            return;
        }
        showLoadingDialog(R.string.submitting, false);
        // A reject without a drawing sends an empty URL. A reject with a drawing still uploads the
        // file and sends its URL.
        if (TextUtils.isEmpty(mLocalSignature)) {
            sendSignature(status, "", comment);
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(mLocalSignature);
        // Uploaded under the project id with a single path, so only the first returned URL
        // matters.
        UploadTask uploadTask = new UploadTask(paths, mProjectId, getActivity(), "");
        uploadTask.setListener(new UploadListener() {
            @Override
            public void uploadCancel() {
                dismissLoadingDialog();
            }

            @Override
            public void uploadFinished(ArrayList<String> urls) {
                // An empty URL list is treated as an upload failure, and no signature request is
                // sent.
                if (CommonUtils.isEmpty(urls)) {
                    dismissLoadingDialog();
                    showToast(getStringSafe(R.string.signature_upload_failed));
                } else {
                    sendSignature(status, urls.get(0), comment);
                }
            }

            @Override
            public void uploadError(Bundle bundle) {
                dismissLoadingDialog();
                showToast(getStringSafe(R.string.signature_upload_failed));
            }
        });
        uploadTask.startUpload();
    }

    /**
     * Sends status, URL (possibly empty) and remark in one request. The caller must already be
     * showing the loading dialog, because both outcomes dismiss it.
     */
    private void sendSignature(ConstructAcceptanceStatus status, String url, String comment) {
        new com.alteza.workplan.UploadTask().handle(
                WorkplanRequests.addUserSignature(mProjectId, mAcceptanceId, status, url, comment),
                new RequestHandler.ResultCallback<String>() {
                    @Override
                    public void onSuccess(final String message) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                showToast(message);
                                // Only a FinishEvent is posted here, with no RefreshEvent, before
                                // the page closes.
                                EventManager.getInstance().post(new FinishEvent());
                                // The fragment may be detached when the callback runs, leaving
                                // getActivity null.
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(final String message, int errorCode) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                showToast(message);
                            }
                        });
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; only a non-empty path from the pad replaces the current
        // signature.
        if (requestCode == WorkPlanRouter.REQUEST_CODE && data != null
                && !TextUtils.isEmpty(data.getStringExtra(WorkPlanRouter.SIGNATURE_URL_KEY))) {
            mLocalSignature = data.getStringExtra(WorkPlanRouter.SIGNATURE_URL_KEY);
            mSignatureImage.setVisibility(View.VISIBLE);
            mSignatureHint.setVisibility(View.GONE);
            RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
            // Glide.with(this) ties the load to the fragment's lifecycle, and caching is off so a
            // redraw saved to the same path is reloaded.
            Glide.with(this).load("file://" + mLocalSignature).apply(options).into(mSignatureImage);
        }
    }
}
