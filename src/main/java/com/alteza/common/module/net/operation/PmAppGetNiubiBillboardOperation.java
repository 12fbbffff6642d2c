/*
 * Requests the Niubi billboard and decodes the reply. getBody sets no fields, so the request
 * carries no parameters and the DataRequest is not read. parseResultBody decodes the reply bytes
 * and returns the response in a Bundle under rsp.body.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppGetNiubiBillboardReq;
import gjj.pm_app.pm_app_api.PmAppGetNiubiBillboardRsp;

import java.io.IOException;

/**
 * 获取牛币排行榜
 */
public class PmAppGetNiubiBillboardOperation extends BaseBizOperation {
	@Override
	protected byte[] getBody(DataRequest dr) throws PacketException {
		PmAppGetNiubiBillboardReq.Builder req = new PmAppGetNiubiBillboardReq.Builder();
		// The builder is built untouched, so every field of the request stays unset.
		PmAppGetNiubiBillboardReq getPmAppGetNiubiPropReq = req.build();
		Logger.debug("Request# PmAppGetNiubiBillboardOperation PmAppGetNiubiBillboardReq [%s]", getPmAppGetNiubiPropReq);
		return getPmAppGetNiubiPropReq.toByteArray();

	}

	@Override
	protected Bundle parseResultBody(byte[] pBytes) throws PacketException {
		Logger.info("Request# PmAppGetNiubiBillboardOperation parse result, body len [%s]", pBytes.length);
		Bundle result = null;
		try {
			PmAppGetNiubiBillboardRsp rsp = getParser().parseFrom(pBytes, PmAppGetNiubiBillboardRsp.class);
			Logger.debug("Request# PmAppGetNiubiBillboardOperation parse result,rsp [%s]", rsp);

			result = new Bundle();
			result.putSerializable("rsp.body", rsp);
		} catch (IOException e) {
			Logger.debug(e);
			// An IOException from decoding is rethrown as PacketException with the cause's text,
			// so only a filled Bundle is returned.
			throw new PacketException(String.format("PmAppGetNiubiBillboardOperation rsp, parse result error. %s", e));
		}

		return result;
	}
}
