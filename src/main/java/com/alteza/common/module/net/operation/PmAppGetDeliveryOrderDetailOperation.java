/*
 * Fetches the detail of one delivery order. getBody takes the project id and the "key_did"
 * delivery id from the DataRequest, builds a PmAppGetDeliveryOrderDetailReq and serializes it.
 * parseResultBody decodes a PmAppGetDeliveryOrderDetailRsp and returns it under "rsp.body" in a
 * Bundle. An IOException from parsing is logged and thrown again as PacketException.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppGetDeliveryOrderDetailReq;
import gjj.pm_app.pm_app_api.PmAppGetDeliveryOrderDetailRsp;

import java.io.IOException;

public class PmAppGetDeliveryOrderDetailOperation extends GjjOperation
{

	@Override protected byte[] getBody(DataRequest request) throws PacketException
	{
		final PmAppGetDeliveryOrderDetailReq.Builder builder = new PmAppGetDeliveryOrderDetailReq.Builder();

		final String projectID = request.getString("project_id");
		// The value under "key_did" is sent as str_order_id, so the delivery id and the order id
		// are one value here.
		final String deliveryID = request.getString("key_did");

		builder.str_pid = projectID;
		builder.str_order_id = deliveryID;

		final PmAppGetDeliveryOrderDetailReq deliveryOrderDetailReq = builder.build();
		Logger.log("Request# PmAppGetDeliveryOrderDetailOperation PmAppGetDeliveryOrderDetailReq[%s]", deliveryOrderDetailReq);

		return deliveryOrderDetailReq.toByteArray();

	}

	@Override protected Bundle parseResultBody(byte[] body) throws PacketException
	{
		try
		{
			final PmAppGetDeliveryOrderDetailRsp rsp = getParser().parseFrom(body, PmAppGetDeliveryOrderDetailRsp.class);
			Logger.log("Request# PmAppGetDeliveryOrderDetailOperation parse result, rsp [%s]", rsp);
			
			final Bundle data = new Bundle();
			data.putSerializable("rsp.body", rsp);
			return data;
		}
		catch (IOException e)
		{
			Logger.log(e);
			// The PacketException message names the Rsp class rather than the operation, with the
			// IOException text appended.
			throw new PacketException(String.format("PmAppGetDeliveryOrderDetailRsp rsp, parse result error. %s", e)); 
		}
	}

	@Override protected void bizHandler(Header header, Object rsp)
	{

	}

}
