/*
 * Queries the postponement records of a project, optionally narrowed to one node category. getBody
 * reads "project_id" and "node_id" into GetPostponeListReq and serializes it. parseResultBody
 * decodes GetPostponeListRsp and stores it under "rsp.body" in a new Bundle.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.construct.construct_api.GetPostponeListReq;
import gjj.construct.construct_api.GetPostponeListRsp;

import java.io.IOException;

public class GetPostponeListOperation extends BaseBizOperation {

    @Override
    protected byte[] getBody(DataRequest dataRequest) throws PacketException {
        GetPostponeListReq.Builder builder = new GetPostponeListReq.Builder();
        String str_project_id = dataRequest.getString("project_id");
        int ui_node_id = dataRequest.getInt("node_id");
        builder.str_project_id = str_project_id;
        // Only a positive node id is sent; zero or a negative value sets the field to null so no
        // node category is sent, for example node_id 0 yields ui_node_cate_id null and node_id 7
        // yields 7.
        if (ui_node_id > 0) {
            builder.ui_node_cate_id = ui_node_id;
        } else {
            builder.ui_node_cate_id = null;
        }

        GetPostponeListReq req = builder.build();
        // The raw int is logged, so a logged node of 0 or below means no category was sent in the
        // request.
        Logger.debug("Request# GetPostponeListOperation params, projectId[%s], node[%s]", str_project_id, ui_node_id);
        Logger.verbose("Request# GetPostponeListOperation params, GetPostponeListReq [%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] result) throws PacketException {
        Logger.debug("Request# GetPostponeListOperation parse result, body len [%s]", result.length);
        try {
            GetPostponeListRsp rsp = getParser().parseFrom(result, GetPostponeListRsp.class);
            Logger.debug("Request# GetPostponeListOperation parse result, rsp [%s]", rsp);
            Bundle bundle = new Bundle();
            bundle.putSerializable("rsp.body", rsp);
            return bundle;
        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format("GetPostponeListOperation rsp, parse result error. %s", e));
        }
    }
}
