/*
 * Wire protobuf enum of the values for CabinetConfirmRecord.e_confirm_type. getValue returns each
 * member's wire number, 0 through 6 in declaration order.
 */
package gjj.quoter.quoter_cabinet;

import com.squareup.wire.ProtoEnum;

public enum CabinetConfirmRecordType implements ProtoEnum {
    CABINET_CONFIRM_RECORD_TYPE_DEFAULT(0),
    CABINET_CONFIRM_RECORD_TYPE_PROJECT_MANAGER(1),
    CABINET_CONFIRM_RECORD_TYPE_SUPPLY_MANAGER(2),
    CABINET_CONFIRM_RECORD_TYPE_DESIGNER(3),
    CABINET_CONFIRM_RECORD_TYPE_MANAGER(4),
    CABINET_CONFIRM_RECORD_TYPE_USER(5),
    CABINET_CONFIRM_RECORD_TYPE_DESIGNER_DISCOUNT(6);

    private final int value;

    private CabinetConfirmRecordType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
