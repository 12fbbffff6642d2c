/*
 * Fetches a project's details. getBody sends "project_id" as str_project_id. parseResultBody
 * decodes the reply with a parser given Ext_pm_app_api, so extension fields on ProjectInfo and
 * ContractInfo can be read. It then flattens selected extensions into extra Bundle entries beside
 * the full response. The money extensions go in as truncated ints and the schedule extensions as
 * ints, each 0 when absent; the design image list goes in as a Serializable.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.Ext_pm_app_api;
import gjj.pm_app.pm_app_api.PmAppGetProjectInfoReq;
import gjj.pm_app.pm_app_api.PmAppGetProjectInfoRsp;
import gjj.project.project_api.ProjectInfo;
import gjj.project.project_comm_api.ContractInfo;

import java.io.IOException;

/**
 * [获取项目详情] <BR>
 */
public class PmAppGetProjectInfoOperation extends BaseBizOperation
{
	/**
	 * These keys name the extra Bundle entries that parseResultBody writes beside "rsp.body";
	 * callers read the flattened values through them.
	 */
	public static final String RSP_KEY_SCHEDULED_FINISH = "rsp.scheduled_finish";
	
	public static final String RSP_KEY_SCHEDULED_START = "rsp.scheduled_start";
	
	public static final String RSP_KEY_PERFORMANCE_BOND = "rsp.performance_bond";
	
	public static final String RSP_KEY_LABOR_COST = "rsp.labor_cost";
	
	public static final String RSP_KEY_PROFIT = "rsp.profit";
	
	public static final String RSP_KEY_DESIGN_IMAGE_LIST = "rsp.design_image_list";
	
	@Override
	protected byte[] getBody(DataRequest dataRequest) throws PacketException
	{
		PmAppGetProjectInfoReq.Builder builder = new PmAppGetProjectInfoReq.Builder();
		
		builder.str_project_id = dataRequest.getString("project_id");
		
		PmAppGetProjectInfoReq req = builder.build();
		
		Logger.info("Request# PmAppGetProjectInfoOperation params, projectId[%s]", builder.str_project_id);
		Logger.debug("Request# PmAppGetProjectInfoOperation params, PmAppGetProjectInfoReq[%s]", req);
		
		return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] rspBody) throws PacketException
	{
		Logger.info("Request# PmAppGetProjectInfoOperation parse result, body len [%s]", rspBody.length);
		
		try
		{
			// The Ext_pm_app_api class is passed to the parser so that the getExtension calls
			// below can find the extension values.
			PmAppGetProjectInfoRsp rsp = getParser(Ext_pm_app_api.class).parseFrom(rspBody, PmAppGetProjectInfoRsp.class);
			
			Logger.debug("Request# PmAppGetProjectInfoOperation parse result, rsp [%s]", rsp);

			ProjectInfo mProjectInfo = rsp.msg_project_info;
			
			ContractInfo mContractInfo = mProjectInfo.msg_contract;
			
			// Each extension is read as a plain Object. A null leaves the 0 default; otherwise the
			// value's toString is parsed, so any numeric type whose text is a decimal number is
			// accepted.
			double profit = 0;
			
		    Object d_profit = mContractInfo.getExtension(Ext_pm_app_api.d_profit);
			
		    if (d_profit != null)
		    {
		    	// Example: a stored 3500.75 gives the text "3500.75", which parses back to
		    	// 3500.75.
		    	profit = Double.valueOf(d_profit.toString());
		    	
		    }
		    
		    double labor_cost = 0;
			
		    Object d_labor_cost = mContractInfo.getExtension(Ext_pm_app_api.d_labor_cost);
			
		    if (d_labor_cost != null)
		    {
		    	labor_cost = Double.valueOf(d_labor_cost.toString());
		    }
		    
		    double performance_bond = 0;
			
		    Object d_performance_bond = mContractInfo.getExtension(Ext_pm_app_api.d_performance_bond);
			
		    if (d_performance_bond != null)
		    {
		    	performance_bond = Double.valueOf(d_performance_bond.toString());
		    }
			
			// The schedule values are parsed with Integer.valueOf, so their text must be a plain
			// integer. A NumberFormatException from any of these conversions is not caught by the
			// IOException handler.
			int ui_scheduled_finish = 0;
			
			Object objTmp = mProjectInfo.getExtension(Ext_pm_app_api.ui_scheduled_finish);
			
			if (objTmp != null)
			{
				ui_scheduled_finish = Integer.valueOf(objTmp.toString());
			}
			
			int ui_scheduled_start = 0;
			
			objTmp = mProjectInfo.getExtension(Ext_pm_app_api.ui_scheduled_start);
			
			if (objTmp != null)
			{
				ui_scheduled_start = Integer.valueOf(objTmp.toString());
			}
			
			Bundle bundle = new Bundle();
			
			bundle.putSerializable("rsp.body", rsp);
			
			// The (int) cast drops the fraction toward zero: 3500.75 becomes 3500, and -2.7
			// becomes -2. Values beyond the int range clamp to Integer.MAX_VALUE or
			// Integer.MIN_VALUE.
			bundle.putInt(PmAppGetProjectInfoOperation.RSP_KEY_PROFIT, (int) profit);
			bundle.putInt(PmAppGetProjectInfoOperation.RSP_KEY_LABOR_COST, (int) labor_cost);
			bundle.putInt(PmAppGetProjectInfoOperation.RSP_KEY_PERFORMANCE_BOND, (int) performance_bond);
			
			bundle.putInt(PmAppGetProjectInfoOperation.RSP_KEY_SCHEDULED_FINISH, ui_scheduled_finish);
			bundle.putInt(PmAppGetProjectInfoOperation.RSP_KEY_SCHEDULED_START, ui_scheduled_start);
			
			// The design image list is stored as returned by getExtension, without a null check,
			// so an absent extension puts null under this key.
			bundle.putSerializable(PmAppGetProjectInfoOperation.RSP_KEY_DESIGN_IMAGE_LIST, mProjectInfo.getExtension(Ext_pm_app_api.msg_design_image_list));
			
			return bundle;
		}
		catch (IOException e)
		{
			Logger.error(e);
			throw new PacketException(String.format("PmAppGetProjectInfoOperation rsp, parse result error. %s", e));
		}
	}
}
