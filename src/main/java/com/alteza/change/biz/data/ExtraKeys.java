/*
 * Groups string key constants for change, approval, project, effect-day, task and stop values,
 * plus a set of intent-type keys. projectIdKey has the same "project_id" text as
 * ChangeRequestBuilder.projectIdKey, while the other keys here use their own spellings.
 */
package com.alteza.change.biz.data;

public class ExtraKeys {

    /** changeId */
    public static final String changeIdKey = "key_change_id";

    /** changeType */
    public static final String changeTypeKey = "key_change_type";

    /** changeStateDataKey */
    public static final String changeStateDataKey = "key_change_state_data";

    /** 工程ID*/
    public static final String projectIdKey = "project_id";

    /** 审批Id */
    public static final String approvalIdKey = "key_approval_id";

    /** 审批类型 */
    public static final String approvalTypeKey = "key_approval_type";

    /** 材料、施工影响天数 */
    public static final String materialEffectDayKey = "material_effect_day";
    /**
     * This key shares the doc comment above with materialEffectDayKey; like
     * minAffectProjectDaysKey, neither has the key_ prefix.
     */
    public static final String constructEffectDayKey = "construct_effect_day";

    /** 影响工程时间 */
    public static final String minAffectProjectDaysKey = "min_affect_project_days";

    /** intentTypeKey */
    public static final String intentTypeKey = "key_intent_type";

    /**
     * "key_task_type" differs from ChangeRequestBuilder.taskTypeKey, which is "task_type", so the
     * two constants cannot stand in for each other.
     */
    public static final String taskTypeKey = "key_task_type";

    // 意向跳转类型
    /** 项目变更 */
    public static final String intentTypeProjectChangeKey = "key_intent_type_project_chang";
    /** 设计总监 */
    public static final String intentTypeDesignDirectorKey = "key_intent_type_design_director";
    /** 销售 */
    public static final String intentTypeSalesmanKey = "key_intent_type_salseman";
    /** 销售经理 */
    public static final String intentTypeSalesmanManagerKey = "key_intent_type_salseman_manager";
    /** 优惠 */
    public static final String intentTypeDiscountsKey = "key_intent_type_discounts";
    /** 签名 */
    public static final String intentTypeSignKey = "key_intent_type_sign";
    /** 停工 */
    public static final String intentTypeStopConstructKey = "key_intent_type_stop_construct";

    /** 停工ID */
    public static final String stopIdKey = "key_stop_id";

}
