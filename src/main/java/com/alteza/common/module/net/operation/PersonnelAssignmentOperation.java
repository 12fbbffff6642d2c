/*
 * Sends a personnel assignment request and parses the reply. getBody reads a ready
 * PersonnelAssignmentReq from the DataRequest, copies five of its fields into a new message and
 * serializes it. parseResultBody parses the reply bytes as PersonnelAssignmentRsp and returns it
 * in a Bundle under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.erp.supply.supply_erp.PersonnelAssignmentReq;
import gjj.erp.supply.supply_erp.PersonnelAssignmentRsp;

import java.io.IOException;

/**
 * 人员指派
 */
public class PersonnelAssignmentOperation extends ChangeBaseBizOperation {

    @Override
    protected byte[] getBody(DataRequest request) throws DataException {

        // Only the five copied fields reach the wire; any other field set on the caller's message
        // is dropped.
        final PersonnelAssignmentReq.Builder req_builder = new PersonnelAssignmentReq.Builder();
        // The caller must put a PersonnelAssignmentReq under this key; if it is absent, reqData is
        // null and the field reads below throw NullPointerException.
        final PersonnelAssignmentReq reqData = (PersonnelAssignmentReq) request.getSerializable("PERSONNEL_ASSIGNMENT_REQ");
        req_builder.str_pid = reqData.str_pid;
        req_builder.ui_task_id = reqData.ui_task_id;
        req_builder.str_main_material_id = reqData.str_main_material_id;
        req_builder.str_cabinet_designer_id = reqData.str_cabinet_designer_id;
        req_builder.str_company_id = reqData.str_company_id;

        Logger.debug("Request# PersonnelAssignmentOperation params, str_pid[%s], ui_task_id[%s], str_main_material_id[%s], str_cabinet_designer_id[%s]",
                reqData.str_pid
                , reqData.ui_task_id
                , reqData.str_main_material_id
                , reqData.str_cabinet_designer_id
        );

        // The build for the verbose log is separate from the one that is serialized below; both
        // come from the same fields.
        Logger.verbose("Request# PersonnelAssignmentOperation params, PersonnelAssignmentReq[%s]", req_builder.build());

        return req_builder.build().toByteArray();
    }


    @Override
    protected Bundle parseResultBody(byte[] response) throws DataException {

        Logger.debug("Request# PersonnelAssignmentOperation parse result, body len [%s]", response.length);

        try {

            // A parse failure is logged and rethrown as DataException, carrying the IOException
            // text.
            PersonnelAssignmentRsp rsp = getParser().parseFrom(response, PersonnelAssignmentRsp.class);
            Logger.debug("Request# PersonnelAssignmentOperation parse result, PersonnelAssignmentRsp[%s]", rsp);

            final Bundle bundle = new Bundle();
            bundle.putSerializable("rsp.body", rsp);
            return bundle;
        } catch (IOException e) {
            Logger.error(e);
            throw new DataException(String.format("PersonnelAssignmentOperation rsp, parse result error. %s", e));
        }

    }
}
