/*
 * Lets the supervising inspector sign off an acceptance. The stored account signature is requested
 * as soon as the view exists, and the user can also draw a new one. On submit, a freshly drawn
 * local file in mLocalSignature wins over mSavedSignature: it is uploaded first, its URL is saved
 * back as the account signature, and then submitAcceptance builds and sends the update. Both
 * signature fields are written on the UI thread, by onActivityResult and by the request callback,
 * and submit reads them. A successful update posts refresh and finish events and closes the
 * activity.
 */
package com.alteza.workplan.acceptance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.gcacace.signaturepad.ui.SignatureActivity;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.upload.UploadListener;
import com.alteza.common.lib.util.upload.UploadTask;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.workplan.R;
import com.alteza.workplan.RequestHandler;
import com.alteza.workplan.WorkPlanRouter;
import com.alteza.workplan.event.FinishEvent;
import com.alteza.workplan.event.RefreshEvent;
import com.alteza.workplan.net.WorkplanRequests;

import gjj.account.dingtalk_api.GetUserSignatureRsp;
import gjj.erp_app.erp_app_api.ErpAppUpdateAcceptanceCheckItemReq;
import gjj.erp_app.erp_app_comm.AcceptanceCheckItem;
import gjj.erp_app.erp_app_comm.AcceptanceCheckItemStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 监理签字确认页。Opened through a FragmentLaunchInfo with the arguments "pid", "acceptance_id"
 * and "type": "0" comes from the check list (every item passed), "1" from the rectification
 * approval, which also passes the edited "check_items". The signature is drawn in
 * SignatureActivity (or the saved one is reused), uploaded, and sent with
 * erp_app.ErpAppUpdateAcceptanceCheckItem.
 */
