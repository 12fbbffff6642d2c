/*
 * Builds the request that sets a user's new signature and decodes the matching response. getBody
 * nests a UserNewSignature, holding the signature URL and uid taken from the DataRequest, inside
 * an UpdateUserSignatureReq and encodes it. parseResultBody decodes the reply with the parser
 * inherited from GjjOperation and returns it in a Bundle. bizHandler adds no handling of its own.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.account.dingtalk_api.UpdateUserSignatureReq;
import gjj.account.dingtalk_api.UpdateUserSignatureRsp;
import gjj.account.dingtalk_api.UserNewSignature;
import gjj.common.Header;

import java.io.IOException;

public class UpdateUserSignatureOperation extends GjjOperation {

	@Override
	protected byte[] getBody(DataRequest dataRequest) throws PacketException {
		UserNewSignature.Builder user_new_signature = new UserNewSignature.Builder();
		user_new_signature.str_signature_url(dataRequest.getString("str_signature_url"));
		user_new_signature.str_uid(dataRequest.getString("str_uid"));
		UpdateUserSignatureReq.Builder builder = new UpdateUserSignatureReq.Builder();
		builder.msg_user_new_signature(user_new_signature.build());
		UpdateUserSignatureReq req = builder.build();
		Logger.debug("Request# UpdateUserSignatureOperation params, UpdateUserSignatureReq[%s]", req);
		return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] data) throws PacketException {
		Logger.info("Request# UpdateUserSignatureOperation parse result, body len [%s]", data.length);
		try {
			// A decoding failure surfaces as IOException and is rethrown as PacketException
			// carrying the cause's text, so callers only ever see the operation's declared
			// exception type.
			UpdateUserSignatureRsp rsp = getParser().parseFrom(data, UpdateUserSignatureRsp.class);
			Logger.debug("Request# UpdateUserSignatureOperation parse result, rsp [%s]", rsp);

			Bundle bundle = new Bundle();
			// Receivers read the decoded response back under "rsp.body".
			bundle.putSerializable("rsp.body", rsp);
			return bundle;
		} catch (IOException e) {
			Logger.debug(e);
			throw new PacketException(String.format("UpdateUserSignatureOperation rsp, parse result error. %s", e));
		}
	}

	@Override
	protected void bizHandler(Header rspHeader, Object rspData) {
	}
}
