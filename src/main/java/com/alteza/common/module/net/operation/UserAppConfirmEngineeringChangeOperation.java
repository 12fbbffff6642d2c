/*
 * Sends the user's confirmation of an engineering change. getBody wraps the
 * EngineeringChangeSignature stored under "confirm_signature" in a
 * UserAppConfirmEngineeringChangeReq. parseResultBody decodes the
 * UserAppConfirmEngineeringChangeRsp into a Bundle. Unlike the other operations here, it extends
 * ChangeBaseBizOperation and defines no bizHandler, so that handling comes from the parent.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.user_app.user_app_api.UserAppConfirmEngineeringChangeReq;
import gjj.user_app.user_app_api.UserAppConfirmEngineeringChangeRsp;
import gjj.user_app.user_app_comm.EngineeringChangeSignature;

import java.io.IOException;

/**
 * 用户确认工程变更申请
 * 
 */
public class UserAppConfirmEngineeringChangeOperation extends ChangeBaseBizOperation {

	@Override
	protected byte[] getBody(DataRequest request) throws PacketException {
		UserAppConfirmEngineeringChangeReq.Builder builder = new UserAppConfirmEngineeringChangeReq.Builder();

		// The signature object is sent whole and unchecked, as the request's only field.
		EngineeringChangeSignature EngineeringChangeSignatures = (EngineeringChangeSignature) request.getSerializable("confirm_signature");

		builder.msg_engineering_change_signature = EngineeringChangeSignatures;

		UserAppConfirmEngineeringChangeReq req = builder.build();
		Logger.info("Request# UserAppConfirmEngineeringChangeOperation UserAppConfirmEngineeringChangeReq [%s]", req);
		return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] body) throws PacketException {
		// The byte count is logged before decoding, so a failed parse still shows the size
		// received.
		Logger.debug("Request# UserAppConfirmEngineeringChangeOperation parse result, body len [%s]", body.length);
		try {
			// A decode IOException is logged and rethrown as PacketException carrying only its
			// text.
			UserAppConfirmEngineeringChangeRsp req = getParser().parseFrom(body, UserAppConfirmEngineeringChangeRsp.class);
			Logger.debug("Request# UserAppConfirmEngineeringChangeOperation parse result, UserAppConfirmEngineeringChangeRsp [%s]", body);

			Bundle bundle = new Bundle();
			// This is the decoded response, though it is held in a variable named req; callers get
			// it under "rsp.body".
			bundle.putSerializable("rsp.body", req);

			return bundle;
		} catch (IOException ioexception) {
			Logger.error(ioexception);
			throw new PacketException(String.format("UpdateMeasureHouseCheckItemRsp rsp, parse result error. %s", ioexception));
		}
	}

}
