/*
 * Looks up detail material names for a version id. getBody puts the "version_id" value from the
 * DataRequest into ui_version_id of a PmAppGetBasicMaterialNameReq and serializes it.
 * parseResultBody logs the body length, decodes a PmAppGetBasicMaterialNameRsp and returns it in a
 * Bundle under "rsp.body". An IOException from parsing becomes PacketException.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppGetBasicMaterialNameReq;
import gjj.pm_app.pm_app_api.PmAppGetBasicMaterialNameRsp;

import java.io.IOException;

/**
 * 明细名称查询
 */
public class PmAppGetBasicMaterialNameOperation extends BaseBizOperation {
	@Override protected byte[] getBody(DataRequest request) throws PacketException {
		final PmAppGetBasicMaterialNameReq.Builder builder = new PmAppGetBasicMaterialNameReq.Builder();

		final Integer version_id = request.getInt("version_id");

		 builder.ui_version_id = version_id;

		final PmAppGetBasicMaterialNameReq req = builder.build();
		// The logged version id is read back from the builder after build(), so it shows the value
		// that went into the request.
		Logger.info("Request# PmAppGetBasicMaterialNameOperation ui_version_id [%s]", builder.ui_version_id);
		Logger.log("Request# PmAppGetBasicMaterialNameOperation PmAppGetBasicMaterialNameReq [%s]", req);

		return req.toByteArray();
	}

	@Override protected Bundle parseResultBody(byte[] body) throws PacketException {
		// A null body throws NullPointerException here, before the try, not PacketException.
		Logger.info("Request# PmAppGetBasicMaterialNameOperation parse result, body len [%s]", body.length);
		try {
			// The decoded message is logged before wrapping; an IOException skips straight to the
			// catch and no Bundle is returned.
			final PmAppGetBasicMaterialNameRsp rsp = getParser().parseFrom(body, PmAppGetBasicMaterialNameRsp.class);
			Logger.log("Request# PmAppGetBasicMaterialNameOperation parse result, rsp [%s]", rsp);
			final Bundle data = new Bundle();
			data.putSerializable("rsp.body", rsp);
			return data;
		}
		catch (IOException e) {
			Logger.log(e);
			throw new PacketException(String.format("PmAppGetBasicMaterialNameOperation rsp, parse result error. %s", e));
		}
	}
}
