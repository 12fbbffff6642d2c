/*
 * Declares Wire extensions that add optional fields to messages defined elsewhere. ContractInfo
 * gets four double cost and profit figures. ProjectInfo gets scheduled start and finish times plus
 * a DesignImageList. ProjectSummary gets a current node name plus a repeated list of UiUiPair
 * notices, built with buildRepeated so its value is a List. Each extension pairs a fully qualified
 * name with a tag that must not clash with any other field of the same extended type.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Extension;

import gjj.common.UiUiPair;
import gjj.project.project_api.ProjectInfo;
import gjj.project.project_comm_api.ContractInfo;
import gjj.project.project_comm_api.ProjectSummary;

import java.util.List;

/**
 * 扩展
 */
public final class Ext_pm_app_api
{
	
	/**
	 * Tags 300 to 303 number only ContractInfo's extensions, so the ProjectInfo and ProjectSummary
	 * extensions below can reuse tags from 300 upward without conflict.
	 */
	public static final Extension<ContractInfo, Double> d_profit = Extension.doubleExtending(ContractInfo.class)
			.setName("gjj.pm_app.pm_app_api.d_profit").setTag(300).buildOptional();
	public static final Extension<ContractInfo, Double> d_labor_cost = Extension.doubleExtending(ContractInfo.class)
			.setName("gjj.pm_app.pm_app_api.d_labor_cost").setTag(301).buildOptional();
	public static final Extension<ContractInfo, Double> d_performance_bond = Extension
			.doubleExtending(ContractInfo.class).setName("gjj.pm_app.pm_app_api.d_performance_bond").setTag(302)
			.buildOptional();
	public static final Extension<ContractInfo, Double> d_material_cost = Extension.doubleExtending(ContractInfo.class)
			.setName("gjj.pm_app.pm_app_api.d_material_cost").setTag(303).buildOptional();
	
	/**
	 * 计划完成时间
	 */
	public static final Extension<ProjectInfo, Integer> ui_scheduled_finish = Extension.uint32Extending(ProjectInfo.class)
			.setName("gjj.pm_app.pm_app_api.ui_scheduled_finish").setTag(300).buildOptional();
	
	/**
	 * 图纸列表
	 */
	public static final Extension<ProjectInfo, DesignImageList> msg_design_image_list = Extension
			.messageExtending(DesignImageList.class, ProjectInfo.class)
			.setName("gjj.pm_app.pm_app_api.msg_design_image_list").setTag(301).buildOptional();
	
	/**
	 * 计划开工时间
	 */
	public static final Extension<ProjectInfo, Integer> ui_scheduled_start = Extension.uint32Extending(ProjectInfo.class)
			.setName("gjj.pm_app.pm_app_api.ui_scheduled_start").setTag(302).buildOptional();
	
	/**
	 * 当前工地节点
	 */
	public static final Extension<ProjectSummary, String> str_node_name = Extension
			.stringExtending(ProjectSummary.class).setName("gjj.pm_app.pm_app_api.str_node_name").setTag(300)
			.buildOptional();
	
	/**
	 * 工地通知
	 */
	public static final Extension<ProjectSummary, List<UiUiPair>> rpt_msg_notice = Extension.messageExtending(UiUiPair.class,
			ProjectSummary.class).setName("gjj.pm_app.pm_app_api.rpt_msg_notice").setTag(301).buildRepeated();
	
	/**
	 * The private constructor keeps this holder of static constants from being instantiated.
	 */
	private Ext_pm_app_api()
	{
	}
	
}
