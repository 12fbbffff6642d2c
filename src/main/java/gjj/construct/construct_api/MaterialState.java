/*
 * Protobuf enum of three material states, whose wire numbers 1 to 3 are what getValue returns. No
 * constant maps to 0.
 */
package gjj.construct.construct_api;

import com.squareup.wire.ProtoEnum;

public enum MaterialState implements ProtoEnum {
    MATERIAL_STATE_PREPARING(1),
    MATERIAL_STATE_DELIVERY(2),
    MATERIAL_STATE_CONFIRM(3);
    
    private final int value;

    MaterialState(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
