/*
 * Static factories that build DataRequest objects for the engineering-change and ERP task
 * services, taking their API names from ApiNames. Most builders pick a name by comparing
 * AppHelper.getPackageName2() with the literal packages com.alteza.pm and com.alteza.erp, then
 * pass that name to both the DataRequest constructor and setCommand, set a priority, and store
 * payload values under the key constants declared here. The class holds no mutable state, so
 * builders can be called in any order. The signature upload builder is the odd one out: it uses a
 * fixed API name and asks AppEdition for the edition instead.
 */
package com.alteza.change.biz.data;

import com.alteza.change.biz.api.ApiNames;
import com.alteza.change.biz.util.AppEdition;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.toast.AppHelper;
import gjj.erp.common.common_erp.CommonGetTaskStatusReq;
import gjj.erp.construction.construction_erp.ApproveEngineeringChangeReq;
import gjj.erp.construction.construction_erp.GetTaskStatusReq;
import gjj.erp.designer.designer_erp.ChangeDesignerReq;
import gjj.erp.designer.designer_erp.DesignDirectorFinishedTaskReq;
import gjj.erp.reception.reception_erp.DistributionDesignerReq;
import gjj.erp.supply.supply_erp.PersonnelAssignmentReq;
import gjj.erp_app.erp_app_api.ErpAppAbortChiefConfirmInfoReq;
import gjj.erp_app.erp_app_api.ErpAppComboQuoterConfirmInfoReq;
import gjj.erp_app.erp_app_api.ErpAppCustomizeSkuConfirmInfoReq;
import gjj.erp_app.erp_app_api.ErpAppDesignPlanConfirmInfoReq;
import gjj.erp_app.erp_app_api.ErpAppFollowOrderAssignInfoReq;
import gjj.erp_app.erp_app_api.ErpAppMeasureHouseAssignInfoReq;
import gjj.erp_app.erp_app_api.ErpAppProjectAssignInfoReq;
import gjj.erp_app.erp_app_api.ErpAppQuotationConfirmInfoReq;
import gjj.upload.upload_api.UploadAppId;
import gjj.user_app.user_app_comm.EngineeringChangeSignature;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 构建工程变更请求数据类
 */

public class ChangeRequestBuilder {

    // 工程ID
    public static final String projectIdKey = "project_id";
    // 变更ID
    public static final String changeIdKey = "change_id";
    // 用户签名
    public static final String confirmSignatureKey = "confirm_signature";
    // 审批工程变更
    public static final String confirmApproveChangeKey = "confirm_approve_engineering_change";
    // 任务状态请求
    public static final String getTaskStatusReqKey = "GetTaskStatusReq ";
    // 申请人ID
    public static final String sponsorUidKey = "sponsor_uid";
    // 设计总监完成任务
    public static final String designDirectorFinishedTaskReqKey = "DESIGN_DIRECTOR_FINISHED_TASK_REQ";
    // 销售完成任务
    public static final String salesmanFinishedTaskReqKey = "SALSEMAN_FINISHED_TASK_REQ";
    // 任务类型
    public static final String taskTypeKey = "task_type";
    // 审批结果
    public static final String uiResultKey = "ui_result";
    // 审批评论
    public static final String commentKey = "comment";
    // 变更设计师
    public static final String changeDesignerReqKey = "CHANGE_DESIGNER_REQ";
    // 分配设计师
    public static final String distributionDesignerReqKey = "DISTRIBUTION_DESIGNER_REQ";
    // 人员分配
    public static final String personnelAssignmentReqKey = "PERSONNEL_ASSIGNMENT_REQ";
    // 订单失败任务状态
    public static final String orderFailureTaskStatusReqKey = "getOrderFailureTaskStatusReq";

