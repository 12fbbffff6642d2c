/*
 * Saves new content for an existing notepad record of a user and returns the server's reply.
 * getBody copies three values from the DataRequest, "uid", "record_id" and "content", into the
 * request message and serializes it. parseResultBody decodes the reply and places it in a Bundle
 * under "rsp.body". Callers must store the record id as an int, because it is read with getInt.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppUpdateNotepadReq;
import gjj.pm_app.pm_app_api.PmAppUpdateNotepadRsp;

import java.io.IOException;

/**
* @Description 更新备忘录
*/
public class PmAppUpdateNotepadOperation extends BaseBizOperation {
    @Override
    protected byte[] getBody(DataRequest mDataRequest) throws PacketException {
        PmAppUpdateNotepadReq.Builder reqBuilder = new PmAppUpdateNotepadReq.Builder();
        // The DataRequest keys differ from the message field names: "uid" fills str_pm_uid,
        // "record_id" fills ui_notepad_id and "content" fills str_notepad_content.
        reqBuilder.str_pm_uid = mDataRequest.getString("uid");
        reqBuilder.ui_notepad_id = mDataRequest.getInt("record_id");
        reqBuilder.str_notepad_content = mDataRequest.getString("content");
        PmAppUpdateNotepadReq reqPmAppUpdateNotepadReq = reqBuilder.build();
        // The three raw field values are logged at info level and the whole built message at debug
        // level.
        Logger.info("Request# PmAppUpdateNotepadOperation reqBuilder = %s,%s,%s", reqBuilder.str_pm_uid,
                reqBuilder.ui_notepad_id, reqBuilder.str_notepad_content);
        Logger.debug("Request# PmAppUpdateNotepadOperation  PmAppUpdateNotepadReq [%s]",reqPmAppUpdateNotepadReq);
        return reqPmAppUpdateNotepadReq.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        Logger.info("Request# PmAppUpdateNotepadOperation parse result, body len [%s]", body.length);

        try {
            PmAppUpdateNotepadRsp pmAppUpdateNotepadRsp = getParser().parseFrom(body, PmAppUpdateNotepadRsp.class);
            Logger.info("Request# PmAppUpdateNotepadOperation parse result, rsp [%s]", pmAppUpdateNotepadRsp);

            Bundle resultBundle = new Bundle();
            resultBundle.putSerializable("rsp.body", pmAppUpdateNotepadRsp);
            return resultBundle;
        } catch (IOException e) {
            Logger.debug(e);
            throw new PacketException(String.format("PmAppUpdateNotepadOperation rsp, parse result error. %s", e));
        }
    }
}
