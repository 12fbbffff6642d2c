/*
 * Static builders that each create a DataRequest for one remote command on the pm_app, user_app,
 * erp_app, erp, upload or after-sale services, plus string constants naming request parameter
 * keys. Every builder passes the same command string to the DataRequest constructor and to
 * setCommand, stores its arguments with put under snake_case keys, and may set a mode and a cache
 * time. It then returns the request without sending it. The class keeps no mutable state, so the
 * builders can be called in any order and each call yields a new request. The only builder that
 * consults runtime state is buildSignatureUpload, through AppChecker, and createErpAfterSaleFollow
 * is the one that assembles a HandleRecord itself through its Builder.
 */
package com.alteza.gjjmiddleware.biz.request;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiRequests;
import com.alteza.gjjmiddleware.biz.util.AppChecker;

import gjj.erp.construction.construction_erp.AfterSaleTreatmentReq;
import gjj.erp.construction.construction_erp.ApprovalTaskReq;
import gjj.erp.construction.construction_erp.ApproveStopWorkReq;
import gjj.erp.construction.construction_erp.TaskType;
import gjj.erp_app.erp_app_api.CabinetConfirmStatus;
import gjj.erp_app.erp_app_api.ErpAppConstructNode;
import gjj.erp_app.erp_app_api.ErpAppStopConstructApplySummary;
import gjj.erp_app.erp_app_comm.MainMaterialDeliveryRecordResult;
import gjj.gplatform.after_sale.after_sale_api.HandleRecord;
import gjj.gplatform.after_sale.after_sale_api.HandleResult;
import gjj.gplatform.after_sale.after_sale_api.HandleType;
import gjj.gplatform.after_sale.after_sale_api.RecordType;
import gjj.gplatform.supply_chain.supply_chain_order_api.DeliveryApplyStatus;
import gjj.pm_app.pm_app_api.DeminingCheckItem;
import gjj.pm_app.pm_app_comm.PmAppStopApplySummary;
import gjj.pm_app.pm_app_comm.StopApplyOperateStatus;
import gjj.pm_app.pm_app_comm.StopApplySignature;
import gjj.quoter.quoter_cabinet.CabinetRecordStatus;
import gjj.quoter.quoter_hidden_hydrop_api.HdhypAuditRecord;
import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropInfo;
import gjj.upload.upload_api.UploadAppId;
import gjj.user_app.user_app_api.UserAppReviewContent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only constants and static methods, so callers never hold an instance and two calls never
 * share a request object.
 */
public final class AppApiRequests extends ApiRequests {

	/**
	 * Private so the class can be used only through its static members.
	 */
	private AppApiRequests() {
	}

	/**
	 * KEY_MOBILE has the same value, "mobile", as KEY_SMS_MOBILE and KEY_ACCOUNT_MOBILE below, so
	 * all three address the same entry of a request map.
	 */
	public static final String KEY_PWD = "pwd";
	public static final String KEY_NICKNAME = "nickname";
	public static final String KEY_MOBILE = "mobile";

	public static DataRequest getPmUserInfo() {
		// Puts no parameters at all, so the request carries only the command and mode 2; no cache
		// time is set.
		final DataRequest request = new DataRequest("pm_app.PmAppGetUserInfo");
		request.setCommand("pm_app.PmAppGetUserInfo");
		request.setMode(2);
		return request;
	}

	public static final String KEY_SMS = "sms";

	public static final String KEY_SMS_MOBILE = "mobile";

	public static final String KEY_MSG_TYPE = "msg_type";
	public static final String KEY_END_TIME = "end_time";
	public static final String KEY_POLICY = "policy";
	public static final String KEY_MSG_IDS = "msg_ids";
	public static final String KEY_CATEGORY_IDS = "category_ids";
	public static final String KEY_PROCESS_TYPE = "process_type";
	public static final String KEY_POSTPONE_DAYS = "postpone_days";
	public static final String KEY_POSTPONE_REASON = "postpone_reason";
	public static final String KEY_POSTPONE_DESCRIPTION = "postpone_description";
	public static final String KEY_NODE_ID = "node_id";

	/* ====== 获取密封报价，家，橱柜 ================ */

	public static DataRequest getPmSealedQuotation(String projectId, int mode) {
		// Reads one project's sealed quotation from pm_app with a caller-chosen mode and a cache
		// time of 60*60*24*7 = 604800.
		final DataRequest request = new DataRequest("pm_app.PmAppGetSealedQuotation");
		request.setCommand("pm_app.PmAppGetSealedQuotation");
		request.put("project_id", projectId);
		request.setMode(mode);
		request.setCacheTime(60 * 60 * 24 * 7);
		return request;
	}

	public static DataRequest getUserAppSealedQuotation(String projectId, int mode) {
		// Same parameters, mode handling and 604800 cache time as getPmSealedQuotation; only the
		// user_app command string differs.
		final DataRequest request = new DataRequest("user_app.UserAppGetSealedQuotation");
		request.setCommand("user_app.UserAppGetSealedQuotation");
		request.put("project_id", projectId);
		request.setMode(mode);
		request.setCacheTime(60 * 60 * 24 * 7);
		return request;
	}

	public static DataRequest getErpAppSealedQuotation(String projectId, int mode) {
		// erp_app member of the sealed-quotation trio, identical apart from the command.
		final DataRequest request = new DataRequest("erp_app.ErpAppGetSealedQuotation");
		request.setCommand("erp_app.ErpAppGetSealedQuotation");
		request.put("project_id", projectId);
		request.setMode(mode);
		request.setCacheTime(60 * 60 * 24 * 7);
		return request;
	}

	/* ====== 获取整装报价，家，橱柜 ================ */

	public static DataRequest getPmComboQuoter(String projectId, int mode) {
		// The three combo-quote builders follow the sealed-quotation pattern: project_id plus the
		// caller's mode, cache time 604800, and one command per service prefix.
		final DataRequest request = new DataRequest("pm_app.PmAppGetComboQuoter");
		request.setCommand("pm_app.PmAppGetComboQuoter");
		request.put("project_id", projectId);
		request.setMode(mode);
		request.setCacheTime(60 * 60 * 24 * 7);
		return request;
	}

