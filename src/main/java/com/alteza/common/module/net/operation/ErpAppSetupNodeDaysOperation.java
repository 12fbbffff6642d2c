/*
 * Sends the node-day setup for one project and returns the decoded reply. getBody puts project_id
 * into str_pid and the List stored under construct_id into rpt_msg_node, then serialises the built
 * request. parseResultBody decodes the bytes into an ErpAppSetupNodeDaysRsp and stores it under
 * "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppSetupNodeDaysReq;
import gjj.erp_app.erp_app_api.ErpAppSetupNodeDaysRsp;

import java.io.IOException;
import java.util.List;

public class ErpAppSetupNodeDaysOperation extends GjjOperation {
    @Override
    protected byte[] getBody(DataRequest req) throws PacketException {
        ErpAppSetupNodeDaysReq.Builder erpAppSetupNodeDaysReq = new ErpAppSetupNodeDaysReq.Builder();
        String projectID = req.getString("project_id");
        // The raw List cast is unchecked, so the element type is not verified here. The caller
        // must store, under the construct_id key, a List whose items fit rpt_msg_node.
        List msgNode=(List)req.getSerializable("construct_id");
        erpAppSetupNodeDaysReq.str_pid=projectID;
        erpAppSetupNodeDaysReq.rpt_msg_node=msgNode;
        ErpAppSetupNodeDaysReq build = erpAppSetupNodeDaysReq.build();
        Logger.debug("Request# ErpAppSetupNodeDaysOperation ErpAppSetupNodeDaysReq[%s]",build);
        return build.toByteArray();
    }


    /**
     * This override has an empty body, so nothing happens here with the header and object passed
     * in.
     */
    @Override
    protected void bizHandler(Header header, Object object) {

    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {

        // A parse IOException is logged and rethrown as PacketException. On success the reply goes under
        // "rsp.body".
        try {
            ErpAppSetupNodeDaysRsp rsp = getParser().parseFrom(body, ErpAppSetupNodeDaysRsp.class);
            Logger.debug("Request# ErpAppSetupNodeDaysOperation parse result, rsp [%s]", rsp);
            Bundle ret = new Bundle();
            ret.putSerializable("rsp.body", rsp);
            return ret;

        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format("ErpAppSetupNodeDaysOperation rsp, parse result error. %s",
                    new Object[]{e}));
        }
    }
}
