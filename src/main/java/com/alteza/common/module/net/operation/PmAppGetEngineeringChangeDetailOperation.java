/*
 * Fetches the detail of one engineering change within a project. getBody copies "project_id" and
 * "change_id" into a PmAppGetEngineeringChangeDetailReq and serializes it. parseResultBody logs
 * the body length, decodes a PmAppGetEngineeringChangeDetailRsp and returns it in a Bundle under
 * "rsp.body". It extends ChangeBaseBizOperation rather than BaseBizOperation, and an IOException
 * from parsing becomes PacketException.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppGetEngineeringChangeDetailReq;
import gjj.pm_app.pm_app_api.PmAppGetEngineeringChangeDetailRsp;

import java.io.IOException;

/**
 * 工序中添加变更的详情
 */
public class PmAppGetEngineeringChangeDetailOperation extends ChangeBaseBizOperation {
	@Override
	protected byte[] getBody(DataRequest request)
			throws PacketException {
		final PmAppGetEngineeringChangeDetailReq.Builder builder = new PmAppGetEngineeringChangeDetailReq.Builder();

		final String projectId = request.getString("project_id");
		// The "change_id" value is sent as str_change_code; the names differ but the value passes
		// through unchanged.
		final String changeCode = request.getString("change_id");

		builder.str_pid = projectId;
		builder.str_change_code = changeCode;

		Logger.info("Request# PmAppGetEngineeringChangeDetailOperation params, projectId[%s], changeId[%s]", projectId, changeCode);
		// build() is called twice, once here for the log and once for the bytes. Both reflect the
		// same builder state because nothing changes the builder in between.
		Logger.log("Request# PmAppGetEngineeringChangeDetailOperation params, PmAppGetEngineeringChangeDetailReq[%s]", builder.build());

		return builder.build().toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] body)
			throws PacketException {
		// A null body throws NullPointerException here, outside the try, so it is not turned into
		// PacketException.
		Logger.info("Request# PmAppGetEngineeringChangeDetailOperation parse result, body len [%s]", body.length);
		try {
			// The parser from getParser() decodes the bytes as the Rsp class. The decoded response
			// is logged before it is wrapped, and an IOException goes to the catch, which throws
			// PacketException.
			final PmAppGetEngineeringChangeDetailRsp rsp = getParser().parseFrom(body, PmAppGetEngineeringChangeDetailRsp.class);
			Logger.log("Request# PmAppGetEngineeringChangeDetailOperation parse result,PmAppGetEngineeringChangeDetailRsp [%s]", rsp);
			final Bundle data = new Bundle();
			data.putSerializable("rsp.body", rsp);
			return data;
		}
		catch (IOException e) {
			Logger.log(e);
			throw new PacketException(String.format("PmAppGetEngineeringChangeDetailOperation rsp, parse result error. %s", e));
		}
	}
}
