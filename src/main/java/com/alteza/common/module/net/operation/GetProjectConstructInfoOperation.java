/*
 * Looks up the construction info of a project from a group id and returns the decoded reply.
 * getBody copies the "group_id" string into str_groupid and serializes GetProjectConstructInfoReq.
 * parseResultBody decodes GetProjectConstructInfoRsp into a Bundle under "rsp.body". The class
 * extends GjjOperation and overrides bizHandler with an empty body.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.im.im_api.GetProjectConstructInfoReq;
import gjj.im.im_api.GetProjectConstructInfoRsp;

import java.io.IOException;

public class GetProjectConstructInfoOperation extends GjjOperation {

    @Override
    protected byte[] getBody(DataRequest dataRequest) throws PacketException {
        GetProjectConstructInfoReq.Builder builder = new GetProjectConstructInfoReq.Builder();
        String groupId = dataRequest.getString("group_id");
        // The request is keyed by group id rather than project id, so callers must put the value
        // under "group_id".
        builder.str_groupid = groupId;
        GetProjectConstructInfoReq req = builder.build();
        Logger.debug("Request# GetProjectConstructInfoOperation groupId[%s]", groupId);
        Logger.verbose("Request# GetProjectConstructInfoOperation GetProjectConstructInfoReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] result) throws PacketException {
        Logger.debug("Request# GetProjectConstructInfoOperation parse result, body len [%s]", result.length);
        try {
            GetProjectConstructInfoRsp rsp = getParser().parseFrom(result, GetProjectConstructInfoRsp.class);
            Logger.debug("Request# GetProjectConstructInfoOperation parse result, rsp [%s]", rsp);
            Bundle bundle = new Bundle();
            bundle.putSerializable("rsp.body", rsp);
            return bundle;
        } catch (IOException e) {
            Logger.error( e);
            throw new PacketException(String.format("GetProjectConstructInfoOperation rsp, parse result error. %s", e));
        }
    }

    @Override
    protected void bizHandler(Header header, Object o) {

    }
}