    /**
     * 构建获取简单变更记录数据
     *
     * @param projectId 工程Id
     * @return 请求
     */
    public static DataRequest buildChangeSummaryRequest(String projectId) {
        String apiName;
        // The edition is decided by exact package-name match: com.alteza.pm is checked first, then
        // com.alteza.erp, and any other package is treated as the user app.
        if (AppHelper.getPackageName2().equals("com.alteza.pm")) {
            apiName = ApiNames.pmChangeSummaryApi;
        } else if (AppHelper.getPackageName2().equals("com.alteza.erp")) {
            apiName = ApiNames.erpChangeSummaryApi;
        } else {
            apiName = ApiNames.userChangeSummaryApi;
        }
        // The chosen name is used twice, as the request name and as its command, so the two always
        // match; every package-based builder below follows this pattern.
        DataRequest request = new DataRequest(apiName);
        request.setCommand(apiName);

        // The summary call carries only the project id, stored under project_id.
        request.put(projectIdKey, projectId);
        // Reads use priority 4. That is one above the 3 set by the confirm, approve and task
        // builders, and two above the 2 set by buildCommonGetTaskStatusRequest; the upload builder
        // sets none.
        request.setPriority(4);
        return request;
    }

    /**
     * 构建获取详细的变更信息数据
     *
     * @param projectId 项目id
     * @param changeId 变更记录ID
     */
    public static DataRequest buildChangeDetailRequest(String projectId, String changeId) {
        String apiName;

        // Same package test as the summary builder, checked in the same order, so a package that
        // is neither com.alteza.pm nor com.alteza.erp gets the user_app detail call.
        if (AppHelper.getPackageName2().equals("com.alteza.pm")) {
            apiName = ApiNames.pmChangeDetailApi;
        } else if (AppHelper.getPackageName2().equals("com.alteza.erp")) {
            apiName = ApiNames.erpChangeDetailApi;
        } else {
            apiName = ApiNames.userChangeDetailApi;
        }

        DataRequest request = new DataRequest(apiName);
        request.setCommand(apiName);

        request.put(projectIdKey, projectId);
        // The detail call sends the change id under change_id next to the project id, and keeps
        // the same priority 4 as the summary read.
        request.put(changeIdKey, changeId);
        request.setPriority(4);
        return request;
    }

    /**
     * 构建签名图片上传请求
     *
     * @param imgUrl 图像URL
     */
    public static DataRequest buildSignatureUploadRequest(String imgUrl) {
        // Every edition uploads through the fixed upload.Upload API; only the appId below depends
        // on the edition.
        DataRequest request = new DataRequest("upload.Upload");
        request.setCommand("upload.Upload");

        // The upload payload takes a list of file URLs, so the single signature URL is wrapped in
        // a one-element list; ArrayList is Serializable, so the cast always succeeds.
        List<String> imgUrlList = new ArrayList<>();
        imgUrlList.add(imgUrl);
        request.put("fileUrlList", (Serializable) imgUrlList);

        // PM,User特殊处理
        if (AppEdition.isPmApp()) {
            // The edition is read from AppEdition here rather than from the package name. When
            // neither isPmApp nor isUserApp holds, no appId entry is put.
            request.put("appId", UploadAppId.E_UPLOAD_APP_PM_SIGNATURE_VARIATION.getValue());
        } else if (AppEdition.isUserApp()) {
            request.put("appId", UploadAppId.E_UPLOAD_APP_USER_SIGNATURE_VARIATION.getValue());
        }

        // There is no project parameter, so the project id for a signature upload is always the
        // string "0".
        request.put(projectIdKey, "0");
        request.put("description", "签名文件上传");
        request.put("upload_service", true);
        return request;
    }

    /**
     * 构建确认工程变更信息
     *
     * @param signature 签名信息
     */
    public static DataRequest buildConfirmChangeRequest(EngineeringChangeSignature signature) {
        String apiName;
        // Only com.alteza.pm gets its own confirm API. com.alteza.erp and every other package use the
        // user_app confirm name.
        if (AppHelper.getPackageName2().equals("com.alteza.pm")) {
            apiName = ApiNames.pmConfirmChangeApi;
        } else {
            apiName = ApiNames.userConfirmChangeApi;
        }

        DataRequest request = new DataRequest(apiName);
        request.setCommand(apiName);

        request.setPriority(3);
        // The whole EngineeringChangeSignature object is stored under confirm_signature rather
        // than unpacked field by field.
        request.put(confirmSignatureKey, signature);
        return request;
    }

