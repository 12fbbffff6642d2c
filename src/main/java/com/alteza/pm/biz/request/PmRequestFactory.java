/*
 * Builds DataRequest objects for the app's backend commands, with one static factory method per
 * command, so callers never assemble command names or parameter keys by hand. Each factory creates
 * a request from the command name and passes the same name to setCommand. It may then set a cache
 * policy and an expiry, and it puts the parameters under the key constants declared at the top
 * before returning the request unsent. Most read requests take a caller-chosen cacheFlag and the
 * shared expiry 604800. Requests that change server data either set no policy or force a no-cache
 * or network policy. The class holds no mutable state and cannot be instantiated, so calls are
 * independent and can be made in any order.
 */
package com.alteza.pm.biz.request;

import android.os.SystemClock;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiRequests;

import gjj.construct.construct_api.UpdateProcessType;
import gjj.erp.app.report_erp.AppType;
import gjj.erp.app.report_erp.OpenInfo;
import gjj.erp.construction.construction_erp.TaskType;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 网络请求工厂
 */
public final class PmRequestFactory extends ApiRequests {

    /**
     * Parameter key names as the server receives them. The factories below put most values under
     * these constants, so changing a value changes the wire key for every command that uses it. A
     * few factories use string literals instead.
     */
    public static final String UID = "uid";
    public static final String SOURCE = "source";
    public static final String TIMESTAMP = "timestamp";

    public static final String BATCH_TYPE = "batch_type";
    public static final String PROJECT_ID = "project_id";
    public static final String SKU_ID = "sku_id";
    public static final String OFFSET = "offset";
    public static final String SIZE = "size";
    public static final String START = "start";
    public static final String EXTRA = "extra";

    public static final String CATEGORY_ID = "category_id";
    public static final String CONSTRUCT_ID = "construct_id";

    public static final String MSG_IDS = "msg_ids";
    public static final String MSG_TYPE = "msg_type";

    public static final String ORDER_TYPE = "order_type";

    public static final String COUNT = "count";

    public static final String END_TIME = "end_time";

    public static final String POLICY = "policy";

    public static final String MODE = "mode";

    public static final String PROJECT_STATE = "project_state";

    /**
     * The value is sent exactly as written. Within this class, only newProjectListByStateRequest
     * uses it.
     */
    public static final String PROJECT_SEARCH = "project_serach";

    public static final String TASK_STATUS = "task_status";

    public static final String TASK_TYPE = "task_type";

    public static final String TASK_ID = "task_id";

    public static final String APP_TYPE = "app_type";

    public static final String EM_TYPE = "em_type";

    public static final String MAX_TIME = "max_time";

    public static final String DESIGN_PLAN_ID = "design_plan_id";

    public static final String UI_NODE_ID = "ui_node_id";

    public static final String UI_NEW_TIME = "ui_new_time";

    public static final String VERSION_ID = "version_id";

    public static final String NICKNAME = "nickname";

    /**
     * The password goes out under the short key "pwd", not under a key matching the constant's
     * name.
     */
    public static final String PASSWORD = "pwd";

    public static final String SMS = "sms";

    public static final String MOBILE = "mobile";

    /**
     * MOBILE_PHONE has the same value as MOBILE, so both constants address one and the same
     * parameter.
     */
    public static final String MOBILE_PHONE = "mobile";

    public static final String PROCESS_TYPE = "process_type";

    public static final String POSTPONE_DAYS = "postpone_days";

    public static final String POSTPONE_REASON = "postpone_reason";

    public static final String POSTPONE_DESCRIPTION = "postpone_description";

    /**
     * STATE_CODE, STATE_FLAG and STATE_VALUE all hold "state". The confirm and scene-photo
     * factories use different ones of these constants, but the server sees the same key every
     * time.
     */
    public static final String STATE_CODE = "state";

    public static final String STATE_FLAG = "state";

    public static final String REPORT_ID = "report_id";

    public static final String STATE_VALUE = "state";

    public static final String CONTENT = "content";

    public static final String TIME = "time";

    public static final String UI_COUNT = "ui_count";

    public static final String UI_MAX_TIME = "ui_max_time";

    public static final String RECORD_ID = "record_id";

    public static final String UPLOAD_IS_FINISHED = "upload_is_finished";

    public static final String IS_READ = "is_read";

    public static final String NODE_ID = "node_id";

    public static final String CATEGORY_IDS = "category_ids";

    public static final String PHOTO_DESCRIPTION = "photo_description";

    public static final String UPLOAD_LIST = "upload_list";

    public static final String OPEN_INFO = "open_info";

    /**
     * The constructor is private and empty, so the class can only be used through its static
     * factories.
     */
    private PmRequestFactory() {
    }

