/*
 * Wire protobuf enum with a single constant; getValue reports its wire number 1, not its ordinal
 * 0.
 */
package gjj.gplatform.staff_v2.staff_v2_api;

import com.squareup.wire.ProtoEnum;

public enum StaffStatus implements ProtoEnum {
    STAFF_STATUS_DIMISSION(1);

    private final int value;

    private StaffStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
