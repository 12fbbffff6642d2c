/*
 * Holds string constants of the form service.Method and has no methods or state. The part before
 * the first dot follows the constant's role prefix: PM_ and pm_ names use pm_app, USER_ names use
 * user_app, and ERP_ names use either erp_app or a dotted path that starts with erp, such as
 * erp.construction, erp.portal.operation or erp.supply. Under the three app services, the method
 * part repeats the role in camel case. So USER_GET_CABINET is user_app.UserAppGetCabinet, while
 * ERP_GET_CABINET is erp_app.ErpAppGetCabinet.
 */
package com.alteza.gjjmiddleware.biz.request;

/**
 * Every member is a compile-time String constant, so javac copies its text into each class that
 * reads it. After a value changes, those classes must be recompiled, or they keep sending the old
 * text. The class has only its implicit constructor and no instance fields.
 */
public class ApiEndpoints {

    /**
     * 交主材
     */
    // PM 获取主材交付信息
    public static final String PM_GET_MAIN_MATERIAL_DELIVERY = "pm_app.PmAppGetMainMaterialDelivery";
    // PM 开始交主材
    public static final String PM_START_MAIN_MATERIAL_DELIVERY = "pm_app.PmAppStartMainMaterialDelivery";
    // ERP 发货
    public static final String ERP_GET_DELIVERING_MAIN_MATERIAL_INFO = "erp_app.ErpAppGetDeliveringMainMaterialInfo";
    /**
     * Pairs with ERP_GET_DELIVERING_MAIN_MATERIAL_INFO above, on the same erp_app service. The
     * method part drops the Get prefix and the Info suffix: ErpAppGetDeliveringMainMaterialInfo
     * becomes ErpAppDeliveringMainMaterial. The two strings are independent literals, so renaming
     * one side of a pair leaves the other unchanged.
     */
    public static final String ERP_DELIVERING_MAIN_MATERIAL = "erp_app.ErpAppDeliveringMainMaterial";
    // ERP检查错误发货
    public static final String ERP_GET_AUDIT_CHECK_ERROR_MATERIAL_INFO = "erp_app.ErpAppGetAuditCheckErrorMainMaterialInfo";
    /**
     * The same Get…Info and bare-verb pairing for the error-check audit step:
     * ErpAppGetAuditCheckErrorMainMaterialInfo and ErpAppAuditCheckErrorMainMaterial. The constant
     * names leave out MAIN while the values keep MainMaterial, so a search by constant name and a
     * search by value text find different strings.
     */
    public static final String ERP_AUDIT_CHECK_ERROR_MATERIAL = "erp_app.ErpAppAuditCheckErrorMainMaterial";
    // PM 到货确认
    public static final String PM_GET_ARRIVAL_CONFIRM_MATERIAL_INFO = "pm_app.PmAppGetArrivalConfirmMainMaterialInfo";
    /**
     * The last pair in this group returns to the PM side, so both values use pm_app and the PmApp
     * method prefix. As with the audit pair, the constant name drops MAIN while the value keeps
     * MainMaterial. All eight values in this group, from PM_GET_MAIN_MATERIAL_DELIVERY to here,
     * contain MainMaterial.
     */
    public static final String PM_ARRIVAL_CONFIRM_MATERIAL = "pm_app.PmAppArrivalConfirmMainMaterial";
    /**
     * 物流
     */
    // PM 获取详情
    public static final String PM_GET_DELIVERY_ORDER_DETAIL = "pm_app.PmAppGetDeliveryOrderDetail";
    // PM 处理订单
    public static final String PM_MANAGER_CONFIRM_DELIVERY = "pm_app.PmAppManagerConfirmDelivery";
    // ERP 处理订单
    public static final String ERP_DELIVER_CONFIRM_ORDER = "erp_app.ErpAppDeliverConfirmDeliveryOrder";

    /**
     * 排雷接口
     */
    // PM 获取排雷信息
    public static final String PM_GET_DEMINING_INFO = "pm_app.PmAppGetDeminingInfo";
    // ERP 获取排雷信息
    public static final String ERP_GET_DEMINING_INFO = "erp_app.ErpAppGetDeminingInfo";
    // USER 获取排雷信息
    public static final String USER_GET_DEMINING_INFO = "user_app.UserAppGetDeminingInfo";
    // PM 更新检查项
    public static final String PM_UPDATE_DEMINING_CHECK_ITEM = "pm_app.PmAppUpdateDeminingCheckItem";
    // PM 排雷签字
    public static final String PM_DEMINING_SIGN = "pm_app.PmAppDeminingSign";
    // ERP 排雷签字
    public static final String ERP_DEMINING_SIGN = "erp_app.ErpAppDeminingSign";
    // USER 排雷签字
    public static final String USER_DEMINING_SIGN = "user_app.UserAppDeminingSign";


