/*
 * Builds and sends a lookup for a single project and returns the decoded reply. getBody nests one
 * QueryCondition inside one QueryClause inside one Query. The condition compares field str_pid for
 * equality against the request's project_id. The query is then wrapped in an ErpAppQueryProjectReq
 * that asks for one entry starting at position 0. parseResultBody decodes the reply bytes with the
 * parser from getParser() and stores the ErpAppQueryProjectRsp in a Bundle under "rsp.body". The
 * two methods share no state, and each works only from its own argument.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.definition.CompareLogicOp;
import gjj.definition.CompareType;
import gjj.definition.Query;
import gjj.definition.QueryClause;
import gjj.definition.QueryCondition;
import gjj.erp_app.erp_app_api.ErpAppQueryProjectReq;
import gjj.erp_app.erp_app_api.ErpAppQueryProjectRsp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ErpAppQueryProjectOperation extends BaseBizOperation {
    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        // The id becomes the only element of the condition's parameter list, so a project_id of
        // "P1" yields rpt_str_parameter = ["P1"].
        String projedtId = request.getString("project_id");
        ArrayList<String> projedtIdStr =new ArrayList<>();
        projedtIdStr.add(projedtId);

        List<QueryCondition> ConditionList = new ArrayList<>();
        QueryCondition.Builder conditionBuilder = new QueryCondition.Builder();
        conditionBuilder.ui_compare_type =CompareType.COMPARE_TYPE_EQUAL.getValue();
        conditionBuilder.str_field_name ="str_pid";
        // The comparison and logic values come from the enums' getValue(), so the request carries
        // their numeric codes rather than enum objects.
        conditionBuilder.ui_compare_logic= CompareLogicOp.COMPARE_LOGIC_OP_YES.getValue();
        conditionBuilder.rpt_str_parameter=projedtIdStr;
        ConditionList.add(conditionBuilder.build());


        List<QueryClause> ClauseList=new ArrayList<>();
        QueryClause.Builder queryclause=new QueryClause.Builder();
        queryclause.rpt_msg_condition=ConditionList;
        queryclause.ui_operator= 0;
        ClauseList.add(queryclause.build());

        Query.Builder query=new Query.Builder();
        query.rpt_msg_clause=ClauseList;
        query.ui_operator= 0;


        ErpAppQueryProjectReq.Builder erpAppQueryProjectReq =new ErpAppQueryProjectReq.Builder();
        erpAppQueryProjectReq.msg_query= query.build();
        // A start position of 0 with a section size of 1 requests a window of one entry, beginning
        // at the first position.
        erpAppQueryProjectReq.ui_start_pos=0;
        erpAppQueryProjectReq.ui_section_size=1;
        ErpAppQueryProjectReq erpAppQueryProjectReqbuild = erpAppQueryProjectReq.build();

        Logger.debug("Request# ErpAppQueryProjectOperation ErpAppQueryProjectReq [%s]",erpAppQueryProjectReqbuild);
        return erpAppQueryProjectReqbuild.toByteArray();
    }




    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
		Logger.info("Request# ErpAppQueryProjectOperation parse result, body len [%s]", body.length);

        // A parse IOException is logged and then rethrown as PacketException carrying its text.
        try {
			ErpAppQueryProjectRsp rsp = getParser().parseFrom(body, ErpAppQueryProjectRsp.class);
			Logger.debug("Request# ErpAppQueryProjectOperation parse result, rsp [%s]", rsp);

            Bundle ret = new Bundle();

			ret.putSerializable("rsp.body", rsp);
			return ret;

        } catch (IOException e) {
			Logger.error(e);
			throw new PacketException(String.format("ErpAppQueryProjectOperation rsp, parse result error. %s",
					new Object[] { e }));
		}
    }
}
