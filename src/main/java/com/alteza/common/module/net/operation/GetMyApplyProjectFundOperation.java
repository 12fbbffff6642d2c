/*
 * Requests the fund applications made for one project and returns the decoded reply in a Bundle.
 * getBody sets the "project_id" string and fixes the page to offset 0 with 100 items, then
 * serializes GetMyApplyProjectFundReq. parseResultBody decodes GetMyApplyProjectFundRsp and stores
 * it under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.erp.construction.construction_erp.GetMyApplyProjectFundReq;
import gjj.erp.construction.construction_erp.GetMyApplyProjectFundRsp;

import java.io.IOException;

public class GetMyApplyProjectFundOperation extends BaseBizOperation {

	@Override
	protected byte[] getBody(DataRequest dataRequest) throws PacketException {
		GetMyApplyProjectFundReq.Builder builder = new GetMyApplyProjectFundReq.Builder();
        String str_project_id = dataRequest.getString("project_id");
        builder.str_project_id = str_project_id;
        builder.ui_offset = 0; // 固定首页，不分页
        // Because both paging values are fixed here, every request asks for the first 100 entries;
        // callers cannot pass a different count or offset through the DataRequest.
        builder.ui_num = 100;
        Logger.debug("Request# GetMyApplyProjectFundOperation params, str_project_id[%s]", str_project_id);
        Logger.verbose("Request# GetMyApplyProjectFundOperation params, GetMyApplyProjectFundReq [%s]", builder.build());
		return builder.build().toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] result) throws PacketException {
		Logger.debug("Request# GetMyApplyProjectFundOperation parse result, body len [%s]", result.length);
		try {
            GetMyApplyProjectFundRsp rsp = getParser().parseFrom(result, GetMyApplyProjectFundRsp.class);
            Logger.verbose("Request# GetMyApplyProjectFundOperation parse result, rsp [%s]", rsp);
			Bundle bundle = new Bundle();
			bundle.putSerializable("rsp.body", rsp);
			return bundle;
		} catch (IOException e) {
            // The IOException is logged before being wrapped, so its stack trace stays in the log
            // while the PacketException carries only its text.
            Logger.error(e);
			throw new PacketException(String.format("GetMyApplyProjectFundOperation rsp, parse result error. %s", e));
		}
	}

}
