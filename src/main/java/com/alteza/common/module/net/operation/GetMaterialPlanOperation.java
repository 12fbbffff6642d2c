/*
 * Fetches the material plan of one project: getBody puts the "project_id" string into
 * GetMaterialPlanReq and serializes it, and parseResultBody decodes the reply as
 * GetMaterialPlanRsp and returns it in a Bundle under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.construct.construct_api.GetMaterialPlanReq;
import gjj.construct.construct_api.GetMaterialPlanRsp;

import java.io.IOException;

public class GetMaterialPlanOperation extends BaseBizOperation {

	@Override
	protected byte[] getBody(DataRequest dataRequest) throws PacketException {
        GetMaterialPlanReq.Builder builder = new GetMaterialPlanReq.Builder();
        String str_project_id = dataRequest.getString("project_id");
        builder.str_project_id = str_project_id;
        GetMaterialPlanReq req = builder.build();
        // The project id is logged at debug level and the whole request only at verbose level, so
        // a debug log shows which project was asked for without dumping the whole message.
        Logger.debug("Request# GetMaterialPlanOperation params, projectId[%s]", str_project_id);
        Logger.verbose("Request# GetMaterialPlanOperation params, GetMaterialPlanReq[%s]", req);
		return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] result) throws PacketException {
		// The body length is logged before decoding, so a failed parse still leaves the size of
		// the received bytes in the log.
		Logger.debug("Request# GetMaterialPlanOperation parse result, body len [%s]", result.length);
		try {
            GetMaterialPlanRsp rsp = getParser().parseFrom(result, GetMaterialPlanRsp.class);
            Logger.verbose("Request# GetMaterialPlanOperation parse result, rsp [%s]", rsp);
			Bundle bundle = new Bundle();
			bundle.putSerializable("rsp.body", rsp);
			return bundle;
		} catch (IOException e) {
            Logger.error(e);
			throw new PacketException(String.format("GetMaterialPlanOperation rsp, parse result error. %s", e));
		}
	}

}
