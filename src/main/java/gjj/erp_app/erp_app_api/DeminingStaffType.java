/*
 * Three wire-protocol enum constants numbered 1, 2 and 3; getValue returns the number Wire
 * encodes.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.ProtoEnum;

public enum DeminingStaffType implements ProtoEnum {

    DEMINING_STAFF_TYPE_CUSTOMER(1),
    DEMINING_STAFF_TYPE_DESIGNER(2),
    DEMINING_STAFF_TYPE_MANAGER(3);

    private final int value;

    private DeminingStaffType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
