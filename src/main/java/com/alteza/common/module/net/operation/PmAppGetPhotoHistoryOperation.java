/*
 * Requests the photo history under one construction node of a project and decodes the reply.
 * getBody sends project_id as str_pid and construct_id as ui_node_id. parseResultBody decodes the
 * reply into the response type and returns it in a Bundle under rsp.body. bizHandler is empty, so
 * the header and object handed to it have no effect here.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppGetPhotoHistoryReq;
import gjj.pm_app.pm_app_api.PmAppGetPhotoHistoryRsp;

import java.io.IOException;

/**
 * Pm获取施工节点下的图片历史。
 */
public class PmAppGetPhotoHistoryOperation extends GjjOperation {

    @Override
    protected void bizHandler(Header pHeader, Object pObject) {
        
    }

    @Override
    protected byte[] getBody(DataRequest pRequest)
            throws PacketException {
        PmAppGetPhotoHistoryReq.Builder req = new PmAppGetPhotoHistoryReq.Builder();
        String projectId = pRequest.getString("project_id");
        int nid  = pRequest.getInt("construct_id");
        req.str_pid = projectId;
        // The node id is read from the construct_id key, not from a key named after the node.
        req.ui_node_id = nid;
        
        PmAppGetPhotoHistoryReq pmPhotoHistoryReq = req.build();
        Logger.debug("Request# PmAppGetPhotoHistoryOperation PmAppGetPhotoHistoryReq[%s]", pmPhotoHistoryReq);
        return pmPhotoHistoryReq.toByteArray();
    }
    
    @Override
    protected Bundle parseResultBody(byte[] pBytes)
            throws PacketException {
        PmAppGetPhotoHistoryRsp rsp;
        Bundle result = null;
        try {
            rsp = getParser().parseFrom(pBytes, PmAppGetPhotoHistoryRsp.class);
            Logger.debug("Request# PmAppGetPhotoHistoryOperation parse result, rsp [%s]",rsp);
            result = new Bundle();
            // rsp.body is the key readers use to fetch the response; a failed decode throws before
            // any Bundle is created.
            result.putSerializable("rsp.body", rsp);
        } catch (IOException e) {
            Logger.debug(e);
            throw new PacketException(String.format("PmAppGetPhotoHistoryOperation rsp, parse result error. %s", e));
        }
        return result;
    }

}