	public static DataRequest getUserAppComboQuoter(String projectId, int mode) {
		// user_app variant with the same key, mode and cache time as the pm_app one above.
		final DataRequest request = new DataRequest("user_app.UserAppGetComboQuoter");
		request.setCommand("user_app.UserAppGetComboQuoter");
		request.put("project_id", projectId);
		request.setMode(mode);
		request.setCacheTime(60 * 60 * 24 * 7);
		return request;
	}

	public static DataRequest getErpAppComboQuoter(String projectId, int mode) {
		// erp_app variant; changing the cache time in one of these three builders but not the
		// others makes the services cache differently.
		final DataRequest request = new DataRequest("erp_app.ErpAppGetComboQuoter");
		request.setCommand("erp_app.ErpAppGetComboQuoter");
		request.put("project_id", projectId);
		request.setMode(mode);
		request.setCacheTime(60 * 60 * 24 * 7);
		return request;
	}

    //设计方案
    public static DataRequest getUserAppProjectDesignPlan(String projectId, int mode) {
        // Unlike the pm_app and erp_app design-plan builders below, this one also sets the 604800
        // cache time.
        final DataRequest request = new DataRequest("user_app.UserAppGetProjectDesignPlan");
        request.setCommand("user_app.UserAppGetProjectDesignPlan");
        request.setMode(mode);
        request.setCacheTime(60 * 60 * 24 * 7);
        request.put("project_id", projectId);
        return request;
    }

    //设计方案
    public static DataRequest getPmAppProjectDesignPlan(String projectId, int mode) {
        // No setCacheTime call, so this request keeps whatever cache setting DataRequest starts
        // with, unlike the user_app variant above.
        final DataRequest request = new DataRequest("pm_app.PmAppGetProjectDesignPlan");
        request.setCommand("pm_app.PmAppGetProjectDesignPlan");
        request.setMode(mode);
        request.put("project_id", projectId);
        return request;
    }

	// 获取设计方案
	public static DataRequest getErpAppProjectDesignPlan(String projectId, int mode) {
		// Same parameters as the pm_app variant and likewise without a cache time.
		final DataRequest request = new DataRequest("erp_app.ErpAppGetProjectDesignPlan");
		request.setCommand("erp_app.ErpAppGetProjectDesignPlan");
		request.setMode(mode);
		request.put("project_id", projectId);
		return request;
	}

	/* ====== 橱柜RPC ================ */

	/**
	 * 获取橱柜配置
	 * 
	 * @param cabinetId
	 * @param mode
	 * @return
	 */
	public static DataRequest getErpAppCabinet(int cabinetId, int mode) {
		// Cabinet builders key by an int cabinet_id instead of the String project_id used by most
		// other builders here.
		final DataRequest request = new DataRequest("erp_app.ErpAppGetCabinet");
		request.setCommand("erp_app.ErpAppGetCabinet");
		request.put("cabinet_id", cabinetId);
		request.setMode(mode);
		request.setCacheTime(60 * 60 * 24 * 7);
		return request;
	}

	public static DataRequest getUserAppCabinet(int cabinetId, int mode) {
		// user_app counterpart of getErpAppCabinet with the same key, caller-chosen mode and
		// 604800 cache time.
		final DataRequest request = new DataRequest("user_app.UserAppGetCabinet");
		request.setCommand("user_app.UserAppGetCabinet");
		request.put("cabinet_id", cabinetId);
		request.setMode(mode);
		request.setCacheTime(60 * 60 * 24 * 7);
		return request;
	}

	public static DataRequest confirmUserAppCabinet(int cabinetId, String cabinetRemarks, String cabinetSignatureUrl, CabinetRecordStatus cabinetStatus) {
		// Sends the user's confirmation of one cabinet: remarks, signature URL and a
		// CabinetRecordStatus, with no setMode call and the same 604800 cache time as the reads.
		final DataRequest request = new DataRequest("user_app.UserAppConfirmCabinet");
		request.setCommand("user_app.UserAppConfirmCabinet");
		request.put("cabinet_id", cabinetId);
		request.put("cabinet_remarks", cabinetRemarks);
		request.put("cabinet_signature_url", cabinetSignatureUrl);
		request.put("cabinet_status", cabinetStatus);
		request.setCacheTime(60 * 60 * 24 * 7);
		return request;
	}

	public static DataRequest confirmErpAppCabinet(int cabinetId, String cabinetRemarks, CabinetConfirmStatus cabinetStatus) {
		// Logs the status before building; the string concatenation prints "null" for a null
		// status instead of throwing.
		Logger.debug("CabinetConfirmStatus =" + cabinetStatus, new Object[0]);
		// The erp_app confirmation takes a CabinetConfirmStatus instead of user_app's
		// CabinetRecordStatus and sends no signature URL.
		final DataRequest request = new DataRequest("erp_app.ErpAppConfirmCabinet");
		request.setCommand("erp_app.ErpAppConfirmCabinet");
		request.put("cabinet_id", cabinetId);
		request.put("cabinet_remarks", cabinetRemarks);
		request.put("cabinet_status", cabinetStatus);
		request.setCacheTime(60 * 60 * 24 * 7);
		return request;
	}

	/**
	 * 获取cabinet_id列表
	 * 
	 * @param projectId
	 * @return
	 */
	public static DataRequest getErpAppCabinetList(String projectId) {
		// Mode is always 2 rather than taken from the caller, and no cache time is set.
		final DataRequest request = new DataRequest("erp_app.ErpAppGetCabinetList");
		request.setCommand("erp_app.ErpAppGetCabinetList");
		request.put("project_id", projectId);
		request.setMode(2);
		return request;
	}

	/**
	 * 获取确认单
	 * 
	 * @param cabinetId
	 * @return
	 */
	public static DataRequest getErpAppCabinetRecord(int cabinetId) {
		// Cache time here is 2, against 604800 for the cabinet configuration reads above.
		final DataRequest request = new DataRequest("erp_app.ErpAppGetCabinetRecord");
		request.setCommand("erp_app.ErpAppGetCabinetRecord");
		request.put("cabinet_id", cabinetId);
		request.setCacheTime(2);
		return request;
	}

