/*
 * Protobuf enum with two constants, whose wire numbers 1 and 2 are returned by getValue.
 */
package gjj.construct.construct_api;

import com.squareup.wire.ProtoEnum;

public enum UpdateProcessType implements ProtoEnum {
    UPDATE_PROCESS_START(1),
    UPDATE_PROCESS_FINISH(2);

    private final int value;

    private UpdateProcessType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
