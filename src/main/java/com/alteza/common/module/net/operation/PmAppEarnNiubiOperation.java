/*
 * Sends an empty PmAppEarnNiubiReq and returns the decoded PmAppEarnNiubiRsp in a Bundle, as a
 * BaseBizOperation subclass. getBody takes nothing from the DataRequest. parseResultBody logs the
 * body length, parses the bytes and wraps the result under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppEarnNiubiReq;
import gjj.pm_app.pm_app_api.PmAppEarnNiubiRsp;

import java.io.IOException;

public class PmAppEarnNiubiOperation extends BaseBizOperation
{

	@Override protected byte[] getBody(DataRequest request) throws PacketException
	{
		// No fields are set, so the request comes from a fresh builder and the DataRequest
		// argument is not read at all.
		final PmAppEarnNiubiReq niubiReq = new PmAppEarnNiubiReq.Builder().build();
		Logger.log("Request# PmAppEarnNiubiRsp   PmAppEarnNiubiReq [%s]", niubiReq);
		return niubiReq.toByteArray();
	}

	@Override protected Bundle parseResultBody(byte[] body) throws PacketException
	{
		// body.length is read outside the try, so a null body throws NullPointerException, not
		// PacketException.
		Logger.info("Request# PmAppEarnNiubiRsp parse result, body len [%s]", body.length);
		try
		{
			// A parse failure surfaces as IOException, which the catch below logs and converts
			// into PacketException carrying the exception text.
			final PmAppEarnNiubiRsp rsp = getParser().parseFrom(body, PmAppEarnNiubiRsp.class);
			Logger.log("Request# PmAppEarnNiubiRsp parse result, rsp [%s]", rsp);
			
			final Bundle data = new Bundle();
			data.putSerializable("rsp.body", rsp);
			return data;
		}
		catch (IOException e)
		{
			Logger.log(e);
			throw new PacketException(String.format("PmAppEarnNiubiRsp rsp, parse result error. %s", e)); 
		}
	}
}
