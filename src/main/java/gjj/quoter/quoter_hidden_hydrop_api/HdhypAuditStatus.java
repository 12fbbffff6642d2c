/*
 * Wire protobuf enum for HdhypAuditRecord.e_status: AUDITED is wire value 1 and REJECTED is 2,
 * with no member at 0. This is the reverse of CabinetRecordStatus, where REJECTED is 1.
 */
package gjj.quoter.quoter_hidden_hydrop_api;

import com.squareup.wire.ProtoEnum;

public enum HdhypAuditStatus implements ProtoEnum {
    HDHYP_AUDIT_STATUS_AUDITED(1),
    HDHYP_AUDIT_STATUS_REJECTED(2);

    private final int value;

    private HdhypAuditStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
