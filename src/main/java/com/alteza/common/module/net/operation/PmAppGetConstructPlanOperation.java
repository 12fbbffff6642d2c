/*
 * Fetches the construction plan of one project. getBody wraps the "project_id" value in a
 * PmAppGetConstructPlanReq and serializes it. parseResultBody logs the body length, decodes a
 * PmAppGetConstructPlanRsp and returns it in a Bundle under "rsp.body". Parse errors are logged
 * and rethrown as PacketException.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppGetConstructPlanReq;
import gjj.pm_app.pm_app_api.PmAppGetConstructPlanRsp;

import java.io.IOException;

/**
 * 施工计划查询
 */
public class PmAppGetConstructPlanOperation extends BaseBizOperation {

	@Override protected byte[] getBody(DataRequest request) throws PacketException {
		final PmAppGetConstructPlanReq.Builder builder = new PmAppGetConstructPlanReq.Builder();

		final String projectId = request.getString("project_id");

		// This message names the field str_project_id, while most of the other requests here use
		// str_pid for the same "project_id" value.
		builder.str_project_id = projectId;

		final PmAppGetConstructPlanReq req = builder.build();
		// The project id is logged on its own through Logger.info, and the whole request is logged
		// through Logger.log.
		Logger.info("Request# PmAppGetConstructPlanOperation params, projectId[%s]", projectId);
		Logger.log("Request# PmAppGetConstructPlanOperation params, PmAppGetConstructPlanReq[%s]", req);

		return req.toByteArray();
	}

	@Override protected Bundle parseResultBody(byte[] body) throws PacketException {
		// Reading body.length outside the try means a null body raises NullPointerException, not
		// PacketException.
		Logger.info("Request# PmAppGetConstructPlanOperation parse result, body len [%s]", body.length);
		try {
			// The response class passed to parseFrom fixes the decoded type. An IOException goes
			// to the catch, which logs it and throws PacketException.
			final PmAppGetConstructPlanRsp rsp = getParser().parseFrom(body, PmAppGetConstructPlanRsp.class);
			Logger.log("Request# PmAppGetConstructPlanOperation parse result, rsp [%s]", rsp);
			final Bundle data = new Bundle();
			data.putSerializable("rsp.body", rsp);
			return data;
		}
		catch (IOException e) {
			Logger.log(e);
			throw new PacketException(String.format("PmAppGetConstructPlanOperation rsp, parse result error. %s", e));
		}
	}

}
