/*
 * Static factories that each build a DataRequest for one server method named in ApiConstants. Each
 * one sets the command, a cache policy and any payload entries. The key constants here are the
 * names that the operation classes read back, for example "project_id" and "phone" in
 * AddMemberToChatGroupByMobileOperation. The class holds no state, and every call returns a new
 * DataRequest.
 */
package com.alteza.common.module.net.request;

import gjj.erp.app.report_erp.AppStatisticReportReq;
import gjj.monitor.monitor_api.AppLogReportReq;

import com.alteza.common.lib.datadroid.request.DataRequest;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 创建内部api接口的派发请求所需参数的类
 *
 */
public class ApiRequests {

    /**
     * PROJECT_ID_KEY and PHONE_KEY must stay equal to the literal keys the operations read.
     * Renaming one here would leave the operation reading an absent entry.
     */
    public static final String PROJECT_ID_KEY = "project_id";
    public static final String PHONE_KEY = "phone";
    public static final String GROUP_ID_KEY = "group_id";
    public static final String AT_UID_KEY = "at_uid";
    /**
     * Value written under AT_UID_KEY by sendAtMessageRequest when atUid is true.
     */
    public static final String AT_UID_ASSISTANT = "gongdizhushou";
    public static final String AT_UID_ASSISTANT_OLD = "olderp_gongdizhushou";
    public static final String ADDRESS_KEY = "address";
    public static final String LONGITUDE_KEY = "longitude";
    public static final String LATITUDE_KEY = "latitude";
    public static final String APP_LOG_RECORD_KEY = "app_log_record";
    public static final String APP_STATISTIC_RECORD_KEY = "app_statistic_record";

    /**
     * 检查更新
     */
    public static DataRequest checkUpgradeRequest() {
        // Every factory passes the method name both to the constructor and to setCommand(), and the two
        // must stay equal.
        DataRequest dataRequest = new DataRequest(ApiConstants.CHECK_UPGRADE_METHOD);
        dataRequest.setCommand(ApiConstants.CHECK_UPGRADE_METHOD);
        // Every factory here except uploadRequest sets CACHE_POLICY_NO_CACHE.
        dataRequest.setCachePolicy(DataRequest.CACHE_POLICY_NO_CACHE);
        return dataRequest;
    }

    /**
     * 退出登录
     */
    public static DataRequest logoutRequest() {
        // Logout carries no payload, only the method name and cache policy.
        DataRequest dataRequest = new DataRequest(ApiConstants.LOGOUT_METHOD);
        dataRequest.setCommand(ApiConstants.LOGOUT_METHOD);
        dataRequest.setCachePolicy(DataRequest.CACHE_POLICY_NO_CACHE);
        return dataRequest;
    }

    /**
     * 获取项目施工信息
     */
    public static DataRequest projectConstructInfoRequest(String groupId) {
        DataRequest dataRequest = new DataRequest(ApiConstants.GET_PROJECT_CONSTRUCT_INFO_METHOD);
        dataRequest.setCommand(ApiConstants.GET_PROJECT_CONSTRUCT_INFO_METHOD);
        // This request is keyed by group id, not by project id.
        dataRequest.put(GROUP_ID_KEY, groupId);
        dataRequest.setCachePolicy(DataRequest.CACHE_POLICY_NO_CACHE);
        // Only this factory calls setCacheExpiry(604800). All the others keep the default that
        // DataRequest has without this call.
        dataRequest.setCacheExpiry(604800);
        return dataRequest;
    }

    /**
     * 添加IM群成员
     */
    public static DataRequest addMemberToChatGroupRequest(String projectId, String phone) {
        DataRequest dataRequest = new DataRequest(ApiConstants.ADD_MEMBER_TO_CHAT_GROUP_BY_MOBILE_METHOD);
        dataRequest.setCommand(ApiConstants.ADD_MEMBER_TO_CHAT_GROUP_BY_MOBILE_METHOD);
        dataRequest.setCachePolicy(DataRequest.CACHE_POLICY_NO_CACHE);
        // projectId and phone end up in str_pid and str_mobile of the request built by
        // AddMemberToChatGroupByMobileOperation.
        dataRequest.put(PROJECT_ID_KEY, projectId);
        dataRequest.put(PHONE_KEY, phone);
        return dataRequest;
    }

    /**
     * 准备IM群
     */
    public static DataRequest prepareChatGroupRequest(String projectId) {
        // Needs only the project id.
        DataRequest dataRequest = new DataRequest(ApiConstants.PREPARE_CHAT_GROUP_METHOD);
        dataRequest.setCommand(ApiConstants.PREPARE_CHAT_GROUP_METHOD);
        dataRequest.setCachePolicy(DataRequest.CACHE_POLICY_NO_CACHE);
        dataRequest.put(PROJECT_ID_KEY, projectId);
        return dataRequest;
    }

