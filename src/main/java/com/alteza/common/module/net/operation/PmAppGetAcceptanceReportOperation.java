package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.b.c_2;
import com.alteza.common.lib.datadroid.e.b_2;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_comm.AcceptanceCheckItemStatus;
import gjj.pm_app.pm_app_api.PmAppGetAcceptanceReportReq;
import gjj.pm_app.pm_app_api.PmAppGetAcceptanceReportRsp;

import java.io.IOException;

/**
 * 验收报告查询
 */
public class PmAppGetAcceptanceReportOperation extends GjjOperation
{
	@Override protected byte[] getBody(b_2 request) throws c_2
	{
		final PmAppGetAcceptanceReportReq.Builder builder = new PmAppGetAcceptanceReportReq.Builder();
		final String projectID = request.v("project_id");
		final Integer acceptance_id = request.n("acceptance_id");
		// A value of another type fails here with ClassCastException. A null value passes the cast
		// and goes into the builder as it is.
		final AcceptanceCheckItemStatus acceptance_state = (AcceptanceCheckItemStatus)request.z("acceptance_state");
		
		
		builder.str_pid = projectID;
		builder.ui_acceptance_id = acceptance_id;
		builder.e_check_item_status = acceptance_state;

		final PmAppGetAcceptanceReportReq req = builder.build();
		Logger.log("Request# PmAppGetAcceptanceReportOperation params, PmAppGetAcceptanceReportReq[%s]", req);

		return req.toByteArray();
	}

	@Override protected Bundle parseResultBody(byte[] body) throws c_2
	{	
		try
		{
			final PmAppGetAcceptanceReportRsp rsp = getParser().parseFrom(body, PmAppGetAcceptanceReportRsp.class);
			Logger.log("Request# PmAppGetAcceptanceReportOperation parse result, rsp [%s]", rsp);
			final Bundle data = new Bundle();
			data.putSerializable("rsp.body", rsp);
			return data;
		}
		catch (IOException e)
		{
			Logger.log(e);
			// Only the text of the IOException is kept in the new exception. Its stack trace is
			// left in the log.
			throw new c_2(String.format("PmAppGetAcceptanceReportOperation rsp, parse result error. %s", e));
		}
	}

	@Override protected void bizHandler(Header header, Object rsp)
	{

	}
}
