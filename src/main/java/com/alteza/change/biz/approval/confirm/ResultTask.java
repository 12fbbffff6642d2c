/*
 * A Runnable that turns a finished request's Bundle into the approval list and reports it through
 * the callback. It builds the rows with the build methods of the loader held by the listener.
 */
package com.alteza.change.biz.approval.confirm;

import android.os.Bundle;

import com.alteza.change.biz.approval.model.ApprovalItem;
import com.alteza.change.biz.material.request.RequestHandler;

import gjj.erp_app.erp_app_api.ErpAppAssignDepartmentInfo;
import gjj.erp_app.erp_app_api.ErpAppMeasureHouseAssignInfoRsp;

import java.util.ArrayList;
import java.util.List;

final class ResultTask implements Runnable {

	private final ApprovalLoaderListener listener;

	private final Bundle bundle;

	private final RequestHandler.Callback callback;

	private ResultTask(ApprovalLoaderListener listener, Bundle data, RequestHandler.Callback callback) {
		this.listener = listener;
		bundle = data;
		this.callback = callback;
	}

	public static Runnable create(ApprovalLoaderListener listener, Bundle data, RequestHandler.Callback callback) {
		return new ResultTask(listener, data, callback);
	}

	@Override
	public void run() {
		ErpAppMeasureHouseAssignInfoRsp result = (ErpAppMeasureHouseAssignInfoRsp) bundle.getSerializable("rsp.body");
		// A missing body under "rsp.body" is reported as an error with a fixed message and code
		// 1001, and no list is built.
		if (result == null) {
			callback.onError("服务器暂无数据！", 1001);
		} else {
			List<ApprovalItem> items = new ArrayList<ApprovalItem>();
			// The order is fixed: the project row first, the designer row second, then one row per
			// department in response order. The department list must be non-null.
			items.add(listener.loader.buildProjectItem(result.msg_project_info));
			items.add(listener.loader.buildDesignerItem());
			for (ErpAppAssignDepartmentInfo department : result.rpt_msg_assign_department_info) {
				items.add(listener.loader.buildDepartmentItem(department));
			}
			callback.onSuccess(items);
		}
	}
}
