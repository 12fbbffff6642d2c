/*
 * Fetches a project's feed stream. getBody puts the "project_id" value into a
 * PmAppGetProjectFeedsReq and returns its serialized bytes. parseResultBody decodes the reply as
 * PmAppGetProjectFeedsRsp and wraps it in a Bundle under "rsp.body". Unlike its neighbours, the
 * reply length is not logged before parsing.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppGetProjectFeedsReq;
import gjj.pm_app.pm_app_api.PmAppGetProjectFeedsRsp;

import java.io.IOException;

/**
 * [获取项目feeds流] <BR>
 */
public class PmAppGetProjectFeedsOperation extends BaseBizOperation
{
	@Override
	protected byte[] getBody(DataRequest dataRequest) throws PacketException
	{
		PmAppGetProjectFeedsReq.Builder builder = new PmAppGetProjectFeedsReq.Builder();

		builder.str_pid = dataRequest.getString("project_id");

		PmAppGetProjectFeedsReq req = builder.build();

		Logger.debug("Request# PmAppGetProjectFeedsOperation PmAppGetProjectFeedsReq[%s]", req);

		// The message is built once, and that same instance is both logged and serialized.
		return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] rspBody) throws PacketException
	{
		try
		{
			PmAppGetProjectFeedsRsp rsp = getParser().parseFrom(rspBody, PmAppGetProjectFeedsRsp.class);

			Logger.debug("Request# PmAppGetProjectFeedsOperation parse result, rsp [%s]", rsp);

			Bundle bundle = new Bundle();
			
			bundle.putSerializable("rsp.body", rsp);

			return bundle;
		}
		catch (IOException e)
		{
			Logger.error(e);
			// Any decode failure comes out as PacketException whose text carries the IOException's
			// string form.
			throw new PacketException(String.format("PmAppGetProjectFeedsOperation rsp, parse result error. %s", e));
		}
	}
}
