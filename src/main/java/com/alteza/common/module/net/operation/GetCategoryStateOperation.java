/*
 * Queries category state for a project and returns the decoded reply. getBody reads project_id and
 * two ints, construct_id and category_id, into a GetCategoryStateReq. It builds the request once,
 * then logs and serialises it. parseResultBody decodes the reply bytes into a GetCategoryStateRsp
 * with the parser from getParser() and stores it under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.construct.construct_api.GetCategoryStateReq;
import gjj.construct.construct_api.GetCategoryStateRsp;

import java.io.IOException;

public class GetCategoryStateOperation extends BaseBizOperation{
    @Override
    protected byte[] getBody(DataRequest req) throws PacketException {


        GetCategoryStateReq.Builder getCategoryStateReq = new GetCategoryStateReq.Builder();
        String projectId = req.getString("project_id");
        // The value under construct_id is sent as ui_node_cate_id, so callers must put that node
        // category id under construct_id as an int.
        int constructId = req.getInt("construct_id");
        int category_id = req.getInt("category_id");
        getCategoryStateReq.str_project_id= projectId;
        getCategoryStateReq.ui_node_cate_id = constructId;
        getCategoryStateReq.ui_category_id = category_id;
        // The request is built once, and that same instance is both logged and serialised, so the
        // log shows exactly what is sent.
        GetCategoryStateReq params = getCategoryStateReq.build();
        Logger.info("Request# GetCategoryStateOperation params, projectId[%s], constructId[%s], categoryId[%s]", projectId, constructId,category_id);
        Logger.debug("Request# GetCategoryStateOperation params, GetCategoryStateReq [%s]", params);
        return params.toByteArray();
    }



    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        Logger.info("Request# GetCategoryStateOperation parse result, body len [%s]", body.length);

        // A parse IOException is logged and rethrown as PacketException. On success the reply goes under
        // "rsp.body".
        try {
            GetCategoryStateRsp rsp = getParser().parseFrom(body, GetCategoryStateRsp.class);
            Logger.debug("Request# GetCategoryStateOperation parse result, rsp [%s]", rsp);

            Bundle ret = new Bundle();

            ret.putSerializable("rsp.body", rsp);
            return ret;

        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format("GetCategoryStateOperation rsp, parse result error. %s",
                    new Object[]{e}));
        }
    }
}
