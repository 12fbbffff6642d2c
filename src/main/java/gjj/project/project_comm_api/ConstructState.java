/*
 * Protobuf enum of four states numbered 1 to 4; getValue returns this wire number, which is one
 * more than ordinal().
 */
package gjj.project.project_comm_api;

import com.squareup.wire.ProtoEnum;

public enum ConstructState implements ProtoEnum {
    CONSTRUCT_STATE_PREPARING(1),
    CONSTRUCT_STATE_WORKING(2),
    CONSTRUCT_STATE_COMPLETED(3),
    CONSTRUCT_STATE_ACCEPTED(4);

    private final int value;

    private ConstructState(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
