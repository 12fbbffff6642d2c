/*
 * Wire protobuf enum of the four staff kinds stored in HdhypAuditRecord.e_confirm_type, with wire
 * values 1 to 4 returned by getValue.
 */
package gjj.quoter.quoter_hidden_hydrop_api;

import com.squareup.wire.ProtoEnum;

public enum AuditStaffType implements ProtoEnum {
    AUDIT_STAFF_TYPE_SUPERVISOR(1),
    AUDIT_STAFF_TYPE_CUSTOMER(2),
    AUDIT_STAFF_TYPE_PM(3),
    AUDIT_STAFF_TYPE_DESIGNER(4);

    private final int value;

    private AuditStaffType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