	/* ====== 橱柜RPC ================ */

	/* ====== 开累安装，橱柜安装 ================ */
	public static DataRequest addSupplyTask(String projectId, TaskType ttp) {
		// Each call evaluates ttp.getValue() while building, so a null TaskType throws
		// NullPointerException before a request is returned. The numeric value, not the TaskType
		// object, is sent under key_task_type.
		final DataRequest request = new DataRequest("erp.supply.AddSupplyTask");
		request.setCommand("erp.supply.AddSupplyTask");
		request.put("project_id", projectId);
		request.put("key_task_type", ttp.getValue());
		request.setCacheTime(2);
		return request;
	}

	/* ====== 开累安装，橱柜安装 ================ */

	// 获取工期调整信息
	public static DataRequest getErpAppAdjustPeriod(String projectId, int pm) {
		// The mode comes from the parameter named pm and goes straight to setMode, like the mode
		// argument of the other builders.
		final DataRequest request = new DataRequest("erp_app.ErpAppGetAdjustPeriod");
		request.setCommand("erp_app.ErpAppGetAdjustPeriod");
		request.put("project_id", projectId);
		request.setMode(pm);
		return request;

	}

	// Erp设置节点时间
	public static DataRequest setupErpAppNodeDays(String projectId, List<ErpAppConstructNode> cn) {
		// The node list is put under "construct_id", the value of KEY_CONSTRUCT_ID. The cast to
		// Serializable works only if the runtime List class implements Serializable, as ArrayList
		// does; otherwise it throws ClassCastException here.
		final DataRequest request = new DataRequest("erp_app.ErpAppSetupNodeDays");
		request.setCommand("erp_app.ErpAppSetupNodeDays");
		request.put("project_id", projectId);
		request.put("construct_id", (Serializable) cn);
		return request;
	}

	// 获取回访信息
	public static DataRequest getUserAppReview(String projectId) {
		// Mode is always 2, and only project_id is sent.
		final DataRequest request = new DataRequest("user_app.UserAppGetReview");
		request.setCommand("user_app.UserAppGetReview");
		request.setMode(2);
		request.put("project_id", projectId);
		return request;
	}

	public static DataRequest getUserAppAllLabel() {
		// Takes no parameters and pairs mode 4 with the 604800 cache time; mode 4 also appears in
		// getErpBelongTypeData and getErpAssignByTitle.
		final DataRequest request = new DataRequest("user_app.UserAppGetAllLabel");
		request.setCommand("user_app.UserAppGetAllLabel");
		request.setMode(4);
		request.setCacheTime(60 * 60 * 24 * 7);
		return request;
	}

	public static DataRequest createUserAppReview(UserAppReviewContent userContent, UserAppReviewContent pmContent, int uiStatus, String strPid) {
		// Sends two UserAppReviewContent objects side by side, the user's under rpt_msg_review and
		// the PM's under rpt_msg_review_pm. The project id goes under str_pid rather than
		// project_id, next to ui_status.
		final DataRequest request = new DataRequest("user_app.UserAppCreateReview");
		request.setCommand("user_app.UserAppCreateReview");
		request.put("ui_status", uiStatus);
		request.put("rpt_msg_review", userContent);
		request.put("rpt_msg_review_pm", pmContent);
		request.put("str_pid", strPid);
		return request;
	}

	public static DataRequest addUserAppSubAccount(String projectId, String mobile, String nickname) {
		// The mobile and nickname keys equal KEY_MOBILE and KEY_NICKNAME, and the mode is always
		// 2, like the other sub-account calls.
		final DataRequest request = new DataRequest("user_app.UserAppAddSubAccount");
		request.setCommand("user_app.UserAppAddSubAccount");
		request.setMode(2);
		request.put("project_id", projectId);
		request.put("mobile", mobile);
		request.put("nickname", nickname);
		return request;
	}

	public static DataRequest getUserAppSubAccount(String projectId) {
		// Lists the sub-accounts of one project; it pairs with addUserAppSubAccount and
		// removeUserAppSubAccount, which use the same project_id key.
		final DataRequest request = new DataRequest("user_app.UserAppGetSubAccount");
		request.setCommand("user_app.UserAppGetSubAccount");
		request.setMode(2);
		request.put("project_id", projectId);
		return request;
	}

	public static DataRequest removeUserAppSubAccount(String projectID, String uid) {
		// Removal names the account by uid within the project, and both ids are sent as strings.
		final DataRequest request = new DataRequest("user_app.UserAppRemoveSubAccount");
		request.setCommand("user_app.UserAppRemoveSubAccount");
		request.setMode(2);
		request.put("project_id", projectID);
		request.put("uid", uid);
		return request;
	}

	public static DataRequest buildSignatureUpload(String filePath) {
		// Builds a file upload rather than a business call, using the upload.Upload command.
		final DataRequest request = new DataRequest("upload.Upload");
		request.setCommand("upload.Upload");

		// The single path is wrapped in a one-element list under fileUrlList, so the upload
		// command always receives a list, even for one file.
		final List<String> filepathlist = new ArrayList<String>();
		filepathlist.add(filePath);

		request.put("fileUrlList", (Serializable) filepathlist);
		// Chooses appId from the running app. pm_app and erp_app both map to
		// E_UPLOAD_APP_PM_SIGNATURE_VARIATION and user_app maps to the user variant; the first
		// true check wins, and when AppChecker reports none of the three, no appId entry is put.
		if(AppChecker.isPmApp()) {
			request.put("appId", UploadAppId.E_UPLOAD_APP_PM_SIGNATURE_VARIATION.getValue());// app_id
		}else if(AppChecker.isUserApp()) {
			request.put("appId", UploadAppId.E_UPLOAD_APP_USER_SIGNATURE_VARIATION.getValue());
		}else if(AppChecker.isErpApp()){
			request.put("appId", UploadAppId.E_UPLOAD_APP_PM_SIGNATURE_VARIATION.getValue());
		}
		// project_id is always the string "0" here because the method takes no project id; a
		// constant description and upload_service true complete the request.
		request.put("project_id", "0");
		request.put("description", "签名文件上传");// 描述
		request.put("upload_service", true);
		return request;
	}

