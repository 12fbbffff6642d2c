/*
 * Converts a successful project-assign response Bundle into two ApprovalStage steps. run reads
 * "rsp.body" and reports code 1001 with a fixed message when it is absent; otherwise it calls the
 * loader's buildProjectItem, then buildStaffItem. The constructor is private, so instances come
 * from create, each holding one Bundle and callback.
 */
package com.alteza.change.biz.approval.confirm;

import android.os.Bundle;

import com.alteza.change.biz.approval.model.ApprovalStage;
import com.alteza.change.biz.material.request.RequestHandler;

import gjj.erp_app.erp_app_api.ErpAppProjectAssignInfoRsp;

import java.util.ArrayList;
import java.util.List;

final class ProjectAssignDeliverTask implements Runnable {

    private final ProjectAssignApprovalLoader loader;
    private final Bundle bundle;
    private final RequestHandler.Callback<List<ApprovalStage>> callback;

    private ProjectAssignDeliverTask(ProjectAssignApprovalLoader loader, Bundle bundle, RequestHandler.Callback<List<ApprovalStage>> callback) {
        this.loader = loader;
        this.bundle = bundle;
        this.callback = callback;
    }

    public static Runnable create(ProjectAssignApprovalLoader loader, Bundle bundle, RequestHandler.Callback<List<ApprovalStage>> callback) {
        return new ProjectAssignDeliverTask(loader, bundle, callback);
    }

    @Override
    public void run() {
        ErpAppProjectAssignInfoRsp body = (ErpAppProjectAssignInfoRsp) bundle.getSerializable("rsp.body");
        if (body == null) {
            // 回调空数据错误
            callback.onError("服务器暂无数据！", 1001);
        } else {
            // List order follows the step numbers: project (1), then staff (2).
            List<ApprovalStage> stages = new ArrayList<>();
            stages.add(loader.buildProjectItem(body.msg_project_info));
            stages.add(loader.buildStaffItem(body.rpt_msg_assign_staff_info));
            callback.onSuccess(stages);
        }
    }

}
