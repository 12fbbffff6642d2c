/*
 * Fetches the project finance list. getBody ignores the DataRequest and sends a
 * PmAppGetProjectFundsListReq with no fields set. parseResultBody decodes the reply as
 * PmAppGetProjectFundsListRsp and returns it in a Bundle under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppGetProjectFundsListReq;
import gjj.pm_app.pm_app_api.PmAppGetProjectFundsListRsp;

import java.io.IOException;

/**
 * [获取项目财务列表] <BR>
 */
public class PmAppGetProjectFundsListOperation extends BaseBizOperation
{
	@Override
	protected byte[] getBody(DataRequest dataRequest) throws PacketException
	{
		PmAppGetProjectFundsListReq.Builder builder = new PmAppGetProjectFundsListReq.Builder();
		
		// Nothing is copied from dataRequest, so every call sends the same request, whatever
		// parameters the caller put in.
		Logger.debug("Request# PmAppGetProjectFundsListOperation PmAppGetProjectFundsListReq [%s]", builder.build());
		
		return builder.build().toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] respBody) throws PacketException
	{
		Logger.info("Request# PmAppGetProjectFundsListOperation parse result, body len [%s]", respBody.length);
		
		try
		{
			PmAppGetProjectFundsListRsp rsp = getParser().parseFrom(respBody, PmAppGetProjectFundsListRsp.class);
			
			Logger.debug("Request# PmAppGetProjectFundsListOperation parse result, rsp [%s]", rsp);
			
			Bundle bundle = new Bundle();
			
			bundle.putSerializable("rsp.body", rsp);
			
			return bundle;
		}
		catch (IOException e)
		{
			Logger.error(e);
			// A decode error is logged and rethrown as PacketException carrying the IOException
			// text.
			throw new PacketException(String.format("PmAppGetProjectFundsListOperation rsp, parse result error. %s", e));
		}
	}
}
