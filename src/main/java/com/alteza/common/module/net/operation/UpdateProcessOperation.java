/*
 * Serializes a process update request for a project and handles its reply. getBody copies the
 * project id, construct id, process type and category id list from the DataRequest into an
 * UpdateProcessReq and returns the encoded bytes. parseResultBody only logs the size of the reply
 * and returns an empty Bundle, so callers get no fields back from the response.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.construct.construct_api.UpdateProcessReq;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpdateProcessOperation extends BaseBizOperation {
	@Override
	protected byte[] getBody(DataRequest requestData) throws PacketException {
		UpdateProcessReq.Builder builder = new UpdateProcessReq.Builder();
		String projectId = requestData.getString("project_id");
		int nodeCateId = requestData.getInt("construct_id");
		int[] categoryIds = requestData.getIntArray("category_ids");
		int uiType = requestData.getInt("process_type");
		builder.str_project_id(projectId).ui_node_cate_id(nodeCateId).ui_type(uiType);
		List<Integer> cateList = new ArrayList<Integer>(categoryIds.length);
		for (int cateId : categoryIds) {
			cateList.add(cateId);
		}
		builder.rpt_ui_category_id(cateList);
		UpdateProcessReq req = builder.build();
		Logger.info("Request# UpdateProcessOperation params, projectId[%s], constructId[%s], categoryIds[%s], type[%s]", projectId, nodeCateId, Arrays.toString(categoryIds), uiType);
		Logger.debug("Request# UpdateProcessOperation params, UpdateProcessReq[%s]", req);
		return req.toByteArray();

	}

	@Override
	protected Bundle parseResultBody(byte[] data) throws PacketException {
		Logger.debug("Request# UpdateProcessOperation parse result, body.length [%s]", data.length);
		Bundle bundle = new Bundle();
		return bundle;
	}
}
