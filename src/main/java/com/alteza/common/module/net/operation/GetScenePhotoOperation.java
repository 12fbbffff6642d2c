/*
 * Pages through scene photos of a project five at a time, with optional filters. getBody reads the
 * project id, a timestamp and four int filters, maps each negative filter to null so it is not
 * sent, and fixes the count at 5 before serializing GetScenePhotoReq. parseResultBody decodes
 * GetScenePhotoRsp and stores it under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.construct.construct_api.GetScenePhotoReq;
import gjj.construct.construct_api.GetScenePhotoRsp;

import java.io.IOException;

/**
 * 获取现场图片
 * 
 */
public class GetScenePhotoOperation extends BaseBizOperation {

    @Override
    protected byte[] getBody(DataRequest dataRequest) throws PacketException {
        GetScenePhotoReq.Builder builder = new GetScenePhotoReq.Builder();
        
        String str_project_id = dataRequest.getString("project_id");
        // The keys cross over: ui_category_id is read from "construct_id" and ui_node_cate_id from
        // "category_id", so callers must fill the keys by these names.
        int ui_category_id = dataRequest.getInt("construct_id");
        int ui_node_cate_id = dataRequest.getInt("category_id");
        int ui_state = dataRequest.getInt("state");
        int ui_source = dataRequest.getInt("source");

        // The timestamp is sent as given, without the negative-to-null mapping the filters get.
        int timestamp = dataRequest.getInt("timestamp");

        int ui_num = 5;

        builder.str_project_id = str_project_id;
        builder.ui_timestamp = timestamp;
        // A negative filter becomes null and zero is kept, for example state -1 sends no state
        // while source 0 sends 0.
        builder.ui_category_id = ui_category_id < 0 ? null : ui_category_id;
        builder.ui_node_cate_id = ui_node_cate_id < 0 ? null :ui_node_cate_id;
        builder.ui_num = ui_num;
        builder.ui_source = ui_source < 0 ? null : ui_source;
        builder.ui_state = ui_state < 0 ? null : ui_state;
        GetScenePhotoReq req = builder.build();
        Logger.verbose("Request# GetScenePhotoOperation GetScenePhotoReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] result) throws PacketException {
        try {
            GetScenePhotoRsp rsp = getParser().parseFrom(result, GetScenePhotoRsp.class);
            Logger.verbose("Request# GetScenePhotoOperation parse result, rsp [%s]", rsp);
            Bundle bundle = new Bundle();
            bundle.putSerializable("rsp.body", rsp);
            return bundle;
        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format("GetScenePhotoOperation rsp, parse result error. %s", e));
        }
    }

}
