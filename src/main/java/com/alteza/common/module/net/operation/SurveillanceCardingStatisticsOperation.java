/*
 * Sends a project id together with an address and a longitude/latitude pair to the report service
 * and returns its reply. getBody reads the four values from the DataRequest and copies them
 * one-to-one into the request message, then serializes it. parseResultBody decodes the reply into
 * a SurveillanceCardingStatisticsRsp and places it in a Bundle under "rsp.body". Both coordinates
 * are read with getDouble, so callers must store them as doubles under "longitude" and "latitude".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp.app.report_erp.SurveillanceCardingStatisticsReq;
import gjj.erp.app.report_erp.SurveillanceCardingStatisticsRsp;

import java.io.IOException;

public class SurveillanceCardingStatisticsOperation extends GjjOperation {
    @Override
    protected byte[] getBody(DataRequest mDataRequest) throws PacketException {

        // Each call makes a new builder, so no field values carry over from one request to the
        // next.
        SurveillanceCardingStatisticsReq.Builder module_surveillance_carding_statisticsReqBuilder = new SurveillanceCardingStatisticsReq.Builder();

        String projectId = mDataRequest.getString("project_id");
        String address = mDataRequest.getString("address");
        // The coordinates are passed on with no range check; for example, 113.9 and 22.5 are sent
        // exactly as given.
        double longitude = mDataRequest.getDouble("longitude");
        double latitude = mDataRequest.getDouble("latitude");

        module_surveillance_carding_statisticsReqBuilder.str_project_id = projectId;
        module_surveillance_carding_statisticsReqBuilder.str_address = address;
        module_surveillance_carding_statisticsReqBuilder.d_longitude = longitude;
        module_surveillance_carding_statisticsReqBuilder.d_latitude = latitude;

        SurveillanceCardingStatisticsReq moduel_surveillance_carding_statisticsReq = module_surveillance_carding_statisticsReqBuilder.build();
        Logger.debug("Alex Request# SurveillanceCardingStatisticsOperation SurveillanceCardingStatisticsReq [%s]", moduel_surveillance_carding_statisticsReq);
        return moduel_surveillance_carding_statisticsReq.toByteArray();
    }

    /**
     * No further handling of the reply is done in this operation.
     */
    @Override
    protected void bizHandler(Header h, Object response) {

    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        try {
            SurveillanceCardingStatisticsRsp module_surveillance_carding_statisticsRsp = getParser().parseFrom(body, SurveillanceCardingStatisticsRsp.class);
            Logger.debug("Request# SurveillanceCardingStatisticsOperation parse result, rsp [%s]", module_surveillance_carding_statisticsRsp);
            Bundle resultBundle = new Bundle();
            resultBundle.putSerializable("rsp.body", module_surveillance_carding_statisticsRsp);
            return resultBundle;
        } catch (IOException e) {
            // A decode failure is logged and rethrown as a PacketException with the IOException
            // text; no partial Bundle is returned.
            Logger.debug(e);
            throw new PacketException(String.format("SurveillanceCardingStatisticsRsp rsp, parse result error. %s", e));
        }
    }
}
