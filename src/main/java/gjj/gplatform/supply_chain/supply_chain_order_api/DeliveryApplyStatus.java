/*
 * Wire protobuf enum of ten constants numbered 1 through 10 in declaration order, so each getValue
 * is one more than the ordinal. DeliveryApplyFlow and OrderApply both declare the first constant
 * as their enum default.
 */
package gjj.gplatform.supply_chain.supply_chain_order_api;

import com.squareup.wire.ProtoEnum;

public enum DeliveryApplyStatus implements ProtoEnum {
    DELIVERY_APPLY_STATUS_PM_APPLY(1),
    DELIVERY_APPLY_STATUS_EDITING(2),
    DELIVERY_APPLY_STATUS_MATERICAL_ADVISER_APPLY(3),
    DELIVERY_APPLY_STATUS_DELIVERING(4),
    DELIVERY_APPLY_STATUS_FOR_CONFIRMING(5),
    DELIVERY_APPLY_STATUS_CONFIRMED(6),
    DELIVERY_APPLY_STATUS_CONFIRMED_ABNORMAL(7),
    DELIVERY_APPLY_STATUS_ABNORMAL_AUDITED(8),
    DELIVERY_APPLY_STATUS_ABNORMAL_INVALID(9),
    DELIVERY_APPLY_STATUS_DELETED(10);

    private final int value;

    private DeliveryApplyStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
