/*
 * Requests project assignment info for one project id and returns the decoded
 * PmAppGetAssignmentProjectInfoRsp in a Bundle under "rsp.body", as a BaseBizOperation subclass.
 * getBody sends only str_pid. parseResultBody logs the body length, parses the bytes and maps
 * IOException to PacketException.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppGetAssignmentProjectInfoReq;
import gjj.pm_app.pm_app_api.PmAppGetAssignmentProjectInfoRsp;

import java.io.IOException;

/**
 * 项目设置获取信息接口
 */
public class PmAppGetAssignmentProjectInfoOperation extends BaseBizOperation {

	@Override protected byte[] getBody(DataRequest request) throws PacketException {
		final PmAppGetAssignmentProjectInfoReq.Builder builder = new PmAppGetAssignmentProjectInfoReq.Builder();

		// Only "project_id" is read; no other entry of the DataRequest reaches the request.
		final String projectId = request.getString("project_id");

		builder.str_pid = projectId;

		final PmAppGetAssignmentProjectInfoReq req = builder.build();
		// Both the raw project id and the whole built request are logged, through Logger.info and
		// Logger.log respectively.
		Logger.info("Request# PmAppGetAssignmentProjectInfoOperation params, projectId[%s]", projectId);
		Logger.log("Request# PmAppGetAssignmentProjectInfoOperation params, PmAppGetAssignmentProjectInfoReq[%s]", req);

		return req.toByteArray();
	}

	@Override protected Bundle parseResultBody(byte[] body) throws PacketException {
		// body.length is read before the try, so a null body throws NullPointerException instead
		// of PacketException.
		Logger.info("Request# PmAppGetAssignmentProjectInfoOperation parse result, body len [%s]", body.length);
		try {
			// Parsing uses the parser from getParser() with the response class. An IOException is
			// logged and turned into PacketException carrying its text.
			final PmAppGetAssignmentProjectInfoRsp rsp = getParser().parseFrom(body, PmAppGetAssignmentProjectInfoRsp.class);
			Logger.log("Request# PmAppGetAssignmentProjectInfoOperation parse result, rsp [%s]", rsp);
			final Bundle data = new Bundle();
			data.putSerializable("rsp.body", rsp);
			return data;
		}
		catch (IOException e) {
			Logger.log(e);
			throw new PacketException(String.format("PmAppGetAssignmentProjectInfoOperation rsp, parse result error. %s", e));
		}
	}

}
