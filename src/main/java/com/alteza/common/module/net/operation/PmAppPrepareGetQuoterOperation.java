/*
 * Builds the request sent before a quote is fetched, carrying only the project id. The server's
 * reply is parsed and returned under "rsp.body" for the caller to read. A parse failure is logged
 * and rethrown as a PacketException.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppPrepareGetQuoterReq;
import gjj.pm_app.pm_app_api.PmAppPrepareGetQuoterRsp;

import java.io.IOException;

/**
 * 获取报价单前的准备工作
 */
public class PmAppPrepareGetQuoterOperation extends BaseBizOperation {

	@Override
	protected byte[] getBody(DataRequest request) throws PacketException {

		// 构建对象
		PmAppPrepareGetQuoterReq.Builder builder = new PmAppPrepareGetQuoterReq.Builder();

		String projectId = request.getString("project_id");
		// Only the project id goes into the request; no other builder field is set.
		builder.str_pid = projectId;

		PmAppPrepareGetQuoterReq req = builder.build();

		Logger.info("Request# PmAppPrepareGetQuoterOperation params, projectId[%s]", projectId);
		Logger.debug("Request# PmAppPrepareGetQuoterOperation params, PmAppPrepareGetQuoterReq[%s]", req);

		return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] body) throws PacketException {

		// body must be non-null, because its length is read before the try block.
		Logger.info("Request# PmAppPrepareGetQuoterOperation parse result, body len [%s]", body.length);

		try {
			PmAppPrepareGetQuoterRsp rsp = getParser().parseFrom(body, PmAppPrepareGetQuoterRsp.class);
			Logger.debug("Request# PmAppPrepareGetQuoterOperation parse result, rsp [%s]", rsp);
			Bundle result = new Bundle();
			result.putSerializable("rsp.body", rsp);
			return result;
		} catch (IOException e) {
			Logger.logException(e);
			throw new PacketException(String.format("PmAppPrepareGetQuoterOperation rsp, parse result error. %s", e));
		}
	}

}
