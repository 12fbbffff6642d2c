/*
 * Uploads photo information for one node of a project phase and returns the server's reply.
 * getBody gathers six values from the DataRequest, maps them onto request fields with different
 * names and serializes the message. parseResultBody decodes the reply and stores it in a Bundle
 * under "rsp.body". Callers must supply the photo list as an ArrayList under "upload_photo_infos"
 * and the finished flag as a boolean under "upload_is_finished".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppUploadLogicReq;
import gjj.pm_app.pm_app_api.PmAppUploadLogicRsp;

import java.io.IOException;
import java.util.ArrayList;

public class PmAppUploadLogicOperation extends GjjOperation {

    @Override
    protected byte[] getBody(DataRequest dataRequest) throws PacketException {
        PmAppUploadLogicReq.Builder reqBuilder = new PmAppUploadLogicReq.Builder();

        String projectId = dataRequest.getString("project_id");
        int constructId = dataRequest.getInt("construct_id");
        int categoryId = dataRequest.getInt("category_id");
        String photoDesc = dataRequest.getString("photo_description");
        boolean isFinished = dataRequest.getBoolean("upload_is_finished");
        // Key-to-field mapping: "project_id" goes to str_pid, "construct_id" to ui_phase_id and
        // "category_id" to ui_node_id, so the caller's construct and category ids are sent as the
        // phase and node ids.
        reqBuilder.str_pid = projectId;
        reqBuilder.ui_phase_id = constructId;
        reqBuilder.ui_node_id = categoryId;
        reqBuilder.str_description = photoDesc;
        // The boolean is sent as a number: true becomes 1 and false becomes 0.
        reqBuilder.ui_is_finished = isFinished ? 1 : 0;
        // This raw cast checks only that the value is an ArrayList; it does not check the type of
        // its elements.
        reqBuilder.rpt_msg_photo_info = (ArrayList) dataRequest.getSerializable("upload_photo_infos");
        PmAppUploadLogicReq req = reqBuilder.build();
        Logger.debug("Request# PmAppUploadLogicOperation PmAppUploadLogicReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        try {
            PmAppUploadLogicRsp pmAppUploadLogicRsp = getParser().parseFrom(body, PmAppUploadLogicRsp.class);
            Logger.debug("Request# PmAppUploadLogicOperation parse result, rsp [%s]", pmAppUploadLogicRsp);
            Bundle resultBundle = new Bundle();
            resultBundle.putSerializable("rsp.body", pmAppUploadLogicRsp);
            return resultBundle;
        } catch (IOException e) {
            Logger.debug(e);
            throw new PacketException(String.format("PmAppUploadLogicOperation rsp, parse result error. %s", e));
        }
    }

    @Override
    protected void bizHandler(Header h, Object response) {

    }
}
