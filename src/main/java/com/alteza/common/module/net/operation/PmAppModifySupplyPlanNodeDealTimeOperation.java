/*
 * Sends a new deal time for one supply-plan node of a project. getBody copies the project id, new
 * time and node id from the request as they are, with no range check. parseResultBody ignores the
 * response body and returns an empty Bundle, so callers find no "rsp.body" entry.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppModifySupplyPlanNodeDealTimeReq;

public class PmAppModifySupplyPlanNodeDealTimeOperation extends BaseBizOperation {

	@Override
	protected byte[] getBody(DataRequest request) throws PacketException {

		// 构建对象
		PmAppModifySupplyPlanNodeDealTimeReq.Builder builder = new PmAppModifySupplyPlanNodeDealTimeReq.Builder();

		String projectId = request.getString("project_id");
		builder.str_pid = projectId;
		// The time is copied from the request unchanged; any conversion of its unit must happen
		// before the request is built.
		builder.ui_new_time = request.getInt("ui_new_time");
		builder.ui_node_id = request.getInt("ui_node_id");

		PmAppModifySupplyPlanNodeDealTimeReq req = builder.build();

		Logger.info("Request# PmAppModifySupplyPlanNodeDealTime params, projectId[%s]", projectId);
		Logger.debug("Request# PmAppModifySupplyPlanNodeDealTime params, PmAppModifySupplyPlanNodeDealTimeReq[%s]", req);

		return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] body) throws PacketException {

		Logger.debug("Request# PmAppModifySupplyPlanNodeDealTime parse result, body len [%s]", body.length);

		// The response is never parsed, so success or failure can only come from the base class
		// handling.
		return new Bundle();
	}

}