    /**
     * Only the mobile number is sent. No cache policy is set, so whatever policy DataRequest
     * starts with is kept. Together with newRegisterByMobileRequest, this forms the SMS-based
     * registration pair.
     */
    public static DataRequest newMobileRegisterTokenRequest(String mobile) {
        DataRequest request = new DataRequest("account.GetMobileRegisterToken");
        request.setCommand("account.GetMobileRegisterToken");
        request.put(MOBILE, mobile);
        return request;
    }

    /**
     * Four caller values are sent under the pwd, sms, nickname and mobile keys. As in the other
     * write factories, no cache policy is set.
     */
    public static DataRequest newRegisterByMobileRequest(String sms, String password, String nickname, String mobile) {
        DataRequest request = new DataRequest("account.RegisterByMobile");
        request.setCommand("account.RegisterByMobile");
        request.put(PASSWORD, password);
        request.put(SMS, sms);
        request.put(NICKNAME, nickname);
        request.put(MOBILE, mobile);
        return request;
    }

    /**
     * Literal keys (fileUrlList, appId, description, historyTaskId) are mixed with the shared
     * constants for project, construct and category ids. The whole file list goes in as a single
     * Serializable value under fileUrlList, not as one entry per file.
     */
    public static DataRequest newUploadRequest(ArrayList<String> fileList, int appId, String description, String projectId, int constructId, int categoryId, long historyTaskId){
        DataRequest request = new DataRequest("upload.Upload");
        request.setCommand("upload.Upload");
        request.put("fileUrlList", (Serializable) fileList);
        request.put("appId", appId);
        request.put("description", description);
        request.put(PROJECT_ID, projectId);
        request.put(CONSTRUCT_ID, constructId);
        request.put(CATEGORY_ID, categoryId);
        request.put("historyTaskId", historyTaskId);
        return request;
    }

    // 获取消息
    public static DataRequest newPmAppMsgRequest(int msgType, int endTime, int orderType, int count, int policy, String projectId, int cacheFlag) {
        DataRequest request = new DataRequest("pm_app.PmAppGetMsg");
        request.setCommand("pm_app.PmAppGetMsg");
        // cacheFlag is passed straight through as the cache policy, so the caller decides whether
        // cached data may be used. The expiry 604800 is the value shared by most cacheable
        // factories in this class.
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        // All six query values are forwarded unchanged. The factory does not check ranges or
        // combinations, so any validation happens on the server.
        request.put(MSG_TYPE, msgType);
        request.put(END_TIME, endTime);
        request.put(ORDER_TYPE, orderType);
        request.put(COUNT, count);
        request.put(POLICY, policy);
        request.put(PROJECT_ID, projectId);
        return request;
    }

    // 获取目前项目的详细信息接口
    public static DataRequest newProjectInfoRequest(String projectId, int cacheFlag) {
        DataRequest request = new DataRequest("pm_app.PmAppGetProjectInfo");
        request.setCommand("pm_app.PmAppGetProjectInfo");
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        request.put(PROJECT_ID, projectId);
        return request;
    }

    /**
     * No query parameters are sent, only the caller's cache choice and the shared expiry.
     */
    public static DataRequest newProjectListRequest(int cacheFlag) {
        DataRequest request = new DataRequest("pm_app.PmAppGetProjectList");
        request.setCommand("pm_app.PmAppGetProjectList");
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        return request;
    }

    // 施工计划
    public static DataRequest newConstructPlanRequest(String projectId, int cacheFlag) {
        DataRequest request = new DataRequest("pm_app.PmAppGetConstructPlan");
        request.setCommand("pm_app.PmAppGetConstructPlan");
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        request.put(PROJECT_ID, projectId);
        return request;
    }

    /** 补漏材料清单 */
    public static DataRequest newSupplementMaterialRequest(String projectId) {
        // This is a plain write-style request: one project id and no cache policy set here.
        DataRequest request = new DataRequest("pm_app.PmAppSupplementMaterial");
        request.setCommand("pm_app.PmAppSupplementMaterial");
        request.put(PROJECT_ID, projectId);
        return request;
    }

    /** 退补材料清单 */
    public static DataRequest newReturnMaterialRequest(String projectId) {
        DataRequest request = new DataRequest("pm_app.PmAppReturnMaterial");
        request.setCommand("pm_app.PmAppReturnMaterial");
        request.put(PROJECT_ID, projectId);
        return request;
    }

    /** 标记消息为已读 */
    public static DataRequest newMarkMsgReadRequest(int[] msgIds) {
        DataRequest request = new DataRequest("pm_app.PmAppMarkMsgRead");
        request.setCommand("pm_app.PmAppMarkMsgRead");
        // The whole id array goes under msg_ids, so several messages are marked read in one call
        // rather than one call per message.
        request.put(MSG_IDS, msgIds);
        return request;
    }

