/*
 * String constants naming backend service commands, grouped by role prefix: erp_app, pm_app and
 * user_app, plus the account service for stored signatures. WorkplanRequests uses each name as
 * both the request name and its command, choosing the prefix from the current app role.
 */
package com.alteza.workplan.net;

public class ServiceNames {
    //验收管理 获取
    public static final String ERP_GET_ACCEPTANCE_REPORT = "erp_app.ErpAppGetAcceptanceReport";
    public static final String PM_GET_ACCEPTANCE_REPORT = "pm_app.PmAppGetAcceptanceReport";
    public static final String USER_GET_ACCEPTANCE_REPORT = "user_app.UserAppGetAcceptanceReport";

    //验收管理 修改，维修
    public static final String ERP_UPDATE_ACCEPTANCE_CHECK_ITEM = "erp_app.ErpAppUpdateAcceptanceCheckItem";
    public static final String PM_UPDATE_ACCEPTANCE_CHECK_ITEM = "pm_app.PmAppUpdateAcceptanceCheckItem";

    public static final String PM_GET_PROJECT_CONSTRUCT_PLAN = "pm_app.PmAppGetProjectConstructPlan";
    public static final String ERP_GET_PROJECT_CONSTRUCT_PLAN = "erp_app.ErpAppGetProjectConstructPlan";
    public static final String USER_GET_PROJECT_CONSTRUCT_PLAN = "user_app.UserAppGetProjectConstructPlan";

    public static final String ERP_GET_PHOTO_HISTORY = "erp_app.ErpAppGetPhotoHistory";

    public static final String ERP_UPLOAD_LOGIC = "erp_app.ErpAppUploadLogic";

    public static final String PM_GET_PHOTO_HISTORY = "pm_app.PmAppGetPhotoHistory";

    public static final String PM_UPLOAD_LOGIC = "pm_app.PmAppUploadLogic";


    public static final String USER_UNSET_FLAG = "user_app.UserAppUnsetFlag";

    //用户签名
    public static final String USER_ADD_ACCEPTANCE_USER_SIGNATURE = "user_app.UserAppAddAcceptanceUserSignature";

    /**
     * The account signature services have no role prefix, so the same name serves every role.
     */
    public static final String UPDATE_USER_SIGNATURE = "account.UpdateUserSignature";
    public static final String GET_USER_SIGNATURE = "account.GetUserSignature";
}
