/*
 * Builds a request for a login token tied to a mobile number and decodes the reply. getBody copies
 * the "mobile" string into GetMobileLoginTokenReq. parseResultBody decodes GetMobileLoginTokenRsp
 * and stores it under "rsp.body" in a new Bundle.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.account.account_api.GetMobileLoginTokenReq;
import gjj.account.account_api.GetMobileLoginTokenRsp;

import java.io.IOException;

public class GetMobileLoginTokenOperation extends BaseBizOperation{

	@Override
	protected byte[] getBody(DataRequest dataRequest) throws PacketException {
		GetMobileLoginTokenReq.Builder builder = new GetMobileLoginTokenReq.Builder();
		builder.str_mobile = dataRequest.getString("mobile");
        Logger.debug("Request# GetMobileLoginTokenOperation params, mobile[%s]", builder.str_mobile);
        // builder.build() runs once here for the log and again on the next line; both build from
        // the same unchanged builder fields, so the logged message matches the bytes returned.
        Logger.verbose("Request# GetMobileLoginTokenOperation params, GetMobileLoginTokenReq [%s]", builder.build());
		return builder.build().toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] result) throws PacketException {
        Logger.debug("Request# GetMobileLoginTokenOperation parse result, body len [%s]", result.length);
		try {
            GetMobileLoginTokenRsp rsp = getParser().parseFrom(result, GetMobileLoginTokenRsp.class);
            Logger.verbose("Request# GetMobileLoginTokenOperation parse result, rsp [%s]", rsp);
			Bundle bundle = new Bundle();
			bundle.putSerializable("rsp.body", rsp);
			return bundle;
		} catch (IOException e) {
            Logger.error(e);
			throw new PacketException(String.format("GetMobileLoginTokenOperation rsp, parse result error. %s", e));
		}
	}
}