    /** 修改施工计划状态接口 */
    public static DataRequest newUpdateProcessRequest(String projectId, int constructId, int[] categoryIds, UpdateProcessType updateProcessType) {
        DataRequest request = new DataRequest("construct.UpdateProcess");
        request.setCommand("construct.UpdateProcess");
        request.put(PROJECT_ID, projectId);
        request.put(CONSTRUCT_ID, constructId);
        // The category ids are sent as one array under category_ids, next to a single construct
        // id.
        request.put(CATEGORY_IDS, categoryIds);
        // The enum is converted through getValue() before it is put. A null updateProcessType
        // therefore throws NullPointerException here, before any request is returned.
        request.put(PROCESS_TYPE, updateProcessType.getValue());
        return request;
    }

    /** 施工计划申请延期接口 */
    public static DataRequest newAddPostponeRequest(String projectId, int nodeId, int postponeDays, int postponeReason, String postponeDescription) {
        DataRequest request = new DataRequest("construct.AddPostpone");
        request.setCommand("construct.AddPostpone");
        request.put(PROJECT_ID, projectId);
        // nodeId is sent under construct_id, the same key newUpdateProcessRequest uses for its
        // constructId. newPostponeListRequest, by contrast, sends its nodeId under node_id.
        request.put(CONSTRUCT_ID, nodeId);
        // The day count, the reason code and the free-text description are sent as given, with no
        // range check.
        request.put(POSTPONE_DAYS, postponeDays);
        request.put(POSTPONE_REASON, postponeReason);
        request.put(POSTPONE_DESCRIPTION, postponeDescription);
        return request;
    }

    /** 使用手机号码、验证码登录 */
    public static DataRequest newLoginByMobileTokenRequest(String mobile, String sms) {
        DataRequest request = new DataRequest("account.LoginByMobileToken");
        request.setCommand("account.LoginByMobileToken");
        request.put(MOBILE, mobile);
        request.put(SMS, sms);
        return request;
    }

    /** 获取手机登录的验证短信 */
    public static DataRequest newMobileLoginTokenRequest(String mobile) {
        // Sends only the mobile number, with no cache policy set. Each call is a fresh request for
        // a code.
        DataRequest request = new DataRequest("account.GetMobileLoginToken");
        request.setCommand("account.GetMobileLoginToken");
        request.put(MOBILE, mobile);
        return request;
    }

    /** 获取延期列表 */
    public static DataRequest newPostponeListRequest(String projectId, int nodeId, int cacheFlag) {
        // Cached per caller choice with the shared expiry. Unlike newAddPostponeRequest, the node
        // id here is keyed as node_id.
        DataRequest request = new DataRequest("construct.GetPostponeList");
        request.setCommand("construct.GetPostponeList");
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        request.put(PROJECT_ID, projectId);
        request.put(NODE_ID, nodeId);
        return request;
    }

    /** 接收项目 */
    public static DataRequest newAcceptAssignmentRequest(String projectId) {
        DataRequest request = new DataRequest("pm_app.PmAppAcceptAssignment");
        request.setCommand("pm_app.PmAppAcceptAssignment");
        request.put(PROJECT_ID, projectId);
        return request;
    }

    /**
     * Has the same shape as the other cached project reads: a project id plus the caller's cache
     * policy and the shared expiry.
     */
    public static DataRequest newWorkerPlanRequest(String projectId,int cacheFlag){
        DataRequest request = new DataRequest("construct.GetWorkerPlan");
        request.setCommand("construct.GetWorkerPlan");
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        request.put(PROJECT_ID,projectId);
        return request;
    }

    /**
     * The array parameter is named isRead and goes under is_read, so a single call covers every
     * entry in it.
     */
    public static DataRequest newMarkPostponeReadRequest(int[] isRead) {
        DataRequest request = new DataRequest("pm_app.PmAppMarkPostponeRead");
        request.setCommand("pm_app.PmAppMarkPostponeRead");
        request.put(IS_READ, isRead);
        return request;
    }

    /** 材料计划列表接口 */
    public static DataRequest newMaterialPlanRequest(String projectId,int cacheFlag) {
        DataRequest request = new DataRequest("construct.GetMaterialPlan");
        request.setCommand("construct.GetMaterialPlan");
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        request.put(PROJECT_ID,projectId);
        return request;
    }

