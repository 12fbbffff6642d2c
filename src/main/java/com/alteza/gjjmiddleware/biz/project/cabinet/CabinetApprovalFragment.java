/*
 * A form where the user picks approve or reject, enters an opinion and submits a cabinet
 * confirmation for the cabinet_id read from the arguments. The choice lives in mResultStatus (-1
 * none, 1 approve, 0 reject) and is mirrored in the selected state of the two option layouts.
 * Submitting needs a non-empty opinion and a choice. The request runs through RequestManager with
 * this fragment as the listener. On success it posts a CabinetRefreshEvent and goes back; on error
 * it shows a message.
 */
package com.alteza.gjjmiddleware.biz.project.cabinet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.model.CabinetRefreshEvent;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;

import gjj.erp_app.erp_app_api.CabinetConfirmStatus;

/**
 * erp橱柜确认
 */
public class CabinetApprovalFragment extends BaseRequestFragment implements
        DataRequestCallbacks.RequestListener {

    /**
     * Values for mResultStatus; the starting value -1 means nothing is chosen yet.
     */
    private final int RESULT_STATUS_SUCCESS = 1;
    private final int RESULT_STATUS_UNSUCCESS = 0;
    /**
     * Stays 0 when there are no arguments, and getInt also returns 0 for a missing key.
     */
    int cabinet_id;
    private int mResultStatus = -1;

    // 意见
    @BindView(2131493136) EditText fgProjectChangeApprovalOpinionEt;
    // 提交按钮
    @BindView(2131493137) Button fgProjectChangeApprovalSubmitBtn;
    // 同意
    @BindView(2131493138) LinearLayout fgProjectChangeApprovalSuccessLl;
    // 不同意
    @BindView(2131493139) LinearLayout fgProjectChangeApprovalUnsuccessLl;
    Unbinder unbinder;

    public CabinetApprovalFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mRootView is reused when the view is recreated, so the layout is inflated only once.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_cabinet_approval, container,false);
            ButterKnife.bind(this, mRootView);
        }
        // The arguments are read again each time the view is created.
        handBundle(getArguments());

        // The Unbinder kept here is the one onDestroyView releases.
        unbinder = ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));

        return super.onCreateView(inflater, container,savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    private void handBundle(Bundle bundle) {
        if (bundle != null) {
            cabinet_id = bundle.getInt("cabinet_id");
        }
        Logger.log("cabinet_id = " + cabinet_id);
    }

    private void initView() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.fg_project_change_approval_success_ll,
            R.id.fg_project_change_approval_unsuccess_ll,
            R.id.fg_project_change_approval_submit_btn})
    public void onClick(View v) {
        // All three clickable views share this handler; the view id chooses the action.
        if (v.getId() == R.id.fg_project_change_approval_success_ll) {// 同意
            setStatus(RESULT_STATUS_SUCCESS);
        } else if (v.getId() == R.id.fg_project_change_approval_unsuccess_ll) {// 拒绝
            setStatus(RESULT_STATUS_UNSUCCESS);
        } else if (v.getId() == R.id.fg_project_change_approval_submit_btn) {// 提交
            if (checkCompleteInfo()) {
                doSubmit();
            } else {
                showToast(R.string.error_change_complete_info);
            }
        }
    }

    /**
     * 选择同意 或者拒绝
     */
    private void setStatus(int status) {
        // Tapping the option that is already chosen changes nothing.
        if (mResultStatus != status) {
            mResultStatus = status;
            setViewStatus(fgProjectChangeApprovalSuccessLl,
                    status == RESULT_STATUS_SUCCESS);
            setViewStatus(fgProjectChangeApprovalUnsuccessLl,
                    status == RESULT_STATUS_UNSUCCESS);
        }
    }

    /**
     * Selected state goes to the layout and its direct children, so selector drawables on the icon
     * and text follow the choice; deeper descendants are not touched.
     */
    private void setViewStatus(LinearLayout layout, boolean selected) {
        layout.setSelected(selected);
        for (int i = 0; i < layout.getChildCount(); i++) {
            layout.getChildAt(i).setSelected(selected);
        }
    }

    /**
     * 检查必填信息是否已经填写
     */
    private boolean checkCompleteInfo() {
        // 意见
        String content = fgProjectChangeApprovalOpinionEt.getText()
                .toString();

        // Both parts are required. For example, an opinion of "ok" with no choice returns false
        // and shows the incomplete-info toast.
        return !TextUtils.isEmpty(content) && mResultStatus != -1;

    }

    private void doSubmit() {
        // The loading dialog is dismissed in both request callbacks.
        showLoadingDialog(R.string.please_wait, true);
        String note = fgProjectChangeApprovalOpinionEt.getText().toString();
        // Only 1 maps to ACCEPT. checkCompleteInfo has already ruled out -1, so 0 maps to REJECT.
        CabinetConfirmStatus status = mResultStatus == RESULT_STATUS_SUCCESS ? CabinetConfirmStatus.CABINET_CONFIRM_STATUS_ACCEPT
                : CabinetConfirmStatus.CABINET_CONFIRM_STATUS_REJECT;
        DataRequest request = AppApiRequests.confirmErpAppCabinet(cabinet_id, note, status);
        doRequest(request);
    }

    private void doRequest(DataRequest request) {
        Logger.log("request = " + request);
        RequestManager.getInstance().execute(request, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        // The fragment is no longer attached, so no dialog, toast or navigation is attempted.
        if(getActivity() == null) return;

        String reqType = request.getRequestType();
        dismissLoadingDialog();

        Logger.log("reqType = " + reqType);
        // The dialog is dismissed for any finished request, but the success steps run only for
        // this request type.
        if ("erp_app.ErpAppConfirmCabinet".equals(reqType)) {
            showToast(R.string.success_submit_complete_change_approval);

            CabinetRefreshEvent refreshEvent = new CabinetRefreshEvent();
            EventManager.getInstance().post(refreshEvent);

            // The refresh event is posted before leaving so that screens listening for it can
            // reload.
            onBackPressed();
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData,
                               int statusCode, int errorCode) {
        String reqType = request.getRequestType();
        Logger.log("reqType = " + reqType);
        // Unlike the success path, the request type is logged before the attachment check.
        if(getActivity() == null) return;

        dismissLoadingDialog();

        // Passes the result data and the submit-error string resource to postError.
        postError(resultData, R.string.error_submit_complete_change_approval);
    }
}
