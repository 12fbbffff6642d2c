/*
 * Forwards an after-sale treatment request. The caller supplies a complete AfterSaleTreatmentReq,
 * and getBody copies its fields into a fresh builder and serializes the copy. parseResultBody
 * decodes AfterSaleTreatmentRsp with the shared parser and returns it in a Bundle. bizHandler is
 * empty.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp.construction.construction_erp.AfterSaleTreatmentReq;
import gjj.erp.construction.construction_erp.AfterSaleTreatmentRsp;

import java.io.IOException;

public class AfterSaleTreatmentOperation extends GjjOperation {
    /**
     * No response handling is added here.
     */
    @Override
    protected void bizHandler(Header header, Object rsp) {

    }

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        AfterSaleTreatmentReq.Builder builder = new AfterSaleTreatmentReq.Builder();

        // The whole request object comes from the DataRequest under "after_sale_finsh_task_req". A
        // missing entry gives null, and the first field read below then throws
        // NullPointerException. A value of another type throws ClassCastException on this cast.
        AfterSaleTreatmentReq afterSaleReq = (AfterSaleTreatmentReq) request.getSerializable("after_sale_finsh_task_req");

        // Only the fields assigned here reach the new request. A field of AfterSaleTreatmentReq
        // that is not listed is not carried into req.
        builder.str_project_id = afterSaleReq.str_project_id;
        builder.ui_task_id = afterSaleReq.ui_task_id;
        builder.str_extra = afterSaleReq.str_extra;
        builder.ui_task_type = afterSaleReq.ui_task_type;
        builder.ui_status = afterSaleReq.ui_status;
        builder.str_handle_comment = afterSaleReq.str_handle_comment;
        builder.rpt_str_image_url = afterSaleReq.rpt_str_image_url;

        // The three staff name strings are copied as they are.
        builder.str_proj_manager = afterSaleReq.str_proj_manager;
        builder.str_proj_supervisor = afterSaleReq.str_proj_supervisor;
        builder.str_material_adviser = afterSaleReq.str_material_adviser;

        // The belong types, handling range, assurance flag, fees, cost type, withhold project id
        // and status are copied unchanged. No value is checked or converted.
        builder.ui_belong_type_first = afterSaleReq.ui_belong_type_first;
        builder.ui_belong_type_second = afterSaleReq.ui_belong_type_second;
        builder.e_handle_range = afterSaleReq.e_handle_range;
        builder.e_is_assure = afterSaleReq.e_is_assure;
        builder.d_construct_fee = afterSaleReq.d_construct_fee;
        builder.d_material_fee = afterSaleReq.d_material_fee;
        builder.d_available_premium = afterSaleReq.d_available_premium;
        builder.ui_cost_type = afterSaleReq.ui_cost_type;
        builder.str_withhold_pid = afterSaleReq.str_withhold_pid;
        builder.e_status = afterSaleReq.e_status;

        AfterSaleTreatmentReq req = builder.build();

        Logger.debug("Request# AfterSaleTreatmentOperation params, AfterSaleTreatmentReq[%s]", req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] bodyBytes) throws PacketException {
        // bodyBytes must be non-null, because its length is read before the try.
        Logger.info("Request# ErpAppGetBelongTypeDataOperation parse result, body len [%s]", bodyBytes.length);

        try {
            AfterSaleTreatmentRsp rsp = getParser().parseFrom(bodyBytes, AfterSaleTreatmentRsp.class);
            Logger.debug("Request# ErpAppGetBelongTypeDataOperation parse result, rsp [%s]", rsp);

            Bundle bundle = new Bundle();
            // The parsed response is returned under "rsp.body". A failed parse is logged and
            // rethrown as PacketException.
            bundle.putSerializable("rsp.body", rsp);
            return bundle;
        } catch (IOException e) {
            Logger.logException(e);
            throw new PacketException(String.format("ErpAppGetBelongTypeDataOperation rsp, parse result error. %s", e));
        }
    }
}
