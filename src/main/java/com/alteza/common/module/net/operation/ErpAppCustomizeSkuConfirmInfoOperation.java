/*
 * Asks the server for the confirmation info of a customized SKU combo quote and decodes the
 * answer. getBody copies the project id, sponsor uid and combo quote id from the DataRequest into
 * an ErpAppCustomizeSkuConfirmInfoReq and returns its bytes. parseResultBody turns the reply bytes
 * into ErpAppCustomizeSkuConfirmInfoRsp and places it in a Bundle under "rsp.body". The class
 * extends ChangeBaseBizOperation and overrides no bizHandler of its own.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.erp_app.erp_app_api.ErpAppCustomizeSkuConfirmInfoReq;
import gjj.erp_app.erp_app_api.ErpAppCustomizeSkuConfirmInfoRsp;

import java.io.IOException;

public class ErpAppCustomizeSkuConfirmInfoOperation extends
		ChangeBaseBizOperation {

	@Override
	protected byte[] getBody(DataRequest request) throws DataException {
		final DataRequest dr = request;

		ErpAppCustomizeSkuConfirmInfoReq.Builder builder = new ErpAppCustomizeSkuConfirmInfoReq.Builder();

		builder.str_pid = dr.getString("project_id");
		builder.str_sponsor_uid = dr.getString("sponsor_uid");
		// The combo quote id is read with getInt, so it is sent as a Java int in the ui_ field.
		builder.ui_combo_quote_id = dr.getInt("key_combo_quote_id");

		Logger.info("Request# ErpAppCustomizeSkuConfirmInfoOperation params, projectId[%s], sponsor_uid[%s], combo_quote_id[%s]",
				builder.str_pid, builder.str_sponsor_uid, builder.ui_combo_quote_id);

		Logger.debug("Request# ErpAppCustomizeSkuConfirmInfoOperation params, ErpAppCustomizeSkuConfirmInfoReq[%s]",
				builder.build());
		return builder.build().toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] body) throws DataException {
		// The body length is read before parsing, so a null body fails here rather than in the
		// parser.
		Logger.info("Request# ErpAppCustomizeSkuConfirmInfoOperation parse result, body len [%s]",
				body.length);

		ErpAppCustomizeSkuConfirmInfoRsp rsp = null;
		try {
			rsp = getParser().parseFrom(body,
					ErpAppCustomizeSkuConfirmInfoRsp.class);

			Logger.debug("Request# ErpAppCustomizeSkuConfirmInfoOperation parse result, ErpAppCustomizeSkuConfirmInfoRsp [%s]",
					rsp);

			Bundle bd = new Bundle();
			// Callers read the decoded reply back under the "rsp.body" key.
			bd.putSerializable("rsp.body", rsp);
			return bd;
		} catch (IOException e) {
			// Parser IOExceptions are logged and rethrown as DataException carrying the original
			// exception text.
			Logger.debug(e);
			throw new DataException(
					String.format("ErpAppCustomizeSkuConfirmInfoOperation rsp, parse result error. %s",
							e));
		}
	}

}
