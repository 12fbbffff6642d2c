/*
 * Queries an acceptance report. getBody turns a project id, an acceptance id and a check-item
 * status from the DataRequest into a PmAppGetAcceptanceReportReq. parseResultBody decodes the
 * reply into a PmAppGetAcceptanceReportRsp and stores it in a Bundle under "rsp.body". An
 * IOException while parsing is logged and rethrown as PacketException.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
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
	@Override protected byte[] getBody(DataRequest request) throws PacketException
	{
		final PmAppGetAcceptanceReportReq.Builder builder = new PmAppGetAcceptanceReportReq.Builder();
		final String projectID = request.getString("project_id");
		final Integer acceptance_id = request.getInt("acceptance_id");
		// The status arrives as a Serializable and is cast back to AcceptanceCheckItemStatus. A
		// value of another type throws ClassCastException here, while a null passes the cast
		// unchanged and is copied into e_check_item_status as null.
		final AcceptanceCheckItemStatus acceptance_state = (AcceptanceCheckItemStatus)request.getSerializable("acceptance_state");
		
		
		builder.str_pid = projectID;
		builder.ui_acceptance_id = acceptance_id;
		builder.e_check_item_status = acceptance_state;

		final PmAppGetAcceptanceReportReq req = builder.build();
		Logger.log("Request# PmAppGetAcceptanceReportOperation params, PmAppGetAcceptanceReportReq[%s]", req);

		return req.toByteArray();
	}

	@Override protected Bundle parseResultBody(byte[] body) throws PacketException
	{	
		try
		{
			// The class passed to parseFrom selects the message type the bytes are decoded as. The
			// result is logged in full before it is wrapped in the Bundle.
			final PmAppGetAcceptanceReportRsp rsp = getParser().parseFrom(body, PmAppGetAcceptanceReportRsp.class);
			Logger.log("Request# PmAppGetAcceptanceReportOperation parse result, rsp [%s]", rsp);
			final Bundle data = new Bundle();
			data.putSerializable("rsp.body", rsp);
			return data;
		}
		catch (IOException e)
		{
			Logger.log(e);
			throw new PacketException(String.format("PmAppGetAcceptanceReportOperation rsp, parse result error. %s", e));
		}
	}

	@Override protected void bizHandler(Header header, Object rsp)
	{

	}
}
