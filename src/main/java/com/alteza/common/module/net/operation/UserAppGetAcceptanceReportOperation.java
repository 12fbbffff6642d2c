/*
 * Fetches the acceptance report for one project. getBody puts the project id, the acceptance id
 * and a check item status into a UserAppGetAcceptanceReportReq. parseResultBody decodes the
 * UserAppGetAcceptanceReportRsp into a Bundle under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_comm.AcceptanceCheckItemStatus;
import gjj.user_app.user_app_api.UserAppGetAcceptanceReportReq;
import gjj.user_app.user_app_api.UserAppGetAcceptanceReportRsp;

import java.io.IOException;

/**
 * 获取验收报告
 */
public class UserAppGetAcceptanceReportOperation extends GjjOperation {

	@Override
	protected byte[] getBody(DataRequest request) throws PacketException {
		UserAppGetAcceptanceReportReq.Builder builder = new UserAppGetAcceptanceReportReq.Builder();

		String str_pid = request.getString("project_id");
		int acceptance_id = request.getInt("acceptance_id");
		// The status comes from the "acceptance_state" extra, not "acceptance_status" as in the
		// signature operation, and must be an AcceptanceCheckItemStatus or the cast throws.
		AcceptanceCheckItemStatus e_check_item_status = (AcceptanceCheckItemStatus) request.getSerializable("acceptance_state");

		builder.str_pid = str_pid;
		builder.ui_acceptance_id = acceptance_id;
		builder.e_check_item_status = e_check_item_status;

		UserAppGetAcceptanceReportReq req = builder.build();
		// Logged at debug rather than info, unlike the other getBody logs here.
		Logger.debug("Request# UserAppGetAcceptanceReportOperation params, UserAppGetAcceptanceReportReq[%s]", req);
		return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] body) throws PacketException {
		try {
			// A decode IOException becomes a PacketException carrying its text; the exception
			// itself is only logged.
			UserAppGetAcceptanceReportRsp rsp = getParser().parseFrom(body, UserAppGetAcceptanceReportRsp.class);
			Logger.info("Request# PmAppGetAcceptanceReportOperation parse result, rsp [%s]", rsp);
			Bundle bundle = new Bundle();
			bundle.putSerializable("rsp.body", rsp);
			return bundle;

		} catch (IOException ioexception) {
			Logger.error(ioexception);
			throw new PacketException(String.format("UserAppGetAcceptanceReportOperation rsp, parse result error. %s", ioexception));
		}
	}

	/**
	 * Empty: nothing further is done with the header or response.
	 */
	@Override
	protected void bizHandler(Header header, Object rspBody) {

	}
}
