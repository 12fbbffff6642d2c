/*
 * Defines the string keys that project screens use to put values into an intent or bundle and read
 * them back. Each constant is only a key, so the sender and the receiver must use the same
 * constant for a value to be found.
 */
package com.alteza.pm.biz.data;

import com.alteza.common.biz.constant.IntentKeys;

/**
 * Inherits the shared keys of IntentKeys, so both sets can be reached through this class.
 */
public class ProjectBundleKeys extends IntentKeys {

    /**
     * 报价数据
     */
    public static final String quotedData = "quoted_data";

    /**
     * 阶段数据
     */
    public static final String nodeData = "nodeData";

    public static final String cateDataList = "cateDataList";

    /**
     * 选中阶段标记
     */
    public static final String selectNodeFlag = "select_node_flag";

    /**
     * 材料数据
     */
    public static final String stuffListData = "StuffListData";

    /**
     * 项目阶段-类目数据
     */
    public static final String categoryData = "categoryData";

    /**
     * 当前所有的阶段详情list
     */
    public static final String constructNodeDetailList = "constructNodeDetailList";

    /**
     * 当前选择的 阶段信息
     */
    public static final String constructNodeDetail = "constructNodeDetail";

    /**
     * 当前选中的位置
     */
    public static final String constructCurrentIndex = "constructCurrentIndex";

    /**
     * 每个节点的 summary
     */
    public static final String constructNodeSummary = "constructNodeSummary";

    /**
     * 拖期未读数
     */
    public static final String constructDelayUnReadNum = "constructDelayUnReadNum";

    /**
     * Keys are case-sensitive and mix styles, for example "quoted_data" and "StuffListData", so a
     * key typed by hand instead of taken from here may miss.
     */
    public static final String constructComplete = "constructComplete";

    /**
     * 设计方案id
     */
    public static final String designPlanId2 = "design_plan_id";

    public static final String taskId2 = "task_id";

    public static final String taskCreateTime = "task_create_time";

    /**
     * 风格id
     */
    public static final String styleId = "style_id";

    /**
     * 验收产品
     */
    public static final String acceptanceProduct = "AcceptanceProduct";
}
