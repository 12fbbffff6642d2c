/*
 * Five report-level statuses numbered 1 to 5, each one above its ordinal; getValue returns the
 * explicit number, so APPROVED at ordinal 2 encodes as 3.
 */
package gjj.erp_app.erp_app_comm;

import com.squareup.wire.ProtoEnum;

public enum ConstructAcceptanceStatus implements ProtoEnum {

    CONSTRUCT_ACCEPTANCE_STATUS_NOT_READY(1),
    CONSTRUCT_ACCEPTANCE_STATUS_PENDING(2),
    CONSTRUCT_ACCEPTANCE_STATUS_APPROVED(3),
    CONSTRUCT_ACCEPTANCE_STATUS_DISAPPROVED(4),
    CONSTRUCT_ACCEPTANCE_STATUS_USER_CONFIRMING(5);

    private final int value;

    private ConstructAcceptanceStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