    /**
     * 发信通知小助手
     */
    public static DataRequest sendAtMessageRequest(String groupId, boolean atUid) {
        DataRequest dataRequest = new DataRequest(ApiConstants.SEND_AT_MESSAGE_METHOD);
        dataRequest.setCommand(ApiConstants.SEND_AT_MESSAGE_METHOD);
        dataRequest.setCachePolicy(DataRequest.CACHE_POLICY_NO_CACHE);
        dataRequest.put(GROUP_ID_KEY, groupId);
        // With atUid false the AT_UID_KEY entry is left out entirely rather than put with an empty
        // value. For example, sendAtMessageRequest("g1", false) holds only GROUP_ID_KEY.
        if (atUid) {
            dataRequest.put(AT_UID_KEY, AT_UID_ASSISTANT);
        }
        return dataRequest;
    }

    /**
     * 同步群昵称
     */
    public static DataRequest syncGroupNameRequest(String groupId) {
        // Like prepareChatGroupRequest, but keyed by group id.
        DataRequest dataRequest = new DataRequest(ApiConstants.SYNC_GROUP_NAME_METHOD);
        dataRequest.setCommand(ApiConstants.SYNC_GROUP_NAME_METHOD);
        dataRequest.setCachePolicy(DataRequest.CACHE_POLICY_NO_CACHE);
        dataRequest.put(GROUP_ID_KEY, groupId);
        return dataRequest;
    }

    /**
     * 打卡监控统计
     */
    public static DataRequest surveillanceCardingRequest(String projectId, String address, double longitude,
        double latitude) {
        DataRequest dataRequest = new DataRequest(ApiConstants.SURVEILLANCE_CARDING_STATISTICS_METHOD);
        dataRequest.setCommand(ApiConstants.SURVEILLANCE_CARDING_STATISTICS_METHOD);
        dataRequest.setCachePolicy(DataRequest.CACHE_POLICY_NO_CACHE);
        dataRequest.put(PROJECT_ID_KEY, projectId);
        dataRequest.put(ADDRESS_KEY, address);
        // Longitude and latitude are stored as doubles under their own keys, next to the address
        // string.
        dataRequest.put(LONGITUDE_KEY, longitude);
        dataRequest.put(LATITUDE_KEY, latitude);
        return dataRequest;
    }

    /**
     * app 日志上报
     */
    public static DataRequest appLogReportRequest(AppLogReportReq req) {
        DataRequest dataRequest = new DataRequest(ApiConstants.APP_LOG_REPORT_METHOD);
        dataRequest.setCommand(ApiConstants.APP_LOG_REPORT_METHOD);
        dataRequest.setCachePolicy(DataRequest.CACHE_POLICY_NO_CACHE);
        // The whole AppLogReportReq message is stored under a single key instead of being split
        // into separate entries.
        dataRequest.put(APP_LOG_RECORD_KEY, req);
        return dataRequest;
    }

    /**
     * 文件上传
     */
    public static DataRequest uploadRequest(ArrayList<String> fileUrlList, int appId, String description,
        String projectId, int constructId, int categoryId, long historyTaskId) {
        // uploadRequest is the only factory here built for UPLOAD_METHOD, one of the names
        // RequestManager.getServiceClass compares against getRequestType().
        DataRequest dataRequest = new DataRequest(ApiConstants.UPLOAD_METHOD);
        // This is the only factory without CACHE_POLICY_NO_CACHE. Its keys are literals, and
        // "project_id" equals PROJECT_ID_KEY.
        dataRequest.setCommand(ApiConstants.UPLOAD_METHOD);
        // ArrayList is Serializable, so this cast always succeeds. It selects the Serializable
        // overload of put().
        dataRequest.put("fileUrlList", (Serializable) fileUrlList);
        dataRequest.put("appId", appId);
        dataRequest.put("description", description);
        dataRequest.put("project_id", projectId);
        // constructId and categoryId are stored as ints under "construct_id" and "category_id".
        dataRequest.put("construct_id", constructId);
        dataRequest.put("category_id", categoryId);
        // historyTaskId is a long, so the long overload of put() is used.
        dataRequest.put("historyTaskId", historyTaskId);
        return dataRequest;
    }

    /**
     * app 统计上报
     */
    public static DataRequest appStatisticReportRequest(AppStatisticReportReq appStatisticReportReq) {
        DataRequest dataRequest = new DataRequest(ApiConstants.APP_STATISTIC_REPORT_METHOD);
        dataRequest.setCommand(ApiConstants.APP_STATISTIC_REPORT_METHOD);
        dataRequest.setCachePolicy(DataRequest.CACHE_POLICY_NO_CACHE);
        // Like appLogReportRequest, the statistics message is stored whole under
        // APP_STATISTIC_RECORD_KEY.
        dataRequest.put(APP_STATISTIC_RECORD_KEY, appStatisticReportReq);
        return dataRequest;
    }
}
