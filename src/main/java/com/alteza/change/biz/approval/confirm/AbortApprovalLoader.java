/*
 * Starts the abort confirmation request through the shared RequestManager, with an
 * AbortApprovalCallback as listener. It also supplies the two builders that ResultDispatcher2
 * calls to turn the response into ApprovalFlow entries: the sponsor with sequence 1 and the
 * project with sequence 3.
 */
package com.alteza.change.biz.approval.confirm;

import com.alteza.change.ChangeR;
import com.alteza.change.biz.approval.model.ApprovalFlow;
import com.alteza.change.biz.approval.model.DepartmentInfo;
import com.alteza.change.biz.approval.model.ProjectInfo2;
import com.alteza.change.biz.material.request.RequestHandler;
import com.alteza.common.toast.AppHelper;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.net.request.RequestManager;

import gjj.erp_app.erp_app_api.ErpAppAbortChiefConfirmInfoRsp;
import gjj.erp_app.erp_app_api.ErpAppProjectCommonInfo;

import java.util.List;

/**
 * 终止确认单 数据加载类
 */
public class AbortApprovalLoader implements RequestHandler<DataRequest, List<ApprovalFlow>> {

    @Override
    public void request(DataRequest dataRequest, Callback<List<ApprovalFlow>> callback) {
        RequestManager.getInstance().execute(dataRequest, new AbortApprovalCallback(this, dataRequest, callback));
    }

    /**
     * Packs sponsor data into DepartmentInfo slots: the name goes to name, the photo to code, a
     * fixed description string to phone and a view id to level. Manager is set to an empty string.
     */
    ApprovalFlow buildSponsorFlow(ErpAppAbortChiefConfirmInfoRsp abortChiefConfirmInfoRsp){

        ApprovalFlow flow = new ApprovalFlow();
        flow.setSequence(1);

        DepartmentInfo departmentInfo = new DepartmentInfo();
        departmentInfo.setName(abortChiefConfirmInfoRsp.str_sponsor_name);
        departmentInfo.setCode(abortChiefConfirmInfoRsp.str_sponsor_photo);
        departmentInfo.setManager("");
        departmentInfo.setPhone(AppHelper.getString(ChangeR.string.abort_sponsor_desc));
        departmentInfo.setLevel(ChangeR.id.abort_sponsor_icon);

        flow.setDepartment(departmentInfo);

        return flow;
    }

    /**
     * Reads the project fields directly, so projectInfo must not be null. The resulting flow
     * carries sequence 3.
     */
    ApprovalFlow buildProjectFlow(ErpAppProjectCommonInfo projectInfo){

        ApprovalFlow flow = new ApprovalFlow();
        flow.setSequence(3);

        ProjectInfo2 projectInfo2 = new ProjectInfo2();
        projectInfo2.setTitle("项目信息");
        projectInfo2.setProjectName(projectInfo.str_name);
        projectInfo2.setStatusName(projectInfo.str_status_name);
        projectInfo2.setCustomerName(projectInfo.str_customer_name);
        projectInfo2.setCustomerMobile(projectInfo.str_customer_mobile);

        flow.setProject(projectInfo2);

        return flow;

    }

}