    /**
     * 意见反馈
     */
    // erp 获取意见反馈
    public static final String ERP_GET_FEEDBACK_INFO = "erp.portal.operation.GetFeedbackInfo";

    /**
     * 停工申请
     */
    // erp 任务审核
    public static final String ERP_APPROVAL_TASK = "erp.construction.ApprovalTask";
    // erp 停工审批
    public static final String ERP_APPROVE_STOP_WORK = "erp.construction.ApproveStopWork";
    /**
     * 停工申请 ERP
     */
    // 创建停工申请
    public static final String ERP_CREATE_STOP_CONSTRUCT_APPLY = "erp_app.ErpAppCreateStopConstructApply";
    /**
     * 停工申请 PM
     */
    // 创建停工申请
    public static final String PM_CREATE_STOP_APPLY = "pm_app.PmAppCreateStopApply";
    // 更新停工申请
    public static final String PM_UPDATE_STOP_APPLY = "pm_app.PmAppUpdateStopApply";
    // 确认停工申请
    public static final String PM_CONFIRM_STOP_APPLY = "pm_app.PmAppConfirmStopApply";
    /**
     * 停工申请 USER
     */
    public static final String USER_CONFIRM_STOP_APPLY = "user_app.UserAppConfirmStopApply";// 停工信息签收（客户）
    /**
     * 停工申请 ERP
     */
    // 获取项目信息
    public static final String ERP_GET_PROJECT_INFO = "erp_app.ErpAppGetProjectInfo";
    // 获取停工申请列表
    public static final String ERP_GET_STOP_APPLY_LIST = "erp_app.ErpAppGetStopApplyList";

    /**
     * 停工申请 PM
     */
    // 获取停工申请列表
    public static final String PM_GET_STOP_APPLY_LIST = "pm_app.PmAppGetStopApplyList";

    /**
     * 停工申请 USER
     */
    //获取停工登记列表
    public static final String USER_GET_STOP_APPLY_LIST = "user_app.UserAppGetStopApplyList";
    /**
     * 停工申请 PM
     */
    // 获取停工申请详情
    public static final String PM_GET_STOP_APPLY_DETAIL = "pm_app.PmAppGetStopApplyDetail";
    /**
     * 停工申请 ERP
     */
    // 获取停工申请详情
    public static final String ERP_GET_STOP_APPLY_DETAIL = "erp_app.ErpAppGetStopApplyDetail";
    /**
     * 停工申请 USER
     */
    // 获取停工申请详情
    public static final String USER_GET_STOP_APPLY_DETAIL = "user_app.UserAppGetStopApplyDetail";

    // ERP 获取财务信息详情
    public static final String ERP_GET_FINANCE_INFO_DETAIL = "erp_app.ErpAppGetFinanceInfoDetail";
    // ERP 添加任务
    public static final String ERP_ADD_TASK = "erp.construction.AddTask";//没有前缀了


    // erp 添加反馈
    public static final String ERP_ADD_FEEDBACK = "erp.portal.operation.AddFeedback";


    /**
     * 售后工单
     */
    /**
     * 售后工单 ERP
     */
    // 获取售后工单信息
    public static final String ERP_GET_AFTER_SALE_INFO = "erp_app.ErpAppGetAfterSaleInfo";
    // 售后工单归属类别
    public static final String ERP_GET_BELONG_TYPE_DATA = "erp_app.ErpAppGetBelongTypeData";
    // 售后工单处理
    public static final String ERP_AFTER_SALE_TREATMENT = "erp.construction.AfterSaleTreatment";
    // 处理人改派列表
    public static final String ERP_GET_ASSIGN_BY_TITLE = "erp_app.ErpAppGetAssignByTitle";
    /**
     * 售后工单 USER
     */
    //售后工单用户签字
    public static final String USER_AFTERSALE_SIGN = "user_app.UserAppAftersaleSign";

    /**
     * 隐蔽工程
     */
    // 更新隐蔽工程验收信息
    public static final String ERP_UPDATE_HIDDEN_HYDROP_INFO = "erp_app.ErpAppUpdateHiddenHydropInfo";
    // 获取隐蔽工程验收信息
    public static final String ERP_GET_HIDDEN_HYDROP_INFO = "erp_app.ErpAppGetHiddenHydropInfo";
    // 更新隐蔽工程审核记录
    public static final String ERP_UPDATE_HDHYP_AUDIT_RECORD = "erp_app.ErpAppUpdateHdhypAuditRecord";
    // 获取隐蔽工程分支信息
    public static final String ERP_GET_HIDDEN_HYDROP_BRANCH = "erp_app.ErpAppGetHiddenHydropBranch";

