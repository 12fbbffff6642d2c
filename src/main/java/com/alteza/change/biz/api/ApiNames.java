package com.alteza.change.biz.api;

/**
 * 获取接口名称
 */

public class ApiNames {

    /**
     * 获取变更概要接口
     */
    public static final String userChangeSummaryApi = "user_app.UserAppGetEngineeringChangeSummary";
    /**
     * ChangeRequestBuilder picks the pm_app name when the package is com.alteza.pm and the erp_app
     * name when it is com.alteza.erp. Every other package falls back to the user_app name above, so
     * adding an edition needs a new constant and a new branch there.
     */
    public static final String pmChangeSummaryApi = "pm_app.PmAppGetEngineeringChangeSummary";
    public static final String erpChangeSummaryApi = "erp_app.ErpAppGetEngineeringChangeSummary";

    /**
     * 获取变更详情信息接口
     */
    public static final String pmChangeDetailApi = "pm_app.PmAppGetEngineeringChangeDetail";
    /**
     * This has the same three-way edition split as the summary names. The user_app name is the
     * fallback for any package other than com.alteza.pm and com.alteza.erp.
     */
    public static final String erpChangeDetailApi = "erp_app.ErpAppGetEngineeringChangeDetail";
    public static final String userChangeDetailApi = "user_app.UserAppGetEngineeringChangeDetail";

    /**
     * 确认工程变更
     */
    public static final String pmConfirmChangeApi = "pm_app.PmAppConfirmEngineeringChange";
    /**
     * There is no erp_app confirm name. ChangeRequestBuilder sends every package except com.alteza.pm
     * to the user_app confirm call.
     */
    public static final String userConfirmChangeApi = "user_app.UserAppConfirmEngineeringChange";

    /**
     * 【ERP】审批工程变更
     */
    public static final String erpApproveChangeApi = "erp.construction.ApproveEngineeringChange";
    /**
     * 【ERP】获取任务状态
     */
    public static final String erpGetTaskStatusApi = "erp.construction.GetTaskStatus";
    /**
     * 【ERP】完成任务
     */
    public static final String erpFinishedTaskApi = "erp.business.FinishedTask";


    /**
     * 【ERP】中止首席确认信息
     */
    public static final String erpAbortChiefConfirmApi = "erp_app.ErpAppAbortChiefConfirmInfo";
    /**
     * 【ERP】组合报价师确认信息
     */
    public static final String erpComboQuoterConfirmApi = "erp_app.ErpAppComboQuoterConfirmInfo";
    /**
     * 【ERP】报价确认信息
     */
    public static final String erpQuotationConfirmApi = "erp_app.ErpAppQuotationConfirmInfo";
    /**
     * 【ERP】设计方案确认信息
     */
    public static final String erpDesignPlanConfirmApi = "erp_app.ErpAppDesignPlanConfirmInfo";
    /**
     * 【ERP】项目分配信息
     */
    public static final String erpProjectAssignApi = "erp_app.ErpAppProjectAssignInfo";
    /**
     * 【ERP】量房分配信息
     */
    public static final String erpMeasureHouseAssignApi = "erp_app.ErpAppMeasureHouseAssignInfo";
    /**
     * 【ERP】跟单分配信息
     */
    public static final String erpFollowOrderAssignApi = "erp_app.ErpAppFollowOrderAssignInfo";
    /**
     * 【ERP】定制物料确认信息
     */
    public static final String erpCustomizeSkuConfirmApi = "erp_app.ErpAppCustomizeSkuConfirmInfo";
    /**
     * 【ERP】设计总监完成任务
     */
    public static final String erpDesignDirectorFinishedTaskApi = "erp.designer.DesignDirectorFinishedTask";
    /**
     * 【ERP】变更设计师
     */
    public static final String erpChangeDesignerApi = "erp.designer.ChangeDesigner";
    /**
     * 【ERP】分配设计师
     */
    public static final String erpDistributionDesignerApi = "erp.reception.DistributionDesigner";
    /**
     * 【ERP】人员分配
     */
    public static final String erpPersonnelAssignmentApi = "erp.supply.PersonnelAssignment";
    /**
     * 【通用】获取任务状态
     */
    public static final String erpCommonTaskStatusApi = "erp.common.CommonGetTaskStatus";

}
