/*
 * Protobuf enum with a single constant whose encoded value, returned by getValue, is 1 while its
 * ordinal is 0.
 */
package gjj.gplatform.after_sale.after_sale_api;

import com.squareup.wire.ProtoEnum;

public enum AfterSaleDataType implements ProtoEnum {
    AFTER_SALE_DATA_TYPE_SALE_REPAIR(1);

    private final int value;

    private AfterSaleDataType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
