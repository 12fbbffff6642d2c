/*
 * Holds the method names used for calls to the app's backend, each a dotted string such as
 * "pm_app.PmAppGetProjectInfo". It also holds two web page addresses for the agreement and policy
 * screens. Because it extends ApiConstants, the shared constants can be reached through this class
 * too. The part before the first dot differs between groups (pm_app, user_app, erp.construction,
 * erp.project, construct and others), so the whole string has to be kept, not just the method
 * part. Renaming a field is harmless, but changing its string value changes which server method is
 * named.
 */
package com.alteza.pm.biz.request;

import com.alteza.common.module.net.request.ApiConstants;

/**
 * 接口请求api
 */
public class PmApi extends ApiConstants {

    /**
     * 预备获取报价
     */
    public static final String prepareGetQuoter = "pm_app.PmAppPrepareGetQuoter"; //预备获取报价

    /**
     * 获取封条报价
     */
    public static final String getSealedQuotation = "pm_app.PmAppGetSealedQuotation"; //获取封条报价

    /**
     * 根据 projectId 标记消息为已读
     */
    public static final String markMsgReadByProject = "pm_app.PmAppMarkMsgReadByProject"; //根据 projectId 标记消息为已读

    /**
     * 获取总消息的未读消息数
     */
    public static final String getMsgUnreadCnt = "pm_app.PmAppGetMsgUnreadCnt"; //获取总消息的未读消息数

    /**
     * 获取工程资讯列表
     */
    public static final String getProjectNews = "user_app.UserAppGetProjectNews"; //获取工程资讯列表

    /**
     * 获取我的任务
     */
    public static final String getMyTask = "erp.construction.GetMyTask"; //获取我的任务

    /**
     * 按阶段获取项目列表
     */
    public static final String getProjectListByState = "pm_app.PmAppGetProjectListByState"; //按阶段获取项目列表

    /**
     * 获取派单项目的信息
     */
    public static final String getAssignmentProjectInfo = "pm_app.PmAppGetAssignmentProjectInfo"; //获取派单项目的信息

    /**
     * 获取工程款列表
     */
    public static final String getProjectFundsList = "pm_app.PmAppGetProjectFundsList"; //获取工程款列表

    /**
     * 获取某个项目的工程款信息
     */
    public static final String getProjectFundsInfo = "pm_app.PmAppGetProjectFundsInfo"; //获取某个项目的工程款信息

    /**
     * 获取工程款历史记录
     */
    public static final String getFundsHistory = "pm_app.PmAppGetFundsHistory"; //获取工程款历史记录

    /**
     * 获取我申请的工程款记录
     */
    public static final String getMyApplyProjectFund = "erp.construction.GetMyApplyProjectFund"; //获取我申请的工程款记录

    /**
     * 获取工程款审批进度
     */
    public static final String getApprovalProgress = "erp.construction.GetApprovalProgress"; //获取工程款审批进度

    /**
     * 获取工程款付款进度
     */
    public static final String getPaymentProgress = "erp.construction.GetPaymentProgress"; //获取工程款付款进度

    /**
     * 获取工程款通知设置
     */
    public static final String getFundNoticeSet = "pm_app.PmAppGetFundNoticeSet"; //获取工程款通知设置

    /**
     * 添加任务
     */
    public static final String addTask = "erp.construction.AddTask"; //添加任务

    /**
     * 任务完成
     */
    public static final String finishedTask = "erp.construction.FinishedTask"; //任务完成

    /**
     * 获取套餐报价
     */
    public static final String getComboQuoter = "pm_app.PmAppGetComboQuoter"; //获取套餐报价

    /**
     * 获取项目施工计划
     */
    public static final String getProjectConstructPlan = "pm_app.PmAppGetProjectConstructPlan"; //获取项目施工计划

    /**
     * 获取工程阶段节点概要
     */
    public static final String getPhaseNodeSummary = "pm_app.PmAppGetPhaseNodeSummary"; //获取工程阶段节点概要

    /**
     * 获取工程采购计划
     */
    public static final String getSupplyPlan = "pm_app.PmAppGetSupplyPlan"; //获取工程采购计划

    /**
     * Belongs to the same pm_app group as getSupplyPlan above. Like every constant here it is a
     * plain string, so the compiler cannot check it against the server, and a typo is not caught
     * at compile time.
     */
    public static final String modifySupplyPlanNodeDealTime = "pm_app.PmAppModifySupplyPlanNodeDealTime";

    /**
     * getNiubiBillboard and getNiubiRecord sit in the Niubi group beside earnNiubi below, and all
     * three use the pm_app prefix.
     */
    public static final String getNiubiBillboard = "pm_app.PmAppGetNiubiBillboard";

    public static final String getNiubiRecord = "pm_app.PmAppGetNiubiRecord";

    /**
     * 赚取积分
     */
    public static final String earnNiubi = "pm_app.PmAppEarnNiubi"; //赚取积分

    /**
     * Holds exactly the same string as earnNiubi, so both fields name one server method. Requests
     * built from either field are the same, and comparing the two with equals gives true.
     */
    public static final String earnNiubiSecond = "pm_app.PmAppEarnNiubi";

