package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.b.c_2;
import com.alteza.common.lib.datadroid.e.b_2;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppGetBasicMaterialNameReq;
import gjj.pm_app.pm_app_api.PmAppGetBasicMaterialNameRsp;

import java.io.IOException;

/**
 * 明细名称查询
 */
public class PmAppGetBasicMaterialNameOperation extends BaseBizOperation {
	@Override protected byte[] getBody(b_2 request) throws c_2 {
		final PmAppGetBasicMaterialNameReq.Builder builder = new PmAppGetBasicMaterialNameReq.Builder();

		// The version id is the only input the request is built from.
		final Integer version_id = request.n("version_id");

		 builder.ui_version_id = version_id;

		final PmAppGetBasicMaterialNameReq req = builder.build();
		// This reads the builder field after build(). It shows the value the request carries
		// because the builder is not changed in between.
		Logger.print("Request# PmAppGetBasicMaterialNameOperation ui_version_id [%s]", builder.ui_version_id);
		Logger.log("Request# PmAppGetBasicMaterialNameOperation PmAppGetBasicMaterialNameReq [%s]", req);

		return req.toByteArray();
	}

	@Override protected Bundle parseResultBody(byte[] body) throws c_2 {
		// A null body throws NullPointerException here, before the try, not c_2.
		Logger.print("Request# PmAppGetBasicMaterialNameOperation parse result, body len [%s]", body.length);
		try {
			final PmAppGetBasicMaterialNameRsp rsp = getParser().parseFrom(body, PmAppGetBasicMaterialNameRsp.class);
			Logger.log("Request# PmAppGetBasicMaterialNameOperation parse result, rsp [%s]", rsp);
			final Bundle data = new Bundle();
			data.putSerializable("rsp.body", rsp);
			return data;
		}
		catch (IOException e) {
			Logger.log(e);
			throw new c_2(String.format("PmAppGetBasicMaterialNameOperation rsp, parse result error. %s", e));
		}
	}
}
