/*
 * Fetches the confirmation data for a design plan and turns the response into a two-entry list of
 * approval records for a callback. request hands the DataRequest to the shared RequestManager.
 * When the result arrives, it is checked against the request's type, and the records are then
 * built on TaskExecutor. buildSponsorItem and buildProjectItem each build one record. Failures
 * become callback.onError calls that carry a message and a numeric category: 1001, 1002 or 1003.
 */
package com.alteza.change.biz.approval.confirm;

import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.change.R;
import com.alteza.change.biz.approval.model.ApprovalRecord;
import com.alteza.change.biz.approval.model.DepartmentInfo;
import com.alteza.change.biz.approval.model.ProjectInfo2;
import com.alteza.change.biz.material.request.RequestHandler;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.toast.AppHelper;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppDesignPlanConfirmInfoRsp;
import gjj.erp_app.erp_app_api.ErpAppProjectCommonInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless apart from the anonymous listener created per call, so one instance can serve several
 * requests; each call reports through its own callback.
 */
public class DesignPlanApprovalTask implements RequestHandler<DataRequest, List<ApprovalRecord>> {

    @Override
    public void request(final DataRequest req, final Callback<List<ApprovalRecord>> callback) {
        RequestManager.getInstance().execute(req, new DataRequestCallbacks.RequestListener() {
            @Override
            public void onRequestFinished(DataRequest request, final Bundle bundle) {
                String tag = request.getRequestType();
                // Only handle the response that belongs to the request issued here
                if (!req.getRequestType().equals(tag))
                    return;

                // The response is unpacked and mapped inside a TaskExecutor job, so onSuccess and
                // the no-data onError are called from that job rather than from the listener
                // itself.
                TaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        ErpAppDesignPlanConfirmInfoRsp rsp =
                                (ErpAppDesignPlanConfirmInfoRsp) bundle.getSerializable("rsp.body");
                        // A finished request whose "rsp.body" entry is absent or null is reported
                        // as error 1001 with a fixed prompt instead of an empty list.
                        if (rsp == null) {
                            callback.onError("服务器暂无数据！", 1001);
                        } else {
                            // List order matches the sequence numbers set by the builders: index 0
                            // holds sequence 1 (sponsor), index 1 holds sequence 2 (project).
                            List<ApprovalRecord> items = new ArrayList<>();
                            items.add(buildSponsorItem(rsp));
                            items.add(buildProjectItem(rsp));
                            callback.onSuccess(items);
                        }
                    }
                });
            }

            @Override
            public void onRequestError(DataRequest request, Bundle bundle, int error, int errorCode) {
                // A non-empty server prompt in "rsp.header" wins over the local error mapping and
                // is always reported as 1003.
                Header header = (Header) bundle.getSerializable("rsp.header");
                if (null != header && !TextUtils.isEmpty(header.str_prompt)) {
                    callback.onError(header.str_prompt, 1003);
                } else {
                    // Without a server prompt, the transport error picks the text and code:
                    // network unavailable gives 1002, timeout gives 1003, and a parse failure or
                    // anything else gives 1001.
                    if (error == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                        callback.onError(AppHelper.getString(com.alteza.gjjmiddleware.R.string.tips_offline_model), 1002);
                    } else if (error == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                        callback.onError(AppHelper.getString(com.alteza.gjjmiddleware.R.string.tips_server_connection_time_out), 1003);
                    } else if (error == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                        callback.onError(AppHelper.getString(com.alteza.gjjmiddleware.R.string.tips_parse_fail), 1001);
                    } else {
                        callback.onError(AppHelper.getString(com.alteza.gjjmiddleware.R.string.tips_load_data_error), 1001);
                    }
                }
            }
        });
    }


    /**
     * Packs the sponsor into DepartmentInfo slots: the sponsor name goes into code, the photo into
     * name, a fixed label string into phone and a drawable resource id into level.
     */
    private ApprovalRecord buildSponsorItem(ErpAppDesignPlanConfirmInfoRsp rsp) {
        ApprovalRecord item = new ApprovalRecord();
        item.setSequence(1);

        DepartmentInfo department = new DepartmentInfo();
        department.setCode(rsp.str_sponsor_name);
        department.setName(rsp.str_sponsor_photo);
        department.setManager("");
        department.setPhone(AppHelper.getString(R.string.label_design_plan_confirm));
        department.setLevel(R.drawable.rect_top_radius_confirm);
        item.setDepartment(department);
        return item;
    }

    /**
     * Maps the response's msg_project_info onto a ProjectInfo2 with sequence 2; the house area is
     * formatted through a string resource and the quote amount is stored as its String.valueOf
     * text in remark.
     */
    final ApprovalRecord buildProjectItem(ErpAppDesignPlanConfirmInfoRsp rsp) {
        ErpAppProjectCommonInfo info = rsp.msg_project_info;
        ApprovalRecord item = new ApprovalRecord();
        item.setSequence(2);

        ProjectInfo2 project = new ProjectInfo2();
        project.setTitle("项目信息");
        project.setProjectName(info.str_name);
        project.setStatusName(info.str_status_name);
        project.setCustomerName(info.str_customer_name);
        project.setCustomerMobile(info.str_customer_mobile);
        project.setCode(info.str_layout_name);
        project.setAddress(AppHelper.getFormattedString(R.string.format_house_area, new Object[]{info.d_house_area}));
        project.setRemark(String.valueOf(info.d_quote_amount));
        // owner gets the label for ui_type via getStyleName, and description takes the entry at
        // index ui_style_id of a string-array resource.
        project.setOwner(getStyleName(info.ui_type));
        project.setDescription(CommonUtils.getStringArrayItem(R.array.choice_designer_style_res, rsp.ui_style_id));

        // Only when a design plan file is present is area cleared and the file value put into
        // notes; otherwise both keep ProjectInfo2's defaults.
        if (!TextUtils.isEmpty(rsp.str_design_plan_file)) {
            project.setArea("");
            project.setNotes(rsp.str_design_plan_file);
        }
        item.setProject(project);
        return item;
    }


    /**
     * Returns the first fixed label for 1, the second for 2, and the fallback label for any other
     * value, e.g. 5.
     */
    private String getStyleName(Integer type) {
        return type == 1 ? "个性化" : type == 2 ? "臻品家" : "未知";
    }

}