    /** 基础材料确认接口 */
    public static DataRequest newConfirmBasicMaterialRequest(String projectId, int batchType,int state) {
        // The state is written under "state" through STATE_CODE. batchType and state are forwarded
        // without checks.
        DataRequest request = new DataRequest("construct.ConfirmBasicMaterial");
        request.setCommand("construct.ConfirmBasicMaterial");
        request.put(PROJECT_ID,projectId);
        request.put(BATCH_TYPE, batchType);
        request.put(STATE_CODE, state);
        return request;
    }
    /** 主材确认接口 */
    public static DataRequest newConfirmMainMaterialRequest(String projectId, int skuId,int state) {
        // Writes "state" through STATE_FLAG, so on the wire it uses the same key as
        // newConfirmBasicMaterialRequest. The material is identified by sku_id rather than by a
        // batch type.
        DataRequest request = new DataRequest("pm_app.PmAppConfirmMainMaterial");
        request.setCommand("pm_app.PmAppConfirmMainMaterial");
        request.put(PROJECT_ID,projectId);
        request.put(SKU_ID,skuId);
        request.put(STATE_FLAG,state);
        return request;
    }

    /** 某个施工分类下对应的状态 */
    public static DataRequest newCategoryStateRequest(String projectId,int constructId,int categoryId,int cacheFlag) {
        // The project, construct and category ids together identify one construction category.
        // Each is forwarded as given, with caching chosen by the caller.
        DataRequest request = new DataRequest("construct.GetCategoryState");
        request.setCommand("construct.GetCategoryState");
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        request.put(PROJECT_ID,projectId);
        request.put(CONSTRUCT_ID, constructId);
        request.put(CATEGORY_ID,categoryId);
        return request;
    }

    /** 获取管家信息 */
    public static DataRequest newUserInfoRequest() {
        DataRequest request = new DataRequest("pm_app.PmAppGetUserInfo");
        request.setCommand("pm_app.PmAppGetUserInfo");
        // The policy is fixed instead of taken as a parameter, so user info always bypasses the
        // cache whatever the caller wants. No expiry is set because it would not apply.
        request.setCachePolicy(DataRequest.CACHE_POLICY_NO_CACHE);
        return request;
    }

    /** 获取管家联系方式 */
    public static DataRequest newContactInfoRequest(int cacheFlag) {
        DataRequest request = new DataRequest("pm_app.PmAppGetContactInfo");
        request.setCommand("pm_app.PmAppGetContactInfo");
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        return request;
    }

    /** 获取设计计划 */
    public static DataRequest newDesignPlanRequest(String projectId) {
        DataRequest request = new DataRequest("pm_app.PmAppGetProjectDesignPlan");
        request.setCommand("pm_app.PmAppGetProjectDesignPlan");
        // Like the user-info request, the design plan always uses the no-cache policy, regardless
        // of how the caller treats other reads.
        request.setCachePolicy(DataRequest.CACHE_POLICY_NO_CACHE);
        request.put(PROJECT_ID, projectId);
        return request;
    }

    /** 获取现场图片 */
    public static DataRequest newScenePhotoRequest(String projectId,int cacheFlag,int timestamp,int mode){
        // timestamp and mode are sent as plain ints. No construct, category, state or source key
        // is added, which is what separates this request from newScenePhotoByCategoryRequest on
        // the same command.
        DataRequest request = new DataRequest("construct.GetScenePhoto");
        request.setCommand("construct.GetScenePhoto");
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        request.put(PROJECT_ID,projectId);
        request.put(TIMESTAMP,timestamp);
        request.put(MODE,mode);
        return request;
    }
    /** 根据某个施工项获取现场图片  */
    public static DataRequest newScenePhotoByCategoryRequest(String projectId, int constructId,int categoryId,int cacheFlag,int timestamp,int mode){
        // Uses the same command as newScenePhotoRequest, narrowed by construct and category.
        DataRequest request = new DataRequest("construct.GetScenePhoto");
        request.setCommand("construct.GetScenePhoto");
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        request.put(PROJECT_ID, projectId);
        request.put(CONSTRUCT_ID,constructId);
        request.put(CATEGORY_ID, categoryId);
        request.put(TIMESTAMP, timestamp);
        // State is pinned to 0 and source to -1 for every call of this factory; the caller cannot
        // change either value.
        request.put(STATE_CODE, 0);
        request.put(SOURCE, -1);
        request.put(MODE, mode);
        return request;
    }


    public static DataRequest newProjectFeedsRequest(String projectId, int cacheFlag) {
        DataRequest request = new DataRequest("pm_app.PmAppGetProjectFeeds");
        request.setCommand("pm_app.PmAppGetProjectFeeds");
        // The expiry is set before the policy here. Each setter is its own call, so the resulting
        // settings match those of the other cached reads.
        request.setCacheExpiry(604800);
        request.put(PROJECT_ID, projectId);
        request.setCachePolicy(cacheFlag);
        return request;
    }

