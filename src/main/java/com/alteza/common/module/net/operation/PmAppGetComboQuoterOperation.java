/*
 * Requests PmAppGetComboQuoter data for one project. getBody sends the "project_id" string as
 * str_pid in a PmAppGetComboQuoterReq. parseResultBody decodes the reply into a
 * PmAppGetComboQuoterRsp and places it in a Bundle under "rsp.body". It extends GjjOperation and
 * overrides bizHandler, unlike the BaseBizOperation subclasses.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppGetComboQuoterReq;
import gjj.pm_app.pm_app_api.PmAppGetComboQuoterRsp;

import java.io.IOException;

public class PmAppGetComboQuoterOperation extends GjjOperation
{

	@Override protected byte[] getBody(DataRequest request) throws PacketException
	{
		final PmAppGetComboQuoterReq.Builder builder = new PmAppGetComboQuoterReq.Builder();

		// The project id is the only input and is copied as read, so a null value reaches the
		// builder as null.
		final String projectID = request.getString("project_id");

		builder.str_pid = projectID;

		final PmAppGetComboQuoterReq quoterReq = builder.build();
		Logger.log("Request# PmAppGetComboQuoterOperation PmAppGetComboQuoterReq[%s]", quoterReq);

		return quoterReq.toByteArray();
	}

	@Override protected Bundle parseResultBody(byte[] body) throws PacketException
	{
		try
		{
			// An IOException from parsing is rethrown below as PacketException, with the exception's text in
			// the message.
			final PmAppGetComboQuoterRsp rsp = getParser().parseFrom(body, PmAppGetComboQuoterRsp.class);
			Logger.log("Request# PmAppGetComboQuoterOperation parse result, rsp [%s]", rsp);
			
			final Bundle data = new Bundle();
			// "rsp.body" is the key that every one of these operations stores its decoded response
			// under.
			data.putSerializable("rsp.body", rsp);
			return data;
		}
		catch (IOException e)
		{
			Logger.log(e);
			throw new PacketException(String.format("PmAppGetComboQuoterOperation rsp, parse result error. %s", e)); 
		}
	}
	
	@Override protected void bizHandler(Header header, Object rsp)
	{
		
	}
}
