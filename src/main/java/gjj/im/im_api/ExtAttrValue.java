/*
 * Protobuf enum of extension attribute kinds, numbered 4 through 23 in declaration order, each
 * with its description above it. getValue returns the wire number, not the ordinal. For example,
 * EXT_ATTR_VALUE_REMIND_SUPPLY_PLAN has ordinal 0 and value 4, and EXT_ATTR_VALUE_TXT has ordinal
 * 9 and value 13.
 */
package gjj.im.im_api;

import com.squareup.wire.ProtoEnum;

public enum ExtAttrValue implements ProtoEnum {
    /**
     * 提醒供料计划
     */
    EXT_ATTR_VALUE_REMIND_SUPPLY_PLAN(4),
    /**
     * H5消息
     */
    EXT_ATTR_VALUE_H5_MESSAGE(5),
    /**
     * 阶段验收
     */
    EXT_ATTR_VALUE_NODE_FEEDBACK(6),
    /**
     * 工程变更
     */
    EXT_ATTR_VALUE_ENGINEERING_CHANGE(7),
    /**
     * 化石成金活动
     */
    EXT_ATTR_VALUE_STAFF_CONTACT_LIST(8),
    /**
     * 标准大图
     */
    EXT_ATTR_VALUE_STANDARD_IMAGE(9),
    /**
     * 验收整改单
     */
    EXT_ATTR_VALUE_ACCEPTANCE_RECTIFY(10),
    /**
     * 验收通过
     */
    EXT_ATTR_VALUE_ACCEPTANCE_APPROVAL(11),
    /**
     * 图片集合
     */
    EXT_ATTR_VALUE_IMG(12),
    /**
     * 文本：以图片或文字形式发送的消息
     */
    EXT_ATTR_VALUE_TXT(13),
    /**
     * 管家消息：人员变更申请，审批后的通知
     */
    EXT_ATTR_VALUE_HELPER_APPROVAL_TXT(14),
    /**
     * 用户消息： 大料供料计划
     */
    EXT_ATTR_VALUE_MAIN_MATERIAL_DELIVERY_TEXT(15),
    /**
     * 用户消息：化石成金通知
     */
    EXT_ATTR_VALUE_HELPER_NOTIFICATION_TEXT(16),
    /**
     * 用户消息：排雷提醒
     */
    EXT_ATTR_VALUE_DEMINING_REMIND_TEXT(17),
    /**
     * 项目经理三个窗口交底签名
     */
    EXT_ATTR_VALUE_SUPERVISOR_ACCEPTANCE_APPROVAL(18),
    /**
     * 材料节点阶段
     */
    EXT_ATTR_VALUE_ACCEPTANCE_APPROVAL_FEEDBACK(19),
    /**
     * 管家消息：客户管家变更申请审批不通过通知
     */
    EXT_ATTR_VALUE_USER_APPROVAL_REJECTED(20),
    /**
     * 柜体消息
     */
    EXT_ATTR_VALUE_CABINET_USER_CONFIRM(21),
    /**
     * 工程变更用户确认签名
     */
    EXT_ATTR_VALUE_ENGINEER_CHANGE_USER_CONFIRM(22),
    /**
     * 图文消息
     */
    EXT_ATTR_VALUE_TEXT_AND_IMG(23);

    /**
     * This number is what gets encoded. Reordering the constants changes ordinal() but not this
     * value, while editing a number changes what every peer reads for that constant.
     */
    private final int value;

    private ExtAttrValue(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
