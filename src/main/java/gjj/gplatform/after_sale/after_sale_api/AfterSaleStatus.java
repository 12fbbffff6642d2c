/*
 * Protobuf enum of fifteen statuses numbered 0 through 14 in declaration order, so each ordinal
 * happens to equal its value. Encoding goes through getValue, so inserting a constant mid-list
 * would shift ordinals but not encoded numbers.
 */
package gjj.gplatform.after_sale.after_sale_api;

import com.squareup.wire.ProtoEnum;

public enum AfterSaleStatus implements ProtoEnum {
    AFTER_SALE_STATUS_UNKNOWN(0),
    AFTER_SALE_STATUS_FOR_ASSIGNMENT(1),
    AFTER_SALE_STATUS_CONFIRMING_DUTY(2),
    AFTER_SALE_STATUS_ESTIMATING_FEE(3),
    AFTER_SALE_STATUS_FOR_COLLECTING(4),
    AFTER_SALE_STATUS_UNDER_REPAIR(5),
    AFTER_SALE_STATUS_SUPERVISOR_REJECTED(6),
    AFTER_SALE_STATUS_CUSTOMER_REJECTED(7),
    AFTER_SALE_STATUS_FOR_ACCEPTANCE(8),
    AFTER_SALE_STATUS_RETURN_VISIT_REJECTED(9),
    AFTER_SALE_STATUS_CUSTOMER_CONFIRMING(10),
    AFTER_SALE_STATUS_CUSTOMER_SIGNED(11),
    /**
     * 业主自行处理
     */
    AFTER_SALE_STATUS_CUSTOMER_SELF(12),
    /**
     * 施工中客诉解决
     */
    AFTER_SALE_STATUS_CONSTRUCTING_SOLVE(13),
    /**
     * 回访中
     */
    AFTER_SALE_STATUS_RETURN_VISIT(14);

    /**
     * Number written on the wire for this constant.
     */
    private final int value;

    private AfterSaleStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
