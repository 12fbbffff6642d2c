/*
 * Requests Niubi records and decodes the reply. getBody copies ui_count and ui_max_time from the
 * DataRequest through the builder's setter methods and returns the serialized request.
 * parseResultBody decodes the reply and returns it in a Bundle under rsp.body. Log lines in both
 * methods are tagged with the response type's name.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppGetNiubiRecordReq;
import gjj.pm_app.pm_app_api.PmAppGetNiubiRecordRsp;

import java.io.IOException;

/**********
 * 牛币记录
 */
public class PmAppGetNiubiRecordOperation extends BaseBizOperation {

	@Override
	protected byte[] getBody(DataRequest dr) throws PacketException {
		PmAppGetNiubiRecordReq.Builder req = new PmAppGetNiubiRecordReq.Builder();
		// Both values are passed on as read, with no -1 or range check.
		req.ui_count(dr.getInt("ui_count"));
		req.ui_max_time(dr.getInt("ui_max_time"));

		PmAppGetNiubiRecordReq pmPhotoHistoryReq = req.build();
		Logger.debug("Request# PmAppGetNiubiRecordRsp PmAppGetNiubiRecordReq [%s]", pmPhotoHistoryReq);
		return pmPhotoHistoryReq.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] pBytes) throws PacketException {
		Logger.info("Request# PmAppGetNiubiRecordRsp parse result, body len [%s]", pBytes.length);
		Bundle result = null;
		try {
			PmAppGetNiubiRecordRsp rsp = getParser().parseFrom(pBytes, PmAppGetNiubiRecordRsp.class);
			Logger.debug("Request# PmAppGetNiubiRecordRsp parse result, rsp [%s]", rsp);

			result = new Bundle();
			result.putSerializable("rsp.body", rsp);
		} catch (IOException e) {
			Logger.debug(e);
			// Decoding errors end the call with a PacketException.
			throw new PacketException(String.format("PmAppGetNiubiRecordRsp rsp, parse result error. %s", e));
		}

		return result;
	}

}
