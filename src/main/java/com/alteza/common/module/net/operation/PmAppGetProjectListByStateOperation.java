/*
 * Fetches one page of projects filtered by state. getBody maps "project_state", and optionally
 * "offset", "count" and "project_serach", from the DataRequest into a
 * PmAppGetProjectListByStateReq. parseResultBody decodes PmAppGetProjectListByStateRsp and returns
 * it under "rsp.body"; the full response is logged at info level.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppGetProjectListByStateReq;
import gjj.pm_app.pm_app_api.PmAppGetProjectListByStateRsp;

import java.io.IOException;

/**
 * [获取项目列表接口] <BR>
 */
public class PmAppGetProjectListByStateOperation extends BaseBizOperation
{

	@Override
	protected byte[] getBody(DataRequest dataRequest) throws PacketException
	{
		PmAppGetProjectListByStateReq.Builder builder = new PmAppGetProjectListByStateReq.Builder();

		// ui_max_time is always 0 and ui_count always 10; the caller's "count" does not change
		// ui_count.
		builder.ui_max_time = 0;
		builder.ui_count = 10;
		builder.ui_project_state = dataRequest.getInt("project_state");
		
		// When "offset" is absent, ui_offset keeps the builder's default.
		if(dataRequest.contains("offset"))
		{
			builder.ui_offset = dataRequest.getInt("offset");
		}

		// 分页参数增加自定义的分页条数
		if(dataRequest.contains("count"))
		{
			// The caller's "count" sets ui_page_num, and only when that key is present.
			builder.ui_page_num = dataRequest.getInt("count");
		}
		
		builder.str_search = dataRequest.getString("project_serach");
		PmAppGetProjectListByStateReq req = builder.build();

		// The count shown in this log is ui_count, so it reads 10 even when "count" set
		// ui_page_num to another value.
		Logger.info("Request# PmAppGetProjectListByStateOperation params, projectState[%s], offset[%s], count[%s]", 
				builder.ui_project_state, builder.ui_offset, builder.ui_count);
		Logger.debug("Request# PmAppGetProjectListByStateOperation PmAppGetProjectListByStateReq[%s]", req.toString());

		return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] rspBody) throws PacketException
	{
		Logger.info("Request# PmAppGetProjectListByStateOperation parse result, body len [%s]", rspBody.length);

		try
		{
			PmAppGetProjectListByStateRsp rsp = getParser().parseFrom(rspBody, PmAppGetProjectListByStateRsp.class);
			Logger.info("Request# PmAppGetProjectListByStateOperation parse result, rsp [%s]", rsp);

			Bundle bundle = new Bundle();

			bundle.putSerializable("rsp.body", rsp);

			return bundle;
		}
		catch (IOException e)
		{
			Logger.error(e);
			throw new PacketException(String.format("PmAppGetProjectListByStateOperation rsp, parse result error. %s", e));
		}
	}
}
