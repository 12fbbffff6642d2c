/*
 * Starts main-material delivery for a project. getBody maps "project_id" to str_pid, "key_remarks"
 * to str_comment and the "key_categorys" list to the category-name field. parseResultBody returns
 * the parsed response under "rsp.body", and a parse failure becomes a PacketException. It extends
 * GjjOperation and so must also provide bizHandler, which is left empty.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppStartMainMaterialDeliveryReq;
import gjj.pm_app.pm_app_api.PmAppStartMainMaterialDeliveryRsp;

import java.io.IOException;
import java.util.List;

public class PmAppStartMainMaterialDeliveryOperation extends GjjOperation {

    /**
     * Empty body: nothing beyond the base class's own handling is done with the header or
     * response.
     */
    @Override
    protected void bizHandler(Header header, Object rsp) {


    }

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        // 构建对象
        PmAppStartMainMaterialDeliveryReq.Builder builder = new PmAppStartMainMaterialDeliveryReq.Builder();

        String project_id = request.getString("project_id");
        String key_remarks = request.getString("key_remarks");
        // Unchecked cast: the caller must store a List of category-name Strings under
        // "key_categorys", and wrong element types fail only when read.
        List<String> key_categorys = (List<String>) request.getObject("key_categorys");
        builder.str_pid = project_id;
        // The remarks from the request go into the comment field of the request.
        builder.str_comment = key_remarks;
        builder.rpt_str_category_names = key_categorys;
        
        PmAppStartMainMaterialDeliveryReq req = builder.build();

        Logger.debug("Request# PmAppStartMainMaterialDeliveryOperation PmAppStartMainMaterialDeliveryReq[%s]", req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        try {
            PmAppStartMainMaterialDeliveryRsp rsp = getParser().parseFrom(body, PmAppStartMainMaterialDeliveryRsp.class);
            Logger.debug("Request# PmAppStartMainMaterialDeliveryOperation parse result, rsp [%s]", rsp);
            Bundle result = new Bundle();
            result.putSerializable("rsp.body", rsp);
            return result;
        } catch (IOException e) {
            Logger.logException(e);
            throw new PacketException(String.format("PmAppStartMainMaterialDeliveryOperation rsp, parse result error. %s", e));
        }
    }

}
