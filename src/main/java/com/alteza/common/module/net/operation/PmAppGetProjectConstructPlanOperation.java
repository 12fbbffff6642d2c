/*
 * Requests the construction plan of one project and decodes the reply. getBody sends only
 * project_id as str_pid and returns the serialized request. parseResultBody logs the body length,
 * decodes the reply into the response type and returns it in a Bundle under rsp.body. bizHandler
 * is empty, so this class does nothing with the header and object passed to it.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppGetProjectConstructPlanReq;
import gjj.pm_app.pm_app_api.PmAppGetProjectConstructPlanRsp;

import java.io.IOException;

public class PmAppGetProjectConstructPlanOperation extends GjjOperation {

	@Override
	protected void bizHandler(Header arg0, Object arg1) {
		
	}

	@Override
	protected byte[] getBody(DataRequest dr) throws PacketException {
		PmAppGetProjectConstructPlanReq.Builder req = new PmAppGetProjectConstructPlanReq.Builder();
		req.str_pid = dr.getString("project_id");
		
		PmAppGetProjectConstructPlanReq getPmAppEnterpriseAndRechargeReq = req.build();
		Logger.debug("Request# PmAppGetProjectConstructPlanOperation params, PmAppGetProjectConstructPlanReq[%s]", getPmAppEnterpriseAndRechargeReq);
		return getPmAppEnterpriseAndRechargeReq.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] arg0) throws PacketException {
		// Reading arg0.length makes a null body fail here with a NullPointerException before
		// parsing.
		Logger.info("Request# PmAppGetProjectConstructPlanOperation parse result, body len [%s]", arg0.length);
		PmAppGetProjectConstructPlanRsp rsp ;
		Bundle bundle = null;
		try {
			rsp = getParser().parseFrom(arg0, PmAppGetProjectConstructPlanRsp.class);
			Logger.debug("Request# PmAppGetProjectConstructPlanOperation parse result, rsp [%s]",rsp);
			bundle = new Bundle();
			bundle.putSerializable("rsp.body", rsp);
		} catch (IOException e) {
			Logger.debug(e);
			// The catch always throws, so bundle is returned only once it holds the response.
			throw new PacketException(String.format("PmAppGetProjectConstructPlanOperation rsp, parse result error. %s", e));
		}
		return bundle;
	}

}