    /**
     * 审批工程变更
     *
     * @param req 请求的数据类
     * @return 请求
     */
    public static DataRequest buildApproveChangeRequest(ApproveEngineeringChangeReq req) {
        String apiName = null;
        // Both com.alteza.erp and com.alteza.pm map to the same erp.construction approve API. This
        // is the only builder where the PM edition reaches an erp call rather than a pm_app one.
        if (AppHelper.getPackageName2().equals("com.alteza.erp") || AppHelper.getPackageName2().equals("com.alteza.pm")) {
            apiName = ApiNames.erpApproveChangeApi;
        }

        DataRequest request = new DataRequest(apiName);
        request.setCommand(apiName);

        request.setPriority(3);
        // The ApproveEngineeringChangeReq goes into the payload whole, under
        // confirm_approve_engineering_change.
        request.put(confirmApproveChangeKey, req);
        return request;
    }

    /**
     * 获取任务状态
     *
     * @param req 请求的数据类
     */
    public static DataRequest buildGetTaskStatusRequest(GetTaskStatusReq req) {
        String apiName = null;
        // Only com.alteza.erp is mapped here, and this builder has no PM or user variant.
        if (AppHelper.getPackageName2().equals("com.alteza.erp")) {
            apiName = ApiNames.erpGetTaskStatusApi;
        }

        DataRequest request = new DataRequest(apiName);
        request.setCommand(apiName);

        request.setPriority(3);
        // The GetTaskStatusReq goes into the payload whole, under getTaskStatusReqKey.
        request.put(getTaskStatusReqKey, req);
        return request;
    }

    /**
     * 中止首席确认信息
     *
     * @param req 请求的数据桶
     * @return 请求
     */
    public static DataRequest buildAbortChiefConfirmRequest(ErpAppAbortChiefConfirmInfoReq req) {
        String apiName = null;
        // From here to the end of the class, each builder selects its API name only when the
        // package is com.alteza.erp.
        if (AppHelper.getPackageName2().equals("com.alteza.erp")) {
            apiName = ApiNames.erpAbortChiefConfirmApi;
        }

        DataRequest request = new DataRequest(apiName);
        request.setCommand(apiName);

        request.setPriority(3);
        // Instead of storing req whole, this builder copies str_pid to project_id and
        // str_sponsor_uid to sponsor_uid. Reading those fields means a null req throws
        // NullPointerException, and the other erp_app confirm and assign builders below read their
        // req fields the same way.
        request.put(projectIdKey, req.str_pid);
        request.put(sponsorUidKey, req.str_sponsor_uid);
        return request;
    }

    /**
     * 组合报价师确认信息
     *
     * @param req 请求的数据桶
     * @return 请求
     */
    public static DataRequest buildComboQuoterConfirmRequest(ErpAppComboQuoterConfirmInfoReq req) {
        String apiName = null;
        if (AppHelper.getPackageName2().equals("com.alteza.erp")) {
            apiName = ApiNames.erpComboQuoterConfirmApi;
        }

        DataRequest request = new DataRequest(apiName);
        request.setCommand(apiName);

        request.setPriority(3);
        request.put(projectIdKey, req.str_pid);
        request.put(sponsorUidKey, req.str_sponsor_uid);
        // Besides the project and sponsor ids, the combo quoter confirmation sends
        // ui_combo_quote_id under key_combo_quote_id.
        request.put("key_combo_quote_id", req.ui_combo_quote_id);
        return request;
    }

    /**
     * 报价确认信息
     *
     * @param req 请求的数据桶
     * @return 请求
     */
    public static DataRequest buildQuotationConfirmRequest(ErpAppQuotationConfirmInfoReq req) {
        String apiName = null;
        if (AppHelper.getPackageName2().equals("com.alteza.erp")) {
            apiName = ApiNames.erpQuotationConfirmApi;
        }

        DataRequest request = new DataRequest(apiName);
        request.setCommand(apiName);

        request.setPriority(3);
        request.put(projectIdKey, req.str_pid);
        request.put(sponsorUidKey, req.str_sponsor_uid);
        request.put("key_combo_quote_id", req.ui_quotation_id);
        return request;
    }

