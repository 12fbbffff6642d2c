/*
 * Fetches a project's design plan. getBody copies the "project_id" string from the DataRequest
 * into a PmAppGetProjectDesignPlanReq and serializes it. parseResultBody decodes the reply bytes
 * as PmAppGetProjectDesignPlanRsp and returns that message in a Bundle under "rsp.body". The two
 * overrides share no state, and bizHandler is left empty.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppGetProjectDesignPlanReq;
import gjj.pm_app.pm_app_api.PmAppGetProjectDesignPlanRsp;

import java.io.IOException;

/**
 * [获取项目设计方案] <BR>
 */
public class PmAppGetProjectDesignPlanOperation extends GjjOperation
{

	@Override
	protected byte[] getBody(DataRequest dataRequest) throws PacketException
	{
		PmAppGetProjectDesignPlanReq.Builder builder = new PmAppGetProjectDesignPlanReq.Builder();
		
		builder.str_pid = dataRequest.getString("project_id");
		
		Logger.info("Request# PmAppGetProjectDesignPlanOperation params, projectId[%s]", builder.str_pid);
		Logger.debug("Request# PmAppGetProjectDesignPlanOperation params, PmAppGetProjectDesignPlanReq[%s]", builder.build());
		
		// build() runs again here, so the returned bytes come from a new message holding the same
		// str_pid as the one logged above.
		return builder.build().toByteArray();
	}

	@Override
	protected void bizHandler(Header respHeader, Object objBody)
	{
	}

	@Override
	protected Bundle parseResultBody(byte[] rspBody) throws PacketException
	{
		Logger.info("Request# PmAppGetProjectDesignPlanOperation parse result, body len [%s]", rspBody.length);
		
		try
		{
			PmAppGetProjectDesignPlanRsp rsp = getParser().parseFrom(rspBody, PmAppGetProjectDesignPlanRsp.class);
			
			Logger.debug("Request# PmAppGetProjectDesignPlanOperation parse result, rsp [%s]", rsp);
			
			Bundle bundle = new Bundle();
			
			bundle.putSerializable("rsp.body", rsp);
			
			return bundle;
		}
		catch (IOException e)
		{
			Logger.error(e);
			// The IOException is logged in full but not attached as a cause, so the
			// PacketException keeps only its toString text.
			throw new PacketException(String.format("PmAppGetProjectDesignPlanOperation rsp, parse result error. %s", e));
		}
	}
}
