/*
 * Fetches one report by its string id: getBody puts "report_id" into GetReportByIdReq and
 * serializes it, and parseResultBody decodes GetReportByIdRsp and returns it in a Bundle under
 * "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.construct.patrol_api.GetReportByIdReq;
import gjj.construct.patrol_api.GetReportByIdRsp;

import java.io.IOException;

public class GetReportByIdOperation extends BaseBizOperation {

    @Override
    protected byte[] getBody(DataRequest dataRequest) throws PacketException {
        GetReportByIdReq.Builder builder = new GetReportByIdReq.Builder();
        String str_report_id = dataRequest.getString("report_id");
        builder.str_report_id = str_report_id;
        GetReportByIdReq req = builder.build();
        // Debug output shows only the id; the full request message goes to verbose output.
        Logger.debug("Request# GetReportByIdOperation params, reportId[%s]", str_report_id);
        Logger.verbose("Request# GetReportByIdOperation params, GetReportByIdReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] result) throws PacketException {
        // Logging the length before parsing records how many bytes arrived even when decoding
        // fails.
        Logger.debug("Request# GetReportByIdOperation parse result, body len [%s]", result.length);
        try {
            GetReportByIdRsp rsp = getParser().parseFrom(result, GetReportByIdRsp.class);
            Logger.verbose("Request# GetReportByIdOperation parse result, rsp [%s]", rsp);
            Bundle bundle = new Bundle();
            bundle.putSerializable("rsp.body", rsp);
            return bundle;
        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format("GetReportByIdOperation rsp, parse result error. %s", e));
        }
    }

}
