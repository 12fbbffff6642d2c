/*
 * Protobuf enum of four constants numbered 1 to 4; getValue returns that number, which is what
 * Wire writes for e_type fields of this type.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.ProtoEnum;

public enum NewApproveType implements ProtoEnum {

    TYPE_SUPPLY_MERCHANDISER_CONSULTANT(1),
    TYPE_ENGINEERING_PROJECT_MANAGER(2),
    TYPE_ENGINEERING_SUPERVISOR(3),
    TYPE_ENGINEERING_ENGINEERING_MANAGER(4);

    private final int value;

    private NewApproveType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