	//===============发货接口==========================================
	public static DataRequest getPmMainMaterialDelivery(String projectId) {
		// Only project_id is sent, with neither setMode nor setCacheTime called.
		final DataRequest request = new DataRequest("pm_app.PmAppGetMainMaterialDelivery");
		request.setCommand("pm_app.PmAppGetMainMaterialDelivery");
		request.put("project_id", projectId);
		return request;
	}

	public static DataRequest startPmMainMaterialDelivery(String projectId, String remarks, ArrayList<String> keyCategorys) {
		// keyCategorys is declared as ArrayList, which implements Serializable, so this cast
		// cannot fail. The remarks and category keys equal KEY_REMARKS and KEY_CATEGORYS.
		final DataRequest request = new DataRequest("pm_app.PmAppStartMainMaterialDelivery");
		request.setCommand("pm_app.PmAppStartMainMaterialDelivery");
		request.put("project_id", projectId);
		request.put("key_remarks", remarks);
		request.put("key_categorys", (Serializable) keyCategorys);
		return request;
	}
	/** end=========================================================================*/

    /* ====== Erp 主材发货 ================ */
	public static DataRequest getErpDeliveringMainMaterialInfo(String projectId, String did){
		// The delivery id travels under key_did alongside project_id; deliverErpMainMaterial later
		// sends the same key_did without project_id.
		final DataRequest request = new DataRequest("erp_app.ErpAppGetDeliveringMainMaterialInfo");
		request.setCommand("erp_app.ErpAppGetDeliveringMainMaterialInfo");
		request.put("project_id", projectId);
		request.put("key_did", did);
		return request;
	}

	public static DataRequest deliverErpMainMaterial(String keyDid, String keyRemarks, List<String> keyCategorys, List<String> keyAttachments){
		// Both lists are declared as plain List, so each Serializable cast throws
		// ClassCastException when a caller passes a non-Serializable List implementation; an
		// ArrayList passes.
		final DataRequest request = new DataRequest("erp_app.ErpAppDeliveringMainMaterial");
		request.setCommand("erp_app.ErpAppDeliveringMainMaterial");
		request.put("key_did", keyDid);
		request.put("key_remarks", keyRemarks);
		request.put("key_categorys", (Serializable) keyCategorys);
		request.put("key_attachments",(Serializable)keyAttachments);

		return request;
	}

	public static DataRequest getErpAuditCheckErrorMainMaterialInfo(String projectId, String did){
		// Sends the same project_id and key_did pair as getErpDeliveringMainMaterialInfo,
		// addressed to the audit command.
		final DataRequest request = new DataRequest("erp_app.ErpAppGetAuditCheckErrorMainMaterialInfo");
		request.setCommand("erp_app.ErpAppGetAuditCheckErrorMainMaterialInfo");
		request.put("project_id", projectId);
		request.put("key_did", did);
		return request;
	}

	public static DataRequest auditErpCheckErrorMainMaterial(String keyDid, String keyRemarks, MainMaterialDeliveryRecordResult keyResult){
		// The verdict is the erp_app_comm MainMaterialDeliveryRecordResult imported at the top,
		// which differs from the pm_app_comm type of the same simple name used by
		// arrivalConfirmPmMainMaterial.
		final DataRequest request = new DataRequest("erp_app.ErpAppAuditCheckErrorMainMaterial");
		request.setCommand("erp_app.ErpAppAuditCheckErrorMainMaterial");
		request.put("key_did", keyDid);
		request.put("key_remarks", keyRemarks);
		request.put("key_result", keyResult);
		return request;
	}

    /* ====== PM 到货确认 ================ */
	public static DataRequest getPmArrivalConfirmMainMaterialInfo(String projectId, String did){
		// PM-side reader with the same project_id plus key_did pair as the erp_app delivery
		// readers.
		final DataRequest request = new DataRequest("pm_app.PmAppGetArrivalConfirmMainMaterialInfo");
		request.setCommand("pm_app.PmAppGetArrivalConfirmMainMaterialInfo");
		request.put("project_id", projectId);
		request.put("key_did", did);
		return request;
	}

	/**
	 * @param keyRemarks 备注
	 * @param keyResult 验货结果
	 */
	public static DataRequest arrivalConfirmPmMainMaterial(String keyDid, String keyRemarks, gjj.pm_app.pm_app_comm.MainMaterialDeliveryRecordResult keyResult, List<String> keyAttachments){
		// keyResult is declared with its full package name because the erp_app_comm type of the
		// same simple name is already imported; passing the erp_app_comm value here fails to
		// compile.
		final DataRequest request = new DataRequest("pm_app.PmAppArrivalConfirmMainMaterial");
		request.setCommand("pm_app.PmAppArrivalConfirmMainMaterial");
		request.put("key_did", keyDid);
		request.put("key_remarks", keyRemarks);
		request.put("key_result", keyResult);
		request.put("key_attachments", (Serializable) keyAttachments);
		return request;
	}

    /* ====== 发货单 ================ */
	public static DataRequest getPmDeliveryOrderDetail(String projectId, String did){
		// The delivery-order detail read uses the same project_id and key_did keys as the other
		// delivery readers and sets no mode.
		final DataRequest request = new DataRequest("pm_app.PmAppGetDeliveryOrderDetail");
		request.setCommand("pm_app.PmAppGetDeliveryOrderDetail");
		request.put("project_id", projectId);
		request.put("key_did", did);

		return request;
	}

	/**
	 *
	 * @param projectId
	 * @param keyDid
	 * @param keyRemarks   备注
	 * @param keyResult 审核结果
	 * @return
	 */
	public static DataRequest managerConfirmPmDelivery(String projectId, String keyDid, String keyRemarks, DeliveryApplyStatus keyResult, List<String> keyAttachments){
		// The decision is a DeliveryApplyStatus from supply_chain, the same type
		// deliverConfirmErpDeliveryOrder sends. This PM request carries project_id and key_did,
		// and the erp one adds task_id.
		final DataRequest request = new DataRequest("pm_app.PmAppManagerConfirmDelivery");
		request.setCommand("pm_app.PmAppManagerConfirmDelivery");
		request.put("project_id", projectId);
		request.put("key_did", keyDid);
		request.put("key_remarks", keyRemarks);
		request.put("key_result", keyResult);
		request.put("key_attachments", (Serializable) keyAttachments);
		return request;
	}


