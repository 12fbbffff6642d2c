/*
 * Fetches main-material arrival-confirmation info for one delivery. getBody copies the project id
 * and the delivery id from the DataRequest into a PmAppGetArrivalConfirmMainMaterialInfoReq and
 * serializes it. parseResultBody decodes the reply bytes into the matching Rsp and returns it in a
 * Bundle under "rsp.body". An IOException while parsing is logged and rethrown as PacketException.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppGetArrivalConfirmMainMaterialInfoReq;
import gjj.pm_app.pm_app_api.PmAppGetArrivalConfirmMainMaterialInfoRsp;

import java.io.IOException;

public class PmAppGetArrivalConfirmMainMaterialInfoOperation extends GjjOperation
{
	@Override protected byte[] getBody(DataRequest request) throws PacketException
	{
		final PmAppGetArrivalConfirmMainMaterialInfoReq.Builder builder = new PmAppGetArrivalConfirmMainMaterialInfoReq.Builder();
		
		final String projectID = request.getString("project_id");
		// The delivery id is read under "key_did" and goes into str_did.
		// PmAppGetDeliveryOrderDetailOperation reads the same key but sends it as str_order_id.
		final String deliveryDid = request.getString("key_did");
		
		builder.str_pid = projectID;
		builder.str_did = deliveryDid;
		
		final PmAppGetArrivalConfirmMainMaterialInfoReq confirmReq = builder.build();
		Logger.log("Request# PmAppGetArrivalConfirmMainMaterialInfoOperation PmAppGetArrivalConfirmMainMaterialInfoReq[%s]", confirmReq);

		return confirmReq.toByteArray();
	}

	@Override protected Bundle parseResultBody(byte[] body) throws PacketException
	{
		try
		{
			final PmAppGetArrivalConfirmMainMaterialInfoRsp rsp = getParser().parseFrom(body, PmAppGetArrivalConfirmMainMaterialInfoRsp.class);
			Logger.log("Request# PmAppGetArrivalConfirmMainMaterialInfoOperation parse result, rsp [%s]", rsp);
			
			final Bundle data = new Bundle();
			data.putSerializable("rsp.body", rsp);
			return data;
		}
		catch (IOException e)
		{
			// The PacketException message names the Rsp class, not this operation as the request
			// log does.
			Logger.log(e);
			throw new PacketException(String.format("PmAppGetArrivalConfirmMainMaterialInfoRsp rsp, parse result error. %s", e)); 
		}
	}
	
	@Override protected void bizHandler(Header header, Object rsp)
	{
		
	}
	
	
}
