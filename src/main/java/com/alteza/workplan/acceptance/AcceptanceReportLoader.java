/*
 * Sends an acceptance report request and turns its answer into a flat list of check groups for a
 * ResultCallback. A finished request whose type matches the request's path is parsed inside
 * TaskExecutor. The response is read as the ERP, PM or user type by current role; the first report
 * feeds ProjectInfoCallback with header details, and its check groups followed by any image upload
 * groups go to onSuccess. An empty report and each error class reach onFailure with a message and
 * a numeric code that the presenter branches on.
 */
package com.alteza.workplan.acceptance;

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
import com.alteza.fragment.FragmentHelper;
import com.alteza.workplan.RequestHandler;
import com.alteza.workplan.ResourceIds;
import com.alteza.workplan.ResultCodes;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetAcceptanceReportRsp;
import gjj.erp_app.erp_app_comm.AcceptanceReport;
import gjj.erp_app.erp_app_comm.ConstructAcceptanceStatus;
import gjj.pm_app.pm_app_api.PmAppGetAcceptanceReportRsp;
import gjj.user_app.user_app_api.UserAppGetAcceptanceReportRsp;

import java.util.ArrayList;
import java.util.List;

public class AcceptanceReportLoader  implements RequestHandler<DataRequest, List<AcceptanceReport.CheckItemInfo>> {

    public void setProjectInfoCallback(ProjectInfoCallback projectInfoCallback) {
        this.projectInfoCallback = projectInfoCallback;
    }

    /**
     * Every success branch calls this listener without a null check, so it has to be set before a
     * response is parsed.
     */
    private ProjectInfoCallback projectInfoCallback;

    protected boolean dataLoaded = false;

