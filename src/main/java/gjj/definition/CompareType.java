/*
 * Protobuf enum with a single constant, COMPARE_TYPE_EQUAL, which reports wire number 1 through
 * getValue.
 */
package gjj.definition;

import com.squareup.wire.ProtoEnum;

public enum CompareType implements ProtoEnum {
    COMPARE_TYPE_EQUAL(1);

    private final int value;

    private CompareType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
