/*
 * Loads the approval sheet for assigning a designer to a project. request sends the DataRequest,
 * and a finished request with the matching type is parsed by ProjectAssignDeliverTask on
 * TaskExecutor, which calls buildProjectItem and buildStaffItem to build two ApprovalStage steps.
 * Errors become a message and code the same way as in the combo-quote loader.
 */
package com.alteza.change.biz.approval.confirm;

import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.change.biz.approval.model.ApprovalStage;
import com.alteza.change.biz.approval.model.AssignItem;
import com.alteza.change.biz.approval.model.DesignerItem;
import com.alteza.change.biz.approval.model.ProjectInfo2;
import com.alteza.change.biz.material.request.RequestHandler;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestManager;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.MiddlewareR;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppAssignStaffInfo;
import gjj.erp_app.erp_app_api.ErpAppProjectCommonInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目分配设计师审批单数据加载
 */
public class ProjectAssignApprovalLoader implements RequestHandler<DataRequest, List<ApprovalStage>> {

    @Override
    public void request(final DataRequest request, final Callback<List<ApprovalStage>> callback) {
        RequestManager.getInstance().sendRequest(request, new DataRequestManager.RequestListener() {
            @Override
            public void onRequestFinished(DataRequest finishedRequest, Bundle successBundle) {
                // Only a completion carrying this request's type is parsed; any other completion
                // triggers no callback at all.
                String token = finishedRequest.getRequestType();
                if (request.getRequestType().equals(token)) {
                    // 解析数据
                    Runnable task = ProjectAssignDeliverTask.create(ProjectAssignApprovalLoader.this, successBundle, callback);
                    TaskExecutor.execute(task);
                }
            }

            @Override
            public void onRequestError(DataRequest request, Bundle failedBundle, int error, int displayError) {
                // A non-empty server prompt from the header takes priority with code 1003. Then
                // come network unavailable (1002), timeout (1003), parse failure (1001) and any
                // other error (1001).
                Header header = (Header) failedBundle.getSerializable("rsp.header");
                if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                    callback.onError(header.str_prompt, 1003);
                } else if (error == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                    callback.onError(AppHelper.getString(MiddlewareR.string.network_unavailable), 1002);
                } else if (error == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                    callback.onError(AppHelper.getString(MiddlewareR.string.request_timeout), 1003);
                } else if (error == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                    callback.onError(AppHelper.getString(MiddlewareR.string.parse_response_fail), 1001);
                } else {
                    callback.onError(AppHelper.getString(MiddlewareR.string.request_fail), 1001);
                }
            }
        });
    }

    /**
     * Step 1 carries only the project name, status, customer name and mobile, fewer fields than
     * the combo-quote project entry.
     */
    ApprovalStage buildProjectItem(ErpAppProjectCommonInfo info) {
        ApprovalStage approval = new ApprovalStage();
        approval.setStep(1);
        ProjectInfo2 pi = new ProjectInfo2();
        pi.setTitle("项目信息");
        pi.setProjectName(info.str_name);
        pi.setStatusName(info.str_status_name);
        pi.setCustomerName(info.str_customer_name);
        pi.setCustomerMobile(info.str_customer_mobile);
        approval.setProject(pi);
        return approval;
    }

    /**
     * Step 2 lists every staff member from the response as a DesignerItem with name, photo and
     * uid, each unchecked via the string "0". An empty staff list yields an empty designer list
     * under the group titled 选择设计师.
     */
    ApprovalStage buildStaffItem(List<ErpAppAssignStaffInfo> staffInfos) {
        ApprovalStage approval = new ApprovalStage();
        approval.setStep(2);
        AssignItem item = new AssignItem();
        item.setTitle("选择设计师");
        List<DesignerItem> items = new ArrayList<>();
        for (ErpAppAssignStaffInfo staffInfo : staffInfos) {
            DesignerItem di = new DesignerItem();
            di.setName(staffInfo.str_name);
            di.setPhoto(staffInfo.str_photo);
            di.setUid(staffInfo.str_uid);
            di.setChecked("0");
            items.add(di);
        }
        item.setDesigners(items);
        approval.setGroup(item);
        return approval;
    }

}