    /**
     * 售后任务
     */
    // 获取售后任务工单概要列表
    public static final String ERP_GET_AFTER_SALE_SUMMARY_LIST = "erp_app.ErpAppGetAfterSaleSummaryList";
    // 创建售后跟进
    public static final String ERP_CREATE_AFTER_SALE_FOLLOW = "erp_app.ErpAppCreateAfterSaleFollow";

    // 查询可用的 Premium 项目
    public static final String ERP_QUERY_AVAILABLE_PREMIUM_PROJECT = "erp_app.ErpAppQueryAvailablePremiumProject";

    // ERP 获取项目设计方案信息
    public static final String ERP_GET_PROJECT_DESIGN_PLAN = "erp_app.ErpAppGetProjectDesignPlan";
    // USER 获取评价
    public static final String USER_GET_REVIEW = "user_app.UserAppGetReview";
    // ERP 获取套餐报价
    public static final String ERP_GET_COMBO_QUOTER = "erp_app.ErpAppGetComboQuoter";
    // ERP 获取柜类信息
    public static final String ERP_GET_CABINET = "erp_app.ErpAppGetCabinet";
    // USER 获取柜类信息
    public static final String USER_GET_CABINET = "user_app.UserAppGetCabinet";
    // ERP 确认柜类信息
    public static final String ERP_CONFIRM_CABINET = "erp_app.ErpAppConfirmCabinet";
    // USER 确认柜类信息
    public static final String USER_CONFIRM_CABINET = "user_app.UserAppConfirmCabinet";
    // ERP 获取柜类列表信息
    public static final String ERP_GET_CABINET_LIST = "erp_app.ErpAppGetCabinetList";
    // ERP 获取柜类记录信息
    public static final String ERP_GET_CABINET_RECORD = "erp_app.ErpAppGetCabinetRecord";

    // ERP 供货任务添加
    public static final String ERP_ADD_SUPPLY_TASK = "erp.supply.AddSupplyTask";
    // ERP 获取各阶段调整周期
    public static final String ERP_GET_ADJUST_PERIOD = "erp_app.ErpAppGetAdjustPeriod";
    // ERP 设置各阶段天数
    public static final String ERP_SETUP_NODE_DAYS = "erp_app.ErpAppSetupNodeDays";
    // PM 获取用户信息
    public static final String PM_GET_USER_INFO = "pm_app.PmAppGetUserInfo";
    // PM 获取项目设计方案
    public static final String PM_GET_PROJECT_DESIGN_PLAN = "pm_app.PmAppGetProjectDesignPlan";
    // PM 获取套餐报价
    public static final String PM_GET_COMBO_QUOTER = "pm_app.PmAppGetComboQuoter";
    // USER 获取项目设计方案
    public static final String USER_GET_PROJECT_DESIGN_PLAN = "user_app.UserAppGetProjectDesignPlan";
    // USER 获取套餐报价
    public static final String USER_GET_COMBO_QUOTER = "user_app.UserAppGetComboQuoter";
    // USER 获取盖章报价单
    public static final String USER_GET_SEALED_QUOTATION = "user_app.UserAppGetSealedQuotation";
    // ERP 获取盖章报价单
    public static final String ERP_GET_SEALED_QUOTATION = "erp_app.ErpAppGetSealedQuotation";
    // PM 获取盖章报价单
    public static final String pm_GET_SEALED_QUOTATION = "pm_app.PmAppGetSealedQuotation";

    /**
     * 用户标签获取接口
     * 获取用户标签
     */
    public static final String USER_GET_ALL_LABEL = "user_app.UserAppGetAllLabel";
    /**
     * 用户评价
     */
    public static final String USER_CREATE_REVIEW = "user_app.UserAppCreateReview";

    /**
     * 新增子账号
     */
    public static final String USER_ADD_SUB_ACCOUNT = "user_app.UserAppAddSubAccount";

    /**
     * 查询子账号
     */
    public static final String USER_GET_SUB_ACCOUNT = "user_app.UserAppGetSubAccount";

    /**
     * 解绑子账号
     */
    public static final String USER_REMOVE_SUB_ACCOUNT = "user_app.UserAppRemoveSubAccount";

}