	/**
	 * erp 确认是否发货申请
	 */
	public static DataRequest deliverConfirmErpDeliveryOrder(int taskId, String projectId, String keyDid, String keyRemarks, DeliveryApplyStatus keyResult, List<String> keyAttachments){
		// task_id is an int while the other ids are strings; all six arguments are put with no
		// mode or cache time.
		final DataRequest request = new DataRequest("erp_app.ErpAppDeliverConfirmDeliveryOrder");
		request.setCommand("erp_app.ErpAppDeliverConfirmDeliveryOrder");
		request.put("task_id", taskId);
		request.put("project_id", projectId);
        request.put("key_did", keyDid);
        request.put("key_remarks", keyRemarks);
        request.put("key_result", keyResult);
        request.put("key_attachments", (Serializable) keyAttachments);
        return request;
    }
	//=====================================end===============================================



	public static DataRequest getPmDeminingInfo(int deminingId, String projectId) {
		// The three demining readers send the same project_id and demining_id pair and differ only
		// in service prefix.
		final DataRequest request = new DataRequest("pm_app.PmAppGetDeminingInfo");
		request.setCommand("pm_app.PmAppGetDeminingInfo");
		request.put("project_id", projectId);
		request.put("demining_id", deminingId);
		return request;
	}

	public static DataRequest getErpDeminingInfo(int deminingId, String projectId) {
		final DataRequest request = new DataRequest("erp_app.ErpAppGetDeminingInfo");
		request.setCommand("erp_app.ErpAppGetDeminingInfo");
		request.put("project_id", projectId);
		request.put("demining_id", deminingId);
		return request;
	}

	public static DataRequest getUserAppDeminingInfo(int deminingId, String projectId) {
		final DataRequest request = new DataRequest("user_app.UserAppGetDeminingInfo");
		request.setCommand("user_app.UserAppGetDeminingInfo");
		request.put("project_id", projectId);
		request.put("demining_id", deminingId);
		return request;
	}

	/**
	 * Sends one whole DeminingCheckItem under demining_check_item, with no separate project or
	 * demining id.
	 */
	public static DataRequest updatePmDeminingCheckItem(DeminingCheckItem deminingCheckItem) {
		final DataRequest request = new DataRequest("pm_app.PmAppUpdateDeminingCheckItem");
		request.setCommand("pm_app.PmAppUpdateDeminingCheckItem");
		request.put("demining_check_item", deminingCheckItem);
		return request;
	}

	public static DataRequest signPmDemining(int deminingId, String keyRemarks, String keyAttachments, String projectId) {
		// Here keyAttachments is a single String, not a list as in the delivery builders, so it is
		// put without a Serializable cast; project_id comes last.
		final DataRequest request = new DataRequest("pm_app.PmAppDeminingSign");
		request.setCommand("pm_app.PmAppDeminingSign");
		request.put("demining_id", deminingId);
		request.put("key_remarks", keyRemarks);
		request.put("key_attachments", keyAttachments);
		request.put("project_id", projectId);
		return request;
	}

	public static DataRequest signErpDemining(int deminingId, String keyRemarks, String keyAttachments) {
		// The erp_app signature omits the project_id that the pm_app variant sends.
		final DataRequest request = new DataRequest("erp_app.ErpAppDeminingSign");
		request.setCommand("erp_app.ErpAppDeminingSign");
		request.put("demining_id", deminingId);
		request.put("key_remarks", keyRemarks);
		request.put("key_attachments", keyAttachments);
		return request;
	}

	public static DataRequest signUserAppDemining(int deminingId, String keyRemarks, String keyAttachments, int demingStatus) {
		// The user_app variant adds demining_status as an int, taken from the parameter spelled
		// demingStatus.
		final DataRequest request = new DataRequest("user_app.UserAppDeminingSign");
		request.setCommand("user_app.UserAppDeminingSign");
		request.put("demining_id", deminingId);
		request.put("key_remarks", keyRemarks);
		request.put("key_attachments", keyAttachments);
		request.put("demining_status", demingStatus);
		return request;
	}

	/**
	 * KEY_BATCH_STATE, KEY_SKU_STATE and KEY_REPORT_STATE all hold "state", so within one request
	 * map they address the same entry.
	 */
	public static final String KEY_IS_READ = "is_read";
	public static final String KEY_BATCH_TYPE = "batch_type";
	public static final String KEY_BATCH_STATE = "state";
	public static final String KEY_SKU_ID = "sku_id";
	public static final String KEY_SKU_STATE = "state";
	
	public static final String KEY_DESIGN_PLAN_ID = "design_plan_id";
	
	public static final String KEY_TIMESTAMP = "timestamp";
	public static final String KEY_MODE = "mode";
	
	public static final String KEY_REPORT_ID = "report_id";
	public static final String KEY_REPORT_STATE = "state";
	public static final String KEY_SOURCE = "source";
	
	/**
	 * KEY_PROJECT_ID equals the "project_id" literal that most builders write directly, so both
	 * forms name the same parameter.
	 */
	public static final String KEY_PROJECT_ID = "project_id";
	public static final String KEY_PROJECT_STATE = "project_state";
	public static final String KEY_MAX_TIME = "max_time";

    public static final String KEY_CONSTRUCT_ID = "construct_id";
    public static final String KEY_CATEGORY_ID = "category_id";
    public static final String KEY_UI_NODE_ID = "ui_node_id";
    public static final String KEY_UI_NEW_TIME = "ui_new_time";

    public static final String KEY_TIME = "time";

	public static final String KEY_ORDER_TYPE = "order_type";
	public static final String KEY_COUNT = "count";

	public static final String KEY_TASK_STATUS = "task_status";
	public static final String KEY_OFFSET = "offset";

