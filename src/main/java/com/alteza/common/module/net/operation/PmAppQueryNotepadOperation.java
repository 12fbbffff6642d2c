/*
 * Pages through notepad records. getBody copies the uid list, record-id list, sort flag, start
 * position and section size from the request onto the builder, and parseResultBody returns the
 * parsed response under "rsp.body". A parse failure becomes a PacketException.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppQueryNotepadReq;
import gjj.pm_app.pm_app_api.PmAppQueryNotepadRsp;

import java.io.IOException;
import java.util.ArrayList;

public class PmAppQueryNotepadOperation extends BaseBizOperation {

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        PmAppQueryNotepadReq.Builder builder = new PmAppQueryNotepadReq.Builder();
        
        // Both lists are passed on without copying or checking; "record_id" must hold Integers,
        // since the unchecked assignment fails only when the elements are read.
        ArrayList<String> uids = request.getArrayList("uid");
        ArrayList<Integer> notepad_ids = request.getArrayList("record_id");

        // The flag goes to b_is_order_desending as given, so true asks for the descending order
        // named by that field.
        boolean order = request.getBoolean("order_type");
        // Example: start 20 and size 10 set ui_start_pos to 20 and ui_section_size to 10; neither
        // value is checked for range.
        int start = request.getInt("start");
        int size = request.getInt("size");

        builder.rpt_str_pm_uid = uids;
        builder.rpt_ui_notepad_id = notepad_ids;
        builder.b_is_order_desending = order;
        builder.ui_start_pos = start;
        builder.ui_section_size = size;

        PmAppQueryNotepadReq req = builder.build();

        // The log reads back the builder fields, so it shows exactly what was set, including null
        // lists.
        Logger.info("Request# PmAppQueryNotepadOperation %s,%s,%s,%s,%s", builder.rpt_str_pm_uid, builder.rpt_ui_notepad_id, builder.b_is_order_desending, builder.ui_start_pos, builder.ui_section_size);

        Logger.debug("Request# PmAppQueryNotepadOperation PmAppQueryNotepadReq [%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        Logger.info("Request# PmAppQueryNotepadOperation parse result, body len [%s]", body.length);

        try {
            PmAppQueryNotepadRsp rsp = getParser().parseFrom(body, PmAppQueryNotepadRsp.class);

            Logger.debug("Request# PmAppQueryNotepadOperation parse result, rsp [%s]", rsp);

            Bundle result = new Bundle();
            result.putSerializable("rsp.body", rsp);
            return result;
        } catch (IOException e) {
            Logger.logException(e);
            throw new PacketException(String.format("PmAppQueryNotepadOperation rsp, parse result error. %s", e));
        }
    }

}
