/*
 * Protobuf enum for product data types, with one constant, UNKNOWN, mapped to wire value 0 through
 * getValue.
 */
package gjj.user_app.user_app_comm;

import com.squareup.wire.ProtoEnum;

public enum EngineeringProductDataType implements ProtoEnum {

    ENGINEERING_PRODUCT_DATA_TYPE_UNKNOWN(0);

    private final int value;

    private EngineeringProductDataType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
