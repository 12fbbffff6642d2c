/*
 * Central table of server method names, a base URL, client-side error codes and numeric result
 * codes used across the networking code. The method-name strings serve as DataRequest types and
 * commands, for example in ApiRequests, and RequestManager compares two of them to pick a service.
 * BASE_URL is the only value read at run time, from the app's string resources.
 */
package com.alteza.common.module.net.request;

import com.alteza.common.toast.AppHelper;
import com.alteza.resources.AppConstants;

public class ApiConstants {
    /**
     * Runs when ApiConstants is initialized, so AppHelper.getContext() must already return a
     * context by then. The String and int constants below are compile-time constants inlined at
     * use sites, so reading them alone does not run this line.
     */
    public static final String BASE_URL = AppHelper.getContext().getString(AppConstants.string.base_url);

    // 登录注册模块
    public static final String GET_MOBILE_REGISTER_TOKEN_METHOD = "account.GetMobileRegisterToken"; // 获取登录@注册token
    public static final String LOGIN_BY_MOBILE_TOKEN_METHOD = "account.LoginByMobileToken"; // 用户使用token登录
    public static final String GET_MOBILE_LOGIN_TOKEN_METHOD = "account.GetMobileLoginToken"; // 获取登录token
    public static final String REGISTER_BY_MOBILE_METHOD = "account.RegisterByMobile"; // 用户手机注册

    // 文件上传
    public static final String UPLOAD_PREPARE_METHOD = "upload.Prepare";
    /**
     * UPLOAD_METHOD and UPLOAD_PREPARE_METHOD are the two names that
     * RequestManager.getServiceClass routes to GjjRequestServiceForUpload.
     */
    public static final String UPLOAD_METHOD = "upload.Upload";

    // 心跳的接口
    public static final String HEARTBEAT_METHOD = "session.Heartbeat";

    public static final String SEND_ONLINE_NOTICE_METHOD = "access.SendOnlineNotice";

    public static final String REFRESH_SESSION_KEY_METHOD = "session.RefreshSessionKey";

    // 退出登录
    public static final String LOGOUT_METHOD = "session.Logout";

    // 检查更新
    public static final String CHECK_UPGRADE_METHOD = "config.CheckUpgrade";

    // 上报
    public static final String APP_REPORT_METHOD = "monitor.AppReport";
    public static final String APP_LOG_REPORT_METHOD = "monitor.AppLogReport";

    public static final String APP_GET_CONFIG_METHOD = "config.AppGetConfig";

    // im
    public static final String GET_PROJECT_CONSTRUCT_INFO_METHOD = "im.GetProjectConstructInfo";
    public static final String ADD_MEMBER_TO_CHAT_GROUP_BY_MOBILE_METHOD = "im.AddMemberToChatGroupByMobile";
    public static final String PREPARE_CHAT_GROUP_METHOD = "im.PrepareChatGroup";
    public static final String SEND_AT_MESSAGE_METHOD = "im.SendAtMessage";
    public static final String SYNC_GROUP_NAME_METHOD = "im.SyncGroupName";

    // erp
    public static final String SURVEILLANCE_CARDING_STATISTICS_METHOD = "erp.app.SurveillanceCardingStatistics";
    public static final String APP_STATISTIC_REPORT_METHOD = "erp.app.AppStatisticReport";

    public static final String BUILD_NODES_PM_URL = "http://m.app-site.example/app/buildnodes/pm";
    public static final String CHECK_NODES_URL = "http://m.app-site.example/app/checknodes";
    public static final String BUILD_NODES_OPEN_URL = "http://m.app-site.example/app/buildnodes/open";

    /**
     * Client-side failure codes, all negative. The constructor takes the message first and the
     * code second.
     */
    public enum ErrorCode {
        /**
         * Each code is -100 minus the constant's position: ERROR_UNKNOWN is -100,
         * ERROR_NETWORK_UNAVAILABLE is -101, and so on down to ERROR_PARSE_RESPONSE_FAIL at -106.
         */
        ERROR_UNKNOWN("unknown", -100),
        ERROR_NETWORK_UNAVAILABLE("network unavailable", -101),
        ERROR_CONNECTION_FAIL("connection fail", -102),
        ERROR_SEND_REQUEST_FAIL("send request fail", -103),
        ERROR_REQUEST_TIME_OUT("request time out", -104),
        ERROR_PACK_REQUEST_FAIL("pack request error", -105),
        ERROR_PARSE_RESPONSE_FAIL("parse response error", -106);

        /**
         * Not final, but with no setter these fields are assigned only in the constructor.
         */
        private int code;
        private String message;

        ErrorCode(String message, int code) {
            this.message = message;
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Each name spells out its value, for example CODE_MINUS_1 is -1, so a name has to change
     * along with its value.
     */
    public static final int CODE_MINUS_1 = -1;
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;

    /**
     * The codes are grouped by numeric range: 2000xx and 2080xx, then 1020xx, then individual
     * codes. A new code goes into the group its value belongs to.
     */
    public static final int CODE_200000 = 200000;
    public static final int CODE_200001 = 200001;
    public static final int CODE_200002 = 200002;
    public static final int CODE_200100 = 200100;
    public static final int CODE_200101 = 200101;
    public static final int CODE_200102 = 200102;
    public static final int CODE_200104 = 200104;
    public static final int CODE_200105 = 200105;
    public static final int CODE_200106 = 200106;
    public static final int CODE_208000 = 208000;
    public static final int CODE_208001 = 208001;
    public static final int CODE_208002 = 208002;
    public static final int CODE_208003 = 208003;

    public static final int CODE_102001 = 102001;
    public static final int CODE_102002 = 102002;
    public static final int CODE_102003 = 102003;
    public static final int CODE_102004 = 102004;
    public static final int CODE_102005 = 102005;
    public static final int CODE_102006 = 102006;
    public static final int CODE_102007 = 102007;
    public static final int CODE_21403 = 21403;

    public static final int CODE_214520 = 214520;
    public static final int CODE_206108 = 206108;
}
