/*
 * Holds string keys for passing project-related values, adding them to those inherited from
 * IntentKeys. Each key is a public static final String, so callers use the same text when putting
 * and reading a value.
 */
package com.alteza.gjjmiddleware.biz.project.keys;

import com.alteza.common.biz.constant.IntentKeys;

/**
 * 跟项目有关的参数Keys
 */
public class ProjectKeys extends IntentKeys {
    // 问题描述或各类前期报价传递参数key值
    public final static String quotedDataKey = "quoted_data";
    //工程进展传递的节点的值key
    public final static String nodeDataKey = "nodeData";
    //查看其他阶段传递的key
    public final static String cateDataListKey = "cateDataList";
    //进入工程节点的时候传递的某个阶段的flag
    public final static String selectNodeFlagKey = "select_node_flag";
    //预算详情传递的阶段
    public final static String stuffListDataKey = "StuffListData";
    //预算传递的品类
    public final static String categoryDataKey = "categoryData";
    //工程进展各节点列表
    public final static String constructNodeDetailListKey = "constructNodeDetailList";
    //点击进入的某一个工程节点
    public final static String constructNodeDetailKey = "constructNodeDetail";
    //点击进入的节点的位置
    public final static String constructCurrentIndexKey = "constructCurrentIndex";
    //工地监管中的工程节点及进度
    public final static String constructNodeSummaryKey = "constructNodeSummary";
    //工程节点中未读数量
    public final static String constructDelayUnReadNumKey = "constructDelayUnReadNum";
    //工程阶段是否完工
    public final static String constructCompleteKey = "constructComplete";
    //设计方案详情id
    public final static String designPlanIdKey = "design_plan_id";
    //主材品牌型录摘要
    public final static String acceptanceProductKey = "AcceptanceProduct";
    //工程阶段节点创建时间
    public final static String taskCreateTimeKey = "task_create_time";
    //工程阶段节点id
    public final static String taskIdKey = "task_id";

    //委托方案的styleId
    public final static String styleIdKey = "style_id";

    /**
     * Key string "top_right_red_count"; unlike the keys above it carries no comment on what it
     * holds.
     */
    public final static String topRightRedCountKey = "top_right_red_count";

    /**
     * Key string "key_h5_copy_msg"; its value is fixed here, so a caller reading it must use this
     * constant rather than retyping the text.
     */
    public final static String h5CopyMsgKey = "key_h5_copy_msg";

    //用来传递柜子号
    public final static String cabinetIdKey = "cabinet_id";

}
