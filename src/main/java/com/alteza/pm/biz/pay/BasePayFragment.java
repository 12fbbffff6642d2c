/*
 * Reacts to a payment action on a project period according to its finance status. It either sends
 * an apply request, sends a confirm-paid request plus a click report, or opens the
 * approval-progress page. Failed requests become toasts, and the server's prompt is preferred.
 * Apply and confirm success events arrive on the event bus between registerMessage and
 * unRegisterMessage. Each one calls doRequest(3), which subclasses override to reload their list,
 * and then shows a toast.
 */
package com.alteza.pm.biz.pay;

import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.module.user.PMUserInfo;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.parcel.EventOfApplyFundSuccess;
import com.alteza.pm.biz.parcel.EventOfTaskFundConfirmDone;
import com.alteza.pm.biz.pay.adapter.PayAdapter;
import com.alteza.pm.biz.request.PmRequestFactory;

import gjj.common.Header;
import gjj.erp.construction.construction_erp.TaskType;
import gjj.gplatform.finance.finance_api.FinanceStatus;

public class BasePayFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener, PayAdapter.FundRequestListener {

    /**
     * EventManager dispatches to these methods by their event parameter type. The getActivity
     * check means no reload or toast is attempted while the fragment is detached.
     */
    private Object mEventReceiver = new Object() {
        public void onEventMainThread(EventOfApplyFundSuccess event) {
            if (getActivity() != null) {
                Logger.log(BasePayFragment.this.getClass().getSimpleName() + "EventOfApplyFundSuccess");
                doRequest(3);
                showToast(R.string.apply_payment_success);
            }
        }

        public void onEventMainThread(EventOfTaskFundConfirmDone event) {
            if (getActivity() != null) {
                Logger.log(BasePayFragment.this.getClass().getSimpleName() + " EventOfTaskFundConfirmDone");
                doRequest(3);
                showToast(R.string.confirm_payment_success);
            }
        }
    };

    @Override
    protected void registerMessage() {
        super.registerMessage();
        EventManager.getInstance().register(mEventReceiver);
    }

    @Override
    protected void unRegisterMessage() {
        super.unRegisterMessage();
        // This must mirror the register call above. A subclass that overrides these methods calls
        // super, so this receiver is removed together with its own.
        EventManager.getInstance().unsubscribe(mEventReceiver);
    }

    /**
     * Left empty because success handling belongs to subclasses. PayFragment overrides this to
     * reload its list after an AddTask request succeeds.
     */
    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errorType, int errorCode) {
        if (getActivity() != null) {
            Header rspHeader = (Header) resultData.getSerializable("rsp.header");
            // A non-empty server prompt wins. Otherwise only the AddTask and FinishedTask request
            // types get a fixed failure toast, and any other type shows nothing here.
            if (rspHeader == null || TextUtils.isEmpty(rspHeader.str_prompt)) {
                final String requestType = request.getRequestType();
                if ("erp.construction.AddTask".equals(requestType)) {
                    showToast(R.string.apply_payment_fail);
                } else if ("erp.construction.FinishedTask".equals(requestType)) {
                    showToast(R.string.confirm_payment_fail);
                }
            } else {
                showToast(rspHeader.str_prompt);
            }
        }
    }

    @Override
    public void doFundRequest(int fundStatus, String projectId, int periodId, int confirmDay) {
        Logger.log("state = " + fundStatus);
        // NOT_PASS and CAN_APPLY both allow applying. HAS_BEEN_PAID leads to confirmation and
        // ALREADY_APPLY opens the progress page. Any other status does nothing.
        if (fundStatus == FinanceStatus.FINANCE_STATUS_NOT_PASS.getValue() || fundStatus == FinanceStatus.FINANCE_STATUS_CAN_APPLY.getValue()) {
            //停止申请
            if (confirmDay >= 390) {
                // Taken when confirmDay is 390 or more. For example, 400 shows the closed tip and
                // sends nothing, while 389 sends the AddTask request below.
                showToast(R.string.apply_payment_close_tip);
            } else {
                DataRequest dataRequest = PmRequestFactory.newAddTaskRequest(projectId,
                        String.valueOf(periodId));
                RequestManager.getInstance().execute(dataRequest, this);
            }
        } else if (fundStatus == FinanceStatus.FINANCE_STATUS_HAS_BEEN_PAID.getValue()) {
            // The task id comes from this fragment's arguments under "task_id", so the fragment
            // must be created with arguments. Bundle.getInt yields 0 when the key is absent.
            DataRequest dataRequest = PmRequestFactory.newFinishedTaskRequest(projectId,
                    getArguments().getInt("task_id"),
                    TaskType.TASK_TYPE_CONFIRM_PROJECT_FUND.getValue(),
                    String.valueOf(periodId));
            RequestManager.getInstance().execute(dataRequest, this);
            // Builds the report text as uid|projectId|periodId. With no logged-in user the uid
            // part stays empty, so project "p1" and period 3 give "|p1|3".
            StringBuilder stringBuilder = CommonUtils.obtainStringBuilder();
            PMUserInfo info = (PMUserInfo)AppHelper.getNetHandler().getUser();
            if(info != null)
            {
                stringBuilder.append(info.uid);
            }
            stringBuilder.append('|').append(projectId).append('|').append(periodId);
            StatReporter.getInstance().addClickReport(1006, stringBuilder.toString());
        } else if (fundStatus == FinanceStatus.FINANCE_STATUS_ALREADY_APPLY.getValue()) {
            Bundle args = new Bundle();
            args.putString("project_id", projectId);
            args.putInt("state", periodId);
            PageNavigator.startPageWithBackIcon(getActivity(), PaymentApprovalFragment.class,
                    args, "", R.drawable.back_btn, AppHelper.getString2(R.string.payment_approval_progress_title), "");
        }
    }
}
