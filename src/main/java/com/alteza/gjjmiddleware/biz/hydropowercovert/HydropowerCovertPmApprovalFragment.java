/*
 * Lets the signed-in user confirm a hidden hydropower work acceptance with a signature, then saves
 * the work data and an audit record through a chain of requests. On start it fetches the user's
 * stored signature, and tapping the signature area opens a drawing screen whose local image
 * replaces it. Confirming uploads a new drawing if there is one, then saves the branch items with
 * editing status, and only when that save returns its id does it submit the audit record. Every
 * response arrives in onRequestFinished, which dispatches on the request type to start the next
 * step.
 */
package com.alteza.gjjmiddleware.biz.hydropowercovert;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.gcacace.signaturepad.ui.SignatureActivity;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.BackgroundExecutor;
import com.alteza.common.lib.upload.UploadTaskResult;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.model.ApprovalDoneEvent;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;
import com.alteza.workplan.net.WorkplanRequests;

import gjj.account.dingtalk_api.GetUserSignatureRsp;
import gjj.erp_app.erp_app_api.ErpAppUpdateHiddenHydropInfoRsp;
import gjj.quoter.quoter_hidden_hydrop_api.AuditStaffType;
import gjj.quoter.quoter_hidden_hydrop_api.HdhypAuditRecord;
import gjj.quoter.quoter_hidden_hydrop_api.HdhypAuditStatus;
import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropBranch;
import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropDataDetail;
import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropInfo;
import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropItem;
import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropStatus;
import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropSummary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 项目经理用 隐蔽工程验收确认.
 */
public class HydropowerCovertPmApprovalFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {

    /**
     * Project id from the "project_id" argument; sent with both the data save and the audit
     * record.
     */
    private String pid;
    /**
     * Branches whose items are saved in doCreate, read from the "branches" argument.
     */
    private ArrayList<HiddenHydropBranch> mbranches;
    /**
     * Quantity text per branch basic id, from "quantity_map"; a missing or empty entry is saved as
     * 0.0.
     */
    private HashMap<Integer, String> mQuantityMap;

    private TextView mSignatureTitleTv;
    private Button mSignatureText;
    private ImageView mSignatureImage;
    /**
     * Local file path of a signature just drawn; when set it takes precedence over the stored
     * signature on confirm.
     */
    private String mPhotoUrl;
    /**
     * Remote signature URL, first taken from the stored user signature and later overwritten by
     * postConfirm; doSignature sends whatever it holds.
     */
    private String mSignatureUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        mRootView = inflater.inflate(R.layout.fragment_hydropower_covert_pm_approval, container, false);

        this.pid = getArguments().getString("project_id");
        this.mbranches = (ArrayList<HiddenHydropBranch>) getArguments().getSerializable("branches");
        this.mQuantityMap = (HashMap<Integer, String>) getArguments().getSerializable("quantity_map");

        this.mSignatureTitleTv = (TextView) mRootView.findViewById(R.id.sgn_title_tv);
        mSignatureTitleTv.setText(R.string.confirm_signature);
        this.mSignatureText = (Button) mRootView.findViewById(R.id.signature_tv);
        // The button, the whole signature layout and the image all open the same drawing screen.
        mSignatureText.setOnClickListener(v -> gotoSignature());

        findViewById(R.id.signature_layout).setOnClickListener(v -> gotoSignature());

        this.mSignatureImage = (ImageView) mRootView.findViewById(R.id.signature_image);
        mSignatureImage.setOnClickListener(v -> gotoSignature());