	public static DataRequest getErpFeedbackInfo(int feedbackId) {
		// Looks up feedback on the erp.portal.operation service by an int feedback_id; addFeedback
		// creates entries through the same service prefix.
		final DataRequest request = new DataRequest("erp.portal.operation.GetFeedbackInfo");
		request.setCommand("erp.portal.operation.GetFeedbackInfo");
		request.put("feedback_id", feedbackId);
		return request;
	}

	/**
	 * KEY_TASK_TYPE is "key_task_type", the key that addSupplyTask and addConstructTask use for
	 * the TaskType value.
	 */
	public static final String KEY_TASK_TYPE = "key_task_type";
	public static final String KEY_TASK_ID = "task_id";

	public static final String KEY_EXTRA = "extra";
    public static final String KEY_VERSION_ID = "version_id";
    public static final String KEY_UPLOAD_LIST = "upload_list";
	public static final String KEY_PHOTO_DESCRIPTION = "photo_description";
	public static final String KEY_UPLOAD_IS_FINISHED = "upload_is_finished";
	public static final String KEY_UPLOAD_PHOTO_INFOS = "upload_photo_infos";

	public static final String KEY_UI_COUNT = "ui_count";
	public static final String KEY_UI_MAX_TIME = "ui_max_time";
	public static final String KEY_STR_PID = "str_pid";
	public static final String KEY_UI_STATUS = "ui_status";
	public static final String KEY_RPT_MSG_REVIEW = "rpt_msg_review";
	public static final String KEY_RPT_MSG_REVIEW_PM = "rpt_msg_review_pm";
	public static final String KEY_TREND_NEW_FLAG_KEY_LIST = "trend_new_flag_key_list";
	/**
	 * The cabinet, remarks, delivery and demining constants from here on match the literals used
	 * by the builders above; for example, KEY_DID is the key_did entry of the delivery requests.
	 */
	public static final String KEY_CABINET_ID = "cabinet_id";
	public static final String KEY_CABINET_STATUS = "cabinet_status";
	public static final String KEY_CABINET_REMARKS = "cabinet_remarks";
	public static final String KEY_CABINET_SIGNATURE_URL = "cabinet_signature_url";
	public static final String KEY_REMARKS = "key_remarks";
	public static final String KEY_CATEGORYS = "key_categorys";
	public static final String KEY_ATTACHMENTS = "key_attachments";
	public static final String KEY_DID = "key_did";
	public static final String KEY_RESULT = "key_result";
	public static final String KEY_DEMINING_ID = "demining_id";
	public static final String KEY_DEMINING_CHECK_ITEM = "demining_check_item";
	public static final String KEY_DEMINING_STATUS = "demining_status";
	public static final String KEY_COMMON_FINISHED_TASK = "common_finished_task";

	public static DataRequest approveErpTask(ApprovalTaskReq atr) {
		// Wraps the whole ApprovalTaskReq under common_finished_task, with mode always 2.
		final DataRequest request = new DataRequest("erp.construction.ApprovalTask");
		request.setCommand("erp.construction.ApprovalTask");

		request.setMode(2);

		request.put("common_finished_task",atr);
		return request;
	}

	public static DataRequest approveErpStopWork(ApproveStopWorkReq atr) {
		// Reuses approveErpTask's common_finished_task key for an ApproveStopWorkReq, so the two
		// requests differ in command and payload type but not in key.
		final DataRequest request = new DataRequest("erp.construction.ApproveStopWork");
		request.setCommand("erp.construction.ApproveStopWork");

		request.setMode(2);

		request.put("common_finished_task", atr);
		return request;
	}

	/**
	 * Both the erp_app and pm_app stop-apply create builders, and the pm_app update builder, put
	 * their summary under this key's value, stop_construct_apply.
	 */
	public static final String KEY_STOP_CONSTRUCT_APPLY = "stop_construct_apply";
	public static final String KEY_STOP_APPLY_SIGNATURE = "stop_apply_signature";

	public static final String KEY_OPERATE_STATUS = "operate_status";
	public static final String KEY_TYPE = "type";
	public static final String KEY_CONTENT = "content";
	public static final String KEY_PHONE = "phone";
	public static final String KEY_IMAGE_URL = "image_url";

	public static final String KEY_AFTER_SALE_ID = "after_sale_id";
	/**
	 * The value is spelled after_sale_finsh_task_req and matches the literal in treatErpAfterSale;
	 * changing only one of the two makes them disagree.
	 */
	public static final String KEY_AFTER_SALE_FINISH_TASK_REQ = "after_sale_finsh_task_req";
	/**
	 * assignType and companyId are camelCase, unlike the snake_case keys elsewhere;
	 * getErpAssignByTitle writes the same spellings as literals.
	 */
	public static final String KEY_ASSIGN_TYPE = "assignType";
	public static final String KEY_COMPANY_ID = "companyId";
	public static final String KEY_AFTER_SALE_USER_SIGN_RECORD = "after_sale_user_sign_record";
	public static final String KEY_PID_LIST = "pid_list";
	public static final String KEY_AFTER_SALE_HANDLE_RECORD = "after_sale_handle_record";
	public static final String KEY_HYDROPOWER_COVERT_ID = "hydropower_covert_id";
	public static final String KEY_HYDROPOWER_COVERT_RECORD = "hydropower_covert_record";
	public static final String KEY_HYDROPOWER_COVERT_INFO = "hydropower_covert_info";
	public static final String KEY_UID = "uid";
	public static final String KEY_ACCOUNT_MOBILE = "mobile";

	//============erp stop apply===========
	public static DataRequest createErpStopConstructApply(ErpAppStopConstructApplySummary eacs) {
		// erp_app creates its stop apply from an ErpAppStopConstructApplySummary, while pm_app
		// uses a PmAppStopApplySummary under the same key.
		final DataRequest request = new DataRequest("erp_app.ErpAppCreateStopConstructApply");
		request.setCommand("erp_app.ErpAppCreateStopConstructApply");
		request.setMode(2);
		request.put("stop_construct_apply",eacs);
		return request;
	}

    //============pm stop apply===========
	public static DataRequest createPmStopApply(PmAppStopApplySummary pasa) {
		final DataRequest request = new DataRequest("pm_app.PmAppCreateStopApply");
		request.setCommand("pm_app.PmAppCreateStopApply");
		request.setMode(2);
		request.put("stop_construct_apply",pasa);
		return request;
	}