    /**
     * The report id is taken as a String and sent under report_id, with caller-chosen caching and
     * the shared expiry.
     */
    public static DataRequest newReportByIdRequest(String reportId, int cacheFlag) {
        DataRequest request = new DataRequest("construct.GetReportById");
        request.setCommand("construct.GetReportById");
        request.put(REPORT_ID, reportId);
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        return request;
    }

    /**
     * This factory and the two after it share one shape: the project id plus the caller's cache
     * policy and the shared expiry. Only the command name differs.
     */
    public static DataRequest newPrepareQuoterRequest(String projectId, int cacheFlag) {
        DataRequest request = new DataRequest("pm_app.PmAppPrepareGetQuoter");
        request.setCommand("pm_app.PmAppPrepareGetQuoter");
        request.put(PROJECT_ID, projectId);
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        return request;
    }

    public static DataRequest newSealedQuotationRequest(String projectId, int cacheFlag) {
        DataRequest request = new DataRequest("pm_app.PmAppGetSealedQuotation");
        request.setCommand("pm_app.PmAppGetSealedQuotation");
        request.put(PROJECT_ID, projectId);
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        return request;
    }

    public static DataRequest newComboQuoterRequest(String projectId, int cacheFlag) {
        DataRequest request = new DataRequest("pm_app.PmAppGetComboQuoter");
        request.setCommand("pm_app.PmAppGetComboQuoter");
        request.put(PROJECT_ID, projectId);
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        return request;
    }

    /** 标记项目的所有消息为已读 */
    public static DataRequest newMarkMsgReadByProjectRequest(String projectId) {
        // Marks by project instead of by id list, so the caller needs no message ids. Compare
        // newMarkMsgReadRequest.
        DataRequest request = new DataRequest("pm_app.PmAppMarkMsgReadByProject");
        request.setCommand("pm_app.PmAppMarkMsgReadByProject");
        request.put(PROJECT_ID, projectId);
        return request;
    }

    /** 消息未读条数 */
    public static DataRequest newMsgUnreadCountRequest(int msgType, String projectId) {
        // Uses the same project_id and msg_type keys as newPmAppMsgRequest, so an unread count can
        // be requested for the same filter the message list uses.
        DataRequest request = new DataRequest("pm_app.PmAppGetMsgUnreadCnt");
        request.setCommand("pm_app.PmAppGetMsgUnreadCnt");
        request.put(PROJECT_ID, projectId);
        request.put(MSG_TYPE, msgType);
        return request;
    }

    /**
     * Sends time and count under the time and count keys. No project id is included, unlike the
     * message calls above.
     */
    public static DataRequest newProjectNewsRequest( int time, int count, int cacheFlag) {
        DataRequest request = new DataRequest("user_app.UserAppGetProjectNews");
        request.setCommand("user_app.UserAppGetProjectNews");
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        request.put(TIME, time);
        request.put(COUNT, count);

        return request;
    }

    // 获取施工人员的任务列表
    public static DataRequest newMyTaskRequest(int[] taskStatus, int offset, int count, AppType appType, int cacheFlag) {
        DataRequest request = new DataRequest("erp.construction.GetMyTask");
        request.setCommand("erp.construction.GetMyTask");
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        // The whole status array is sent under task_status, so one call can ask for tasks in
        // several states.
        request.put(TASK_STATUS, taskStatus);
        request.put(OFFSET, offset);
        request.put(COUNT, count);
        // appType goes in as the AppType enum itself, whereas newUpdateProcessRequest converts its
        // enum with getValue() first.
        request.put(APP_TYPE, appType);
        return request;
    }

    /** 根据项目状态获取项目列表 */
    public static DataRequest newProjectListByStateRequest(int projectState, String projectSearch, int page, int size, int cacheFlag) {
        DataRequest request = new DataRequest("pm_app.PmAppGetProjectListByState");
        request.setCommand("pm_app.PmAppGetProjectListByState");
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        request.put(PROJECT_STATE, projectState);
        // The page number becomes a row offset: page 0 gives offset 0, and with size 20, page 2
        // gives 40, so pages count from zero. A large page times size overflows int and wraps,
        // which produces a negative offset.
        request.put(OFFSET, page * size);
        // The page size doubles as the count, so each call asks for exactly one page of rows.
        request.put(COUNT, size);
        request.put(PROJECT_SEARCH, projectSearch);
        return request;
    }

