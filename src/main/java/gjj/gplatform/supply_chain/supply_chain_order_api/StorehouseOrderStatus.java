/*
 * Lists the storehouse order states as a protobuf enum whose wire numbers run 1 to 7 in
 * declaration order; getValue returns that number, so DELIVERING encodes as 1 although its
 * ordinal() is 0.
 */
package gjj.gplatform.supply_chain.supply_chain_order_api;

import com.squareup.wire.ProtoEnum;

public enum StorehouseOrderStatus implements ProtoEnum {
    STOREHOUSE_ORDER_STATUS_DELIVERING(1),
    STOREHOUSE_ORDER_STATUS_FOR_CONFIRMING(2),
    STOREHOUSE_ORDER_STATUS_CONFIRMED(3),
    STOREHOUSE_ORDER_STATUS_CONFIRMED_ABNORMAL(4),
    STOREHOUSE_ORDER_STATUS_ABNORMAL_AUDITED(5),
    STOREHOUSE_ORDER_STATUS_ABNORMAL_INVALID(6),
    STOREHOUSE_ORDER_STATUS_ABNORMAL_DELETED(7);

    private final int value;

    private StorehouseOrderStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
