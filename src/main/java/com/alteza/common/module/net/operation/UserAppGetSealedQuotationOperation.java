/*
 * Fetches the sealed quotation details for a project. getBody reads "project_id", stores it in
 * str_project_id of a UserAppGetSealedQuotationReq and returns the encoded bytes. parseResultBody
 * decodes the reply into a UserAppGetSealedQuotationRsp, logs it, and returns it in a Bundle under
 * "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.user_app.user_app_api.UserAppGetSealedQuotationReq;
import gjj.user_app.user_app_api.UserAppGetSealedQuotationRsp;

import java.io.IOException;

/**
 * <pre>
 * 获取报价单详情接口(GetSealedQuotation)
 * </pre>
 */
public class UserAppGetSealedQuotationOperation extends GjjOperation {
    @Override
    protected void bizHandler(Header header, Object o) {

    }

    @Override
    protected byte[] getBody(DataRequest dataRequest) throws PacketException {
        UserAppGetSealedQuotationReq.Builder builder = new UserAppGetSealedQuotationReq.Builder();
        String projectId = dataRequest.getString("project_id");
        // This request names its project field str_project_id, unlike the str_pid used by the
        // other requests, although the input key is still "project_id".
        builder.str_project_id = projectId;

        UserAppGetSealedQuotationReq req = builder.build();

        // The project id is logged on its own, and the full request is logged at detail level just
        // below.
        Logger.log("Request# UserAppGetSealedQuotationOperation projectId[%s]", projectId);

        Logger.logDetail("Request# UserAppGetSealedQuotationOperation UserAppGetSealedQuotationReq[%s]", req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] bytes) throws PacketException {
        UserAppGetSealedQuotationRsp rsp;
        // Logged before decoding, so a failed parse still records how many bytes arrived.
        Logger.log("Request# UserAppGetSealedQuotationOperation parse result, body len [%s]", bytes.length);
        try {
            rsp = getParser().parseFrom(bytes, UserAppGetSealedQuotationRsp.class);
            Logger.logDetail("Request# UserAppGetSealedQuotationOperation parse result, rsp [%s]", rsp);

            Bundle bundle = new Bundle();
            // Readers take the decoded quotation from the Bundle by the "rsp.body" key.
            bundle.putSerializable("rsp.body", rsp);
            return bundle;

        } catch (IOException e) {
            Logger.logError(e);
            // IOException from parsing is rethrown as PacketException with the original error text
            // included.
            throw new PacketException(String.format("UserAppGetSealedQuotationOperation rsp, parse result error. %s", e));
        }
    }
}