    /**
     * 获取项目基本信息
     */
    public static final String getProjectInfo = "pm_app.PmAppGetProjectInfo"; //获取项目基本信息

    /**
     * 获取项目列表
     */
    public static final String getProjectList = "pm_app.PmAppGetProjectList"; //获取项目列表

    /**
     * 获取施工计划
     */
    public static final String getConstructPlan = "pm_app.PmAppGetConstructPlan"; //获取施工计划

    /**
     * 更新施工进度
     */
    public static final String updateProcess = "construct.UpdateProcess"; //更新施工进度

    /**
     * 新增拖期反馈
     */
    public static final String addPostpone = "construct.AddPostpone"; //新增拖期反馈

    /**
     * 获取拖期反馈列表
     */
    public static final String getPostponeList = "construct.GetPostponeList"; //获取拖期反馈列表

    /**
     * 标记消息列表为已读
     */
    public static final String markMsgRead = "pm_app.PmAppMarkMsgRead"; //标记消息列表为已读

    /**
     * 获取消息列表
     */
    public static final String getMsg = "pm_app.PmAppGetMsg"; //获取消息列表

    /**
     * 接受派单
     */
    public static final String acceptAssignment = "pm_app.PmAppAcceptAssignment"; //接受派单

    /**
     * 获取项目人力计划
     */
    public static final String getWorkerPlan = "construct.GetWorkerPlan"; //获取项目人力计划

    /**
     * 标记拖期反馈为已读
     */
    public static final String markPostponeRead = "pm_app.PmAppMarkPostponeRead"; //标记拖期反馈为已读

    /**
     * 获取基础材料计划
     */
    public static final String getMaterialPlan = "construct.GetMaterialPlan"; //获取基础材料计划

    /**
     * 确定接收基础材料
     */
    public static final String confirmBasicMaterial = "construct.ConfirmBasicMaterial"; //确定接收基础材料

    /**
     * 确认接收主材
     */
    public static final String confirmMainMaterial = "pm_app.PmAppConfirmMainMaterial"; //确认接收主材

    /**
     * 施工阶段进度
     */
    public static final String getCategoryState = "construct.GetCategoryState"; //施工阶段进度

    /**
     * 获取管家信息
     */
    public static final String getUserInfo = "pm_app.PmAppGetUserInfo"; //获取管家信息

    /**
     * 获取管家联系人信息
     */
    public static final String getContactInfo = "pm_app.PmAppGetContactInfo"; //获取管家联系人信息

    /**
     * 项目设计方案计划
     */
    public static final String getProjectDesignPlan = "pm_app.PmAppGetProjectDesignPlan"; //项目设计方案计划

    /**
     * 获取现场图片
     */
    public static final String getScenePhoto = "construct.GetScenePhoto"; //获取现场图片

    /**
     * 获取现场图片历史
     */
    public static final String getPhotoHistory = "pm_app.PmAppGetPhotoHistory"; //获取现场图片历史

    /**
     * 获取项目动态
     */
    public static final String getProjectFeeds = "pm_app.PmAppGetProjectFeeds"; //获取项目动态

    /**
     * 获取监理报告
     */
    public static final String getReportById = "construct.GetReportById"; //获取监理报告

    /**
     * 补充材料
     */
    public static final String supplementMaterial = "pm_app.PmAppSupplementMaterial"; //补充材料

    /**
     * 材料退货
     */
    public static final String returnMaterial = "pm_app.PmAppReturnMaterial"; //材料退货

    /**
     * 获取点评信息
     */
    public static final String getReview = "user_app.UserAppGetReview"; //获取点评信息

    /**
     * Sits beside getReview above but uses the pm_app prefix rather than user_app, so it names a
     * different method.
     */
    public static final String getMvalueReview = "pm_app.PmAppGetMvalueReview";

    /**
     * 新建记事本
     */
    public static final String createNotepad = "pm_app.PmAppCreateNotepad"; //新建记事本

    /**
     * 查询记事本
     */
    public static final String queryNotepad = "pm_app.PmAppQueryNotepad"; //查询记事本

    /**
     * 更新记事本
     */
    public static final String updateNotepad = "pm_app.PmAppUpdateNotepad"; //更新记事本

    /**
     * 获取基础材料名称
     */
    public static final String getBasicMaterialName = "pm_app.PmAppGetBasicMaterialName"; //获取基础材料名称

    /**
     * 根据项目id获取项目详情
     */
    public static final String getErpProjectDetail = "erp.project.GetErpProjectDetail"; //根据项目id获取项目详情

    /**
     * 更新项目排查工作
     */
    public static final String updateDemining = "erp.project.UpdateDemining"; //更新项目排查工作

    /**
     * 管家app计算打开次数
     */
    public static final String appOpenCount = "erp.app.AppOpenCount"; //管家app计算打开次数


    /**
     * 用户协议
     */
    public static final String treatyUrl = "http://m.homeapp.example/userapp/treaty";

    /**
     * 政策
     */
    public static final String policyUrl = "http://m.homeapp.example/userapp/policy";

    /**
     * 查询项目
     */
    public static final String queryProject = "erp_app.ErpAppQueryProject";
}
