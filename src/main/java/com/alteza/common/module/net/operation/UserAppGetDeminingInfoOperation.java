/*
 * Fetches demining information for a project, optionally narrowed to one demining id. getBody
 * reads "project_id" and "demining_id" from the DataRequest, fills a UserAppGetDeminingInfoReq and
 * returns its serialized bytes. parseResultBody decodes the reply into a UserAppGetDeminingInfoRsp
 * and hands it back in a Bundle under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.user_app.user_app_api.UserAppGetDeminingInfoReq;
import gjj.user_app.user_app_api.UserAppGetDeminingInfoRsp;

import java.io.IOException;

/**
 * <pre>
 * 获取 demining 信息(GetDeminingInfo)
 * </pre>
 */
public class UserAppGetDeminingInfoOperation extends GjjOperation {


    @Override
    protected void bizHandler(Header header, Object o) {

    }

    @Override
    protected byte[] getBody(DataRequest dataRequest) throws PacketException {
        UserAppGetDeminingInfoReq.Builder builder = new UserAppGetDeminingInfoReq.Builder();
        String pid = dataRequest.getString("project_id");
        Integer demining_id=dataRequest.getInteger("demining_id");

        builder.str_pid = pid;
        // 0 means no demining id is sent
        if(demining_id!=0) {
            // For example, a demining_id of 7 puts 7 into ui_demining_id, while 0 leaves the field
            // null instead of sending a zero id.
            builder.ui_demining_id = demining_id;
        }else
        builder.ui_demining_id =null;
        UserAppGetDeminingInfoReq req = builder.build();

        Logger.logDetail("Request# UserAppGetDeminingInfoOperation UserAppGetDeminingInfoReq[%s]", req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] bytes) throws PacketException {
        UserAppGetDeminingInfoRsp rsp;
        try {
            // A body that fails to decode raises IOException, which is logged and rethrown as
            // PacketException carrying the original error text.
            rsp = getParser().parseFrom(bytes, UserAppGetDeminingInfoRsp.class);
            Logger.logDetail("Request# UserAppGetDeminingInfoRsp parse result, rsp [%s]", rsp);

            Bundle bundle = new Bundle();
            // Code that reads the result looks up the response under "rsp.body", so this key has
            // to match on both sides.
            bundle.putSerializable("rsp.body", rsp);
            return bundle;

        } catch (IOException e) {
            Logger.logError(e);
            throw new PacketException(String.format("UserAppGetDeminingInfoRsp rsp, parse result error. %s", e));
        }
    }
}
