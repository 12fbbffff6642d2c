/*
 * Turns a feedback DataRequest into a serialized AddFeedbackReq and parses the server's reply into
 * a Bundle. getBody reads the keys "type", "content", "phone", "image_url" and "project_id" and
 * copies them into the builder's fields, then logs and serializes the built request.
 * parseResultBody decodes the reply bytes as AddFeedbackRsp through the shared parser. bizHandler
 * adds no work of its own.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp.portal.operation.operation_portal.AddFeedbackReq;
import gjj.erp.portal.operation.operation_portal.AddFeedbackRsp;

import java.io.IOException;
import java.util.ArrayList;

public class AddFeedbackOperation extends GjjOperation {

    /**
     * Left empty, so this class does nothing with the header and decoded response here.
     */
    @Override
    protected void bizHandler(Header header, Object rsp) {
    }

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        AddFeedbackReq.Builder builder = new AddFeedbackReq.Builder();
        int ui_type = request.getInt("type");
        String str_content = request.getString("content");
        String str_tel = request.getString("phone");
        // Unchecked cast: the value under "image_url" must be an ArrayList or null, and any other
        // Serializable type throws ClassCastException here. The element type is not checked at
        // this point.
        ArrayList<String> rpt_str_image_url = (ArrayList<String>) request.getSerializable("image_url");
        String str_pid = request.getString("project_id");
        builder.ui_type = ui_type;
        builder.str_content = str_content;
        builder.str_tel = str_tel;
        builder.rpt_str_image_url = rpt_str_image_url;
        builder.str_pid = str_pid;

        AddFeedbackReq req = builder.build();

        // The info line carries content, image URLs, project id and phone but not ui_type; the
        // debug line below prints the whole built request.
        Logger.info(
                "Request# AddFeedbackOperation params, str_content[%s], rpt_str_image_url[%s], str_pid[%s], str_tel[%s]",
                str_content, rpt_str_image_url, str_pid, str_tel);

        Logger.debug("Request# AddFeedbackOperation params, AddFeedbackReq[%s]", req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] bodyBytes) throws PacketException {
        // bodyBytes must not be null: its length is read before the try, so a null fails with
        // NullPointerException rather than PacketException.
        Logger.info("Request# AddFeedbackOperation parse result, body len [%s]", bodyBytes.length);

        try {
            AddFeedbackRsp rsp = getParser().parseFrom(bodyBytes, AddFeedbackRsp.class);
            Logger.debug("Request# AddFeedbackOperation parse result, rsp [%s]", rsp);

            Bundle bundle = new Bundle();
            // The parsed response is returned under "rsp.body". A parse IOException is logged and
            // rethrown as PacketException.
            bundle.putSerializable("rsp.body", rsp);
            return bundle;
        } catch (IOException e) {
            Logger.logException(e);
            throw new PacketException(String.format("AddFeedbackOperation rsp, parse result error. %s", e));
        }
    }

}
