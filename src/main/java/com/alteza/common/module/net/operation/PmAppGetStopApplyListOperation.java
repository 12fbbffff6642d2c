/*
 * Lists the stop-work applications of one project. getBody sends the "project_id" string as
 * str_pid in a PmAppGetStopApplyListReq. parseResultBody logs the body length, decodes
 * PmAppGetStopApplyListRsp, and returns it under "rsp.body". bizHandler is overridden with an
 * empty body.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppGetStopApplyListReq;
import gjj.pm_app.pm_app_api.PmAppGetStopApplyListRsp;

import java.io.IOException;

/**
 * [获取停工申请列表] <BR>
 */
public class PmAppGetStopApplyListOperation extends GjjOperation
{

	@Override
	protected byte[] getBody(DataRequest dataRequest) throws PacketException
	{
		PmAppGetStopApplyListReq.Builder builder = new PmAppGetStopApplyListReq.Builder();

		builder.str_pid = dataRequest.getString("project_id");
		
		PmAppGetStopApplyListReq req = builder.build();

		Logger.debug("Request# PmAppGetStopApplyListOperation params, PmAppGetStopApplyListReq[%s]", req);

		return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] rspBody) throws PacketException
	{
        Logger.info("Request# PmAppGetStopApplyListOperation parse result, body len [%s]", rspBody.length);
		
		try
		{
			PmAppGetStopApplyListRsp rsp = getParser().parseFrom(rspBody, PmAppGetStopApplyListRsp.class);
			
			Logger.debug("Request# PmAppGetStopApplyListOperation parse result, rsp [%s]", rsp);
			
			Bundle bundle = new Bundle();
			
			bundle.putSerializable("rsp.body", rsp);
			
			return bundle;
		}
		catch (IOException e)
		{
			Logger.error(e);
			// The thrown PacketException carries the IOException text; the original is logged but
			// not set as its cause.
			throw new PacketException(String.format("PmAppGetStopApplyListOperation rsp, parse result error. %s", e));
		}
	}

	/**
	 * This empty override keeps the superclass contract but does no work.
	 */
	@Override
	protected void bizHandler(Header header, Object data)
	{
	}
}