    /**
     * 获取待签约项目信息
     */
    public static DataRequest newAssignmentProjectInfoRequest(String projectId, int cacheFlag) {
        DataRequest request = new DataRequest("pm_app.PmAppGetAssignmentProjectInfo");
        request.setCommand("pm_app.PmAppGetAssignmentProjectInfo");
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        request.put(PROJECT_ID, projectId);
        return request;
    }

    /**
     * 项目款列表
     */
    public static DataRequest newProjectFundsListRequest(int cacheFlag, int offset, int count) {
        // Here the caller passes the row offset directly rather than a page number, together with
        // the count.
        DataRequest request = new DataRequest("pm_app.PmAppGetProjectFundsList");
        request.setCommand("pm_app.PmAppGetProjectFundsList");
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        request.put(OFFSET, offset);
        request.put(COUNT, count);
        return request;
    }

    /**
     * 获取项目款信息
     */
    public static DataRequest newProjectFundsInfoRequest(String projectId, int cacheFlag) {
        DataRequest request = new DataRequest("pm_app.PmAppGetProjectFundsInfo");
        request.setCommand("pm_app.PmAppGetProjectFundsInfo");
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        request.put(PROJECT_ID, projectId);
        return request;
    }

    /**
     * 历史下发款记录
     */
    public static DataRequest newFundsHistoryRequest(int offset, int cacheFlag) {
        DataRequest request = new DataRequest("pm_app.PmAppGetFundsHistory");
        request.setCommand("pm_app.PmAppGetFundsHistory");
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        // Only an offset is sent, with no count, so the number of rows returned is left to the
        // server.
        request.put(OFFSET, offset);
        return request;
    }

    /**
     * 获取监理当前申请下发款信息
     */
    public static DataRequest newMyApplyProjectFundRequest(String projectId, int cacheFlag) {
        // Takes the project id and caller caching with the shared expiry. The same pattern is
        // repeated by the two progress requests that follow.
        DataRequest request = new DataRequest("erp.construction.GetMyApplyProjectFund");
        request.setCommand("erp.construction.GetMyApplyProjectFund");
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        request.put(PROJECT_ID, projectId);
        return request;
    }

    /**
     * 获取审核明细(走款)
     */
    public static DataRequest newApprovalProgressRequest(String projectId, int extra, int cacheFlag) {
        DataRequest request = new DataRequest("erp.construction.GetApprovalProgress");
        request.setCommand("erp.construction.GetApprovalProgress");
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        request.put(PROJECT_ID, projectId);
        // extra is an int here. In newAddTaskRequest and newFinishedTaskRequest, the same "extra"
        // key carries a String instead.
        request.put(EXTRA, extra);
        return request;
    }

    /**
     * 获取进度明细(项目款)
     */
    public static DataRequest newPaymentProgressRequest(String projectId, int extra, int cacheFlag) {
        DataRequest request = new DataRequest("erp.construction.GetPaymentProgress");
        request.setCommand("erp.construction.GetPaymentProgress");
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        request.put(PROJECT_ID, projectId);
        request.put(EXTRA, extra);
        return request;
    }

    /**
     * 获取付款通知设置信息
     */
    public static DataRequest newFundNoticeSetRequest(String uid, int cacheFlag) {
        // A cache policy is set but no expiry, unlike most cached reads in this class. The uid is
        // the only parameter.
        DataRequest request = new DataRequest("pm_app.PmAppGetFundNoticeSet");
        request.setCommand("pm_app.PmAppGetFundNoticeSet");
        request.setCachePolicy(cacheFlag);
        request.put(UID, uid);
        return request;
    }

    public static DataRequest newAddTaskRequest(String projectId, String extra) {
        DataRequest request = new DataRequest("erp.construction.AddTask");
        request.setCommand("erp.construction.AddTask");
        request.setCachePolicy(DataRequest.CACHE_POLICY_NO_CACHE);
        request.put(PROJECT_ID, projectId);
        // The literal "extra" equals the value of EXTRA, so this is the same key the progress
        // requests use.
        request.put("extra", extra);
        // The task type is fixed to TASK_TYPE_SUPERVISOR_APPROVE_PROJECT_FUND through getValue(),
        // so this factory only ever adds that one kind of task.
        request.put("key_task_type", TaskType.TASK_TYPE_SUPERVISOR_APPROVE_PROJECT_FUND.getValue());
        return request;
    }

    /**
     * Unlike newAddTaskRequest, the task type here comes from the caller as a plain int, next to
     * the task id and a String extra.
     */
    public static DataRequest newFinishedTaskRequest(String projectId, int taskId, int taskType, String extra) {
        DataRequest request = new DataRequest("erp.construction.FinishedTask");
        request.setCommand("erp.construction.FinishedTask");
        request.setCachePolicy(DataRequest.CACHE_POLICY_NO_CACHE);
        request.put(PROJECT_ID, projectId);
        request.put(TASK_TYPE, taskType);
        request.put(TASK_ID, taskId);
        request.put("extra", extra);
        return request;
    }