	public static DataRequest updatePmStopApply(PmAppStopApplySummary pasa) {
		// Differs from createPmStopApply only in its command; the full summary is sent again.
		final DataRequest request = new DataRequest("pm_app.PmAppUpdateStopApply");
		request.setCommand("pm_app.PmAppUpdateStopApply");
		request.setMode(2);
		request.put("stop_construct_apply",pasa);
		return request;
	}

	public static DataRequest confirmPmStopApply(StopApplySignature stopApplySignature, StopApplyOperateStatus operateStatus) {
		// The PM confirmation pairs the signature with an explicit StopApplyOperateStatus, while
		// the user_app confirmation below sends the signature alone.
		final DataRequest request = new DataRequest("pm_app.PmAppConfirmStopApply");
		request.setCommand("pm_app.PmAppConfirmStopApply");
		request.setMode(2);
		request.put("stop_apply_signature", stopApplySignature);
		request.put("operate_status", operateStatus);
		return request;
	}

	public static DataRequest confirmUserAppStopApply(StopApplySignature stopApplySignature) {
		final DataRequest request = new DataRequest("user_app.UserAppConfirmStopApply");
		request.setCommand("user_app.UserAppConfirmStopApply");
		request.setMode(2);
		request.put("stop_apply_signature", stopApplySignature);
		return request;
	}

	public static DataRequest getErpStopApplyList(String projectId) {
		// All six stop-apply list and detail readers use mode 2. The detail readers add the stop
		// id under key_stop_id, a key with no constant in this class.
		final DataRequest request = new DataRequest("erp_app.ErpAppGetStopApplyList");
		request.setCommand("erp_app.ErpAppGetStopApplyList");
		request.setMode(2);
		request.put("project_id", projectId);
		return request;
	}

	public static DataRequest getErpStopApplyDetail(String projectId, String stopId) {
		final DataRequest request = new DataRequest("erp_app.ErpAppGetStopApplyDetail");
		request.setCommand("erp_app.ErpAppGetStopApplyDetail");
		request.setMode(2);
		request.put("project_id", projectId);
		request.put("key_stop_id", stopId);
		return request;
	}

	public static DataRequest getPmStopApplyList(String projectId) {
		final DataRequest request = new DataRequest("pm_app.PmAppGetStopApplyList");
		request.setCommand("pm_app.PmAppGetStopApplyList");
		request.setMode(2);
		request.put("project_id", projectId);
		return request;
	}

	public static DataRequest getPmStopApplyDetail(String projectId, String stopId) {
		final DataRequest request = new DataRequest("pm_app.PmAppGetStopApplyDetail");
		request.setCommand("pm_app.PmAppGetStopApplyDetail");
		request.setMode(2);
		request.put("project_id", projectId);
		request.put("key_stop_id", stopId);
		return request;
	}

	public static DataRequest getUserAppStopApplyList(String projectId) {
		final DataRequest request = new DataRequest("user_app.UserAppGetStopApplyList");
		request.setCommand("user_app.UserAppGetStopApplyList");
		request.setMode(2);
		request.put("project_id", projectId);
		return request;
	}

	public static DataRequest getUserAppStopApplyDetail(String projectId, String stopId) {
		final DataRequest request = new DataRequest("user_app.UserAppGetStopApplyDetail");
		request.setCommand("user_app.UserAppGetStopApplyDetail");
		request.setMode(2);
		request.put("project_id", projectId);
		request.put("key_stop_id", stopId);
		return request;
	}

	//================项目信息===================
	public static DataRequest getErpFinanceInfoDetail(String projectId) {
		// Reads finance details for one project with mode 2 and no cache time.
		final DataRequest request = new DataRequest("erp_app.ErpAppGetFinanceInfoDetail");
		request.setCommand("erp_app.ErpAppGetFinanceInfoDetail");
		request.setMode(2);
		request.put("project_id", projectId);
		return request;
	}

	//排除障碍
	public static DataRequest addConstructTask(String projectId, String extra) {
		// The task type is always TaskType.TASK_TYPE_CLEAR_MINE_NEW, so callers cannot choose it;
		// extra is put as given.
		final DataRequest request = new DataRequest("erp.construction.AddTask");
		request.setCommand("erp.construction.AddTask");
		request.setMode(2);
		request.put("project_id",projectId);
		request.put("extra",extra);
		request.put("key_task_type", TaskType.TASK_TYPE_CLEAR_MINE_NEW.getValue());
		return request;
	}

	//用户反馈接口
	public static DataRequest addFeedback(String content, String phone , ArrayList<String> imageUrl, String projectId) {
		final DataRequest request = new DataRequest("erp.portal.operation.AddFeedback");
		request.setCommand("erp.portal.operation.AddFeedback");
		// type is always the int 2 for every feedback. content, phone and image_url come from the
		// constants, project_id from a literal, and the cache time is 3.
		request.put("type", 2);
		request.put(KEY_CONTENT, content);
		request.put(KEY_PHONE, phone);
		// imageUrl is declared as ArrayList, so this Serializable cast cannot fail.
		request.put(KEY_IMAGE_URL, (Serializable) imageUrl);
		request.put("project_id",projectId);
		request.setCacheTime(3);
		return request;
	}

	public static DataRequest getErpAfterSaleInfo(String afterSaleId) {
		// Reads one after-sale record by after_sale_id with mode 2.
		final DataRequest request = new DataRequest("erp_app.ErpAppGetAfterSaleInfo");
		request.setCommand("erp_app.ErpAppGetAfterSaleInfo");
		request.setMode(2);
		request.put("after_sale_id",afterSaleId);
		return request;
	}

	public static DataRequest getErpBelongTypeData() {
		// Takes no parameters and uses mode 4 without a cache time, unlike getUserAppAllLabel,
		// which pairs mode 4 with 604800.
		final DataRequest request = new DataRequest("erp_app.ErpAppGetBelongTypeData");
		request.setCommand("erp_app.ErpAppGetBelongTypeData");
		request.setMode(4);
		return request;
	}

