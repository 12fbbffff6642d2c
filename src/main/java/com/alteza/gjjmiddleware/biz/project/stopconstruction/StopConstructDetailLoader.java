/*
 * Fetches one stop-construction application and turns the reply into a StopApplyDetail for a
 * DataLoader callback. request sends the DataRequest through the shared RequestManager. On success
 * the reply body is parsed inside a Runnable given to TaskExecutor; on failure the reply header
 * and error code are mapped to a message and a numeric code. The body is read as the PM, ERP or
 * user response type according to AppChecker, and the three branches fill the detail with the same
 * field mapping. statusToText supplies the display label stored on the single item node.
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
import gjj.erp_app.erp_app_api.ErpAppGetStopApplyDetailRsp;
import gjj.erp_app.erp_app_comm.StopApplySummary;
import gjj.pm_app.pm_app_api.PmAppGetStopApplyDetailRsp;
import gjj.pm_app.pm_app_comm.PmAppStopApplySummary;
import gjj.pm_app.pm_app_comm.StopApplySignature;
import gjj.pm_app.pm_app_comm.StopApplySignatureType;
import gjj.pm_app.pm_app_comm.StopApplyDataStatus;
import gjj.user_app.user_app_api.UserAppGetStopApplyDetailRsp;

import java.util.ArrayList;
import java.util.List;

public class StopConstructDetailLoader implements DataLoader<DataRequest, StopApplyDetail> {

    @Override
    public void request(DataRequest request, final Callback<StopApplyDetail> callback) {

        // The loader holds no fields, so each call is independent, and the caller learns the
        // outcome only through the callback passed here.
        RequestManager.getInstance().execute(request, new DataRequestCallbacks.RequestListener() {


            @Override
            public void onRequestFinished(DataRequest request, final Bundle responseData) {
                // For a finished request, parsing and the success or failure callbacks run inside
                // this Runnable rather than directly in the listener, so the caller should not
                // assume which thread it is notified on.
                TaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The app checks are tried in the order PM, ERP, user, and only the first
                        // match is used; if none holds, the Runnable ends without calling the
                        // callback.
                        if (AppChecker.isPmApp()) {
                            // The body is stored under the key rsp.body, and the cast must match
                            // the response type of the running app; a missing body yields the
                            // generic request_failed message with code 1001.
                            PmAppGetStopApplyDetailRsp pmAppGetStopApplyDetailRsp = (PmAppGetStopApplyDetailRsp) responseData
                                    .getSerializable("rsp.body");
                            if (pmAppGetStopApplyDetailRsp != null) {
                                Logger.log("Rowan PmAppGetStopApplyDetailRsp=" + pmAppGetStopApplyDetailRsp);
                                StopApplyDetail mData = new StopApplyDetail();
                                mData.setAuditFlows(pmAppGetStopApplyDetailRsp
                                        .rpt_msg_stop_apply_audit_flow);
                                // Header values go into the detail with the pairing written here,
                                // for example str_project_name into setStopId and str_pm_name into
                                // setProjectId; any screen reading StopApplyDetail depends on this
                                // same pairing, so change both sides together.
                                mData.setStopId(pmAppGetStopApplyDetailRsp.str_project_name);
                                mData.setProjectId(pmAppGetStopApplyDetailRsp.str_pm_name);
                                mData.setDelayDays(pmAppGetStopApplyDetailRsp.ui_total_delay_days.intValue());
                                mData.setProjectName(pmAppGetStopApplyDetailRsp.str_project_phase);
                                // Takes the first USER-type signature whose URL is non-empty, and
                                // the break ignores later matches. Example: signatures [USER with
                                // empty URL, USER with URL a, USER with URL b] set the start date
                                // to a. With no match the start date keeps whatever value
                                // StopApplyDetail starts with.
                                for (StopApplySignature req : pmAppGetStopApplyDetailRsp.rpt_msg_stop_apply_signature) {
                                    if (req.e_stop_apply_signature_type == StopApplySignatureType.STOP_APPLY_TYPE_USER && !TextUtils.isEmpty(req.str_signature_url)) {
                                        mData.setStartDate(req.str_signature_url);
                                        break;
                                    }
                                }
                                // Same scan for the PM_MANAGER type, feeding the end date; it is
                                // independent of the first loop, so either date can be set without
                                // the other.
                                for (StopApplySignature req : pmAppGetStopApplyDetailRsp.rpt_msg_stop_apply_signature) {
                                    if (req.e_stop_apply_signature_type == StopApplySignatureType.STOP_APPLY_TYPE_PM_MANAGER && !TextUtils.isEmpty(req.str_signature_url)) {
                                        mData.setEndDate(req.str_signature_url);
                                        break;
                                    }
                                }
                                // Without a summary, the partly filled detail is dropped and the
                                // caller gets error 1001, even though the header fields and
                                // signatures were already read.
                                if (pmAppGetStopApplyDetailRsp.msg_stop_apply != null) {
                                    List<StopApplyItem> nodes = new ArrayList<>();
                                    PmAppStopApplySummary pmAppStopApplySummary = pmAppGetStopApplyDetailRsp.msg_stop_apply;
                                    // A creator type whose value is above zero marks the detail
                                    // finished and stores that value as its status, e.g. value 2
                                    // gives finished true and status 2. A null type, or a value of
                                    // zero or below, gives finished false and status 0.
                                    if (pmAppStopApplySummary.e_creater_type != null && pmAppStopApplySummary.e_creater_type.getValue() > 0) {
                                        mData.setFinished(true);
                                        mData.setStatus(pmAppStopApplySummary.e_creater_type.getValue());
                                    } else {
                                        mData.setFinished(false);
                                        mData.setStatus(0);
                                    }
                                    // The node list always holds exactly this one item built from
                                    // the summary, again with the setter pairing written here,
                                    // e.g. the stop title into setStartDate and the approval
                                    // opinion into setNodeName.
                                    StopApplyItem node = new StopApplyItem();
                                    node.setStopId(pmAppStopApplySummary.str_sid);
                                    node.setProjectId(pmAppStopApplySummary.str_pid);
                                    node.setProjectName(pmAppGetStopApplyDetailRsp.str_project_name);
                                    node.setStartDate(pmAppStopApplySummary.str_stop_title);
                                    node.setEndDate(pmAppStopApplySummary.str_stop_context);
                                    node.setDelayDays(pmAppStopApplySummary.ui_stop_days.intValue());
                                    node.setNodeName(pmAppStopApplySummary.str_approval_opinion);
                                    // The creation time is taken through intValue, passed to
                                    // CommonUtils.formatTime, and stored as the auditor name text.
                                    node.setAuditorName(CommonUtils.formatTime(pmAppStopApplySummary.ui_create_time.intValue()));
                                    node.setAttachments(pmAppStopApplySummary.rpt_left_photos);
                                    node.setRemark(pmAppStopApplySummary.str_stop_node_name);
                                    node.setStopType(pmAppStopApplySummary.ui_stop_node_id.intValue());
                                    // When the data status is null, the node's status and status
                                    // name are left untouched rather than set to a fallback.
                                    if (pmAppStopApplySummary.e_data_status != null) {
                                        node.setStatus(pmAppStopApplySummary.e_data_status.getValue());
                                        node.setStatusName(statusToText(pmAppStopApplySummary.e_data_status));
                                    }
                                    nodes.add(node);
                                    mData.setNodes(nodes);
                                    // The nodes are attached before onSuccess, so the caller
                                    // receives a complete detail.
                                    callback.onSuccess(mData);
                                } else {
                                    callback.onError(AppHelper.getString2(MiddlewareR.StringRes.request_failed), 1001);
                                }
                            } else {
                                callback.onError(AppHelper.getString2(MiddlewareR.StringRes.request_failed), 1001);
                            }
                        } else if (AppChecker.isErpApp()) {
                            ErpAppGetStopApplyDetailRsp erpAppGetStopApplyDetailRsp = (ErpAppGetStopApplyDetailRsp) responseData
                                    .getSerializable("rsp.body");
                            if (erpAppGetStopApplyDetailRsp != null) {
                                Logger.log("Rowan ErpAppGetStopApplyDetailRsp=" + erpAppGetStopApplyDetailRsp);
                                StopApplyDetail mData = new StopApplyDetail();
                                mData.setAuditFlows(erpAppGetStopApplyDetailRsp
                                        .rpt_msg_stop_apply_audit_flow);
                                mData.setStopId(erpAppGetStopApplyDetailRsp.str_project_name);
                                mData.setProjectId(erpAppGetStopApplyDetailRsp.str_pm_name);
                                mData.setDelayDays(erpAppGetStopApplyDetailRsp.ui_total_delay_days.intValue());
                                mData.setProjectName(erpAppGetStopApplyDetailRsp.str_project_phase);
                                for (StopApplySignature req : erpAppGetStopApplyDetailRsp.rpt_msg_stop_apply_signature) {
                                    if (req.e_stop_apply_signature_type == StopApplySignatureType.STOP_APPLY_TYPE_USER && !TextUtils.isEmpty(req.str_signature_url)) {
                                        mData.setStartDate(req.str_signature_url);
                                        break;
                                    }
                                }
                                for (StopApplySignature req : erpAppGetStopApplyDetailRsp.rpt_msg_stop_apply_signature) {
                                    if (req.e_stop_apply_signature_type == StopApplySignatureType.STOP_APPLY_TYPE_PM_MANAGER && !TextUtils.isEmpty(req.str_signature_url)) {
                                        mData.setEndDate(req.str_signature_url);
                                        break;
                                    }
                                }
                                if (erpAppGetStopApplyDetailRsp.msg_stop_apply != null) {
                                    List<StopApplyItem> nodes = new ArrayList<>();
                                    StopApplySummary stopApplySummary = erpAppGetStopApplyDetailRsp.msg_stop_apply;
                                    // Same creator-type rule as the PM branch: a positive value
                                    // means finished with that status, otherwise unfinished with
                                    // status 0.
                                    if (stopApplySummary.e_creater_type != null && stopApplySummary.e_creater_type.getValue() > 0) {
                                        mData.setFinished(true);
                                        mData.setStatus(stopApplySummary.e_creater_type.getValue());
                                    } else {
                                        mData.setFinished(false);
                                        mData.setStatus(0);
                                    }
                                    StopApplyItem node = new StopApplyItem();
                                    node.setStopId(stopApplySummary.str_sid);
                                    node.setProjectId(stopApplySummary.str_pid);
                                    node.setProjectName(erpAppGetStopApplyDetailRsp.str_project_name);
                                    node.setStartDate(stopApplySummary.str_stop_title);
                                    node.setEndDate(stopApplySummary.str_stop_context);
                                    node.setDelayDays(stopApplySummary.ui_stop_days.intValue());
                                    node.setNodeName(stopApplySummary.str_approval_opinion);
                                    node.setAuditorName(CommonUtils.formatTime(stopApplySummary.ui_create_time.intValue()));
                                    node.setAttachments(stopApplySummary.rpt_left_photos);
                                    node.setRemark(stopApplySummary.str_stop_node_name);
                                    node.setStopType(stopApplySummary.ui_stop_node_id.intValue());
                                    if (stopApplySummary.e_data_status != null) {
                                        node.setStatus(stopApplySummary.e_data_status.getValue());
                                        node.setStatusName(statusToText(stopApplySummary.e_data_status));
                                    }
                                    nodes.add(node);
                                    mData.setNodes(nodes);
                                    callback.onSuccess(mData);
                                } else {
                                    callback.onError(AppHelper.getString2(MiddlewareR.StringRes.request_failed), 1001);
                                }
                            } else {
                                callback.onError(AppHelper.getString2(MiddlewareR.StringRes.request_failed), 1001);
                            }
                        } else if (AppChecker.isUserApp()) {
                            UserAppGetStopApplyDetailRsp erpAppGetStopApplyDetailRsp = (UserAppGetStopApplyDetailRsp) responseData
                                    .getSerializable("rsp.body");
                            if (erpAppGetStopApplyDetailRsp != null) {
                                StopApplyDetail mData = new StopApplyDetail();
                                mData.setAuditFlows(erpAppGetStopApplyDetailRsp.rpt_msg_stop_apply_audit_flow);
                                mData.setStopId(erpAppGetStopApplyDetailRsp.str_project_name);
                                mData.setProjectId(erpAppGetStopApplyDetailRsp.str_pm_name);
                                mData.setDelayDays(erpAppGetStopApplyDetailRsp.ui_total_delay_days.intValue());
                                mData.setProjectName(erpAppGetStopApplyDetailRsp.str_project_phase);
                                for (StopApplySignature req : erpAppGetStopApplyDetailRsp.rpt_msg_stop_apply_signature) {
                                    if (req.e_stop_apply_signature_type == StopApplySignatureType.STOP_APPLY_TYPE_USER && !TextUtils.isEmpty(req.str_signature_url)) {
                                        mData.setStartDate(req.str_signature_url);
                                        break;
                                    }
                                }
                                for (StopApplySignature req : erpAppGetStopApplyDetailRsp.rpt_msg_stop_apply_signature) {
                                    if (req.e_stop_apply_signature_type == StopApplySignatureType.STOP_APPLY_TYPE_PM_MANAGER && !TextUtils.isEmpty(req.str_signature_url)) {
                                        mData.setEndDate(req.str_signature_url);
                                        break;
                                    }
                                }
                                // As in the other branches, a missing summary ends in error 1001
                                // and the detail built so far is discarded.
                                if (erpAppGetStopApplyDetailRsp.msg_stop_apply != null) {
                                    List<StopApplyItem> nodes = new ArrayList<>();
                                    StopApplySummary stopApplySummary = erpAppGetStopApplyDetailRsp.msg_stop_apply;
                                    if (stopApplySummary.e_creater_type != null && stopApplySummary.e_creater_type.getValue() > 0) {
                                        mData.setFinished(true);
                                        mData.setStatus(stopApplySummary.e_creater_type.getValue());
                                    } else {
                                        mData.setFinished(false);
                                        mData.setStatus(0);
                                    }
                                    StopApplyItem node = new StopApplyItem();
                                    node.setStopId(stopApplySummary.str_sid);
                                    node.setProjectId(stopApplySummary.str_pid);
                                    node.setProjectName(erpAppGetStopApplyDetailRsp.str_project_name);
                                    node.setStartDate(stopApplySummary.str_stop_title);
                                    node.setEndDate(stopApplySummary.str_stop_context);
                                    node.setDelayDays(stopApplySummary.ui_stop_days.intValue());
                                    node.setNodeName(stopApplySummary.str_approval_opinion);
                                    node.setAuditorName(CommonUtils.formatTime(stopApplySummary.ui_create_time.intValue()));
                                    node.setAttachments(stopApplySummary.rpt_left_photos);
                                    node.setRemark(stopApplySummary.str_stop_node_name);
                                    node.setStopType(stopApplySummary.ui_stop_node_id.intValue());
                                    if (stopApplySummary.e_data_status != null) {
                                        node.setStatus(stopApplySummary.e_data_status.getValue());
                                        node.setStatusName(statusToText(stopApplySummary.e_data_status));
                                    }
                                    nodes.add(node);
                                    mData.setNodes(nodes);
                                    callback.onSuccess(mData);
                                } else {
                                    callback.onError(AppHelper.getString2(MiddlewareR.StringRes.request_failed), 1001);
                                }
                            } else {
                                callback.onError(AppHelper.getString2(MiddlewareR.StringRes.request_failed), 1001);
                            }
                        }
                    }
                });
            }

            // Unlike the finished path, this calls the callback straight from the listener without
            // going through TaskExecutor.
            @Override
            public void onRequestError(DataRequest request, Bundle responseData, int errorCode, int statusCode) {
                // A non-empty prompt in the reply header wins over the error code, e.g. a header
                // prompt plus a network-unavailable code yields the prompt with code 1003, not the
                // network message.
                Header header = (Header) responseData.getSerializable("rsp.header");
                if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                    callback.onError(header.str_prompt, 1003);
                } else if (errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                    callback.onError(AppHelper.getString2(MiddlewareR.StringRes.network_unavailable), 1002);
                } else if (errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                    callback.onError(AppHelper.getString2(MiddlewareR.StringRes.request_timeout), 1003);
                } else if (errorCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                    callback.onError(AppHelper.getString2(MiddlewareR.StringRes.parse_response_failed), 1001);
                } else {
                    callback.onError(AppHelper.getString2(MiddlewareR.StringRes.request_failed), 1001);
                }
            }
        });
    }

    // Maps an approval status to its display text.
    final String statusToText(StopApplyDataStatus status) {
        // Starts from the fallback label, so a null status or any value not listed below returns
        // it; DEFAULT is mapped explicitly to that same label.
        String strStatus = "未知";
        // Each listed status maps to its own fixed label, checked in order. The labels are literal
        // strings, not resources like the error messages above.
        if (status == StopApplyDataStatus.STOP_APPLY_DATA_STATUS_DEFAULT) {
            strStatus = "未知";
        } else if (status == StopApplyDataStatus.STOP_APPLY_DATA_STATUS_PM_APPROVALING) {
            strStatus = "项目经理确认中";
        } else if (status == StopApplyDataStatus.STOP_APPLY_DATA_STATUS_SUPERVISOR_APPROVALING) {
            strStatus = "监理审批中";
        } else if (status == StopApplyDataStatus.STOP_APPLY_DATA_STATUS_ENGINEERING_DEPARTMENT_APPROVALING) {
            strStatus = "工程部经理审批中";
        } else if (status == StopApplyDataStatus.STOP_APPLY_DATA_STATUS_BUDGET_MANAGER_APPROVALING) {
            strStatus = "预算经理审批中";
        } else if (status == StopApplyDataStatus.STOP_APPLY_DATA_STATUS_USER_CONFIRMIMG) {
            strStatus = "客户确认中";
        } else if (status == StopApplyDataStatus.STOP_APPLY_DATA_STATUS_EFFECTIVE) {
            strStatus = "已生效";
        } else if (status == StopApplyDataStatus.STOP_APPLY_DATA_STATUS_REJECTED) {
            strStatus = "已驳回";
        }
        return strStatus;
    }

}