    /**
     * 获取项目施工计划
     */
    public static DataRequest newProjectConstructPlanRequest(String projectId, int cacheFlag) {
        DataRequest request = new DataRequest("pm_app.PmAppGetProjectConstructPlan");
        request.setCommand("pm_app.PmAppGetProjectConstructPlan");
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        request.put(PROJECT_ID, projectId);
        return request;
    }

    /**
     * 获取供材计划
     */
    public static DataRequest newSupplyPlanRequest(String projectId, int cacheFlag) {
        DataRequest request = new DataRequest("pm_app.PmAppGetSupplyPlan");
        request.setCommand("pm_app.PmAppGetSupplyPlan");
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        request.put(PROJECT_ID, projectId);
        return request;
    }

    /**
     * 修改供材计划时间
     */
    public static DataRequest newModifySupplyPlanNodeDealTimeRequest(String projectId, Integer nodeId, Integer newTime) {
        // Sends the node and its new time under ui_node_id and ui_new_time as boxed Integer
        // values, with caching always off.
        DataRequest request = new DataRequest("pm_app.PmAppModifySupplyPlanNodeDealTime");
        request.setCommand("pm_app.PmAppModifySupplyPlanNodeDealTime");
        request.setCachePolicy(DataRequest.CACHE_POLICY_NO_CACHE);
        request.put(PROJECT_ID, projectId);
        request.put(UI_NODE_ID, nodeId);
        request.put(UI_NEW_TIME, newTime);
        return request;
    }

    /**
     * 获取牛币排行榜
     */
    public static DataRequest newNiubiBillboardRequest(int cacheFlag) {
        // No parameters are sent besides the caller's cache policy and the shared expiry.
        DataRequest request = new DataRequest("pm_app.PmAppGetNiubiBillboard");
        request.setCommand("pm_app.PmAppGetNiubiBillboard");
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        return request;
    }

    /**
     * 获取牛币收入明细列表
     */
    public static DataRequest newNiubiRecordRequest(int cacheFlag, int count) {
        DataRequest request = new DataRequest("pm_app.PmAppGetNiubiRecord");
        request.setCommand("pm_app.PmAppGetNiubiRecord");
        request.setCachePolicy(cacheFlag);
        request.put(UI_COUNT, count);
        // Takes the device's wall-clock time in milliseconds as a long at the moment the request
        // is built. A request built earlier and sent later keeps its original time.
        request.put(UI_MAX_TIME, System.currentTimeMillis());
        request.setCacheExpiry(604800);

        return request;
    }

    /**
     * 赚取更多牛币
     */
    public static DataRequest newEarnNiubiRequest(int cacheFlag) {
        DataRequest request = new DataRequest("pm_app.PmAppEarnNiubi");
        request.setCommand("pm_app.PmAppEarnNiubi");
        request.setCachePolicy(cacheFlag);
        request.setCacheExpiry(604800);
        return request;
    }

    /**
     * 获取评价
     */
    public static DataRequest newReviewRequest(String projectId) {
        // Caching is always off here, so the review is fetched fresh on every call.
        DataRequest request = new DataRequest("user_app.UserAppGetReview");
        request.setCommand("user_app.UserAppGetReview");
        request.setCachePolicy(DataRequest.CACHE_POLICY_NO_CACHE);
        request.put(PROJECT_ID, projectId);
        return request;
    }

    /**
     * 获取Mvalue星级评分
     */
    public static DataRequest newMvalueReviewRequest(int cacheFlag, String uid, boolean orderType) {
        DataRequest request = new DataRequest("pm_app.PmAppGetMvalueReview");
        request.setCommand("pm_app.PmAppGetMvalueReview");
        request.setCachePolicy(cacheFlag);
        request.put(UID, uid);
        // orderType is a boolean here, while newPmAppMsgRequest sends an int under the same
        // order_type key. No expiry is set.
        request.put(ORDER_TYPE, orderType);
        return request;
    }

    /**
     * 创建记事本内容
     */
    public static DataRequest newCreateNotepadRequest(String uid, String content) {
        // Creating a note never uses the cache. The content is sent as given, with no length or
        // emptiness check.
        DataRequest request = new DataRequest("pm_app.PmAppCreateNotepad");
        request.setCommand("pm_app.PmAppCreateNotepad");
        request.setCachePolicy(DataRequest.CACHE_POLICY_NO_CACHE);
        request.put(UID, uid);
        request.put(CONTENT, content);
        return request;
    }