	public static DataRequest treatErpAfterSale(AfterSaleTreatmentReq astt) {
		// The AfterSaleTreatmentReq goes under after_sale_finsh_task_req, the value of
		// KEY_AFTER_SALE_FINISH_TASK_REQ.
		final DataRequest request = new DataRequest("erp.construction.AfterSaleTreatment");
		request.setCommand("erp.construction.AfterSaleTreatment");
		request.setMode(2);
		request.put("after_sale_finsh_task_req",astt);
		return request;
	}

	public static DataRequest getErpAssignByTitle(int assignType,String companyId) {
		// Uses mode 4 and the 604800 cache time; the int assignType and the String companyId are
		// the only parameters.
		final DataRequest request = new DataRequest("erp_app.ErpAppGetAssignByTitle");
		request.setCommand("erp_app.ErpAppGetAssignByTitle");
		request.setMode(4);
		request.setCacheTime(60 * 60 * 24 * 7);
		request.put("assignType", assignType);
		request.put("companyId", companyId);
		return request;
	}

	public static DataRequest signUserAppAftersale(HandleRecord hr) {
		// The HandleRecord comes from the caller, unlike createErpAfterSaleFollow, which builds
		// its own record.
		final DataRequest request = new DataRequest("user_app.UserAppAftersaleSign");
		request.setCommand("user_app.UserAppAftersaleSign");
		request.setMode(2);
		request.put("after_sale_user_sign_record",hr);
		return request;
	}

	//隐蔽验收
	public static DataRequest getErpHiddenHydropInfo(String projectId, String hydropowerCovertId) {
		// Sends project_id plus the record id under hydropower_covert_id, the value of
		// KEY_HYDROPOWER_COVERT_ID.
		final DataRequest request = new DataRequest("erp_app.ErpAppGetHiddenHydropInfo");
		request.setCommand("erp_app.ErpAppGetHiddenHydropInfo");
		request.setMode(2);
		request.put("project_id",projectId);
		request.put("hydropower_covert_id",hydropowerCovertId);
		return request;
	}

	public static DataRequest updateErpHdhypAuditRecord(String projectId, HdhypAuditRecord hydropowerCovertRecord) {
		// Sends the HdhypAuditRecord together with project_id, whereas updateErpHiddenHydropInfo
		// sends a HiddenHydropInfo without project_id.
		final DataRequest request = new DataRequest("erp_app.ErpAppUpdateHdhypAuditRecord");
		request.setCommand("erp_app.ErpAppUpdateHdhypAuditRecord");
		request.setMode(2);
		request.put("project_id",projectId);
		request.put("hydropower_covert_record",hydropowerCovertRecord);
		return request;
	}

	public static DataRequest getErpHiddenHydropBranch(String projectId) {
		// Asks for hidden-hydropower branch data of one project with mode 2.
		final DataRequest request = new DataRequest("erp_app.ErpAppGetHiddenHydropBranch");
		request.setCommand("erp_app.ErpAppGetHiddenHydropBranch");
		request.setMode(2);
		request.put("project_id",projectId);
		return request;
	}


	public static DataRequest updateErpHiddenHydropInfo(HiddenHydropInfo hydropowerCovertInfo) {
		// The whole HiddenHydropInfo is the only parameter, put under hydropower_covert_info.
		final DataRequest request = new DataRequest("erp_app.ErpAppUpdateHiddenHydropInfo");
		request.setCommand("erp_app.ErpAppUpdateHiddenHydropInfo");
		request.setMode(2);
		request.put("hydropower_covert_info",hydropowerCovertInfo);
		return request;
	}

	public static DataRequest getErpAfterSaleSummaryList(String pid) {
		// Wraps the single pid into a one-element list under pid_list, so each call asks about
		// exactly one project; the cache time is 3.
		final DataRequest request = new DataRequest("erp_app.ErpAppGetAfterSaleSummaryList");
		request.setCommand("erp_app.ErpAppGetAfterSaleSummaryList");
		request.setCacheTime(3);
		final List<String> mlist = new ArrayList<String>();
		mlist.add(pid);
		request.put("pid_list",(Serializable)mlist);
		return request;
	}

	public static DataRequest createErpAfterSaleFollow(String afterSaleId, String handleUid, String handlerName, HandleType handleType, Integer remindTime, String handleComment) {
		final DataRequest request = new DataRequest("erp_app.ErpAppCreateAfterSaleFollow");
		request.setCommand("erp_app.ErpAppCreateAfterSaleFollow");
		request.setCacheTime(2);
		// Builds the HandleRecord locally. The record type is always AFTER_SALE_RECORD_TYPE_FOLLOW
		// and the result always HANDLE_RESULT_PASS, so only the ids, handler name, handle type,
		// comment and possibly the remind time vary between calls.
		final HandleRecord.Builder builder = new HandleRecord.Builder();
		builder.str_asid(afterSaleId);
		builder.str_handler_uid(handleUid);
		builder.str_handler_name(handlerName);
		builder.e_handle_type(handleType);
		builder.e_record_type(RecordType.AFTER_SALE_RECORD_TYPE_FOLLOW);
		builder.str_handle_comment(handleComment);
		builder.e_handle_result(HandleResult.HANDLE_RESULT_PASS);

		// 只有回访提醒，remind_time才有意义，非回访提醒的remind_time不填
        if(handleType == HandleType.HANDLE_TYPE_FOLLOW_REMIND) {
		    builder.ui_remind_time(remindTime);
        }
		// build() runs after every setter, and the finished record is put as one object under
		// after_sale_handle_record, not field by field.
		final HandleRecord record = builder.build();
		request.put("after_sale_handle_record",record);
		return request;
	}

	public static DataRequest queryErpAvailablePremiumProject(String afterSaleId) {
		// Looks up by after_sale_id with cache time 2 and no setMode call.
		final DataRequest request = new DataRequest("erp_app.ErpAppQueryAvailablePremiumProject");
		request.setCommand("erp_app.ErpAppQueryAvailablePremiumProject");
		request.setCacheTime(2);
		request.put("after_sale_id",afterSaleId);
		return request;
	}

}
