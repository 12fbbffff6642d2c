/*
 * Builds a task-list query from optional filters and paging values and decodes the reply. getBody
 * copies a task-status int array into a list, sets the count and offset only when their keys
 * exist, and casts the "app_type" value to AppType. parseResultBody decodes GetMyTaskRsp and
 * stores it under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.erp.app.report_erp.AppType;
import gjj.erp.construction.construction_erp.GetMyTaskReq;
import gjj.erp.construction.construction_erp.GetMyTaskRsp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GetMyTaskOperation extends BaseBizOperation {

    @Override
    protected byte[] getBody(DataRequest dataRequest) throws PacketException {
        GetMyTaskReq.Builder builder = new GetMyTaskReq.Builder();
        // A null array leaves rpt_ui_task_status untouched; otherwise each int is boxed in order,
        // for example [1, 3] becomes the list [1, 3].
        int[] approveStatus = dataRequest.getIntArray("task_status");
        if (approveStatus != null) {
            List<Integer> pagerList = new ArrayList<>(approveStatus.length);
            for (int page : approveStatus) {
                pagerList.add(page);
            }
            builder.rpt_ui_task_status = pagerList;
        }
        // contains is checked first so that absent "count" or "offset" keys leave the builder's
        // paging fields untouched instead of being read anyway.
        if (dataRequest.contains("count")) {
            builder.ui_num = dataRequest.getInt("count");
        }
        if (dataRequest.contains("offset")) {
            builder.ui_offset = dataRequest.getInt("offset");
        }
        // The value stored under "app_type" must be an AppType, or this cast throws
        // ClassCastException.
        builder.em_app_type = (AppType) dataRequest.getSerializable("app_type");
        GetMyTaskReq req = builder.build();
        Logger.verbose("Request# GetMyTaskOperation params, GetMyTaskReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] result) throws PacketException {
        Logger.debug("Request# GetMyTaskOperation parse result, body len [%s]", result.length);
        try {
            GetMyTaskRsp rsp = getParser().parseFrom(result, GetMyTaskRsp.class);
            Logger.verbose("Request# GetMyTaskOperation parse result, rsp [%s]", rsp);
            Bundle bundle = new Bundle();
            bundle.putSerializable("rsp.body", rsp);
            return bundle;
        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format("GetMyTaskOperation rsp, parse result error. %s", e));

        }
    }
}
