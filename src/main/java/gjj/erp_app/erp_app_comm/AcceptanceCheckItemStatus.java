/*
 * Six item statuses from UNKNOWN at 0 to NO_PASSED at 5; getValue returns the explicit number, so
 * reordering constants leaves the encoding unchanged.
 */
package gjj.erp_app.erp_app_comm;

import com.squareup.wire.ProtoEnum;

public enum AcceptanceCheckItemStatus implements ProtoEnum {

    ACCEPTANCE_CHECK_ITEM_STATUS_UNKNOWN(0),
    ACCEPTANCE_CHECK_ITEM_STATUS_PENDING(1),
    ACCEPTANCE_CHECK_ITEM_STATUS_APPROVED(2),
    ACCEPTANCE_CHECK_ITEM_STATUS_DISAPPROVED(3),
    ACCEPTANCE_CHECK_ITEM_STATUS_RECTIFYING(4),
    ACCEPTANCE_CHECK_ITEM_STATUS_NO_PASSED(5);

    private final int value;

    private AcceptanceCheckItemStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
