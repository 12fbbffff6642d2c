/*
 * Static factories that build DataRequest objects for the acceptance, construct-plan, photo, flag
 * and signature services. Each one passes the same service name as both request name and command,
 * puts its parameters under the key constants declared here or under literal keys, and sets a
 * cache policy where needed. Several of them pick the ERP, PM or user service variant from the
 * current role through CommonUtils or AppRoles.
 */
package com.alteza.workplan.net;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.util.AppRoles;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.net.request.ApiRequests;

import gjj.erp_app.erp_app_api.ErpAppUpdateAcceptanceCheckItemReq;
import gjj.erp_app.erp_app_api.ErpAppUploadLogicReq;
import gjj.erp_app.erp_app_comm.AcceptanceCheckItemStatus;
import gjj.erp_app.erp_app_comm.ConstructAcceptanceStatus;
import gjj.pm_app.pm_app_api.PmAppUpdateAcceptanceCheckItemReq;
import gjj.pm_app.pm_app_api.PmAppUploadPhotoInfo;
import gjj.upload.upload_api.UploadAppId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkplanRequests extends ApiRequests {
    /**
     * Parameter keys used with DataRequest.put below. Some methods, such as the upload and
     * signature ones, use literal keys instead.
     */
    public static final String PROJECT_ID = "project_id";
    public static final String ACCEPTANCE_STATE = "acceptance_state";
    public static final String ACCEPTANCE_ID = "acceptance_id";
    public static final String ITEM_INFO = "item_info";
    public static final String CONSTRUCT_ID = "construct_id";
    public static final String PHOTO_URL = "photo_url";
    public static final String UPLOAD_IS_FINISHED = "upload_is_finished";
    public static final String PHOTO_DESCRIPTION = "photo_description";
    public static final String CATEGORY_ID = "category_id";
    public static final String UPLOAD_PHOTO_INFOS = "upload_photo_infos";
    public static final String COMMENT = "comment";
    public static final String RECTIFIED_DAYS = "rectified_days";
    public static final String UPLOAD_LOGIC_REQ = "uploadLogicReq";
    public static final String TREND_NEW_FLAG_KEY_LIST = "trend_new_flag_key_list";
    public static final String ACCEPTANCE_STATUS = "acceptance_status";
    public static final String ACCEPTANCE_SIGNATURE_URL = "acceptance_signature_url";

    /**
     * With an empty status list, the ERP app sends an empty list under ACCEPTANCE_STATE, while
     * other roles send no state key at all.
     */
    public static DataRequest getAcceptanceReport(String projectId, int acceptanceId) {
        return getAcceptanceReportByStatus(projectId, acceptanceId, new ArrayList<AcceptanceCheckItemStatus>());
    }

    /**
     * ERP is checked first, so it wins if both role checks were true, and any role that is neither
     * ERP nor PM gets the user service.
     */
    public static DataRequest getAcceptanceReportByStatus(String projectId, int acceptanceId, List<AcceptanceCheckItemStatus> statusList) {
        String summaryInfoService;
        if (CommonUtils.isErpApp()) {
            summaryInfoService = ServiceNames.ERP_GET_ACCEPTANCE_REPORT;
        } else if (CommonUtils.isPmApp()) {
            summaryInfoService = ServiceNames.PM_GET_ACCEPTANCE_REPORT;
        } else {
            summaryInfoService = ServiceNames.USER_GET_ACCEPTANCE_REPORT;
        }
        DataRequest req = new DataRequest(summaryInfoService);
        req.setCommand(summaryInfoService);
        req.put(PROJECT_ID, projectId);
        req.put(ACCEPTANCE_ID, acceptanceId);
        // Network policy combined with a cache time of 604800 seconds.
        req.setCachePolicy(DataRequest.CACHE_POLICY_NETWORK);
        // one week in seconds
        req.setCacheTime(604800);

        // The ERP service gets the whole list, for example [RECTIFYING, PENDING]. Other roles get
        // only the first status, for example RECTIFYING from [RECTIFYING]. The cast needs a list
        // that is Serializable at runtime, such as ArrayList, or it throws ClassCastException.
        if (CommonUtils.isErpApp()) {
            req.put(ACCEPTANCE_STATE, (Serializable) statusList);
        } else {
            if (!CommonUtils.isEmpty(statusList)) {
                req.put(ACCEPTANCE_STATE, statusList.get(0));
            }
        }
        return req;
    }

    /**
     * The whole prepared request object travels under ITEM_INFO, with the same network policy and
     * one-week cache time as the report request.
     */
    public static DataRequest erpUpdateAcceptanceCheckItem(ErpAppUpdateAcceptanceCheckItemReq req) {
        DataRequest r = new DataRequest(ServiceNames.ERP_UPDATE_ACCEPTANCE_CHECK_ITEM);
        r.setCommand(ServiceNames.ERP_UPDATE_ACCEPTANCE_CHECK_ITEM);
        r.put(ITEM_INFO, req);
        r.setCachePolicy(DataRequest.CACHE_POLICY_NETWORK);
        r.setCacheTime(604800);
        return r;
    }

    /**
     * PM counterpart of the ERP update, sent under the same ITEM_INFO key.
     */
    public static DataRequest pmUpdateAcceptanceCheckItem(PmAppUpdateAcceptanceCheckItemReq req) {
        DataRequest r = new DataRequest(ServiceNames.PM_UPDATE_ACCEPTANCE_CHECK_ITEM);
        r.setCommand(ServiceNames.PM_UPDATE_ACCEPTANCE_CHECK_ITEM);
        r.put(ITEM_INFO, req);
        r.setCachePolicy(DataRequest.CACHE_POLICY_NETWORK);
        r.setCacheTime(604800);
        return r;
    }

    /**
     * Any role other than PM, including the user role, gets the ERP construct-plan service here.
     * The cached copy is used first and then refreshed from the network.
     */
    public static DataRequest getProjectConstructPlan(final String projectId) {
        String name;
        if (CommonUtils.isPmApp()) {
            name = ServiceNames.PM_GET_PROJECT_CONSTRUCT_PLAN;
        } else {
            name = ServiceNames.ERP_GET_PROJECT_CONSTRUCT_PLAN;
        }

        DataRequest request = new DataRequest(name);
        request.setCommand(name);
        request.put(PROJECT_ID, projectId);
        request.setCachePolicy(DataRequest.CACHE_POLICY_CACHE_THEN_NETWORK);
        return request;
    }


    /**
     * The caller's flag is used directly as the cache policy, so it must be one of the DataRequest
     * policy values.
     */
    public static DataRequest getErpPhotoHistory(String projectId, int constructId, int cacheFlag) {
        DataRequest req = new DataRequest(ServiceNames.ERP_GET_PHOTO_HISTORY);
        req.setCommand(ServiceNames.ERP_GET_PHOTO_HISTORY);
        req.setCachePolicy(cacheFlag);
        req.put(PROJECT_ID, projectId);
        req.put(CONSTRUCT_ID, constructId);
        return req;
    }

    public static DataRequest erpUploadLogic(ErpAppUploadLogicReq request, int cacheFlag) {
        DataRequest req = new DataRequest(ServiceNames.ERP_UPLOAD_LOGIC);
        req.setCommand(ServiceNames.ERP_UPLOAD_LOGIC);
        req.setCachePolicy(cacheFlag);
        req.put(UPLOAD_LOGIC_REQ, request);
        return req;
    }

    /**
     * Unlike the ERP variant, this one also sets the one-week cache time.
     */
    public static DataRequest getPmPhotoHistory(String projectId, int constructId, int cacheFlag) {
        DataRequest req = new DataRequest(ServiceNames.PM_GET_PHOTO_HISTORY);
        req.setCommand(ServiceNames.PM_GET_PHOTO_HISTORY);
        req.setCacheTime(604800);
        req.put(PROJECT_ID, projectId);
        req.put(CONSTRUCT_ID, constructId);
        req.setCachePolicy(cacheFlag);
        return req;
    }

    /**
     * No cache policy is set here, so the DataRequest default applies.
     */
    public static DataRequest pmUploadLogic(String projectId, int constructId, int categoryId, String desp, ArrayList<PmAppUploadPhotoInfo> list, boolean finish) {
        DataRequest r = new DataRequest(ServiceNames.PM_UPLOAD_LOGIC);
        r.setCommand(ServiceNames.PM_UPLOAD_LOGIC);
        r.put(PROJECT_ID, projectId);
        r.put(CONSTRUCT_ID, constructId);
        r.put(CATEGORY_ID, categoryId);
        r.put(PHOTO_DESCRIPTION, desp);
        r.put(UPLOAD_IS_FINISHED, finish);
        // Typed as ArrayList, so the Serializable cast always succeeds.
        r.put(UPLOAD_PHOTO_INFOS, (Serializable) list);
        return r;
    }

    public static DataRequest unsetTrendNewFlags(ArrayList<String> flagKeys) {
        DataRequest request = new DataRequest(ServiceNames.USER_UNSET_FLAG);
        request.setCommand(ServiceNames.USER_UNSET_FLAG);
        request.put(TREND_NEW_FLAG_KEY_LIST, (Serializable) flagKeys);
        return request;
    }

    /**
     * Builds a generic upload request for one signature file under literal keys. The upload app id
     * depends on the role: PM and user each get their own signature variant, and any other role
     * falls back to the plain photo upload id.
     */
    public static DataRequest uploadSignatureFile(String url) {
        DataRequest r = new DataRequest("upload.Upload");
        r.setCommand("upload.Upload");

        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);

        r.put("fileUrlList", (Serializable) urls);
        // AppRoles decides the role here, unlike the CommonUtils app checks used by the other
        // factories.
        if (AppRoles.isPmRole()) {
            r.put("appId", UploadAppId.E_UPLOAD_APP_PM_SIGNATURE_VARIATION.getValue());
        } else if (AppRoles.isUserRole()) {
            r.put("appId", UploadAppId.E_UPLOAD_APP_USER_SIGNATURE_VARIATION.getValue());
        } else {
            r.put("appId", UploadAppId.E_UPLOAD_APP_JUST_UPLOAD_PHOTO.getValue());
        }

        r.put("project_id", "0");
        r.put("description", "签名文件上传");
        r.put("upload_service", true);
        return r;
    }

    /**
     * Sends the user's acceptance decision with its signature URL and comment, with no cache
     * policy set.
     */
    public static DataRequest addUserSignature(String projectId, int acceptanceId, ConstructAcceptanceStatus status, String url, String comment) {
        DataRequest r = new DataRequest(ServiceNames.USER_ADD_ACCEPTANCE_USER_SIGNATURE);
        r.setCommand(ServiceNames.USER_ADD_ACCEPTANCE_USER_SIGNATURE);

        r.put(PROJECT_ID, projectId);
        r.put(ACCEPTANCE_ID, acceptanceId);
        r.put(ACCEPTANCE_STATUS, status);
        r.put(ACCEPTANCE_SIGNATURE_URL, url);
        r.put(COMMENT, comment);

        return r;
    }

    /**
     * Signature reads and writes bypass the cache entirely and use literal str_ keys instead of
     * the constants above.
     */
    public static DataRequest updateUserSignature(String uid, String signatureUrl) {
        DataRequest request = new DataRequest(ServiceNames.UPDATE_USER_SIGNATURE);
        request.setCommand(ServiceNames.UPDATE_USER_SIGNATURE);
        request.setCachePolicy(DataRequest.CACHE_POLICY_NO_CACHE);
        request.put("str_uid", uid);
        request.put("str_signature_url", signatureUrl);
        return request;
    }

    public static DataRequest getUserSignature(String uid) {
        DataRequest request = new DataRequest(ServiceNames.GET_USER_SIGNATURE);
        request.setCommand(ServiceNames.GET_USER_SIGNATURE);
        request.setCachePolicy(DataRequest.CACHE_POLICY_NO_CACHE);
        request.put("str_uid", uid);
        return request;
    }
}
