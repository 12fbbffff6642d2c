/*
 * Protobuf enum of commission statuses with wire values 0 to 2, which getValue returns for
 * encoding. Here each value happens to equal the constant's ordinal.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.ProtoEnum;

/**
 * 服务返给用户的佣金状态值
 */
public enum FinanceCommissionStatus implements ProtoEnum {
    FINANCE_COMMISSION_STATUS_UNDISTRIBUTING(0),
    FINANCE_COMMISSION_STATUS_FIRST(1),
    FINANCE_COMMISSION_STATUS_REMAINING(2);

    private final int value;

    private FinanceCommissionStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
