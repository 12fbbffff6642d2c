/*
 * Creates a notepad entry for a user. getBody copies the "uid" and "content" strings from the
 * DataRequest into a PmAppCreateNotepadReq, logs them and serializes the message. parseResultBody
 * parses the reply as PmAppCreateNotepadRsp and returns it in a Bundle under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppCreateNotepadReq;
import gjj.pm_app.pm_app_api.PmAppCreateNotepadRsp;

import java.io.IOException;

/**
 * 创建记事
 */
public class PmAppCreateNotepadOperation extends BaseBizOperation {

    @Override
    protected byte[] getBody(DataRequest action) throws DataException {
        final PmAppCreateNotepadReq.Builder builder = new PmAppCreateNotepadReq.Builder();
        builder.str_pm_uid = action.getString("uid");
        // Both strings go into the message as read, with no check for null or empty.
        builder.str_notepad_content = action.getString("content");

        final PmAppCreateNotepadReq req = builder.build();

        // The logged values are read back from the builder, so they match what was serialized.
        Logger.debug("Request# PmAppCreateNotepadOperation str_pm_uid = %s,str_notepad_content = %s", builder.str_pm_uid, builder.str_notepad_content);
        Logger.verbose("Request# PmAppCreateNotepadOperation PmAppCreateNotepadReq [%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] response) throws DataException {
        Logger.debug("Request# PmAppCreateNotepadOperation parse result, body len [%s]", response.length);
        try {
            // A parse failure is logged and wrapped in a DataException.
            PmAppCreateNotepadRsp rsp = getParser().parseFrom(response, PmAppCreateNotepadRsp.class);
            Logger.verbose("Request# PmAppCreateNotepadOperation parse result, rsp [%s]", rsp);

            final Bundle bundle = new Bundle();
            bundle.putSerializable("rsp.body", rsp);
            return bundle;
        } catch (IOException e) {
            Logger.error(e);
            throw new DataException(String.format("PmAppCreateNotepadOperation rsp, parse result error. %s", e));
        }
    }
}
