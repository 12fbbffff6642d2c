/*
 * Wire protobuf enum with one constant numbered 1. EngineeringChangeConfirmation names it as its
 * node status default.
 */
package gjj.user_app.user_app_comm;

import com.squareup.wire.ProtoEnum;

public enum EngineeringChangeNodeStatusType implements ProtoEnum {

    ENGINEERING_PRODUCT_NODE_STATUS_OVERFULE(1);

    private final int value;

    private EngineeringChangeNodeStatusType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
