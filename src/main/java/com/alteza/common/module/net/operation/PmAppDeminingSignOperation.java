/*
 * Builds a demining-sign request from a DataRequest and turns the reply bytes back into a Bundle,
 * as a GjjOperation subclass. getBody reads four values, copies them into a PmAppDeminingSignReq
 * and serializes it. parseResultBody decodes a PmAppDeminingSignRsp and stores it under
 * "rsp.body". The two methods share no state, so each call stands alone.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppDeminingSignReq;
import gjj.pm_app.pm_app_api.PmAppDeminingSignRsp;

import java.io.IOException;

public class PmAppDeminingSignOperation extends GjjOperation
{

	@Override protected byte[] getBody(DataRequest request) throws PacketException
	{
		final PmAppDeminingSignReq.Builder builder = new PmAppDeminingSignReq.Builder();

		// The request keys differ from the message fields: "key_remarks" fills
		// str_signature_comment and "key_attachments" fills str_signature_url.
		final int demindingID = request.getInt("demining_id");
		final String remark = request.getString("key_remarks");
		final String img_uri = request.getString("key_attachments");
		final String projectID = request.getString("project_id");

		builder.ui_demining_id = demindingID;
		builder.str_signature_comment = remark;
		builder.str_signature_url = img_uri;
		builder.str_pid = projectID;

		// The request is logged in full before it is serialized, so the log shows exactly the
		// fields that are sent.
		final PmAppDeminingSignReq sineReq = builder.build();
		Logger.log("Request# PmAppDeminingSignOperation PmAppDeminingSignReq[%s]", sineReq);

		return sineReq.toByteArray();
	}

	@Override protected Bundle parseResultBody(byte[] body) throws PacketException
	{

		try
		{
			// Parsing goes through the parser from getParser(). An IOException there is logged and
			// rethrown as PacketException with the exception text appended.
			final PmAppDeminingSignRsp rsp = getParser().parseFrom(body, PmAppDeminingSignRsp.class);
			Logger.log("Request# PmAppDeminingSignOperation parse result, rsp [%s]", rsp);
			
			final Bundle data = new Bundle();
			// putSerializable only accepts a Serializable, so the response class must implement it
			// for this line to compile.
			data.putSerializable("rsp.body", rsp);
			return data;
		}
		catch (IOException e)
		{
			Logger.log(e);
			throw new PacketException(String.format("PmAppDeminingSignOperation rsp, parse result error. %s", e));
		}
	}
	
	@Override protected void bizHandler(Header header, Object rsp)
	{
		
	}

}
