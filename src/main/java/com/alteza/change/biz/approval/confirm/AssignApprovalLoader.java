/*
 * Sends the follow-order assignment confirmation request through RequestManager with an
 * AssignApprovalCallback. It also builds the ApprovalNode entries that ResultDispatcher asks for:
 * one project node with order 0 and one node per department with order 1. The department node
 * turns each staff member into a selectable DesignerItem.
 */
package com.alteza.change.biz.approval.confirm;

import com.alteza.change.ChangeR;
import com.alteza.change.biz.approval.model.ApprovalNode;
import com.alteza.change.biz.approval.model.AssignItem;
import com.alteza.change.biz.approval.model.DesignerItem;
import com.alteza.change.biz.approval.model.ProjectInfo2;
import com.alteza.change.biz.material.request.RequestHandler;
import com.alteza.common.toast.AppHelper;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;

import gjj.erp_app.erp_app_api.ErpAppAssignDepartmentInfo;
import gjj.erp_app.erp_app_api.ErpAppAssignStaffInfo;
import gjj.erp_app.erp_app_api.ErpAppProjectCommonInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟单分配确认单 数据加载类
 */
public class AssignApprovalLoader implements RequestHandler<DataRequest,List<ApprovalNode>> {

    @Override
    public void request(DataRequest dataRequest,Callback<List<ApprovalNode>> callback) {
        RequestManager.getInstance().execute(dataRequest, new AssignApprovalCallback(this, dataRequest, callback));
    }

    /**
     * Copies project fields into ProjectInfo2, reusing generic slots. Layout name goes to code,
     * the formatted house area to address, the quote amount to remark and the type name to owner.
     */
    ApprovalNode buildProjectItem(ErpAppProjectCommonInfo projectInfo){

        ApprovalNode node = new ApprovalNode();
        node.setOrder(0);

        ProjectInfo2 projectInfo2 = new ProjectInfo2();
        projectInfo2.setTitle("项目信息");
        projectInfo2.setProjectName(projectInfo.str_name);
        projectInfo2.setStatusName(projectInfo.str_status_name);
        projectInfo2.setCustomerName(projectInfo.str_customer_name);
        projectInfo2.setCustomerMobile(projectInfo.str_customer_mobile);
        Logger.debug("str_layout_name="+projectInfo.str_layout_name);
        projectInfo2.setCode(projectInfo.str_layout_name);
        projectInfo2.setAddress(AppHelper.getFormattedString(ChangeR.string.house_area_format,projectInfo.d_house_area));
        // String.valueOf gives the plain text form with no rounding, so 12345.5 becomes "12345.5".
        // The quotation loader instead formats the amount to at most two decimals.
        projectInfo2.setRemark(String.valueOf(projectInfo.d_quote_amount));
        projectInfo2.setOwner(projectInfo.str_type_name);

        // A date range is shown only when both times are positive. For example, start 0 leaves an
        // empty string, while two set times give "start-end", each formatted by
        // CommonUtils.formatTime.
        String datetime = "";
        if(projectInfo.ui_start_time>0 && projectInfo.ui_end_time>0){
            datetime = CommonUtils.formatTime(projectInfo.ui_start_time) + "-" +CommonUtils.formatTime(projectInfo.ui_end_time);
        }
        projectInfo2.setCreateTime(datetime);
        node.setProject(projectInfo2);

        return node;
    }

    /**
     * Returns a fixed label for type 1, another for type 2, and a fallback label for every other
     * value.
     */
    private String getTypeName(Integer designerType){

        if(designerType == 1){
            return "个性化";
        } else if(designerType == 2){
            return "臻品家";
        } else {
            return "未知";
        }
    }

    /**
     * The group title is the fixed "选择" prefix joined to the department name. Staff become
     * DesignerItems in the order the response lists them.
     */
    ApprovalNode buildDepartmentItem(ErpAppAssignDepartmentInfo assignDepartmentInfo){

        ApprovalNode node = new ApprovalNode();
        node.setOrder(1);

        AssignItem assignItem = new AssignItem();
        assignItem.setTitle("选择"+assignDepartmentInfo.str_name);
        List<DesignerItem> designers = new ArrayList<>();
        for(ErpAppAssignStaffInfo item:assignDepartmentInfo.rpt_msg_assign_staff_info){

            DesignerItem designerItem = new DesignerItem();
            designerItem.setName(item.str_name);
            designerItem.setPhoto(item.str_photo);
            designerItem.setUid(item.str_uid);
            // Every designer starts unselected, with the string "0" as its checked flag.
            designerItem.setChecked("0");
            designerItem.setTitleType(item.ui_title_type);

            designers.add(designerItem);
        }
        assignItem.setDesigners(designers);
        node.setGroup(assignItem);

        return node;

    }

}
