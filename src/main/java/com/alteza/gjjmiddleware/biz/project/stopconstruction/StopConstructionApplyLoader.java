/*
 * Sends a stop-apply list request through RequestManager and reports either a StopApplyDetail or
 * an error message with a numeric code to the DataLoader callback. On success, mapping runs in a
 * task given to TaskExecutor. AppChecker picks one of three branches, which casts the "rsp.body"
 * extra to its response type. The branch then copies the response-level fields and each summary
 * into StopApplyItem nodes, using the same field pairing in every branch. Transport errors go to
 * onRequestError, which prefers the server's prompt text and otherwise maps known error codes to
 * messages. statusText supplies each item's status label.
 */
package com.alteza.gjjmiddleware.biz.project.stopconstruction;

import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.util.AppChecker;
import com.alteza.gjjmiddleware.biz.project.stopconstruction.data.StopApplyDetail;
import com.alteza.gjjmiddleware.biz.project.stopconstruction.data.StopApplyItem;
import com.alteza.gjjmiddleware.biz.project.workplan.data.DataLoader;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetStopApplyListRsp;
import gjj.erp_app.erp_app_comm.StopApplySummary;
import gjj.pm_app.pm_app_api.PmAppGetStopApplyListRsp;
import gjj.pm_app.pm_app_comm.PmAppStopApplySummary;
import gjj.pm_app.pm_app_comm.StopApplyDataStatus;
import gjj.user_app.user_app_api.UserAppGetStopApplyListRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so one instance can serve several requests; each call builds its own listener
 * that captures that call's callback.
 */
