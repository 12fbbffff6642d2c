/*
 * Enum of the two patrol quality outcomes, each tied to the integer that getValue returns for
 * encoding.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.ProtoEnum;

public enum PatrolQualityResult implements ProtoEnum {
    PATROL_QUALITY_PASS(1),
    PATROL_QUALITY_RECTIFY(2);

    private final int value;

    private PatrolQualityResult(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
