/*
 * Wire enum of four check states, wire numbers 1 to 4 returned by getValue; reordering constants
 * changes ordinals but not those numbers.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.ProtoEnum;

public enum DeminingStatus implements ProtoEnum {

    DEMINING_STATUS_EDITING(1),
    DEMINING_STATUS_CUSTOMER_CONFIRMING(2),
    DEMINING_STATUS_DESIGNER_CONFIRMING(3),
    DEMINING_STATUS_USER_REJECTED(4);

    private final int value;

    private DeminingStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
