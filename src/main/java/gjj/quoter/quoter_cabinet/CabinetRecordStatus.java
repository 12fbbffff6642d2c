/*
 * Wire protobuf enum for CabinetConfirmRecord.e_status: REJECTED is wire value 1, ACCEPTED is 2,
 * and no member uses 0.
 */
package gjj.quoter.quoter_cabinet;

import com.squareup.wire.ProtoEnum;

public enum CabinetRecordStatus implements ProtoEnum {
    CABINET_RECORD_STATUS_REJECTED(1),
    CABINET_RECORD_STATUS_ACCEPTED(2);

    private final int value;

    private CabinetRecordStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
