/*
 * Checks for an app upgrade by sending an empty CheckUpgradeReq and decoding the reply into a
 * CheckUpgradeRsp, which is stored in a Bundle under "rsp.body". bizHandler has an empty body, so
 * this class adds no handling of the response header or data.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.config.config_api.CheckUpgradeReq;
import gjj.config.config_api.CheckUpgradeRsp;

import java.io.IOException;

/**
 检查更新
 */
public class CheckUpgradeOperation extends GjjOperation {

	@Override
	protected void bizHandler(Header rspHead, Object rspData) {

	}

	@Override
	protected byte[] getBody(DataRequest request) throws PacketException {

        // No field is set and nothing is read from the DataRequest, so the same empty message is
        // sent on every call.
        CheckUpgradeReq req = new CheckUpgradeReq.Builder().build();
        Logger.info("Request# CheckUpgradeOperation CheckUpgradeReq[%s]",req);
        return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] resultBody)
			throws PacketException {
		// A decode failure is logged and rethrown as PacketException with the cause text.
		try {
			CheckUpgradeRsp rsp = getParser().parseFrom(resultBody, CheckUpgradeRsp.class);
            Logger.info("Request# CheckUpgradeOperation rsp [%s]",rsp);
			Bundle result = new Bundle();
			result.putSerializable("rsp.body", rsp);
			return result;
		} catch (IOException e) {
			Logger.error(e);
			throw new PacketException(String.format("CheckUpgradeOperation rsp, parse result error. %s", e));
		}
	}


}
