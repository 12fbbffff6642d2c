/*
 * Wire protobuf enum with two constants, numbered 1 and 2, whose numbers getValue returns for
 * encoding.
 */
package gjj.user_app.user_app_comm;

import com.squareup.wire.ProtoEnum;

public enum EngineeringChangeFlowType implements ProtoEnum {

    ENGINEERING_CHANGE_FLOW_TYPE_CRAFT(1),

    ENGINEERING_CHANGE_FLOW_TYPE_COMBO(2);

    private final int value;

    private EngineeringChangeFlowType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
