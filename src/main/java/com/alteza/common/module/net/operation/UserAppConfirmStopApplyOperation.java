/*
 * Sends the user's confirmation of a work stop or restart application. getBody wraps the
 * StopApplySignature from "stop_apply_signature" in a UserAppConfirmStopApplyReq. parseResultBody
 * decodes the UserAppConfirmStopApplyRsp into a Bundle under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.pm_app.pm_app_comm.StopApplySignature;
import gjj.user_app.user_app_api.UserAppConfirmStopApplyReq;
import gjj.user_app.user_app_api.UserAppConfirmStopApplyRsp;

import java.io.IOException;

/**
 * 用户确认停工复工申请
 */
public class UserAppConfirmStopApplyOperation extends GjjOperation {

	@Override
	protected byte[] getBody(DataRequest request) throws PacketException {
		UserAppConfirmStopApplyReq.Builder builder = new UserAppConfirmStopApplyReq.Builder();

		// The cast throws ClassCastException if the extra holds any other type; otherwise the
		// object is sent unchanged.
		StopApplySignature stop_apply_signature = (StopApplySignature) request.getSerializable("stop_apply_signature");

		builder.msg_stop_apply_signature = stop_apply_signature;

		UserAppConfirmStopApplyReq req = builder.build();
		Logger.info("Request# UserAppConfirmStopApplyOperation UserAppConfirmStopApplyReq[%s]", req);
		return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] body) throws PacketException {
		try {
			// A decode failure is logged and turned into a PacketException that holds only the
			// error text.
			UserAppConfirmStopApplyRsp rsp = getParser().parseFrom(body, UserAppConfirmStopApplyRsp.class);
			Logger.info("Request# UserAppConfirmStopApplyOperation parse result, rsp [%s]", rsp);
			Bundle bundle = new Bundle();
			bundle.putSerializable("rsp.body", rsp);
			return bundle;

		} catch (IOException ioexception) {
			Logger.error(ioexception);
			throw new PacketException(String.format("UserAppConfirmStopApplyOperation rsp, parse result error. %s", ioexception));
		}
	}

	/**
	 * Empty override: no handling beyond building the Bundle.
	 */
	@Override
	protected void bizHandler(Header header, Object rspBody) {

	}

}
