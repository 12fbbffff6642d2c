/*
 * Fetches a project's sealed quotation. getBody sends the "project_id" string as str_project_id in
 * a PmAppGetSealedQuotationReq. parseResultBody logs the body length, decodes
 * PmAppGetSealedQuotationRsp, and returns it under "rsp.body". Its superclass is GjjOperation
 * rather than BaseBizOperation.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppGetSealedQuotationReq;
import gjj.pm_app.pm_app_api.PmAppGetSealedQuotationRsp;

import java.io.IOException;

/**
 * [获取项目封底报价] <BR>
 */
public class PmAppGetSealedQuotationOperation extends GjjOperation
{
	@Override
	protected byte[] getBody(DataRequest dataRequest) throws PacketException
	{
		PmAppGetSealedQuotationReq.Builder builder = new PmAppGetSealedQuotationReq.Builder();
		
		builder.str_project_id = dataRequest.getString("project_id");
		
		PmAppGetSealedQuotationReq req = builder.build();
		
		Logger.info("Request# PmAppGetSealedQuotationOperation projectId[%s]", builder.str_project_id);
		Logger.debug("Request# PmAppGetSealedQuotationOperation PmAppGetSealedQuotationReq[%s]", req);
		
		return req.toByteArray();
	}
	
	/**
	 * bizHandler is required by the superclass but does nothing here, so no extra work happens at
	 * that hook.
	 */
	@Override
	protected void bizHandler(Header respHeader, Object objBody)
	{
	}

	@Override
	protected Bundle parseResultBody(byte[] rspBody) throws PacketException
	{
		Logger.info("Request# PmAppGetSealedQuotationOperation parse result, body len [%s]", rspBody.length);
		
		try
		{
			PmAppGetSealedQuotationRsp rsp = getParser().parseFrom(rspBody, PmAppGetSealedQuotationRsp.class);
			
			Logger.debug("Request# PmAppGetSealedQuotationOperation parse result, rsp [%s]", rsp);
			
			Bundle bundle = new Bundle();
			
			bundle.putSerializable("rsp.body", rsp);
			
			return bundle;
		}
		catch (IOException e)
		{
			Logger.error(e);
			// A decode failure is logged, then reported as PacketException holding the
			// IOException's toString text.
			throw new PacketException(String.format("PmAppGetSealedQuotationOperation rsp, parse result error. %s", e));
		}
	}

}
