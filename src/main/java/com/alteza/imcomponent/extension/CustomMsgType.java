/*
 * Lists the integer type codes that attachments and both parsers compare against. The first few
 * are fixed literals. Most values are read from ExtAttrValue entries through getValue() when the
 * interface is initialized, so they are not compile-time constants and cannot be switch case
 * labels; the parsers compare them in if-else chains.
 */
package com.alteza.imcomponent.extension;

import gjj.im.im_api.ExtAttrValue;

/**
 * Fields of an interface are implicitly public static final, so implementers and callers alike
 * read these as shared constants.
 */
public interface CustomMsgType {
    int TYPE_NONE = 0;

    /**
     * 以图片或文字形式发送的消息
     */
    int TYPE_BASIC = 1;

    /**
     * 环信收到的通知
     */
    int TYPE_SECOND = 2;

    /**
     * 自定义消息
     */
    int TYPE_THIRD = 3;


    /**
     * A fixed number, unlike the enum-backed codes below; both parsers map it to the location
     * attachment.
     */
    int TYPE_LOCATION = 999;//位置信息


    int TYPE_RESERVED = 1000;

    /**
     * 提醒供料计划
     */
    int TYPE_REMIND_SUPPLY_PLAN = ExtAttrValue.EXT_ATTR_VALUE_REMIND_SUPPLY_PLAN.getValue();

    /**
     * H5消息
     */
    int TYPE_H5_MESSAGE = ExtAttrValue.EXT_ATTR_VALUE_H5_MESSAGE.getValue();

    /**
     * 阶段验收
     */
    int TYPE_NODE_FEEDBACK = ExtAttrValue.EXT_ATTR_VALUE_NODE_FEEDBACK.getValue();

    /**
     * 工程变更
     */
    int TYPE_ENGINEERING_CHANGE = ExtAttrValue.EXT_ATTR_VALUE_ENGINEERING_CHANGE.getValue();

    /**
     * 化石成金活动
     */
    int TYPE_STAFF_CONTACT_LIST = ExtAttrValue.EXT_ATTR_VALUE_STAFF_CONTACT_LIST.getValue();

    /**
     * 标准大图
     */
    int TYPE_STANDARD_IMAGE = ExtAttrValue.EXT_ATTR_VALUE_STANDARD_IMAGE.getValue();

    /**
     * 验收整改单
     */
    int TYPE_ACCEPTANCE_RECTIFY = ExtAttrValue.EXT_ATTR_VALUE_ACCEPTANCE_RECTIFY.getValue();

    /**
     * 验收通过
     */
    int TYPE_ACCEPTANCE_APPROVAL = ExtAttrValue.EXT_ATTR_VALUE_ACCEPTANCE_APPROVAL.getValue();


    /**
     * 图片集合
     */
    int TYPE_IMG = ExtAttrValue.EXT_ATTR_VALUE_IMG.getValue();

    /**
     * 文本：以图片或文字形式发送的消息
     */
    int TYPE_TXT = ExtAttrValue.EXT_ATTR_VALUE_TXT.getValue();

    /**
     * 管家消息：人员变更申请，审批后的通知
     */
    int TYPE_HELPER_APPROVAL_TXT = ExtAttrValue.EXT_ATTR_VALUE_HELPER_APPROVAL_TXT.getValue();
    /**
     * 用户消息： 大料供料计划
     */
    int TYPE_MAIN_MATERIAL_DELIVERY_TEXT = ExtAttrValue.EXT_ATTR_VALUE_MAIN_MATERIAL_DELIVERY_TEXT.getValue();
    /**
     * 用户消息：化石成金通知
     */
    int TYPE_HELPER_NOTIFICATION_TEXT = ExtAttrValue.EXT_ATTR_VALUE_HELPER_NOTIFICATION_TEXT.getValue();
    /**
     * 用户消息：排雷提醒
     */
    int TYPE_DEMINING_REMIND_TEXT = ExtAttrValue.EXT_ATTR_VALUE_DEMINING_REMIND_TEXT.getValue();

    /**
     * 项目经理三个窗口交底签名
     */
    int TYPE_SUPERVISOR_ACCEPTANCE_APPROVAL = ExtAttrValue.EXT_ATTR_VALUE_SUPERVISOR_ACCEPTANCE_APPROVAL.getValue();

    /**
     * 材料节点阶段
     */
    int TYPE_ACCEPTANCE_APPROVAL_FEEDBACK = ExtAttrValue.EXT_ATTR_VALUE_ACCEPTANCE_APPROVAL_FEEDBACK.getValue();

    /**
     * 管家消息：客户管家变更申请审批不通过通知
     */
    int TYPE_USER_APPROVAL_REJECTED = ExtAttrValue.EXT_ATTR_VALUE_USER_APPROVAL_REJECTED.getValue();

    /**
     * 柜体消息
     */
    int TYPE_CABINET_USER_CONFIRM = ExtAttrValue.EXT_ATTR_VALUE_CABINET_USER_CONFIRM.getValue();

    /**
     * 工程变更用户确认签名
     */
    int TYPE_ENGINEER_CHANGE_USER_CONFIRM = ExtAttrValue.EXT_ATTR_VALUE_ENGINEER_CHANGE_USER_CONFIRM.getValue();


    /**
     * 图文消息
     */
    int TYPE_TEXT_AND_IMG = ExtAttrValue.EXT_ATTR_VALUE_TEXT_AND_IMG.getValue();


}
