/*
 * Asks the server for the confirmation info of a design plan and decodes the answer. getBody
 * copies the project id, sponsor uid and plan id from the DataRequest into an
 * ErpAppDesignPlanConfirmInfoReq and serializes it. parseResultBody decodes the reply into
 * ErpAppDesignPlanConfirmInfoRsp and returns it in a Bundle under "rsp.body". The class extends
 * ChangeBaseBizOperation and overrides no bizHandler itself.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.erp_app.erp_app_api.ErpAppDesignPlanConfirmInfoReq;
import gjj.erp_app.erp_app_api.ErpAppDesignPlanConfirmInfoRsp;

import java.io.IOException;

public class ErpAppDesignPlanConfirmInfoOperation extends
		ChangeBaseBizOperation {

	@Override
	protected byte[] getBody(DataRequest request) throws DataException {
		final DataRequest dr = request;

		ErpAppDesignPlanConfirmInfoReq.Builder builder = new ErpAppDesignPlanConfirmInfoReq.Builder();

		builder.str_pid = dr.getString("project_id");
		builder.str_sponsor_uid = dr.getString("sponsor_uid");
		// The plan id is read with getInt and sent in the ui_ field.
		builder.ui_plan_id = dr.getInt("key_plan_id");

		// The info line logs only the project and sponsor ids; the plan id shows up only in the
		// debug line, through the built request.
		Logger.info("Request# ErpAppDesignPlanConfirmInfoOperation params, projectId[%s], sponsor_uid[%s]",
				builder.str_pid, builder.str_sponsor_uid);

		Logger.debug("Request# ErpAppDesignPlanConfirmInfoOperation params, ErpAppDesignPlanConfirmInfoReq[%s]",
				builder.build());
		return builder.build().toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] body) throws DataException {
		// The body length is read before parsing, so body must be non-null.
		Logger.info("Request# ErpAppDesignPlanConfirmInfoOperation parse result, body len [%s]",
				body.length);

		ErpAppDesignPlanConfirmInfoRsp rsp = null;
		try {
			rsp = getParser().parseFrom(body,
					ErpAppDesignPlanConfirmInfoRsp.class);

			Logger.debug("Request# ErpAppDesignPlanConfirmInfoOperation parse result, ErpAppDesignPlanConfirmInfoRsp [%s]",
					rsp);

			Bundle bd = new Bundle();
			bd.putSerializable("rsp.body", rsp);
			return bd;
		} catch (IOException e) {
			// Parser IOExceptions are logged and rethrown as DataException.
			Logger.debug(e);
			throw new DataException(
					String.format("ErpAppDesignPlanConfirmInfoOperation rsp, parse result error. %s",
							e));
		}
	}

}