    @Override
    public void handle(final DataRequest request, final ResultCallback<List<AcceptanceReport.CheckItemInfo>> callback) {
        RequestManager.getInstance().sendRequest(request, new DataRequestCallbacks.RequestListener() {

            @Override
            public void onRequestFinished(DataRequest mRequest, final Bundle bundle) {
                String reqType = mRequest.getRequestType();
                Logger.debug("reqType = " + reqType, new Object[0]);
                // Completions for other request types are ignored; only the one whose type equals
                // this request's path is parsed.
                if (request.getPath().equals(reqType)) {
                    // Parsing and both callbacks run inside the task given to
                    // TaskExecutor.execute; the presenter reposts its view updates through
                    // DelayUtils.
                    TaskExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The role picks the response class read from the "rsp.body" entry:
                            // ERP role first, then PM, otherwise the user type; the three branches
                            // then follow the same steps.
                            if (CommonUtils.isErpRole()) {
                                ErpAppGetAcceptanceReportRsp rsp = (ErpAppGetAcceptanceReportRsp) bundle.getSerializable("rsp.body");
                                Logger.debug("WorkPlanCheckListUseCase onRequestFinished PmAppGetConstructPlanRsp: %s", rsp);
                                if (rsp != null && !CommonUtils.isEmpty(rsp.rpt_msg_report)) {
                                    // Only the first report is used: its name, rectified scheduled
                                    // time, acceptance URL and status go to the listener together
                                    // with project name, city and combo name.
                                    projectInfoCallback.onProjectInfoLoaded(
                                            rsp.msg_project_info.str_project_name, rsp.msg_project_info.str_city,
                                            rsp.msg_project_info.str_combo_name, FragmentHelper.requireNonNull(rsp.rpt_msg_report).get(0).str_name,
                                            rsp.rpt_msg_report.get(0).ui_rectified_scheduled_time, rsp.rpt_msg_report.get(0).str_acceptance_url,
                                            rsp.rpt_msg_report.get(0).e_status);
                                    // Image upload groups are appended after the normal check
                                    // groups, so 4 check groups and 2 upload groups reach the
                                    // callback as 6 groups in that order.
                                    List<AcceptanceReport.CheckItemInfo> checkItemInfos = FragmentHelper.requireNonNull(rsp.rpt_msg_report).get(0).rpt_msg_check_item;
                                    List<AcceptanceReport.CheckItemInfo> checkItemInfoNotEmpty = new ArrayList<>();
                                    checkItemInfoNotEmpty.addAll(checkItemInfos);

                                    if (!CommonUtils.isEmpty(rsp.rpt_msg_report.get(0).rpt_msg_image_upload_info)) {
                                        checkItemInfoNotEmpty.addAll(rsp.rpt_msg_report.get(0).rpt_msg_image_upload_info);
                                    }

                                    callback.onSuccess(checkItemInfoNotEmpty);
                                } else {
                                    // A null response or an empty report list is reported with
                                    // code 1001, which the presenter shows as the empty state.
                                    callback.onFailure(AppHelper.getString2(ResourceIds.StringIds.emptyAcceptanceReport), 1001);
                                }
                            } else if(CommonUtils.isPmRole()){
                                PmAppGetAcceptanceReportRsp rsp = (PmAppGetAcceptanceReportRsp) bundle.getSerializable("rsp.body");
                                Logger.debug("WorkPlanCheckListUseCase onRequestFinished PmAppGetConstructPlanRsp: %s", rsp);
                                if (rsp != null && !CommonUtils.isEmpty(rsp.rpt_msg_report)) {
                                    projectInfoCallback.onProjectInfoLoaded(
                                            rsp.msg_project_info.str_project_name, rsp.msg_project_info.str_city,
                                            rsp.msg_project_info.str_combo_name, FragmentHelper.requireNonNull(rsp.rpt_msg_report).get(0).str_name,
                                            rsp.rpt_msg_report.get(0).ui_rectified_scheduled_time, rsp.rpt_msg_report.get(0).str_acceptance_url,
                                            rsp.rpt_msg_report.get(0).e_status);
                                    List<AcceptanceReport.CheckItemInfo> checkItemInfos = FragmentHelper.requireNonNull(rsp.rpt_msg_report).get(0).rpt_msg_check_item;
                                    List<AcceptanceReport.CheckItemInfo> checkItemInfoNotEmpty = new ArrayList<>();
                                    checkItemInfoNotEmpty.addAll(checkItemInfos);

                                    if (!CommonUtils.isEmpty(rsp.rpt_msg_report.get(0).rpt_msg_image_upload_info)) {
                                        checkItemInfoNotEmpty.addAll(rsp.rpt_msg_report.get(0).rpt_msg_image_upload_info);
                                    }

                                    callback.onSuccess(checkItemInfoNotEmpty);
                                } else {
                                    callback.onFailure(AppHelper.getString2(ResourceIds.StringIds.emptyAcceptanceReport), 1001);
                                }

                            } else {
                                UserAppGetAcceptanceReportRsp rsp = (UserAppGetAcceptanceReportRsp) bundle.getSerializable("rsp.body");
                                Logger.debug("WorkPlanCheckListUseCase onRequestFinished UserAppGetAcceptanceReportRsp: %s", rsp);
                                if (rsp != null && !CommonUtils.isEmpty(rsp.rpt_msg_report)) {
                                    projectInfoCallback.onProjectInfoLoaded(
                                            rsp.msg_project_info.str_project_name, rsp.msg_project_info.str_city,
                                            rsp.msg_project_info.str_combo_name, FragmentHelper.requireNonNull(rsp.rpt_msg_report).get(0).str_name,
                                            rsp.rpt_msg_report.get(0).ui_rectified_scheduled_time, rsp.rpt_msg_report.get(0).str_acceptance_url,
                                            rsp.rpt_msg_report.get(0).e_status);
                                    List<AcceptanceReport.CheckItemInfo> checkItemInfos = FragmentHelper.requireNonNull(rsp.rpt_msg_report).get(0).rpt_msg_check_item;
                                    List<AcceptanceReport.CheckItemInfo> checkItemInfoNotEmpty = new ArrayList<>();
                                    checkItemInfoNotEmpty.addAll(checkItemInfos);

                                    if (!CommonUtils.isEmpty(rsp.rpt_msg_report.get(0).rpt_msg_image_upload_info)) {
                                        checkItemInfoNotEmpty.addAll(rsp.rpt_msg_report.get(0).rpt_msg_image_upload_info);
                                    }

                                    callback.onSuccess(checkItemInfoNotEmpty);
                                } else {
                                    callback.onFailure(AppHelper.getString2(ResourceIds.StringIds.emptyAcceptanceReport), 1001);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onRequestError(DataRequest mRequest, Bundle bundle, int code, int reason) {
                // Prompt text in the response header wins over the error code; without it the code
                // maps to a local message with 1002 for no network, 1003 for timeout, and 1001 for
                // a parse failure or anything else.
                Header header = (Header) bundle.getSerializable("rsp.header");
                if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                    callback.onFailure(header.str_prompt, ResultCodes.ERROR_CODE_PROMPT);
                } else if (code == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                    callback.onFailure(AppHelper.getString2(ResourceIds.StringIds.networkUnavailable), 1002);
                } else if (code == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                    callback.onFailure(AppHelper.getString2(ResourceIds.StringIds.requestTimeout), 1003);
                } else if (code == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                    callback.onFailure(AppHelper.getString2(ResourceIds.StringIds.parseResponseFailed), 1001);
                } else {
                    callback.onFailure(AppHelper.getString2(ResourceIds.StringIds.requestFailed), 1001);
                }
            }
        });
    }

    /**
     * Receives header details of the first report; rectifiedLimitDays carries that report's
     * rectified scheduled time.
     */
    public interface ProjectInfoCallback {
        public void onProjectInfoLoaded(final String projectName, final String city, final String comboName, final String acceptanceTitle, final int rectifiedLimitDays, final String acceptanceInspectionUrl, final ConstructAcceptanceStatus status);
    }

}
