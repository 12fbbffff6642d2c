/*
 * Requests one feedback record by its integer id and hands back the decoded reply in a Bundle.
 * getBody copies the "feedback_id" int into GetFeedbackInfoReq.ui_id and serializes it.
 * parseResultBody decodes GetFeedbackInfoRsp and stores it under "rsp.body", and the bizHandler
 * override has an empty body.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp.portal.operation.operation_portal.GetFeedbackInfoReq;
import gjj.erp.portal.operation.operation_portal.GetFeedbackInfoRsp;

import java.io.IOException;

/**
 * <pre>
 *      desc   : gjj.erp.portal.operation.operation_portal.GetFeedbackInfo
 * </pre>
 */

public class GetFeedbackInfoOperation extends GjjOperation {
    @Override
    protected byte[] getBody(DataRequest dataRequest) throws PacketException {
        GetFeedbackInfoReq.Builder builder = new GetFeedbackInfoReq.Builder();
        // The request key is "feedback_id" while the message field is ui_id, so callers must put
        // the id under this key name.
        builder.ui_id = dataRequest.getInt("feedback_id");
        GetFeedbackInfoReq req = builder.build();
        Logger.verbose("Request# GetFeedbackInfoOperation GetFeedbackInfoReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected void bizHandler(Header header, Object o) {

    }

    @Override
    protected Bundle parseResultBody(byte[] result) throws PacketException {
        try {
            GetFeedbackInfoRsp rsp = getParser().parseFrom(result, GetFeedbackInfoRsp.class);
            Logger.verbose("Request# GetFeedbackInfoOperation parse result, rsp [%s]", rsp);
            Bundle bundle = new Bundle();
            bundle.putSerializable("rsp.body", rsp);
            return bundle;
        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format("GetFeedbackInfoOperation rsp, parse result error. %s", e));
        }
    }
}
