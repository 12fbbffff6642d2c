/*
 * Loads the data behind an approval confirm screen and turns the server's assignment response into
 * a list of ApprovalItem rows. request passes the DataRequest to the shared RequestManager
 * together with an ApprovalLoaderListener. When the reply arrives, ResultTask calls back into the
 * three build methods here to make one project row, one designer row and one row per department.
 */
package com.alteza.change.biz.approval.confirm;

import com.alteza.change.biz.approval.model.ApprovalItem;
import com.alteza.change.biz.approval.model.ApprovalType;
import com.alteza.change.biz.approval.model.AssignItem;
import com.alteza.change.biz.approval.model.DesignerItem;
import com.alteza.change.biz.approval.model.DesignerOption;
import com.alteza.change.biz.approval.model.ProjectInfo2;
import com.alteza.change.biz.material.request.RequestHandler;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.net.request.RequestManager;

import gjj.erp_app.erp_app_api.ErpAppAssignDepartmentInfo;
import gjj.erp_app.erp_app_api.ErpAppAssignStaffInfo;
import gjj.erp_app.erp_app_api.ErpAppProjectCommonInfo;

import java.util.ArrayList;
import java.util.List;

public class ApprovalLoader implements RequestHandler<DataRequest, List<ApprovalItem>> {

	@Override
	public void request(DataRequest request, Callback<List<ApprovalItem>> callback) {
		// The listener keeps this loader, the request and the callback, so it can match the
		// response to this request and reach the build methods afterwards.
		RequestManager.getInstance().execute(request, new ApprovalLoaderListener(this, request, callback));
	}

	/**
	 * Copies four fields of the project into a ProjectInfo2 under a fixed heading; every other
	 * ProjectInfo2 field stays unset.
	 */
	ApprovalItem buildProjectItem(ErpAppProjectCommonInfo project) {
		ApprovalItem item = new ApprovalItem();
		item.setType(ApprovalType.PROJECT);

		ProjectInfo2 projectInfo = new ProjectInfo2();
		projectInfo.setTitle("项目信息");
		projectInfo.setProjectName(project.str_name);
		projectInfo.setStatusName(project.str_status_name);
		projectInfo.setCustomerName(project.str_customer_name);
		projectInfo.setCustomerMobile(project.str_customer_mobile);
		item.setProject(projectInfo);
		return item;
	}

	ApprovalItem buildDepartmentItem(ErpAppAssignDepartmentInfo department) {
		ApprovalItem item = new ApprovalItem();
		item.setType(ApprovalType.DEPARTMENT);
		AssignItem model = new AssignItem();
		model.setTitle(department.str_name);
		List<DesignerItem> designers = new ArrayList<DesignerItem>();
		// Each staff member becomes one DesignerItem, in response order, and each starts with the
		// checked flag "0"; an empty staff list gives a department row with no designers.
		for (ErpAppAssignStaffInfo staff : department.rpt_msg_assign_staff_info) {
			DesignerItem designer = new DesignerItem();
			designer.setName(staff.str_name);
			designer.setPhoto(staff.str_photo);
			designer.setUid(staff.str_uid);
			designer.setChecked("0");
			designers.add(designer);
		}
		model.setDesigners(designers);
		item.setDepartment(model);
		return item;
	}

	/**
	 * Uses no response data, only a fixed heading, so it takes no input.
	 */
	public ApprovalItem buildDesignerItem() {
		ApprovalItem item = new ApprovalItem();
		item.setType(ApprovalType.DESIGNER);
		DesignerOption designer = new DesignerOption();
		designer.setTitle("选择设计师");
		item.setDesigner(designer);
		return item;
	}
}
