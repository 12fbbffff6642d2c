/*
 * Requests the main material delivery data of one project and decodes the reply. getBody sends
 * only the project_id, as str_pid. parseResultBody decodes the reply into the response type and
 * stores it in a Bundle under rsp.body. bizHandler is empty, so this class ignores the header and
 * object passed to it.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppGetMainMaterialDeliveryReq;
import gjj.pm_app.pm_app_api.PmAppGetMainMaterialDeliveryRsp;

import java.io.IOException;

public class PmAppGetMainMaterialDeliveryOperation extends GjjOperation {

	@Override
	protected void bizHandler(Header pHeader, Object pObject) {
		
		
	}

	@Override
	protected byte[] getBody(DataRequest dr) throws PacketException {
		PmAppGetMainMaterialDeliveryReq.Builder req = new PmAppGetMainMaterialDeliveryReq.Builder();
		req.str_pid = dr.getString("project_id");
		
		PmAppGetMainMaterialDeliveryReq getPmAppEnterpriseAndRechargeReq = req.build();
		Logger.debug("Request# PmAppGetMainMaterialDeliveryOperation PmAppGetMainMaterialDeliveryReq[%s]", getPmAppEnterpriseAndRechargeReq);
		return getPmAppEnterpriseAndRechargeReq.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] arg0) throws PacketException {
		PmAppGetMainMaterialDeliveryRsp rsp;
		Bundle bundle = null;
		try {
			rsp = getParser().parseFrom(arg0, PmAppGetMainMaterialDeliveryRsp.class);
			Logger.debug("Request# PmAppGetMainMaterialDeliveryOperation parse result, rsp [%s]",rsp);
			bundle = new Bundle();
			bundle.putSerializable("rsp.body", rsp);
		} catch (IOException e) {
			Logger.debug(e);
			// Any IOException becomes a PacketException with the cause's text, so bundle is
			// returned only when it holds the response.
			throw new PacketException(String.format("PmAppGetMainMaterialDeliveryOperation rsp, parse result error. %s", e));
		}
		return bundle;
	}

}
