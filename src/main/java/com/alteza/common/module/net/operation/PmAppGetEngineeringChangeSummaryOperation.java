/*
 * Builds the engineering change summary request for one project and decodes the reply. getBody
 * puts the project_id string into the request and returns its serialized bytes. parseResultBody
 * decodes the reply bytes and returns the response in a Bundle under rsp.body, turning an
 * IOException into a PacketException.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppGetEngineeringChangeSummaryReq;
import gjj.pm_app.pm_app_api.PmAppGetEngineeringChangeSummaryRsp;

import java.io.IOException;

/**
 * 获取更改单摘要
 *
 */
public class PmAppGetEngineeringChangeSummaryOperation extends ChangeBaseBizOperation {

	@Override
	protected byte[] getBody(DataRequest pRequest)
			throws PacketException {
		PmAppGetEngineeringChangeSummaryReq.Builder req = new PmAppGetEngineeringChangeSummaryReq.Builder();
		
		req.str_pid = pRequest.getString("project_id");

		Logger.info("Request# PmAppGetEngineeringChangeSummaryOperation params, projectId[%s]", req.str_pid);
		Logger.debug("Request# PmAppGetEngineeringChangeSummaryOperation params, PmAppGetEngineeringChangeSummaryReq[%s]", req.build());

		return req.build().toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] pBytes)
			throws PacketException {
		// Reading pBytes.length makes a null body fail here with a NullPointerException, before
		// any parsing.
		Logger.info("Request# PmAppGetEngineeringChangeSummaryOperation parse result, body len [%s]", pBytes.length);

		Bundle result = null;
		try{
			PmAppGetEngineeringChangeSummaryRsp rsp = getParser().parseFrom(pBytes, PmAppGetEngineeringChangeSummaryRsp.class);
			Logger.info("Request# PmAppGetEngineeringChangeSummaryOperation parse result, PmAppGetEngineeringChangeSummaryRsp [%s]", rsp);
			result = new Bundle();
			// Readers must fetch the response with this same rsp.body key.
			result.putSerializable("rsp.body", rsp);
		}catch (IOException e) {
			Logger.debug(e);
			// This catch always throws, so result is returned only once it holds the decoded
			// response.
			throw new PacketException(String.format("PmAppGetEngineeringChangeSummaryOperation rsp, parse result error. %s", e));
		}

		return result;
	}

}