public class WorkPlanCheckListJianLiSignatureFragment extends BaseRequestFragment
        implements DataRequestCallbacks.RequestListener {

    /**
     * Only this exact value of the "type" argument marks a rectification approval; "0", null or
     * any other value takes the plain check-list path with b_is_update_recitify false.
     */
    private static final String TYPE_APPROVAL = "1";

    private ImageView mSignatureImage;
    private TextView mSignatureHint;

    private String mPid;
    /**
     * Stays 0 when the arguments have no "acceptance_id", because Bundle.getInt defaults to 0.
     */
    private int mAcceptanceId;
    private String mType;
    /**
     * Null unless the caller passed "check_items", and read only on the approval path, where a
     * null list sends an empty item list.
     */
    private ArrayList<AcceptanceCheckItem> mCheckItems;

    /**
     * Local file of a newly drawn signature; it wins over the saved one.
     */
    private String mLocalSignature;
    /**
     * Signature already stored for the account (account.GetUserSignature).
     */
    private String mSavedSignature;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_work_plan_jianli_signature, container, false);
        Bundle args = getArguments();
        if (args != null) {
            mPid = args.getString("pid");
            mAcceptanceId = args.getInt("acceptance_id");
            mType = args.getString("type");
            // The cast to ArrayList fails here only if the extra is not an ArrayList; the element
            // type is unchecked, so a wrong element type would only fail when submitAcceptance
            // iterates the items.
            mCheckItems = (ArrayList<AcceptanceCheckItem>) args.getSerializable("check_items");
        }
        mSignatureImage = (ImageView) mRootView.findViewById(R.id.signature_image);
        mSignatureHint = (TextView) mRootView.findViewById(R.id.signature_hint);
        mRootView.findViewById(R.id.signature_layout).setOnClickListener(SignatureFirstClickListener.create(this));
        mRootView.findViewById(R.id.signature_submit).setOnClickListener(SignatureSecondClickListener.create(this));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The stored signature for the logged-in uid arrives in onRequestFinished, while a failure
        // is ignored in onRequestError, which leaves drawing as the only way to submit.
        DataRequest request = WorkplanRequests.getUserSignature(AppHelper.getNetHandler().getUserInfo().uid);
        RequestManager.getInstance().execute(request, this);
    }

    /**
     * Signature area click: opens the signature pad.
     */
    static void onSignatureAreaClick(WorkPlanCheckListJianLiSignatureFragment fragment, View view) {
        // The drawn file's path comes back through onActivityResult, which only accepts
        // WorkPlanRouter.REQUEST_CODE.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), SignatureActivity.class),
                WorkPlanRouter.REQUEST_CODE);
    }

    /**
     * Submit click.
     */
    static void onSubmitClick(WorkPlanCheckListJianLiSignatureFragment fragment, View view) {
        fragment.submit();
    }

    /**
     * Picks the signature in order: a newly drawn local file, then the stored URL, and otherwise
     * shows a toast and sends nothing. Only the local file needs an upload, because the stored
     * value is already a remote URL.
     */
    private void submit() {
        if (!TextUtils.isEmpty(mLocalSignature)) {
            // The loading dialog stays up until a callback dismisses it, and each failure path
            // below does so.
            showLoadingDialog(R.string.submitting, false);
            ArrayList<String> paths = new ArrayList<>();
            paths.add(mLocalSignature);
            UploadTask uploadTask = new UploadTask(paths, mPid, getActivity(), "");
            uploadTask.setListener(new UploadListener() {
                @Override
                public void uploadCancel() {
                    dismissLoadingDialog();
                }

                @Override
                public void uploadFinished(ArrayList<String> urls) {
                    // An empty URL list counts as a failure even though the upload reported
                    // finished; only urls.get(0) is used because exactly one path was sent.
                    if (CommonUtils.isEmpty(urls)) {
                        dismissLoadingDialog();
                        showToast(getStringSafe(R.string.signature_upload_failed));
                        return;
                    }
                    // The new signature also becomes the account's saved signature.
                    RequestManager.getInstance().execute(WorkplanRequests.updateUserSignature(
                            AppHelper.getNetHandler().getUserInfo().uid, urls.get(0)), WorkPlanCheckListJianLiSignatureFragment.this);
                    // The acceptance update does not wait for the account-signature update, so
                    // both requests go out together. The account update's result reaches
                    // onRequestFinished, which ignores it.
                    submitAcceptance(urls.get(0));
                }

                @Override
                public void uploadError(Bundle bundle) {
                    dismissLoadingDialog();
                    showToast(getStringSafe(R.string.signature_upload_failed));
                }
            });
            uploadTask.startUpload();
        } else if (!TextUtils.isEmpty(mSavedSignature)) {
            showLoadingDialog(R.string.submitting, false);
            // The stored URL is reused as is, so nothing is uploaded or saved back for the
            // account.
            submitAcceptance(mSavedSignature);
        } else {
            showToast(getStringSafe(R.string.signature_required));
        }
    }

    /**
     * Sends the acceptance update with a remote signature URL. The loading dialog must already be
     * showing, since both callbacks dismiss it.
     */
    private void submitAcceptance(String signatureUrl) {
        ErpAppUpdateAcceptanceCheckItemReq.Builder builder = new ErpAppUpdateAcceptanceCheckItemReq.Builder();
        builder.str_pid = mPid;
        builder.ui_acceptance_id = mAcceptanceId;
        builder.str_signature_url = signatureUrl;
        if (TYPE_APPROVAL.equals(mType)) {
            // Rectification approval: the decided items go with the signature.
            builder.b_is_update_recitify = true;
            List<ErpAppUpdateAcceptanceCheckItemReq.ItemInfo> infos = new ArrayList<>();
            if (mCheckItems != null) {
                for (AcceptanceCheckItem item : mCheckItems) {
                    // Only items decided as approved or disapproved are sent. For example, three
                    // items with approved, disapproved and some other status yield two ItemInfo
                    // entries.
                    if (item.e_status == AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_APPROVED
                            || item.e_status == AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_DISAPPROVED) {
                        ErpAppUpdateAcceptanceCheckItemReq.ItemInfo.Builder info = new ErpAppUpdateAcceptanceCheckItemReq.ItemInfo.Builder();
                        info.ui_id = item.ui_id;
                        info.e_status = item.e_status;
                        info.str_check_comment = item.str_check_comment;
                        infos.add(info.build());
                    }
                }
            }
            // Set even when empty, so a null mCheckItems sends an empty list.
            builder.rpt_msg_item_info = infos;
        } else {
            builder.b_is_update_recitify = false;
        }
        // The callbacks may arrive off the UI thread, so each one moves its dialog, toast and
        // finish work onto it with runOnUiThread.
        new com.alteza.workplan.UploadTask().handle(WorkplanRequests.erpUpdateAcceptanceCheckItem(builder.build()),
                new RequestHandler.ResultCallback<String>() {
                    @Override
                    public void onSuccess(final String message) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                showToast(message);
                                // The check list or approval page below closes on FinishEvent.
                                EventManager.getInstance().post(new RefreshEvent());
                                EventManager.getInstance().post(new FinishEvent());
                                // The fragment can be detached by the time the callback runs, and
                                // then getActivity returns null.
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
        // Any result code is accepted as long as the extra carries a non-empty path. A pad that
        // returns no data leaves the earlier signature in place.
        if (requestCode == WorkPlanRouter.REQUEST_CODE && data != null
                && !TextUtils.isEmpty(data.getStringExtra(WorkPlanRouter.SIGNATURE_URL_KEY))) {
            mLocalSignature = data.getStringExtra(WorkPlanRouter.SIGNATURE_URL_KEY);
            showSignature("file://" + mLocalSignature);
        }
    }

    private void showSignature(String url) {
        // Called after async results, so it does nothing once the fragment is no longer attached.
        if (getActivity() == null) {
            return;
        }
        mSignatureImage.setVisibility(View.VISIBLE);
        mSignatureHint.setVisibility(View.GONE);
        // Memory and disk caching are off so each load reads the current file or URL. Otherwise a
        // new drawing saved under the same path could show the previous image.
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(getActivity()).load(url).apply(options).into(mSignatureImage);
    }

    @Override
    public void onRequestFinished(DataRequest dataRequest, Bundle resultData) {
        // Only the stored-signature lookup is handled; the account update sent after an upload
        // also lands here and falls through.
        if ("account.GetUserSignature".equals(dataRequest.getCommand())) {
            final GetUserSignatureRsp rsp = (GetUserSignatureRsp) resultData.getSerializable("rsp.body");
            // A null body, a missing signature message or an empty URL leaves mSavedSignature
            // unset, so submit then requires a drawing.
            if (rsp != null && rsp.msg_user_new_signature != null
                    && !TextUtils.isEmpty(rsp.msg_user_new_signature.str_signature_url)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSavedSignature = rsp.msg_user_new_signature.str_signature_url;
                        // A drawing made before this response arrived keeps its place on screen,
                        // matching the priority in submit.
                        if (TextUtils.isEmpty(mLocalSignature)) {
                            showSignature(mSavedSignature);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onRequestError(DataRequest dataRequest, Bundle resultData, int errorCode, int errorType) {
        // A missing saved signature only means the user has to draw one.
    }
}
