/*
 * Fetches a project's supply plan. getBody copies "project_id" into str_pid of a
 * PmAppGetSupplyPlanReq, logs it, and serializes it. parseResultBody decodes PmAppGetSupplyPlanRsp
 * from the reply and returns it under "rsp.body". No other keys are written.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppGetSupplyPlanReq;
import gjj.pm_app.pm_app_api.PmAppGetSupplyPlanRsp;

import java.io.IOException;

/**
 * [获取供应计划] <BR>
 */
public class PmAppGetSupplyPlanOperation extends BaseBizOperation
{
	@Override
	protected byte[] getBody(DataRequest dataRequest) throws PacketException
	{
		PmAppGetSupplyPlanReq.Builder builder = new PmAppGetSupplyPlanReq.Builder();
		
		builder.str_pid = dataRequest.getString("project_id");
		
		PmAppGetSupplyPlanReq req = builder.build();
		
		Logger.info("Request# PmAppGetSupplyPlanOperation projectId[%s]", builder.str_pid);
		Logger.debug("Request# PmAppGetSupplyPlanOperation PmAppGetSupplyPlanReq[%s]", req);
		
		// The logged request instance is the same one serialized here.
		return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] respBody) throws PacketException
	{
		Logger.info("Request# PmAppGetSupplyPlanOperation parse result, body len [%s]", respBody.length);
		
		try
		{
			PmAppGetSupplyPlanRsp rsp = getParser().parseFrom(respBody, PmAppGetSupplyPlanRsp.class);
			
			Logger.debug("Request# PmAppGetSupplyPlanOperation parse result, rsp [%s]", rsp);
			
			Bundle bundle = new Bundle();
			
			bundle.putSerializable("rsp.body", rsp);
			
			return bundle;
		}
		catch (IOException e)
		{
			Logger.error(e);
			// Only IOException is converted; the message text names PmAppGetSupplyPlanRsp and
			// appends the exception's string form.
			throw new PacketException(String.format("PmAppGetSupplyPlanRsp rsp, parse result error. %s", e));
		}
	}
}
