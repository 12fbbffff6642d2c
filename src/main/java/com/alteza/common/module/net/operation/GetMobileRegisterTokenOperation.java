/*
 * Builds a request for a registration token for a mobile number and decodes the reply. getBody
 * sets str_mobile from the "mobile" string and serializes the built GetMobileRegisterTokenReq.
 * parseResultBody decodes GetMobileRegisterTokenRsp and puts it under "rsp.body" in a new Bundle.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.account.account_api.GetMobileRegisterTokenReq;
import gjj.account.account_api.GetMobileRegisterTokenRsp;

import java.io.IOException;

public class GetMobileRegisterTokenOperation extends BaseBizOperation{
	@Override
	protected byte[] getBody(DataRequest dataRequest) throws PacketException {
		GetMobileRegisterTokenReq.Builder builder = new GetMobileRegisterTokenReq.Builder();
		builder.str_mobile = dataRequest.getString("mobile");
        Logger.debug("Request# GetMobileRegisterTokenOperation params, mobile[%s]", builder.str_mobile);
        // The builder is built twice, once for the log and once for the returned bytes; no field
        // changes in between, so both messages carry the same mobile.
        Logger.verbose("Request# GetMobileRegisterTokenOperation params, GetMobileRegisterTokenReq [%s]", builder.build());
		return builder.build().toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] result) throws PacketException {
		Logger.debug("Request# GetMobileRegisterTokenOperation parse result, body len [%s]", result.length);
		try {
            GetMobileRegisterTokenRsp rsp = getParser().parseFrom(result, GetMobileRegisterTokenRsp.class);
            Logger.debug("Request# GetMobileRegisterTokenOperation parse result, rsp [%s]", rsp);
			Bundle bundle = new Bundle();
			bundle.putSerializable("rsp.body", rsp);
			return bundle;
		} catch (IOException e) {
            Logger.error(e);
			throw new PacketException(String.format("GetMobileRegisterTokenOperation rsp, parse result error. %s", e));
		}
	}
}
