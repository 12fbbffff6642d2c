/*
 * Sends a request to create a stop-construction application and hands back the server's reply.
 * getBody wraps the ErpAppStopConstructApplySummary stored under "stop_construct_apply" in an
 * ErpAppCreateStopConstructApplyReq and serializes it to bytes. parseResultBody decodes the reply
 * bytes into ErpAppCreateStopConstructApplyRsp and returns it in a Bundle under "rsp.body".
 * bizHandler is empty, so the header and decoded object get no further handling here.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppCreateStopConstructApplyReq;
import gjj.erp_app.erp_app_api.ErpAppCreateStopConstructApplyRsp;
import gjj.erp_app.erp_app_api.ErpAppStopConstructApplySummary;

import java.io.IOException;

public class ErpAppCreateStopConstructApplyOperation extends GjjOperation {

	@Override
	protected void bizHandler(Header header, Object obj) {
	}

	@Override
	protected byte[] getBody(DataRequest request) throws DataException {
		final DataRequest dr = request;

		ErpAppCreateStopConstructApplyReq.Builder builder = new ErpAppCreateStopConstructApplyReq.Builder();

		// The caller must store an ErpAppStopConstructApplySummary under this key; any other
		// Serializable type makes the cast throw ClassCastException before any request is built.
		builder.msg_stop_apply = (ErpAppStopConstructApplySummary) dr
				.getSerializable("stop_construct_apply");

		Logger.info("Request# ErpAppCreateStopConstructApplyOperation params, msg_stop_apply[%s]",
				builder.msg_stop_apply);

		Logger.debug("Request# ErpAppCreateStopConstructApplyOperation params, ErpAppCreateStopConstructApplyReq[%s]",
				builder.build());
		return builder.build().toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] body) throws DataException {
		// body is dereferenced for its length before parsing, so it must be non-null here.
		Logger.info("Request# ErpAppCreateStopConstructApplyOperation parse result, body len [%s]",
				body.length);

		ErpAppCreateStopConstructApplyRsp rsp = null;
		try {
			rsp = getParser().parseFrom(body,
					ErpAppCreateStopConstructApplyRsp.class);

			Logger.debug("Request# ErpAppCreateStopConstructApplyOperation parse result,rsp [%s]",
					rsp);

			Bundle bd = new Bundle();
			bd.putSerializable("rsp.body", rsp);
			return bd;
		} catch (IOException e) {
			Logger.debug(e);
			throw new DataException(
					String.format("ErpAppCreateStopConstructApplyOperation rsp, parse result error. %s",
							e));
		}
	}
}
