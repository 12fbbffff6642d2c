/*
 * Protobuf enum of finance statuses with wire values 0 to 7 in declaration order, so each value
 * equals its ordinal; getValue returns it for encoding. Value 0 is the INVALID status.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.ProtoEnum;

/**
 * 服务返给用户的佣金状态值
 */
public enum FinanceStatus implements ProtoEnum {
    FINANCE_STATUS_INVALID(0),
    FINANCE_STATUS_NOT_APPLY(1),                       // 未申请
    FINANCE_STATUS_ALREADY_APPLY(2),                  // 已申请
    FINANCE_STATUS_NOT_PASS(3),                        // 审批不通过
    FINANCE_STATUS_HAS_BEEN_PAID(4),                  // 已付款(已打款)
    FINANCE_STATUS_RECEIVED(5),                        // 已领取
    FINANCE_STATUS_CAN_APPLY(6),                       // 可申请
    FINANCE_STATUS_SETTLEMENT(7);                     // 已结算

    private final int value;

    private FinanceStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