    /**
     * 设计方案确认信息
     *
     * @param req 请求的数据桶
     * @return 请求
     */
    public static DataRequest buildDesignPlanConfirmRequest(ErpAppDesignPlanConfirmInfoReq req) {
        String apiName = null;
        if (AppHelper.getPackageName2().equals("com.alteza.erp")) {
            apiName = ApiNames.erpDesignPlanConfirmApi;
        }

        DataRequest request = new DataRequest(apiName);
        request.setCommand(apiName);

        request.setPriority(3);
        request.put(projectIdKey, req.str_pid);
        request.put(sponsorUidKey, req.str_sponsor_uid);
        // The design plan confirmation sends its plan id under its own key, key_plan_id.
        request.put("key_plan_id", req.ui_plan_id);
        return request;
    }

    /**
     * 项目分配信息
     *
     * @param req 请求的数据桶
     * @return 请求
     */
    public static DataRequest buildProjectAssignRequest(ErpAppProjectAssignInfoReq req) {
        String apiName = null;
        if (AppHelper.getPackageName2().equals("com.alteza.erp")) {
            apiName = ApiNames.erpProjectAssignApi;
        }

        DataRequest request = new DataRequest(apiName);
        request.setCommand(apiName);

        request.setPriority(3);
        // The project, measure-house and follow-order assignment builders send only the project
        // id, with no sponsor uid and no other key.
        request.put(projectIdKey, req.str_pid);
        return request;
    }

    /**
     * 量房分配信息
     *
     * @param req 请求的数据桶
     * @return 请求
     */
    public static DataRequest buildMeasureHouseAssignRequest(ErpAppMeasureHouseAssignInfoReq req) {
        String apiName = null;
        if (AppHelper.getPackageName2().equals("com.alteza.erp")) {
            apiName = ApiNames.erpMeasureHouseAssignApi;
        }

        DataRequest request = new DataRequest(apiName);
        request.setCommand(apiName);

        request.setPriority(3);
        request.put(projectIdKey, req.str_pid);
        return request;
    }

    /**
     * 跟单分配信息
     *
     * @param req 请求的数据桶
     * @return 请求
     */
    public static DataRequest buildFollowOrderAssignRequest(ErpAppFollowOrderAssignInfoReq req) {
        String apiName = null;
        if (AppHelper.getPackageName2().equals("com.alteza.erp")) {
            apiName = ApiNames.erpFollowOrderAssignApi;
        }

        DataRequest request = new DataRequest(apiName);
        request.setCommand(apiName);

        request.setPriority(3);
        request.put(projectIdKey, req.str_pid);
        return request;
    }

    /**
     * 定制物料确认信息
     *
     * @param req 请求的数据桶
     * @return 请求
     */
    public static DataRequest buildCustomizeSkuConfirmRequest(ErpAppCustomizeSkuConfirmInfoReq req) {
        String apiName = null;
        if (AppHelper.getPackageName2().equals("com.alteza.erp")) {
            apiName = ApiNames.erpCustomizeSkuConfirmApi;
        }

        DataRequest request = new DataRequest(apiName);
        request.setCommand(apiName);

        request.setPriority(3);
        request.put(projectIdKey, req.str_pid);
        request.put(sponsorUidKey, req.str_sponsor_uid);
        // The customize-sku confirmation uses the same payload layout as the combo quoter builder:
        // project id, sponsor uid, and ui_combo_quote_id under key_combo_quote_id.
        request.put("key_combo_quote_id", req.ui_combo_quote_id);
        return request;
    }

    /**
     * 设计总监完成任务
     *
     * @param req 请求的数据桶
     * @return 请求
     */
    public static DataRequest buildDesignDirectorFinishedTaskRequest(DesignDirectorFinishedTaskReq req) {
        String apiName = null;
        if (AppHelper.getPackageName2().equals("com.alteza.erp")) {
            apiName = ApiNames.erpDesignDirectorFinishedTaskApi;
        }

        DataRequest request = new DataRequest(apiName);
        request.setCommand(apiName);

        request.setPriority(3);
        // This builder and the designer, reception and supply builders below store their request
        // object whole, each under its own upper-case key constant.
        request.put(designDirectorFinishedTaskReqKey, req);
        return request;
    }

