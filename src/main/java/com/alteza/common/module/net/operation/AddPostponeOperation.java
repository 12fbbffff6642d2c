/*
 * Sends a request to postpone a construction node and decodes the reply. Unlike the GjjOperation
 * subclasses, it extends BaseBizOperation and overrides only getBody and parseResultBody. getBody
 * maps five DataRequest keys onto AddPostponeReq fields and serializes the result. parseResultBody
 * decodes AddPostponeRsp and wraps it in a Bundle.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.construct.construct_api.AddPostponeReq;
import gjj.construct.construct_api.AddPostponeRsp;

import java.io.IOException;

public class AddPostponeOperation extends BaseBizOperation {
    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {

        AddPostponeReq.Builder builder = new AddPostponeReq.Builder();
        String projectId = request.getString("project_id");
        // The request key names differ from the field names: "construct_id" fills ui_node_cate_id,
        // "postpone_days" fills ui_postpone_days, "postpone_reason" fills ui_postpone_reason and
        // "postpone_description" fills str_description.
        int constructId = request.getInt("construct_id");
        int delayDate = request.getInt("postpone_days");
        int reasonType = request.getInt("postpone_reason");
        String reasonStr = request.getString("postpone_description");
        builder.str_project_id = projectId;
        builder.ui_node_cate_id = constructId;
        builder.ui_postpone_days = delayDate;
        builder.ui_postpone_reason = reasonType;
        builder.str_description = reasonStr;

        AddPostponeReq req = builder.build();

        // Logs each input value at info level, then the whole built request at debug level.
        Logger.info(
                "Request# AddPostponeOperation params, projectId[%s], constructId[%s], day[%s], reason[%s], des[%s]",
                projectId, constructId, delayDate, reasonType, reasonStr);
        Logger.debug("Request# AddPostponeOperation params, AddPostponeReq [%s]", req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] bodyBytes) throws PacketException {
        // bodyBytes must be non-null, because its length is read before the try block.
        Logger.info("Request# AddPostponeOperation parse result, body len [%s]", bodyBytes.length);

        try {
            AddPostponeRsp requestInfo = getParser().parseFrom(bodyBytes, AddPostponeRsp.class);
            Logger.debug("Request# AddPostponeOperation parse result, rsp [%s]", requestInfo);

            Bundle bundle = new Bundle();
            // The response is stored under "rsp.body". A failed parse is logged and rethrown as
            // PacketException.
            bundle.putSerializable("rsp.body", requestInfo);
            return bundle;
        } catch (IOException e) {
            Logger.logException(e);
            throw new PacketException(String.format("AddPostponeOperation rsp, parse result error. %s", e));
        }
    }

}
