/*
 * Wire protobuf enum of seven constants numbered 0 through 6, so here getValue matches the
 * ordinal. OrderApply declares the value-0 constant as its delivery-type default.
 */
package gjj.gplatform.supply_chain.supply_chain_order_api;

import com.squareup.wire.ProtoEnum;

public enum MainMaterialOrderDeliveryType implements ProtoEnum {
    MAIN_MATERIAL_ORDER_DELIVERY_TYPE_UNKOWN(0),
    MAIN_MATERIAL_ORDER_DELIVERY_TYPE_MANAGER(1),
    MAIN_MATERIAL_ORDER_DELIVERY_TYPE_NORMAL(2),
    MAIN_MATERIAL_ORDER_DELIVERY_TYPE_LEAKER(3),
    MAIN_MATERIAL_ORDER_DELIVERY_TYPE_DAMAGE(4),
    MAIN_MATERIAL_ORDER_DELIVERY_TYPE_CHANGE(5),
    MAIN_MATERIAL_ORDER_DELIVERY_TYPE_OTHER(6);

    private final int value;

    private MainMaterialOrderDeliveryType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
