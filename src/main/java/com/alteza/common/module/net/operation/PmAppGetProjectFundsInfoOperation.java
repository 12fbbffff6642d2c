/*
 * Fetches a project's financial summary. getBody sends only the "project_id" string, as str_pid in
 * a PmAppGetProjectFundsInfoReq. parseResultBody logs the body length, decodes it as
 * PmAppGetProjectFundsInfoRsp, and returns it in a Bundle under "rsp.body". Callers read the
 * result back with that key.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppGetProjectFundsInfoReq;
import gjj.pm_app.pm_app_api.PmAppGetProjectFundsInfoRsp;

import java.io.IOException;

/**
 * [获取项目财务信息] <BR>
 */
public class PmAppGetProjectFundsInfoOperation extends BaseBizOperation
{
	@Override
	protected byte[] getBody(DataRequest dataRequest) throws PacketException
	{
		PmAppGetProjectFundsInfoReq.Builder builder = new PmAppGetProjectFundsInfoReq.Builder();
		
		builder.str_pid = dataRequest.getString("project_id");
		
		Logger.info("Request# PmAppGetProjectFundsInfoOperation params, projectId[%s]", builder.str_pid);
		Logger.debug("Request# PmAppGetProjectFundsInfoOperation params, PmAppGetProjectFundsInfoReq[%s]", builder.build());
		
		// build() is called a second time for the returned bytes; the logged message and the sent
		// one carry the same field values.
		return builder.build().toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] respBody) throws PacketException
	{
		Logger.info("Request# PmAppGetProjectFundsInfoOperation parse result, body len [%s]", respBody.length);
		
		try
		{
			PmAppGetProjectFundsInfoRsp rsp = getParser().parseFrom(respBody, PmAppGetProjectFundsInfoRsp.class);
			
			Logger.debug("Request# PmAppGetProjectFundsInfoOperation parse result, rsp [%s]", rsp);
			
			Bundle bundle = new Bundle();
			
			bundle.putSerializable("rsp.body", rsp);
			
			return bundle;
		}
		catch (IOException e)
		{
			Logger.error(e);
			// Only IOException from decoding is turned into PacketException here; the original is
			// logged but not chained.
			throw new PacketException(String.format("PmAppGetProjectFundsInfoOperation rsp, parse result error. %s", e));
		}
	}
}
