package com.alteza.common.module.net.request;

import gjj.erp.app.report_erp.AppStatisticReportReq;
import gjj.monitor.monitor_api.AppLogReportReq;

import com.alteza.common.lib.datadroid.e.b_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 创建内部api接口的派发请求所需参数的类
 *
 */
public class ApiRequests {

    public static final String PROJECT_ID_KEY = "project_id";
    public static final String PHONE_KEY = "phone";
    public static final String GROUP_ID_KEY = "group_id";
    public static final String AT_UID_KEY = "at_uid";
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
    public static b_2 checkUpgradeRequest() {
        // Every factory passes the method name both to the constructor and to d(), and the two
        // must stay equal.
        b_2 dataRequest = new b_2(ApiConstants.CHECK_UPGRADE_METHOD);
        dataRequest.d(ApiConstants.CHECK_UPGRADE_METHOD);
        // Every factory here except uploadRequest sets a(2).
        dataRequest.a(2);
        return dataRequest;
    }

    /**
     * 退出登录
     */
    public static b_2 logoutRequest() {
        b_2 dataRequest = new b_2(ApiConstants.LOGOUT_METHOD);
        dataRequest.d(ApiConstants.LOGOUT_METHOD);
        dataRequest.a(2);
        return dataRequest;
    }

    /**
     * 获取项目施工信息
     */
    public static b_2 projectConstructInfoRequest(String groupId) {
        b_2 dataRequest = new b_2(ApiConstants.GET_PROJECT_CONSTRUCT_INFO_METHOD);
        dataRequest.d(ApiConstants.GET_PROJECT_CONSTRUCT_INFO_METHOD);
        dataRequest.a(GROUP_ID_KEY, groupId);
        dataRequest.a(2);
        // Only this factory calls b(604800). All the others keep the default that b_2 has without
        // this call.
        dataRequest.b(604800);
        return dataRequest;
    }

    /**
     * 添加IM群成员
     */
    public static b_2 addMemberToChatGroupRequest(String projectId, String phone) {
        b_2 dataRequest = new b_2(ApiConstants.ADD_MEMBER_TO_CHAT_GROUP_BY_MOBILE_METHOD);
        dataRequest.d(ApiConstants.ADD_MEMBER_TO_CHAT_GROUP_BY_MOBILE_METHOD);
        dataRequest.a(2);
        dataRequest.a(PROJECT_ID_KEY, projectId);
        dataRequest.a(PHONE_KEY, phone);
        return dataRequest;
    }

    /**
     * 准备IM群
     */
    public static b_2 prepareChatGroupRequest(String projectId) {
        b_2 dataRequest = new b_2(ApiConstants.PREPARE_CHAT_GROUP_METHOD);
        dataRequest.d(ApiConstants.PREPARE_CHAT_GROUP_METHOD);
        dataRequest.a(2);
        dataRequest.a(PROJECT_ID_KEY, projectId);
        return dataRequest;
    }

    /**
     * 发信通知小助手
     */
    public static b_2 sendAtMessageRequest(String groupId, boolean atUid) {
        b_2 dataRequest = new b_2(ApiConstants.SEND_AT_MESSAGE_METHOD);
        dataRequest.d(ApiConstants.SEND_AT_MESSAGE_METHOD);
        dataRequest.a(2);
        dataRequest.a(GROUP_ID_KEY, groupId);
        // When atUid is false the key is left out entirely, not sent with an empty value.
        if (atUid) {
            dataRequest.a(AT_UID_KEY, AT_UID_ASSISTANT);
        }
        return dataRequest;
    }

    /**
     * 同步群昵称
     */
    public static b_2 syncGroupNameRequest(String groupId) {
        b_2 dataRequest = new b_2(ApiConstants.SYNC_GROUP_NAME_METHOD);
        dataRequest.d(ApiConstants.SYNC_GROUP_NAME_METHOD);
        dataRequest.a(2);
        dataRequest.a(GROUP_ID_KEY, groupId);
        return dataRequest;
    }

    /**
     * 打卡监控统计
     */
    public static b_2 surveillanceCardingRequest(String projectId, String address, double longitude,
        double latitude) {
        b_2 dataRequest = new b_2(ApiConstants.SURVEILLANCE_CARDING_STATISTICS_METHOD);
        dataRequest.d(ApiConstants.SURVEILLANCE_CARDING_STATISTICS_METHOD);
        dataRequest.a(2);
        dataRequest.a(PROJECT_ID_KEY, projectId);
        dataRequest.a(ADDRESS_KEY, address);
        // Longitude and latitude go in as doubles under separate keys. Swapping the arguments at a
        // call site compiles silently.
        dataRequest.a(LONGITUDE_KEY, longitude);
        dataRequest.a(LATITUDE_KEY, latitude);
        return dataRequest;
    }

    /**
     * app 日志上报
     */
    public static b_2 appLogReportRequest(AppLogReportReq req) {
        b_2 dataRequest = new b_2(ApiConstants.APP_LOG_REPORT_METHOD);
        dataRequest.d(ApiConstants.APP_LOG_REPORT_METHOD);
        dataRequest.a(2);
        // The whole report object is stored as one value under APP_LOG_RECORD_KEY, not split into
        // fields.
        dataRequest.a(APP_LOG_RECORD_KEY, req);
        return dataRequest;
    }

    /**
     * 文件上传
     */
    public static b_2 uploadRequest(ArrayList<String> fileUrlList, int appId, String description,
        String projectId, int constructId, int categoryId, long historyTaskId) {
        b_2 dataRequest = new b_2(ApiConstants.UPLOAD_METHOD);
        // This is the only factory without a(2). Its keys are literals, and "project_id" equals
        // PROJECT_ID_KEY.
        dataRequest.d(ApiConstants.UPLOAD_METHOD);
        // ArrayList is Serializable, so this cast always succeeds. It selects the Serializable
        // overload of a().
        dataRequest.a("fileUrlList", (Serializable) fileUrlList);
        dataRequest.a("appId", appId);
        dataRequest.a("description", description);
        dataRequest.a("project_id", projectId);
        dataRequest.a("construct_id", constructId);
        dataRequest.a("category_id", categoryId);
        // historyTaskId is a long, so the long overload of a() is used.
        dataRequest.a("historyTaskId", historyTaskId);
        return dataRequest;
    }

    /**
     * app 统计上报
     */
    public static b_2 appStatisticReportRequest(AppStatisticReportReq appStatisticReportReq) {
        b_2 dataRequest = new b_2(ApiConstants.APP_STATISTIC_REPORT_METHOD);
        dataRequest.d(ApiConstants.APP_STATISTIC_REPORT_METHOD);
        dataRequest.a(2);
        // The request object is stored whole under APP_STATISTIC_RECORD_KEY.
        dataRequest.a(APP_STATISTIC_RECORD_KEY, appStatisticReportReq);
        return dataRequest;
    }
}