    /**
     * 完成任务
     *
     * @param projectId 项目ID
     * @param req 任务类型
     * @param ui_result 审批结果
     * @param comment 审批建议
     * @return 请求
     */
    public static DataRequest buildFinishedTaskRequest(String projectId, int req, int ui_result, String comment) {
        String apiName = null;
        if (AppHelper.getPackageName2().equals("com.alteza.erp")) {
            apiName = ApiNames.erpFinishedTaskApi;
        }

        DataRequest request = new DataRequest(apiName);
        request.setCommand(apiName);

        request.setPriority(3);
        // Unlike its neighbours, this builder takes plain values rather than a request object. The
        // int named req is the task type, stored under task_type, with ui_result and comment
        // stored beside it.
        request.put(projectIdKey, projectId);
        request.put(taskTypeKey, req);
        request.put(uiResultKey, ui_result);
        request.put(commentKey, comment);
        return request;
    }

    /**
     * 【按钮】变更设计师
     *
     * @param req 请求的数据桶
     * @return 请求
     */
    public static DataRequest buildChangeDesignerRequest(ChangeDesignerReq req) {
        String apiName = null;
        if (AppHelper.getPackageName2().equals("com.alteza.erp")) {
            apiName = ApiNames.erpChangeDesignerApi;
        }

        DataRequest request = new DataRequest(apiName);
        request.setCommand(apiName);

        request.setPriority(3);
        // The ChangeDesignerReq is stored whole under CHANGE_DESIGNER_REQ and sent to the
        // erp.designer API.
        request.put(changeDesignerReqKey, req);
        return request;
    }

    /**
     * 【按钮】分配设计师
     *
     * @param req 请求的数据桶
     * @return 请求
     */
    public static DataRequest buildDistributionDesignerRequest(DistributionDesignerReq req) {
        String apiName = null;
        if (AppHelper.getPackageName2().equals("com.alteza.erp")) {
            apiName = ApiNames.erpDistributionDesignerApi;
        }

        DataRequest request = new DataRequest(apiName);
        request.setCommand(apiName);

        request.setPriority(3);
        // The DistributionDesignerReq is stored whole under DISTRIBUTION_DESIGNER_REQ and sent to
        // the erp.reception API.
        request.put(distributionDesignerReqKey, req);
        return request;
    }

    /**
     * 【按钮】人员分配
     *
     * @param req 请求的数据桶
     * @return 请求
     */
    public static DataRequest buildPersonnelAssignmentRequest(PersonnelAssignmentReq req) {
        String apiName = null;
        if (AppHelper.getPackageName2().equals("com.alteza.erp")) {
            apiName = ApiNames.erpPersonnelAssignmentApi;
        }

        DataRequest request = new DataRequest(apiName);
        request.setCommand(apiName);

        request.setPriority(3);
        // The PersonnelAssignmentReq is stored whole under PERSONNEL_ASSIGNMENT_REQ and sent to
        // the erp.supply API.
        request.put(personnelAssignmentReqKey, req);
        return request;
    }

    /**
     * Builds the common task-status query. Only com.alteza.erp selects
     * erp.common.CommonGetTaskStatus, the request object goes whole under
     * getOrderFailureTaskStatusReq, and its priority of 2 is the smallest number any builder here
     * sets.
     */
    public static DataRequest buildCommonGetTaskStatusRequest(CommonGetTaskStatusReq req) {
        String apiName = null;
        if (AppHelper.getPackageName2().equals("com.alteza.erp")) {
            apiName = ApiNames.erpCommonTaskStatusApi;
        }

        DataRequest request = new DataRequest(apiName);
        request.setCommand(apiName);

        request.setPriority(2);
        request.put(orderFailureTaskStatusReqKey, req);
        return request;
    }

}
