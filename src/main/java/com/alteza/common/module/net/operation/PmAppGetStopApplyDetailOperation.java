/*
 * Fetches the detail of one stop-work application. getBody sends two ids from the DataRequest: the
 * project under "project_id" and the stop application under "key_stop_id". parseResultBody decodes
 * PmAppGetStopApplyDetailRsp and returns it under "rsp.body". bizHandler is left empty.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppGetStopApplyDetailReq;
import gjj.pm_app.pm_app_api.PmAppGetStopApplyDetailRsp;

import java.io.IOException;

/**
 * [获取停工申请详情] <BR>
 */
public class PmAppGetStopApplyDetailOperation extends GjjOperation
{

	@Override
	protected byte[] getBody(DataRequest dataRequest) throws PacketException
	{
		PmAppGetStopApplyDetailReq.Builder builder = new PmAppGetStopApplyDetailReq.Builder();

		builder.str_pid = dataRequest.getString("project_id");
		// Both ids are set on the same request, so the server looks up the stop application within
		// the given project.
		builder.str_sid = dataRequest.getString("key_stop_id");

		PmAppGetStopApplyDetailReq req = builder.build();

		Logger.debug("Request# PmAppGetStopApplyDetailOperation params, PmAppGetStopApplyDetailReq[%s]", req);

		return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] rspBody) throws PacketException
	{
        Logger.info("Request# PmAppGetStopApplyDetailOperation parse result, body len [%s]", rspBody.length);
		
		try
		{
			PmAppGetStopApplyDetailRsp rsp = getParser().parseFrom(rspBody, PmAppGetStopApplyDetailRsp.class);
			
			Logger.debug("Request# PmAppGetStopApplyDetailOperation parse result, rsp [%s]", rsp);
			
			Bundle bundle = new Bundle();
			
			bundle.putSerializable("rsp.body", rsp);
			
			return bundle;
		}
		catch (IOException e)
		{
			Logger.error(e);
			// Parsing errors become PacketException carrying the IOException text; the exception
			// itself is only logged.
			throw new PacketException(String.format("PmAppGetStopApplyDetailOperation rsp, parse result error. %s", e));
		}
	}

	/**
	 * This empty override adds no handling at the bizHandler hook for this operation.
	 */
	@Override
	protected void bizHandler(Header header, Object data)
	{
	}
}