public class StopConstructionApplyLoader
        implements DataLoader<DataRequest, StopApplyDetail> {
    @Override
    public void request(DataRequest request,
                        DataLoader.Callback<StopApplyDetail> callback) {
        // Success and failure both report through the captured callback: the success path maps the
        // reply inside a separate task, while the error path calls back directly from
        // onRequestError.
        RequestManager.getInstance().request(request,
            new DataRequestCallbacks.RequestListener() {
                @Override
                public void onRequestFinished(
                    DataRequest request, final Bundle extras) {
                    // The response is mapped and the callback invoked from this task, not from the
                    // thread that delivered onRequestFinished, so the callback must not assume it
                    // runs on the delivering thread.
                    TaskExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The checks are tried in the order pm, erp, user, so the first one
                            // that holds decides which response type "rsp.body" is cast to.
                            if (AppChecker.isPmApp()) {
                                PmAppGetStopApplyListRsp getStopApplyListRsp =
                                    (PmAppGetStopApplyListRsp) extras.getSerializable("rsp.body");
                                // A missing body is reported as request_failed with code 1001, the
                                // same code used for a missing summary list, a parse failure and
                                // any unrecognised error.
                                if (getStopApplyListRsp == null) {
                                    callback.onError(AppHelper.getString2(MiddlewareR.StringRes.request_failed), 1001);
                                } else {
                                    // The response-level fields go to the detail in the pairing
                                    // shown here, and StopApplyItem fields are paired the same way
                                    // below; any change to a pairing has to be repeated in all
                                    // three branches to keep them consistent.
                                    StopApplyDetail detail = new StopApplyDetail();
                                    detail.setStopId(getStopApplyListRsp.str_project_name);
                                    detail.setProjectId(getStopApplyListRsp.str_pm_name);
                                    // intValue is called without a null check, so the total delay
                                    // days and the constructing node id must be present in the
                                    // response.
                                    detail.setDelayDays(getStopApplyListRsp.ui_total_delay_days.intValue());
                                    detail.setProjectName(getStopApplyListRsp.str_project_phase);
                                    detail.setCurrentStep(getStopApplyListRsp.ui_constructing_node_id.intValue());
                                    detail.setRemark(getStopApplyListRsp.str_constructing_node_name);
                                    // Only a non-null summary list yields success; a list with
                                    // zero entries still succeeds, with a detail whose node list
                                    // is empty.
                                    if (getStopApplyListRsp.rpt_msg_stop_apply != null) {
                                        List<StopApplyItem> nodes = new ArrayList<>();
                                        for (PmAppStopApplySummary summary : getStopApplyListRsp.rpt_msg_stop_apply) {
                                            StopApplyItem item = new StopApplyItem();
                                            item.setStopId(summary.str_sid);
                                            item.setProjectId(summary.str_pid);
                                            // Every item takes the project name from the response
                                            // level, not from its summary, so all nodes in one
                                            // reply share that name.
                                            item.setProjectName(getStopApplyListRsp.str_project_name);
                                            item.setStartDate(summary.str_stop_title);
                                            item.setEndDate(summary.str_stop_context);
                                            item.setDelayDays(summary.ui_stop_days.intValue());
                                            item.setRemark(summary.str_approval_opinion);
                                            // The create time is cut to int and then widened to
                                            // long before formatting, so formatDate receives the
                                            // same unit the server sent, as long as the value fits
                                            // in an int.
                                            item.setAuditorName(CommonUtils.formatDate((long) summary.ui_create_time.intValue()));
                                            item.setAttachments(summary.rpt_left_photos);
                                            // When a summary has no status, the item's status and
                                            // status name are left as StopApplyItem's defaults
                                            // rather than set to the "unknown" label.
                                            if (summary.e_data_status != null) {
                                                item.setStatus(summary.e_data_status.getValue());
                                                item.setStatusName(statusText(summary.e_data_status));
                                            }
                                            nodes.add(item);
                                        }
                                        // The return after onSuccess stops the request_failed
                                        // error below from also firing, so the callback gets
                                        // exactly one result.
                                        detail.setNodes(nodes);
                                        callback.onSuccess(detail);
                                        return;
                                    }
                                    // Reached only when the body is present but its summary list
                                    // is null.
                                    callback.onError(AppHelper.getString2(MiddlewareR.StringRes.request_failed), 1001);
                                }
                            } else if (AppChecker.isErpApp()) {
                                // Repeats the pm mapping step for step with the erp response and
                                // StopApplySummary types.
                                ErpAppGetStopApplyListRsp getStopApplyListRsp =
                                    (ErpAppGetStopApplyListRsp) extras.getSerializable("rsp.body");
                                if (getStopApplyListRsp == null) {
                                    callback.onError(AppHelper.getString2(MiddlewareR.StringRes.request_failed), 1001);
                                } else {
                                    StopApplyDetail detail = new StopApplyDetail();
                                    detail.setStopId(getStopApplyListRsp.str_project_name);
                                    detail.setProjectId(getStopApplyListRsp.str_pm_name);
                                    detail.setDelayDays(getStopApplyListRsp.ui_total_delay_days.intValue());
                                    detail.setProjectName(getStopApplyListRsp.str_project_phase);
                                    detail.setCurrentStep(getStopApplyListRsp.ui_constructing_node_id.intValue());
                                    detail.setRemark(getStopApplyListRsp.str_constructing_node_name);
                                    if (getStopApplyListRsp.rpt_msg_stop_apply != null) {
                                        List<StopApplyItem> nodes = new ArrayList<>();
                                        for (StopApplySummary summary : getStopApplyListRsp.rpt_msg_stop_apply) {
                                            StopApplyItem item = new StopApplyItem();
                                            item.setStopId(summary.str_sid);
                                            item.setProjectId(summary.str_pid);
                                            item.setProjectName(getStopApplyListRsp.str_project_name);
                                            item.setStartDate(summary.str_stop_title);
                                            item.setEndDate(summary.str_stop_context);
                                            item.setDelayDays(summary.ui_stop_days.intValue());
                                            item.setRemark(summary.str_approval_opinion);
                                            item.setAuditorName(CommonUtils.formatDate((long) summary.ui_create_time.intValue()));
                                            item.setAttachments(summary.rpt_left_photos);
                                            if (summary.e_data_status != null) {
                                                item.setStatus(summary.e_data_status.getValue());
                                                item.setStatusName(statusText(summary.e_data_status));
                                            }
                                            nodes.add(item);
                                        }
                                        detail.setNodes(nodes);
                                        callback.onSuccess(detail);
                                        return;
                                    }
                                    callback.onError(AppHelper.getString2(MiddlewareR.StringRes.request_failed), 1001);
                                }
                            } else if (AppChecker.isUserApp()) {
                                // Uses the same StopApplySummary type as the erp branch and the
                                // same field pairing.
                                UserAppGetStopApplyListRsp getStopApplyListRsp =
                                    (UserAppGetStopApplyListRsp) extras.getSerializable("rsp.body");
                                if (getStopApplyListRsp == null) {
                                    callback.onError(AppHelper.getString2(MiddlewareR.StringRes.request_failed), 1001);
                                } else {
                                    // Only this branch logs the whole response before mapping it.
                                    Logger.d("Kai UserAppGetStopApplyListRsp =" + getStopApplyListRsp,
                                        new Object[0]);
                                    StopApplyDetail detail = new StopApplyDetail();
                                    detail.setStopId(getStopApplyListRsp.str_project_name);
                                    detail.setProjectId(getStopApplyListRsp.str_pm_name);
                                    detail.setDelayDays(getStopApplyListRsp.ui_total_delay_days.intValue());
                                    detail.setProjectName(getStopApplyListRsp.str_project_phase);
                                    detail.setCurrentStep(getStopApplyListRsp.ui_constructing_node_id.intValue());
                                    detail.setRemark(getStopApplyListRsp.str_constructing_node_name);
                                    if (getStopApplyListRsp.rpt_msg_stop_apply != null) {
                                        List<StopApplyItem> nodes = new ArrayList<>();
                                        for (StopApplySummary summary : getStopApplyListRsp.rpt_msg_stop_apply) {
                                            StopApplyItem item = new StopApplyItem();
                                            item.setStopId(summary.str_sid);
                                            item.setProjectId(summary.str_pid);
                                            item.setProjectName(getStopApplyListRsp.str_project_name);
                                            item.setStartDate(summary.str_stop_title);
                                            item.setEndDate(summary.str_stop_context);
                                            item.setDelayDays(summary.ui_stop_days.intValue());
                                            item.setRemark(summary.str_approval_opinion);
                                            item.setAuditorName(CommonUtils.formatDate((long) summary.ui_create_time.intValue()));
                                            item.setAttachments(summary.rpt_left_photos);
                                            if (summary.e_data_status != null) {
                                                item.setStatus(summary.e_data_status.getValue());
                                                item.setStatusName(statusText(summary.e_data_status));
                                            }
                                            nodes.add(item);
                                        }
                                        detail.setNodes(nodes);
                                        callback.onSuccess(detail);
                                        return;
                                    }
                                    // As in the other branches, reached only when the summary list
                                    // is null.
                                    callback.onError(AppHelper.getString2(MiddlewareR.StringRes.request_failed), 1001);
                                }
                            }
                        }
                    });
                }

                // Priority order: a non-empty server prompt in "rsp.header" wins, then network
                // unavailable (1002), timeout (1003), parse failure (1001), and anything else
                // (1001). For example, a timeout whose header carries a prompt reports the prompt,
                // not request_timeout.
                @Override
                public void onRequestError(DataRequest request, Bundle extras,
                                           int errorCode, int moduleCode) {
                    Header header = (Header) extras
                        .getSerializable("rsp.header");
                    if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                        // The server's own text is passed through unchanged, with code 1003, which
                        // is also the timeout code, so callers cannot tell a prompt from a timeout
                        // by the code alone.
                        callback.onError(header.str_prompt, 1003);
                    } else if (errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE
                            .getCode()) {
                        // Only this case produces code 1002.
                        callback.onError(AppHelper.getString2(MiddlewareR.StringRes.network_unavailable), 1002);
                    } else if (errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT
                            .getCode()) {
                        callback.onError(AppHelper.getString2(MiddlewareR.StringRes.request_timeout), 1003);
                    } else if (errorCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL
                            .getCode()) {
                        // Shares code 1001 with a missing body and the fallback below, so only the
                        // message tells these apart.
                        callback.onError(AppHelper.getString2(MiddlewareR.StringRes.parse_response_failed), 1001);
                    } else {
                        // Any error code not matched above ends here.
                        callback.onError(AppHelper.getString2(MiddlewareR.StringRes.request_failed), 1001);
                    }
                }
            });
    }

    // Maps a stop-apply status to its display text.
    final String statusText(StopApplyDataStatus dataStatus) {
        // Starts as "未知", the unknown label, so a null status, STOP_APPLY_DATA_STATUS_DEFAULT and
        // any status not listed below all yield it; each comparison uses ==, which is exact for
        // enum constants.
        String statusText = "未知";
        if (dataStatus == StopApplyDataStatus.STOP_APPLY_DATA_STATUS_DEFAULT) {
            statusText = "未知";
        } else if (dataStatus == StopApplyDataStatus.STOP_APPLY_DATA_STATUS_PM_APPROVALING) {
            statusText = "项目经理确认中";
        } else if (dataStatus == StopApplyDataStatus.STOP_APPLY_DATA_STATUS_SUPERVISOR_APPROVALING) {
            statusText = "监理审批中";
        } else if (dataStatus == StopApplyDataStatus.STOP_APPLY_DATA_STATUS_ENGINEERING_DEPARTMENT_APPROVALING) {
            statusText = "工程部经理审批中";
        } else if (dataStatus == StopApplyDataStatus.STOP_APPLY_DATA_STATUS_BUDGET_MANAGER_APPROVALING) {
            statusText = "预算经理审批中";
        } else if (dataStatus == StopApplyDataStatus.STOP_APPLY_DATA_STATUS_USER_CONFIRMIMG) {
            statusText = "客户确认中";
        } else if (dataStatus == StopApplyDataStatus.STOP_APPLY_DATA_STATUS_EFFECTIVE) {
            statusText = "已生效";
        } else if (dataStatus == StopApplyDataStatus.STOP_APPLY_DATA_STATUS_REJECTED) {
            statusText = "已驳回";
        }
        // For example, STOP_APPLY_DATA_STATUS_REJECTED returns "已驳回", and an unlisted value
        // returns "未知".
        return statusText;
    }
}