        ((Button) mRootView.findViewById(R.id.done)).setOnClickListener(v -> {
            // At least one signature source is required: a newly drawn file or the stored URL.
            if (TextUtils.isEmpty(mPhotoUrl) && TextUtils.isEmpty(mSignatureUrl)) {
                AppHelper.showToast("请先签名");
                return;
            }

            // A fresh drawing must be uploaded first; the upload response continues the flow with
            // the returned URL, and the loading dialog stays open until the audit record is saved
            // or a request fails.
            if (!TextUtils.isEmpty(mPhotoUrl)) {
                showLoadingDialog(R.string.null_hydropower_upload_text, false);
                RequestManager.getInstance().execute(AppApiRequests.buildSignatureUpload(mPhotoUrl), this);
            } else if (!TextUtils.isEmpty(mSignatureUrl)) {
                // Reusing the stored signature skips the upload and goes straight to saving.
                postConfirm(mSignatureUrl);
            } else {
                postConfirm("");
            }
        });

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetches the stored signature once the view exists, so it can be shown before the user
        // confirms.
        loadSignature();
    }

    private void loadSignature() {
        showLoadingDialog(R.string.my_application_center_loading_text, false);
        DataRequest request = WorkplanRequests.getUserSignature(AppHelper.getNetHandler().getUserInfo().uid);
        RequestManager.getInstance().execute(request, this);
    }

    private void postSignature(String path) {
        DataRequest request = WorkplanRequests.updateUserSignature(AppHelper.getNetHandler().getUserInfo().uid, path);
        RequestManager.getInstance().execute(request, this);
    }

    private void gotoSignature() {
        // 0x110 is the request code checked in onActivityResult.
        startActivityForResult(new Intent(getActivity(), SignatureActivity.class), 0x110);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying a non-empty "signature_url" replace the shown signature; a result
        // with no data leaves the fields and views unchanged.
        if (requestCode == 0x110 && data != null) {
            if (!TextUtils.isEmpty(data.getStringExtra("signature_url"))) {
                this.mPhotoUrl = data.getStringExtra("signature_url");
                Logger.d("file://" + mPhotoUrl);
                // Skipping both Glide caches makes the image load from the file each time rather
                // than from a cached copy, so a redrawn signature at the same path shows its new
                // content.
                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                com.bumptech.glide.Glide.with(getActivity()).load("file://" + mPhotoUrl).apply(options).into(mSignatureImage);
                mSignatureImage.setVisibility(View.VISIBLE);
                mSignatureText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle bundle) {
        // Responses can arrive after the fragment has left its activity; then the views are not
        // touched and no further step is started.
        if (getActivity() == null) {
            return;
        }

        String action = request.getRequestType();

        if ("upload.Upload".equals(action)) {
            UploadTaskResult result = (UploadTaskResult) bundle.getSerializable("uploadResult");
            if (result != null) {
                // The uploaded file's URL is read from the result entry keyed by the local path,
                // in its errorMessage field.
                String signatureUrl = result.getFileResult(mPhotoUrl).errorMessage;
                Logger.log("signature_url=" + signatureUrl, new Object[0]);

                // Starts the save chain and, separately, stores the uploaded image as the user's
                // signature; the two requests run independently and the update's response is
                // ignored.
                postConfirm(signatureUrl);

                postSignature(signatureUrl);
            } else {
                dismissLoadingDialog();
                showToast("提交失败");
            }
        } else if ("account.GetUserSignature".equals(action)) {
            dismissLoadingDialog();
            // The response body is unpacked off the main thread, and the views are only touched
            // back on it.
            BackgroundExecutor.execute(() -> {
                GetUserSignatureRsp rsp = (GetUserSignatureRsp) bundle.getSerializable("rsp.body");
                if (rsp != null) {
                    runOnUiThread(() -> {
                        // An empty stored URL leaves the draw-signature button visible and
                        // mSignatureUrl unset.
                        if (!TextUtils.isEmpty(rsp.msg_user_new_signature.str_signature_url)) {
                            mSignatureUrl = rsp.msg_user_new_signature.str_signature_url;
                            mSignatureImage.setVisibility(View.VISIBLE);
                            mSignatureText.setVisibility(View.GONE);

                            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                            com.bumptech.glide.Glide.with(getActivity()).load(mSignatureUrl).apply(options).into(mSignatureImage);
                        }
                    });
                }
            });
        } else if ("account.UpdateUserSignature".equals(action)) {

        } else if ("erp_app.ErpAppUpdateHiddenHydropInfo".equals(request.getRequestType())) {
            // The save returns the record id that the audit record must reference, so the audit
            // can only be sent after this response.
            ErpAppUpdateHiddenHydropInfoRsp rsp = (ErpAppUpdateHiddenHydropInfoRsp) bundle.getSerializable("rsp.body");
            // 保存成功后提交验收记录
            doSignature(rsp.str_hhpid);
        } else if ("erp_app.ErpAppUpdateHdhypAuditRecord".equals(request.getRequestType())) {
            dismissLoadingDialog();
            showToast("提交成功");
            // Other screens are notified through the event bus before this one closes.
            EventManager.getInstance().post(new ApprovalDoneEvent());
            onBackPressed();
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle bundle, int errorType, int errorCode) {
        // A failing step ends the chain, since each next request is only sent from a success
        // branch.
        dismissLoadingDialog();
        postError(bundle, R.string.onBadRequest);
    }

    private void postConfirm(String signatureUrl) {
        // Stored here so doSignature, which runs after the save response, sends this same URL.
        this.mSignatureUrl = signatureUrl;

        String uid = AppHelper.getNetHandler().getUserInfo().uid;

        // 先保存
        doCreate(pid, HiddenHydropStatus.HIDDEN_HYDROP_STATUS_EDITING, uid, mbranches, mQuantityMap);
    }

    // 保存隐蔽工程数据
    public void doCreate(final String str_pid, final HiddenHydropStatus e_status, final String str_creater_uid, final List<HiddenHydropBranch> data, HashMap<Integer, String> quantityMap) {
        // Builds the save payload: a summary with project, status and creator, plus one item per
        // branch carrying its basic info, price and entered quantity.
        HiddenHydropSummary.Builder summary = new HiddenHydropSummary.Builder();
        summary.str_pid = str_pid;
        summary.e_status = e_status;
        summary.str_creater_uid = str_creater_uid;

        ArrayList<HiddenHydropItem> rpt_msg_hdhyp_item = new ArrayList<HiddenHydropItem>();

        // An empty branch list still sends a save, with no items.
        for (HiddenHydropBranch branch : data) {
            // For example, a map {12: "3.5"} gives a branch with basic id 12 a quantity of 3.5,
            // while a branch without an entry gets 0.0; non-numeric text makes parseDouble throw
            // NumberFormatException.
            String quantityText = quantityMap.get(branch.ui_basic_id);

            double quantity = 0.0;

            if (!TextUtils.isEmpty(quantityText)) {
                quantity = Double.parseDouble(quantityText);
            }

            HiddenHydropItem.Builder item = new HiddenHydropItem.Builder();
            item.msg_hdhyp_basic = branch.msg_hdhyp_basic;
            item.d_price = branch.d_price;
            item.d_quantity = quantity;
            rpt_msg_hdhyp_item.add(item.build());
        }

        HiddenHydropDataDetail.Builder detail = new HiddenHydropDataDetail.Builder();
        detail.rpt_msg_hdhyp_item = rpt_msg_hdhyp_item;

        HiddenHydropInfo.Builder info = new HiddenHydropInfo.Builder();
        info.msg_hdhyp_summary = summary.build();
        info.msg_hdhyp_data_detail = detail.build();
        DataRequest request = AppApiRequests.updateErpHiddenHydropInfo(info.build());
        RequestManager.getInstance().execute(request, this);
    }

    void doSignature(final String str_hhpid) {
        // Records the current user's approval as supervisor with audited status, linked to the
        // saved record by its id and to the project by pid.
        HdhypAuditRecord.Builder record = new HdhypAuditRecord.Builder();
        record.str_hhpid = str_hhpid;
        record.str_auditer_uid = AppHelper.getNetHandler().getUserInfo().uid;
        record.e_confirm_type = AuditStaffType.AUDIT_STAFF_TYPE_SUPERVISOR;
        record.e_status = HdhypAuditStatus.HDHYP_AUDIT_STATUS_AUDITED;
        record.str_signature_url = this.mSignatureUrl;
        record.str_audit_comment = "";
        DataRequest request = AppApiRequests.updateErpHdhypAuditRecord(pid, record.build());
        RequestManager.getInstance().execute(request, this);
    }
}
