/*
 * Loads one after-sale record and turns it into an ordered list of AfterSaleInfo display rows for
 * the view, then submits treatment requests for it. loadAfterSaleInfo sends a request, and
 * onRequestFinished routes the reply by method name to parseAfterSaleInfo, which runs through
 * TaskExecutor. That parser stores the response, builds infoList, posts it to the view and only
 * then asks for belong-type and finance data. Those two parsers edit rows that already exist in
 * infoList, read afterSaleInfoRsp and repost the whole list, so they rely on the info reply having
 * been parsed first. Every view update from parsed data is posted through DelayUtils.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.detail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.project.aftersale.contract.AfterSaleContract;
import com.alteza.gjjmiddleware.biz.project.aftersale.model.AfterSaleCategory;
import com.alteza.gjjmiddleware.biz.project.aftersale.model.AfterSaleInfo;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;

import gjj.common.Header;
import gjj.erp.construction.construction_erp.AfterSaleHandleRange;
import gjj.erp.construction.construction_erp.AfterSaleIsAssure;
import gjj.erp.construction.construction_erp.AfterSaleStatus;
import gjj.erp.construction.construction_erp.AfterSaleTreatmentReq;
import gjj.erp.construction.construction_erp.TaskType;
import gjj.erp_app.erp_app_api.ErpAppGetAfterSaleInfoRsp;
import gjj.erp_app.erp_app_api.ErpAppGetBelongTypeDataRsp;
import gjj.erp_app.erp_app_api.ErpAppGetFinanceInfoDetailRsp;
import gjj.erp_app.erp_app_api.StaffSummary;
import gjj.gplatform.after_sale.after_sale_api.AfterSaleSummary;
import gjj.gplatform.after_sale.after_sale_api.BelongTypeData;
import gjj.gplatform.after_sale.after_sale_api.FileInfo;
import gjj.gplatform.after_sale.after_sale_api.HandleRecord;
import gjj.gplatform.after_sale.after_sale_api.HandleResult;
import gjj.gplatform.after_sale.after_sale_api.MaintenanceFeeType;
import gjj.gplatform.staff_v2.staff_v2_api.StaffStatus;

import java.util.ArrayList;
import java.util.List;

public class AfterSalePresenter implements DataRequestCallbacks.RequestListener,
        AfterSaleContract.AfterSalePresenter {
    /**
     * When false, parseAfterSaleInfo appends the task-specific rows (ids 7 to 10, the upload row
     * and the comment row) after the common ones; when true none of them are added.
     */
    Boolean isEditable = false;
    /**
     * Passed into the task rows as a flag, and when false those rows are prefilled from
     * handleRecord instead of left blank.
     */
    Boolean isPreview = false;
    Context context;
    AfterSaleContract.AfterSaleView view;
    String projectId;
    /**
     * Compared against TaskType values to pick which task rows are built; 0 means no comment row
     * is added.
     */
    int taskType;
    /**
     * Two-level tree rebuilt from each belong-type reply and handed to the view.
     */
    List<AfterSaleCategory> categoryList;
    /**
     * Rows shared between the info parser and the two follow-up parsers; row ids repeat (2, 3, 4
     * and 5 appear more than once), so lookups match on id plus a label or take the first hit.
     */
    List<AfterSaleInfo> infoList;
    ErpAppGetAfterSaleInfoRsp afterSaleInfoRsp;
    /**
     * The handle record whose ui_id, as a string, equals recordId; stays as it was if no record
     * matches.
     */
    HandleRecord handleRecord;
    String recordId;

    /**
     * @param isPreview 当前页面是否为可编辑状态
     */
    public AfterSalePresenter(Context context, AfterSaleContract.AfterSaleView view,
                              String projectId, int taskType, Boolean isPreview, String recordId, Boolean isEditable) {
        this.context = context;
        this.view = view;
        this.projectId = projectId;
        this.taskType = taskType;
        this.isPreview = isPreview;
        this.recordId = recordId;
        this.isEditable = isEditable;
        // Registers this presenter with the view at construction, so the view can call back as
        // soon as the object exists.
        view.setPresenter(this);

    }

    @Override
    public void invoke() {


    }

    /**
     * Shows the loading dialog; onRequestFinished or onRequestError dismisses it. Note that the
     * record id comes from pid, while loadFinanceInfo uses the projectId field.
     */
    @Override
    public void loadAfterSaleInfo(String pid) {
        view.showDialog();
        DataRequest dataRequest = AppApiRequests.getErpAfterSaleInfo(pid);
        RequestManager.getInstance().request(dataRequest, this);
    }

    /**
     * Sends a treatment request with the customer-self status. It is built by the same
     * treatErpAfterSale factory as submitAfterSale, so its reply goes through the same method-name
     * branch, which posts submitSuccess.
     */
    @Override
    public void loadCategories(String proId, String extra) {
        AfterSaleTreatmentReq.Builder builder = new AfterSaleTreatmentReq.Builder();
        builder.str_project_id = proId;
        builder.str_extra = extra;
        builder.e_status = AfterSaleStatus.AFTER_SALE_STATUS_CUSTOMER_SELF;

        DataRequest dataRequest = AppApiRequests.treatErpAfterSale(builder.build());
        RequestManager.getInstance().request(dataRequest, this);
    }

    /**
     * Called only at the end of a successful parseAfterSaleInfo, because parseBelongTypeData reads
     * afterSaleInfoRsp and writes into infoList.
     */
    final void loadBelongTypeData() {
        DataRequest dataRequest = AppApiRequests.getErpBelongTypeData();
        RequestManager.getInstance().request(dataRequest, this);
    }

    /**
     * 获取项目的财务数据
     */
    final void loadFinanceInfo() {
        // Uses the projectId field, not the pid given to loadAfterSaleInfo; the reply fills the id
        // 9 row in infoList.
        DataRequest dataRequest = AppApiRequests.getErpFinanceInfoDetail(projectId);
        RequestManager.getInstance().request(dataRequest, this);
    }

    /**
     * Common fields go in every request; handleMode then decides the rest: 0 adds fields for the
     * given task type, 1 and 2 only set a fixed status, and any other value sends just the common
     * fields.
     */
    @Override
    public void submitAfterSale(String projectId, int taskId, String extra, int type, int status,
                                String handleComment, List<String> imageUrls, String projManager,
                                String projSupervisor, String materialAdviser, int belongTypeFirst,
                                int belongTypeSecond, AfterSaleHandleRange handleRange, AfterSaleIsAssure isAssure,
                                double constructFee, double materialFee, double availablePremium,
                                int costType, String withholdPid, int handleMode) {
        AfterSaleTreatmentReq.Builder builder = new AfterSaleTreatmentReq.Builder();
        builder.str_project_id = projectId;
        builder.ui_task_id = taskId;
        builder.str_extra = extra;
        builder.ui_task_type = type;

        // Empty comments and empty image lists are left unset rather than sent as empty values.
        if (!TextUtils.isEmpty(handleComment)) {
            builder.str_handle_comment = handleComment;
        }

        if (!CommonUtils.isEmpty(imageUrls)) {
            builder.rpt_str_image_url = imageUrls;
        }
        //处理任务
        if (handleMode == 0) {
            //售后人员指派任务
            if (type == TaskType.TASK_TYPE_AFTER_SALES_PERSONNEL_ASSIGNMENT.getValue()) {
                builder.str_proj_manager = projManager;
                builder.str_proj_supervisor = projSupervisor;
            }
            //售后归因评估任务
            if (type == TaskType.TASK_TYPE_AFTER_SALES_ASSESSMENT.getValue()) {
                // The material adviser is sent only when given, while both belong types, range and
                // assure flag are always sent for this task type.
                if(!TextUtils.isEmpty(materialAdviser)){
                    builder.str_material_adviser = materialAdviser;
                }
                builder.ui_belong_type_first = belongTypeFirst;
                builder.ui_belong_type_second = belongTypeSecond;
                builder.e_handle_range = handleRange;
                builder.e_is_assure = isAssure;
            }
            //售后预估费用任务
            if (type == TaskType.TASK_TYPE_BUDGET_AFTER_SALES_COST_ASSESSMENT.getValue()) {
                builder.d_construct_fee = constructFee;
                builder.d_material_fee = materialFee;
                builder.d_available_premium = availablePremium;
                // The cost type is sent only when there is a fee to charge: 0 + 0 sends none,
                // while 100 + 50 sends costType, and a withhold project id goes with it only when
                // costType is 3 or 4.
                if ((constructFee + materialFee) > 0) {
                    builder.ui_cost_type = costType;
                    if (costType == 3 || costType == 4) {
                        builder.str_withhold_pid = withholdPid;
                    }
                }

            }
            //售后主材处理任务
            if (type == TaskType.TASK_TYPE_AFTER_SALES_MAIN_MATERIAL_HANDLE.getValue()) {

            }
            //售后项目经理处理任务
            if (type == TaskType.TASK_TYPE_AFTER_SALES_PROJECT_MANAGER_HANDLE.getValue()) {

            }
            //售后验收检查任务
            if (type == TaskType.TASK_TYPE_AFTER_SALES_ACCEPTANCE_CHECK.getValue()) {

                // Only the acceptance-check task sends the status argument; the other task types
                // ignore it.
                builder.ui_status = status;


            }
        } else if (handleMode == 1) {
            // Modes 1 and 2 skip all task-specific fields and only set e_status.
            builder.e_status = AfterSaleStatus.AFTER_SALE_STATUS_CONSTRUCTING_SOLVE;
        } else if (handleMode == 2) {
            builder.e_status = AfterSaleStatus.AFTER_SALE_STATUS_CUSTOMER_SELF;
        }

        DataRequest dataRequest = AppApiRequests.treatErpAfterSale(builder.build());
        RequestManager.getInstance().request(dataRequest, this);
    }

    @Override
    public void onRequestFinished(DataRequest dataRequest, Bundle bundle) {
        // Runs for every reply, including the belong-type and finance replies that never showed
        // the dialog.
        view.dissmissDialog();
        if ("erp_app.ErpAppGetAfterSaleInfo".equals(dataRequest.getMethodName())) {
            // Parsing is handed to handleBundle so the long row-building runs through TaskExecutor
            // instead of this callback.
            handleBundle(bundle);
        } else if ("erp.construction.AfterSaleTreatment".equals(dataRequest.getMethodName())) {

            // Any reply with this method name, from submitAfterSale or loadCategories, ends in
            // submitSuccess.
            DelayUtils.post(() -> view.submitSuccess());


        } else if ("erp_app.ErpAppGetBelongTypeData".equals(dataRequest.getMethodName())) {

            // Both follow-up replies are parsed through TaskExecutor and change infoList in place
            // before reposting it.
            TaskExecutor.execute(() -> parseBelongTypeData(bundle));

        } else if ("erp_app.ErpAppGetFinanceInfoDetail".equals(dataRequest.getMethodName())) {

            TaskExecutor.execute(() -> parseFinanceInfo(bundle));
        }

    }

    private void parseBelongTypeData(Bundle bundle) {
        ErpAppGetBelongTypeDataRsp rsp = (ErpAppGetBelongTypeDataRsp) bundle.getSerializable("rsp.body");
        // Each first-level type gets as children the second-level types whose ui_first_id equals
        // its ui_id; a second-level type with no matching parent is left out of the tree.
        categoryList = new ArrayList<>();
        for (BelongTypeData first : rsp.rpt_msg_first_belong_type) {
            AfterSaleCategory category = new AfterSaleCategory();
            category.setId(first.ui_id.intValue());
            category.setName(first.str_name);
            category.setChildren(new ArrayList<AfterSaleCategory>());
            categoryList.add(category);
            for (BelongTypeData second : rsp.rpt_msg_second_belong_type) {
                if (first.ui_id.equals(second.ui_first_id)) {
                    AfterSaleCategory child = new AfterSaleCategory();
                    child.setId(second.ui_id.intValue());
                    child.setName(second.str_name);
                    category.getChildren().add(child);
                }
            }
        }
        // The record's own belong-type ids, looked up by name below to fill the category row.
        Integer belongTypeFirst = afterSaleInfoRsp.msg_after_sale_info.msg_after_sale.ui_belong_type_first;
        Integer belongTypeSecond = afterSaleInfoRsp.msg_after_sale_info.msg_after_sale.ui_belong_type_second;
        String firstName = "";
        for (BelongTypeData data : rsp.rpt_msg_first_belong_type) {
            // The null check comes first because the Integer is unboxed for the == comparison, and
            // a null id would throw.
            if (belongTypeFirst != null && belongTypeFirst == data.ui_id.intValue()) {
                firstName = data.str_name;
                break;
            }
        }
        String secondName = "";
        for (BelongTypeData data : rsp.rpt_msg_second_belong_type) {
            if (belongTypeSecond != null && belongTypeSecond == data.ui_id.intValue()) {
                secondName = data.str_name;
                break;
            }
        }
        // 填写售后分类一栏的显示值
        if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(secondName)) {
            for (AfterSaleInfo info : infoList) {
                // Several rows share id 3, so the fixed handler label picks the category
                // placeholder out of them.
                if (info.getId() == 3 && "\u552e\u540e\u5206\u7c7b".equals(info.getHandler())) {
                    info.setHandlerPhone(firstName + "-" + secondName);
                    break;
                }
            }
        }
        // The whole list is reposted because a row value was changed in place.
        DelayUtils.post(() -> view.setCategoryData(categoryList));
        DelayUtils.post(() -> view.setData(infoList, afterSaleInfoRsp));
    }

    private void parseFinanceInfo(Bundle bundle) {
        // Assumes the reply carries a body with a finance summary; the value goes both into the id
        // 9 row and straight to the view.
        double availablePremium = ((ErpAppGetFinanceInfoDetailRsp) bundle.getSerializable("rsp.body")).msg_finance_summary.d_pm_available_premium;
        for (AfterSaleInfo info : infoList) {
            // The id 9 row exists only for a non-editable, preview cost-assessment view; without
            // it only setAvailableDeposit receives the amount.
            if (info.getId() == 9) {
                info.setDepositAmount(availablePremium);
                break;
            }
        }
        DelayUtils.post(() -> view.setAvailableDeposit(availablePremium));
        DelayUtils.post(() -> view.setData(infoList, afterSaleInfoRsp));
    }

    @Override
    public void onRequestError(DataRequest dataRequest, Bundle bundle, int errorCode, int extraCode) {
        view.dissmissDialog();
        // A load failure shows the server prompt when there is one, otherwise a message chosen
        // from the error code, with load_failed as the fallback.
        if ("erp_app.ErpAppGetAfterSaleInfo".equals(dataRequest.getMethodName())) {
            Header header = (Header) bundle.getSerializable("rsp.header");
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {

                DelayUtils.post(() -> {
                    AppHelper.showToast(header.str_prompt);
                    view.showError(header.str_prompt);
                });

            } else {
                DelayUtils.post(() -> {
                    String message = AppHelper.getString(MiddlewareR.string.load_failed);
                    // For example ERROR_REQUEST_TIME_OUT gives request_timeout, and any code not
                    // listed here stays at load_failed.
                    if (errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                        message = AppHelper.getString(MiddlewareR.string.network_unavailable);
                    } else if (errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                        message = AppHelper.getString(MiddlewareR.string.request_timeout);
                    } else if (errorCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                        message = AppHelper.getString(MiddlewareR.string.parse_response_failed);
                    }
                    view.showError(message);
                });

            }
        } else if ("erp_app.ErpAppGetBelongTypeData".equals(dataRequest.getMethodName())) {

        } else if ("erp_app.ErpAppGetFinanceInfoDetail".equals(dataRequest.getMethodName())) {

        } else if ("erp.construction.AfterSaleTreatment".equals(dataRequest.getMethodName())) {
            // A submit failure always ends in submitFail, after a toast with either the server
            // prompt or the generic submit_failed text.
            Header header = (Header) bundle.getSerializable("rsp.header");
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                DelayUtils.post(() -> {
                    AppHelper.showToast(header.str_prompt);
                    view.submitFail();
                });

            } else {
                DelayUtils.post(() -> {
                    AppHelper.showToast(AppHelper.getString(MiddlewareR.string.submit_failed));
                    view.submitFail();
                });
            }
        }
    }

    void handleBundle(Bundle bundle) {
        // Moves parsing off this callback; the parser posts its view calls back through
        // DelayUtils.
        TaskExecutor.execute(() -> parseAfterSaleInfo(bundle));
    }

    private void parseAfterSaleInfo(Bundle bundle) {
        ErpAppGetAfterSaleInfoRsp rsp = (ErpAppGetAfterSaleInfoRsp) bundle.getSerializable("rsp.body");
        Logger.d("ErpAppGetAfterSaleInfoRsp = " + rsp);
        // A missing body falls through to showEmpty and leaves every field unchanged.
        if (rsp != null) {
            afterSaleInfoRsp = rsp;
            for (HandleRecord record : rsp.msg_after_sale_info.rpt_msg_handle_record) {
                // Ids are compared as strings, so a null recordId never matches and handleRecord
                // keeps its earlier value.
                if (record.ui_id.toString().equals(recordId)) {
                    handleRecord = record;
                    break;
                }
            }
            // Rows are added in a fixed order (project, people, id 3 detail rows, description,
            // photos, record header, then task rows), and that order is the order the view
            // receives.
            infoList = new ArrayList<>();
            AfterSaleSummary afterSale = rsp.msg_after_sale_info.msg_after_sale;
            AfterSaleInfo projectInfo = new AfterSaleInfo();
            projectInfo.setId(1);
            projectInfo.setName(afterSale.str_project_name);
            // Each row kind stores its values in whichever AfterSaleInfo setters it uses; here the
            // quote type goes into sortOrder and the completion time into createTime.
            projectInfo.setSortOrder(rsp.ui_quote_type.intValue());
            projectInfo.setCreateTime((long) afterSale.ui_completed_time.intValue());
            infoList.add(projectInfo);
            AfterSaleInfo customerInfo = new AfterSaleInfo();
            customerInfo.setId(2);
            customerInfo.setRemark("\u4e1a\u4e3b\u540d\u79f0");
            customerInfo.setContactPerson(afterSale.str_customer_name);
            customerInfo.setContactPhone(afterSale.str_customer_mobile);
            infoList.add(customerInfo);
            // 跟单顾问
            for (StaffSummary staff : rsp.rpt_msg_staff_summary) {
                if (staff.ui_position_id.intValue() != 113) {
                    continue;
                }
                AfterSaleInfo staffInfo = new AfterSaleInfo();
                staffInfo.setId(2);
                staffInfo.setRemark("\u8ddf\u5355\u987e\u95ee");
                staffInfo.setContactPerson(staff.str_cname);
                staffInfo.setContactPhone(staff.str_mobile);
                infoList.add(staffInfo);
                break;
            }
            // 项目经理
            for (StaffSummary staff : rsp.rpt_msg_staff_summary) {
                if (staff.ui_position_id.intValue() != 5) {
                    continue;
                }
                AfterSaleInfo staffInfo = new AfterSaleInfo();
                staffInfo.setId(2);
                staffInfo.setRemark("\u9879\u76ee\u7ecf\u7406");
                staffInfo.setContactPerson(staff.str_cname);
                staffInfo.setContactPhone(staff.str_mobile);
                infoList.add(staffInfo);
                break;
            }
            // 监理
            for (StaffSummary staff : rsp.rpt_msg_staff_summary) {
                if (staff.ui_position_id.intValue() != 6) {
                    continue;
                }
                AfterSaleInfo staffInfo = new AfterSaleInfo();
                staffInfo.setId(2);
                staffInfo.setRemark("\u76d1\u7406");
                staffInfo.setContactPerson(staff.str_cname);
                staffInfo.setContactPhone(staff.str_mobile);
                infoList.add(staffInfo);
                break;
            }
            // 售后分类的值在获取归属类型数据后填写
            if (afterSale.ui_belong_type_first != null && afterSale.ui_belong_type_second != null
                    && afterSale.e_status.getValue()
                    > gjj.gplatform.after_sale.after_sale_api.AfterSaleStatus.AFTER_SALE_STATUS_CONFIRMING_DUTY.getValue()) {
                AfterSaleInfo categoryInfo = new AfterSaleInfo();
                categoryInfo.setId(3);
                categoryInfo.setHandler("\u552e\u540e\u5206\u7c7b");
                categoryInfo.setHandlerPhone("");
                infoList.add(categoryInfo);
            }
            String handleRange = "";
            // Unknown ranges leave the label empty, and an empty label means no range row is
            // added.
            if (afterSale.e_handle_range != null) switch (afterSale.e_handle_range) {
                case HANDLE_RANGE_CONSTRUCTION:
                    handleRange = "\u65bd\u5de5";
                    break;
                case HANDLE_RANGE_MATERIAL:
                    handleRange = "\u4e3b\u6750";
                    break;
                case HANDLE_RANGE_BOTH_MIX:
                    handleRange = "\u4e3b\u6750+\u65bd\u5de5";
                    break;
                default:
                    break;
            }
            if (!TextUtils.isEmpty(handleRange)) {
                AfterSaleInfo rangeInfo = new AfterSaleInfo();
                rangeInfo.setId(3);
                rangeInfo.setHandler("\u7ef4\u4fee\u8303\u56f4");
                rangeInfo.setHandlerPhone(handleRange);
                infoList.add(rangeInfo);
            }
            String assure = "";
            // Same pattern as the range: only the two listed assure values produce a row.
            if (afterSale.e_is_assure != null) switch (afterSale.e_is_assure) {
                case AFTER_SALE_IS_IN_ASSURE:
                    assure = "\u672a\u8fc7\u4fdd";
                    break;
                case AFTER_SALE_IS_OVER_ASSURE:
                    assure = "\u5df2\u8fc7\u4fdd";
                    break;
                default:
                    break;
            }
            if (!TextUtils.isEmpty(assure)) {
                AfterSaleInfo assureInfo = new AfterSaleInfo();
                assureInfo.setId(3);
                assureInfo.setHandler("\u662f\u5426\u8fc7\u4fdd");
                assureInfo.setHandlerPhone(assure);
                infoList.add(assureInfo);
            }
            ArrayList<String> feeList = new ArrayList<>();
            // The material fee is listed only outside the construction app, and the construct fee
            // uses a different format string in each app, so one app can show one fee and the
            // other two.
            if (afterSale.d_material_fee != null && !CommonUtils.isConstructionApp()) {
                feeList.add(context.getString(MiddlewareR.string.material_fee_format, CommonUtils.formatMoney(afterSale.d_material_fee)));
            }
            if (afterSale.d_construct_fee != null) {
                if (CommonUtils.isConstructionApp()) {
                    feeList.add(context.getString(MiddlewareR.string.construct_fee_format, CommonUtils.formatMoney(afterSale.d_construct_fee)));
                } else {
                    feeList.add(context.getString(MiddlewareR.string.repair_construct_fee_format, CommonUtils.formatMoney(afterSale.d_construct_fee)));
                }
            }
            // The fee row needs at least one formatted fee and a status past fee estimation; when
            // there are two fees they are joined with a fixed separator.
            if (feeList.size() > 0 && afterSale.e_status.getValue()
                    > gjj.gplatform.after_sale.after_sale_api.AfterSaleStatus.AFTER_SALE_STATUS_ESTIMATING_FEE.getValue()) {
                AfterSaleInfo feeInfo = new AfterSaleInfo();
                feeInfo.setId(3);
                if (CommonUtils.isConstructionApp()) {
                    feeInfo.setHandler("\u65bd\u5de5\u8d39\u7528");
                } else {
                    feeInfo.setHandler("\u7ef4\u4fee\u8d39\u7528");
                }
                feeInfo.setHandlerPhone(TextUtils.join("\uff0c", feeList));
                infoList.add(feeInfo);
            }
            // Unknown or missing fee types add no row, so the UNKNOW case in the switch below is
            // never reached; the preset label covers types not listed.
            if (afterSale.e_maintenance_fee_type != null
                    && afterSale.e_maintenance_fee_type != MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_UNKNOW) {
                AfterSaleInfo feeTypeInfo = new AfterSaleInfo();
                feeTypeInfo.setId(3);
                feeTypeInfo.setHandler("\u6263\u6b3e\u65b9\u5f0f");
                String feeType = "\u672a\u77e5";
                switch (afterSale.e_maintenance_fee_type) {
                    case MAINTENNANCE_FEE_TYPE_UNKNOW:
                        feeType = "\u672a\u77e5";
                        break;
                    case MAINTENNANCE_FEE_TYPE_PREMIUM:
                        feeType = "\u6263\u8d28\u4fdd\u91d1";
                        break;
                    case MAINTENNANCE_FEE_TYPE_DOUBLE_PREMIUM:
                        feeType = "\u53cc\u500d\u6263\u9664\u8d28\u4fdd\u91d1";
                        break;
                    case MAINTENNANCE_FEE_TYPE_WITHHOLD_PREMIUM:
                        feeType = "\u8d28\u4fdd\u91d1\u4f59\u989d\u4e0d\u8db3\u5176\u4ed6\u9879\u76ee\u4ee3\u6263\u8d28\u4fdd\u91d1";
                        break;
                    case MAINTENNANCE_FEE_TYPE_DOUBLE_WITHHOLD:
                        feeType = "\u53cc\u500d\u4ee3\u6263";
                        break;
                    case MAINTENNANCE_FEE_TYPE_PM_OWN_PAYMENT:
                        feeType = "\u9879\u76ee\u7ecf\u7406\u81ea\u8d39\u8d2d\u4e70\u4e3b\u6750";
                        break;
                    case MAINTENNANCE_FEE_TYPE_USER_OWN_PAYMENT:
                        feeType = "\u8fc7\u4fdd\u4e1a\u4e3b\u7f34\u8d39\u7ef4\u4fee";
                        break;
                    default:
                        break;
                }
                feeTypeInfo.setHandlerPhone(feeType);
                infoList.add(feeTypeInfo);
            }
            AfterSaleInfo contentInfo = new AfterSaleInfo();
            contentInfo.setId(4);
            contentInfo.setAddress("\u95ee\u9898\u63cf\u8ff0");
            contentInfo.setDescription(afterSale.str_content);
            contentInfo.setUrgent(false);
            infoList.add(contentInfo);
            AfterSaleInfo photoInfo = new AfterSaleInfo();
            photoInfo.setId(5);
            photoInfo.setReason("\u95ee\u9898\u56fe\u7247");
            photoInfo.setRefundable(false);
            ArrayList<FileInfo> files = new ArrayList<>();
            // Record files come first, then matter photos, in one attachment list; either may be
            // empty.
            if (!CommonUtils.isEmpty(afterSale.rpt_msg_files)) {
                files.addAll(afterSale.rpt_msg_files);
            }
            if (!CommonUtils.isEmpty(afterSale.rpt_msg_matter_photos)) {
                files.addAll(afterSale.rpt_msg_matter_photos);
            }
            photoInfo.setAttachments(files);
            infoList.add(photoInfo);
            AfterSaleInfo recordInfo = new AfterSaleInfo();
            recordInfo.setId(6);
            recordInfo.setProjectName("\u5904\u7406\u8bb0\u5f55");
            infoList.add(recordInfo);
            if (!isEditable) {
                // Unlike the first-match loops above, this loop visits every staff entry, so the
                // last entry with position 5 or 6 wins, and a staff member whose status is
                // dimission gets a fixed suffix.
                if (isPreview && taskType == TaskType.TASK_TYPE_AFTER_SALES_PERSONNEL_ASSIGNMENT.getValue()) {
                    AfterSaleInfo assignInfo = new AfterSaleInfo();
                    assignInfo.setId(7);
                    assignInfo.setProjectCode("\u9879\u76ee\u7ecf\u7406");
                    assignInfo.setStartDate("\u76d1\u7406");
                    for (StaffSummary staff : rsp.rpt_msg_staff_summary) {
                        if (staff.ui_position_id.intValue() == 5) {
                            if (staff.ui_status.intValue() == StaffStatus.STAFF_STATUS_DIMISSION.getValue()) {
                                assignInfo.setEndDate(staff.str_cname + "\uff08\u79bb\u804c\uff09");
                                continue;
                            }
                            assignInfo.setEndDate(staff.str_cname);
                            continue;
                        }
                        if (staff.ui_position_id.intValue() == 6) {
                            if (staff.ui_status.intValue() == StaffStatus.STAFF_STATUS_DIMISSION.getValue()) {
                                assignInfo.setInstaller(staff.str_cname + "\uff08\u79bb\u804c\uff09");
                                continue;
                            }
                            assignInfo.setInstaller(staff.str_cname);
                        }
                    }
                    infoList.add(assignInfo);
                }
                if (isPreview && taskType == TaskType.TASK_TYPE_AFTER_SALES_ASSESSMENT.getValue()) {
                    AfterSaleInfo assessmentInfo = new AfterSaleInfo();
                    assessmentInfo.setSignature("\u8ddf\u5355\u987e\u95ee");
                    assessmentInfo.setId(8);
                    for (StaffSummary staff : rsp.rpt_msg_staff_summary) {
                        if (staff.ui_position_id.intValue() != 113) {
                            continue;
                        }
                        // Only the first position 113 entry is looked at; its name is filled only
                        // when the quote type is non-zero, and the row is added either way.
                        if (rsp.ui_quote_type.intValue() != 0) {
                            if (staff.ui_status.intValue() == StaffStatus.STAFF_STATUS_DIMISSION.getValue()) {
                                assessmentInfo.setFeedback(staff.str_cname + "\uff08\u79bb\u804c\uff09");
                            } else {
                                assessmentInfo.setFeedback(staff.str_cname);
                            }
                        }
                        break;
                    }
                    infoList.add(assessmentInfo);
                }
                if (isPreview && taskType == TaskType.TASK_TYPE_BUDGET_AFTER_SALES_COST_ASSESSMENT.getValue()) {
                    AfterSaleInfo costInfo = new AfterSaleInfo();
                    costInfo.setId(9);
                    // Starts with an unknown fee type and no premium project; parseFinanceInfo
                    // later writes the available deposit into this row.
                    costInfo.setFeeType(MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_UNKNOW);
                    costInfo.setPremiumProject(null);
                    infoList.add(costInfo);
                }
                if (isPreview && taskType == TaskType.TASK_TYPE_AFTER_SALES_MAIN_MATERIAL_HANDLE.getValue()) {

                }
                if (isPreview && taskType == TaskType.TASK_TYPE_AFTER_SALES_PROJECT_MANAGER_HANDLE.getValue()) {

                }
                // Added for every acceptance-check task, not only in preview; status 1 means the
                // recorded result was PASS and 0 means anything else, and both are set only when a
                // matching record exists.
                if (taskType == TaskType.TASK_TYPE_AFTER_SALES_ACCEPTANCE_CHECK.getValue()) {
                    AfterSaleInfo checkInfo = new AfterSaleInfo();
                    checkInfo.setId(10);
                    checkInfo.setAssured(isPreview.booleanValue());
                    if (!isPreview && handleRecord != null) {
                        if (handleRecord.e_handle_result == HandleResult.HANDLE_RESULT_PASS) {
                            checkInfo.setStatus(1);
                        } else {
                            checkInfo.setStatus(0);
                        }
                    }
                    infoList.add(checkInfo);
                }
                // Four task types get an upload row that reuses id 5; outside preview it shows the
                // files of the matched record, or stays without attachments if no record matched.
                if (taskType == TaskType.TASK_TYPE_AFTER_SALES_ASSESSMENT.getValue()
                        || taskType == TaskType.TASK_TYPE_AFTER_SALES_MAIN_MATERIAL_HANDLE.getValue()
                        || taskType == TaskType.TASK_TYPE_AFTER_SALES_PROJECT_MANAGER_HANDLE.getValue()
                        || taskType == TaskType.TASK_TYPE_AFTER_SALES_ACCEPTANCE_CHECK.getValue()) {
                    AfterSaleInfo uploadInfo = new AfterSaleInfo();
                    uploadInfo.setId(5);
                    uploadInfo.setReason("\u4e0a\u4f20\u56fe\u7247");
                    uploadInfo.setRefundable(isPreview.booleanValue());
                    if (!isPreview && handleRecord != null) {
                        ArrayList<FileInfo> recordFiles = new ArrayList<>();
                        if (!CommonUtils.isEmpty(handleRecord.rpt_msg_files)) {
                            recordFiles.addAll(handleRecord.rpt_msg_files);
                        }
                        uploadInfo.setAttachments(recordFiles);
                    }
                    infoList.add(uploadInfo);
                }
                if (taskType != 0) {
                    AfterSaleInfo commentInfo = new AfterSaleInfo();
                    commentInfo.setId(4);
                    commentInfo.setAddress("\u5904\u7406\u610f\u89c1");
                    commentInfo.setUrgent(isPreview.booleanValue());
                    // Outside preview the comment row shows the recorded comment, or a fixed
                    // fallback label when the record's comment is empty.
                    if (!isPreview && handleRecord != null) {
                        if (!TextUtils.isEmpty(handleRecord.str_handle_comment)) {
                            commentInfo.setDescription(handleRecord.str_handle_comment);
                        } else {
                            commentInfo.setDescription("\u6682\u65e0\u610f\u89c1");
                        }
                    }
                    infoList.add(commentInfo);
                }
            }
            // The list is posted before the two follow-up loads start, so the view first shows an
            // empty category value and no deposit, then receives the list again as each reply
            // arrives.
            DelayUtils.post(() -> view.setData(infoList, afterSaleInfoRsp));
            loadBelongTypeData();
            loadFinanceInfo();
            // Returning here keeps a successful parse from also posting showEmpty.
            return;
        }
        DelayUtils.post(() -> view.showEmpty());
    }

    // The members below are what the posted runnables of this package (ShowLoadingRunnable,
    // HandleCodeRunnable and the others) call on the presenter; each does one view step.

    void showLoading() {
        view.showDialog();
    }

    void hideLoading() {
        view.dissmissDialog();
    }

    void showError() {
        // Always uses the generic load_failed text, whatever the cause.
        view.showError(AppHelper.getString(MiddlewareR.string.load_failed));
    }

    void showEmpty() {
        view.showEmpty();
    }

    void showEmptyList() {
        view.showEmpty();
    }

    void showEmptyState() {
        view.showEmpty();
    }

    /**
     * Resends the current list and response; before the first successful parse both are null.
     */
    void refresh() {
        view.setData(infoList, afterSaleInfoRsp);
    }

    /**
     * The value is forwarded as the available deposit amount.
     */
    void setRatio(double ratio) {
        view.setAvailableDeposit(ratio);
    }

    /**
     * A load error without a server prompt, mapped from the network error code.
     */
    void handleCode(int errorCode) {
        // For example ERROR_NETWORK_UNAVAILABLE gives network_unavailable, and an unlisted code
        // keeps load_failed; this is the same mapping onRequestError posts inline.
        String message = AppHelper.getString(MiddlewareR.string.load_failed);
        if (errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
            message = AppHelper.getString(MiddlewareR.string.network_unavailable);
        } else if (errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
            message = AppHelper.getString(MiddlewareR.string.request_timeout);
        } else if (errorCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
            message = AppHelper.getString(MiddlewareR.string.parse_response_failed);
        }
        view.showError(message);
    }

    /**
     * A load error with a server prompt.
     */
    void handleHeader(Header header) {
        // Expects a non-null header with a prompt, which is what onRequestError checks before
        // taking this path.
        AppHelper.showToast(header.str_prompt);
        view.showError(header.str_prompt);
    }

    /**
     * A submit error with a server prompt.
     */
    void handleHeaderResult(Header header) {
        // Same precondition as handleHeader: the header must be non-null.
        AppHelper.showToast(header.str_prompt);
        view.submitFail();
    }

    void handleBundleResult(Bundle bundle) {
        // Runs the parser on the calling thread, unlike onRequestFinished, which goes through
        // TaskExecutor; infoList and afterSaleInfoRsp must already be set.
        parseBelongTypeData(bundle);
    }

    void handleBundleData(Bundle bundle) {
        // Also runs on the calling thread, and needs infoList to have been built by
        // parseAfterSaleInfo.
        parseFinanceInfo(bundle);
    }
}
