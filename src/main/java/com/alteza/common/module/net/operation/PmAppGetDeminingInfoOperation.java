/*
 * Fetches demining info for a project, optionally narrowed to one demining record. getBody sends
 * the project id and, unless the id read is 0, the demining id in a PmAppGetDeminingInfoReq.
 * parseResultBody decodes a PmAppGetDeminingInfoRsp and returns it in a Bundle under "rsp.body".
 * IOException from parsing is logged and rethrown as PacketException.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppGetDeminingInfoReq;
import gjj.pm_app.pm_app_api.PmAppGetDeminingInfoRsp;

import java.io.IOException;

public class PmAppGetDeminingInfoOperation extends GjjOperation
{

	@Override protected byte[] getBody(DataRequest request) throws PacketException
	{
		final PmAppGetDeminingInfoReq.Builder builder = new PmAppGetDeminingInfoReq.Builder();

		final String projectID = request.getString("project_id");
		// The id is held as an Integer and unboxed again for the != 0 test below. A value of 0
		// puts null into ui_demining_id and any other value is sent as is: 0 gives null, 12 gives
		// 12.
		final Integer demindingID = request.getInt("demining_id");

		builder.str_pid = projectID;

		// an id of 0 means no specific demining record
		if (demindingID != 0)
		{
			builder.ui_demining_id = demindingID;
		}
		else
		{
			builder.ui_demining_id = null;
		}

		final PmAppGetDeminingInfoReq deminingInfoReq = builder.build();
		Logger.log("Request# PmAppGetDeminingInfoOperation PmAppGetDeminingInfoReq[%s]", deminingInfoReq);

		return deminingInfoReq.toByteArray();
	}

	@Override protected Bundle parseResultBody(byte[] body) throws PacketException
	{
		try
		{
			// The parser from getParser() decodes the body as the Rsp class. A failure there is
			// logged and turned into PacketException by the catch below.
			final PmAppGetDeminingInfoRsp rsp = getParser().parseFrom(body, PmAppGetDeminingInfoRsp.class);
			Logger.log("Request# PmAppGetDeminingInfoOperation parse result, rsp [%s]", rsp);
			
			final Bundle data = new Bundle();
			data.putSerializable("rsp.body", rsp);
			return data;
		}
		catch (IOException e)
		{
			Logger.log(e);
			throw new PacketException(String.format("PmAppGetDeminingInfoOperation rsp, parse result error. %s", e)); 
		}
	}
	
	@Override protected void bizHandler(Header header, Object rsp)
	{
		
	}
}
