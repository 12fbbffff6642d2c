/*
 * Runs on TaskExecutor after a follow-order assignment request finishes. It reads the response
 * body from the bundle, builds nodes through the owning callback's loader, and reports them to the
 * callback. The list always starts with the project node, followed by one node per department in
 * response order. A missing body is reported as error 1001 instead.
 */
package com.alteza.change.biz.approval.confirm;

import android.os.Bundle;

import com.alteza.change.biz.approval.model.ApprovalNode;
import com.alteza.change.biz.material.request.RequestHandler;

import gjj.erp_app.erp_app_api.ErpAppAssignDepartmentInfo;
import gjj.erp_app.erp_app_api.ErpAppFollowOrderAssignInfoRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟单分配确认单 结果分发
 */
final class ResultDispatcher implements Runnable {

    private final AssignApprovalCallback owner;
    private final Bundle bundle;
    private final RequestHandler.Callback callback;

    private ResultDispatcher(AssignApprovalCallback owner, Bundle bundle, RequestHandler.Callback callback) {
        this.owner = owner;
        this.bundle = bundle;
        this.callback = callback;
    }

    /**
     * The only way to create an instance, since the constructor is private; AssignApprovalCallback
     * passes itself as owner.
     */
    public static Runnable create(AssignApprovalCallback owner, Bundle bundle, RequestHandler.Callback callback) {
        return new ResultDispatcher(owner, bundle, callback);
    }

    @Override
    public void run() {

        ErpAppFollowOrderAssignInfoRsp assignInfoRsp = (ErpAppFollowOrderAssignInfoRsp) bundle
                .getSerializable("rsp.body");

        // A missing "rsp.body" means no data, and the error goes out with code 1001 and no success
        // call.
        if (assignInfoRsp == null) {
            callback.onError("服务器暂无数据！", 1001);
        } else {

            List<ApprovalNode> nodes = new ArrayList<>();

            //项目信息
            ApprovalNode projectNode = owner.loader.buildProjectItem(assignInfoRsp.msg_project_info);
            nodes.add(projectNode);

            //部门及人员信息
            List<ErpAppAssignDepartmentInfo> assignDepartmentInfos = assignInfoRsp.rpt_msg_assign_department_info;
            // An empty department list leaves only the project node in the result.
            for(ErpAppAssignDepartmentInfo item:assignDepartmentInfos){
                ApprovalNode departmentNode = owner.loader.buildDepartmentItem(item);
                nodes.add(departmentNode);
            }

            callback.onSuccess(nodes);

        }
    }

}
