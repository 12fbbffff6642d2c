/*
 * Builds the request for an after-sale summary list from a list of project ids and returns the
 * decoded reply. getBody turns the "pid_list" entry of the DataRequest into a serialized request
 * message with a fixed data type. parseResultBody decodes the reply bytes and wraps the message in
 * a Bundle under "rsp.body". bizHandler is left empty, so this class does no work of its own on
 * the header or body.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetAfterSaleSummaryListReq;
import gjj.erp_app.erp_app_api.ErpAppGetAfterSaleSummaryListRsp;
import gjj.gplatform.after_sale.after_sale_api.AfterSaleDataType;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 获取精准售后 -- 售后列表
 */
public class ErpAppGetAfterSaleSummaryListOperation extends GjjOperation {

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {

        ErpAppGetAfterSaleSummaryListReq.Builder builder = new ErpAppGetAfterSaleSummaryListReq.Builder();
        // The stored object is cast unchecked to ArrayList, so any other type stored under
        // "pid_list" fails here with ClassCastException.
        ArrayList<String> list = (ArrayList<String>) request.getObject("pid_list");

        builder.rpt_str_pid = (list);
        // The data type is not read from the request, so every call asks for the sale-repair kind.
        builder.ui_data_type = AfterSaleDataType.AFTER_SALE_DATA_TYPE_SALE_REPAIR.getValue();

        ErpAppGetAfterSaleSummaryListReq req = builder.build();
        Logger.debug("Request# ErpAppGetAfterSaleSummaryListOperation params, ErpAppGetAfterSaleSummaryListReq[%s]", req);

        return req.toByteArray();
    }

    @Override
    protected void bizHandler(Header head, Object body) {}

    @Override
    protected Bundle parseResultBody(byte[] bodyBuf) throws PacketException {
        // bodyBuf is read for its length before the try block, so a null body throws
        // NullPointerException rather than PacketException.
        Logger.info("Request# ErpAppGetAfterSaleSummaryListOperation parse result, body len [%s]", bodyBuf.length);
        try {
            ErpAppGetAfterSaleSummaryListRsp req = getParser().parseFrom(bodyBuf, ErpAppGetAfterSaleSummaryListRsp.class);
            Logger.debug("Request# ErpAppGetAfterSaleSummaryListOperation parse result, rsp [%s]", req);
            Bundle resBundle = new Bundle();
            resBundle.putSerializable("rsp.body", req);
            return resBundle;
        } catch (IOException e) {
            Logger.debug(e);
            throw new PacketException(String.format("ErpAppGetAfterSaleSummaryListOperation rsp, parse result error. %s", e));
        }
    }

}
