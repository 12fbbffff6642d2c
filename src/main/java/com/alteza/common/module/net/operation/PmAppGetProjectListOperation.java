/*
 * Fetches the project list with an empty PmAppGetProjectListReq. parseResultBody decodes the reply
 * to check and log it, but hands back the raw reply bytes.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppGetProjectListReq;
import gjj.pm_app.pm_app_api.PmAppGetProjectListRsp;

import java.io.IOException;

/**
 * [获取项目列表接口] <BR>
 */
public class PmAppGetProjectListOperation extends BaseBizOperation
{

	@Override
	protected byte[] getBody(DataRequest dataRequest) throws PacketException
	{
		PmAppGetProjectListReq req = new PmAppGetProjectListReq.Builder().build();

		Logger.debug("Request# PmAppGetProjectListOperation PmAppGetProjectListReq[%s]", req);

		return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] rspBody) throws PacketException
	{
		try
		{
			// The parsed message is used only for logging; a decode failure still aborts with
			// PacketException.
			PmAppGetProjectListRsp rsp = getParser().parseFrom(rspBody, PmAppGetProjectListRsp.class);
			Logger.debug("Request# GetProjectListOperation parse result, rsp [%s]", rsp);

			Bundle bundle = new Bundle();

			// The raw bytes are stored under "rsp.body.bytes", not the parsed object under
			// "rsp.body", so readers must decode them again.
			bundle.putSerializable("rsp.body.bytes", rspBody);

			return bundle;
		}
		catch (IOException e)
		{
			Logger.error(e);
			throw new PacketException(String.format("PmAppGetProjectListOperation rsp, parse result error. %s", e));
		}
	}
}
