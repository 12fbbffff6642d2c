/*
 * Protobuf enum of five postponement reasons, each bound to a fixed wire number from 1 to 5 that
 * getValue returns. No constant uses 0.
 */
package gjj.construct.construct_api;

import com.squareup.wire.ProtoEnum;

public enum PostponeReason implements ProtoEnum {
    POSTPONE_REASON_HOUSE_OWNER(1),
    POSTPONE_REASON_MANAGEMENT(2),
    POSTPONE_REASON_PROJECT_MANAGER(3),
    POSTPONE_REASON_DESIGNER(4),
    POSTPONE_REASON_COMPANY(5);
    
    private final int value;

    PostponeReason(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