    /**
     * （支持批量获取）查询记事本内容
     */
    public static DataRequest newQueryNotepadRequest(int cacheFlag, ArrayList<String> uids, ArrayList<Integer> recordIds, boolean orderType, int start, int size) {
        DataRequest request = new DataRequest("pm_app.PmAppQueryNotepad");
        request.setCommand("pm_app.PmAppQueryNotepad");
        request.setCachePolicy(cacheFlag);
        // uids and recordIds go in as whole lists under uid and record_id, so one call can cover
        // several users and records. The other notepad calls put a single value under the same
        // keys.
        request.put(UID, (Serializable) uids);
        request.put(RECORD_ID, (Serializable) recordIds);
        request.put(ORDER_TYPE, orderType);
        // start and size are forwarded unchanged rather than derived from a page number, unlike
        // newProjectListByStateRequest.
        request.put(START, start);
        request.put(SIZE, size);
        return request;
    }

    /**
     * 更新记事本内容
     */
    public static DataRequest newUpdateNotepadRequest(String uid, int recordId, String content) {
        DataRequest request = new DataRequest("pm_app.PmAppUpdateNotepad");
        request.setCommand("pm_app.PmAppUpdateNotepad");
        // Always uncached. It identifies the note by uid plus record_id and replaces its content
        // with the given text.
        request.setCachePolicy(DataRequest.CACHE_POLICY_NO_CACHE);
        request.put(UID, uid);
        request.put(RECORD_ID, recordId);
        request.put(CONTENT, content);
        return request;
    }

    /**
     * 获取基本材料名称
     */
    public static DataRequest newBasicMaterialNameRequest(int cacheFlag, int versionId) {
        DataRequest request = new DataRequest("pm_app.PmAppGetBasicMaterialName");
        request.setCommand("pm_app.PmAppGetBasicMaterialName");
        request.setCachePolicy(cacheFlag);
        // A cache policy is set but no expiry. The version id is the only query value.
        request.put(VERSION_ID, versionId);
        return request;
    }

    public static DataRequest newErpProjectDetailRequest(String projectId, int cacheFlag) {
        // Caller-chosen caching with no expiry set, keyed by project id only.
        DataRequest request = new DataRequest("erp.project.GetErpProjectDetail");
        request.setCommand("erp.project.GetErpProjectDetail");
        request.setCachePolicy(cacheFlag);
        request.put(PROJECT_ID, projectId);
        return request;
    }

    /**
     * taskId is a String here, while newFinishedTaskRequest sends an int under task_id.
     */
    public static DataRequest newUpdateDeminingRequest(String taskId, String projectId, String uid, int time, ArrayList<String> uploadList) {
        DataRequest request = new DataRequest("erp.project.UpdateDemining");
        request.setCommand("erp.project.UpdateDemining");
        // Uses CACHE_POLICY_NETWORK rather than the no-cache constant the other write factories
        // use.
        request.setCachePolicy(DataRequest.CACHE_POLICY_NETWORK);
        request.put(TASK_ID, taskId);
        request.put(PROJECT_ID, projectId);
        request.put(UID, uid);
        request.put(TIME, time);
        // The log line runs on every build, before the upload check, so it is written whether or
        // not a list is attached.
        Logger.log("id = %s,pid = %s,uid = %s,time = %s", taskId, projectId, uid, time);
        // 上传列表为空时不携带该字段
        if (!CommonUtils.isEmpty(uploadList)) {
            request.put(UPLOAD_LIST, (Serializable) uploadList);
        }
        return request;
    }

    /**
     * The open records go in as one Serializable list, and appType as the enum itself, as in
     * newMyTaskRequest. Caching is always off.
     */
    public static DataRequest newAppOpenCountRequest(ArrayList<OpenInfo> openInfo, AppType appType) {
        DataRequest request = new DataRequest("erp.app.AppOpenCount");
        request.setCommand("erp.app.AppOpenCount");
        request.setCachePolicy(DataRequest.CACHE_POLICY_NO_CACHE);
        request.put(OPEN_INFO, (Serializable) openInfo);
        request.put(APP_TYPE, appType);
        return request;
    }

    /** 获取项目ERP信息 */
    public static DataRequest newQueryErpProjectRequest(String projectId) {
        // Always uncached and keyed only by project id, unlike newErpProjectDetailRequest, which
        // lets the caller choose.
        DataRequest request = new DataRequest("erp_app.ErpAppQueryProject");
        request.setCommand("erp_app.ErpAppQueryProject");
        request.setCachePolicy(DataRequest.CACHE_POLICY_NO_CACHE);
        request.put(PROJECT_ID, projectId);
        return request;
    }

}
