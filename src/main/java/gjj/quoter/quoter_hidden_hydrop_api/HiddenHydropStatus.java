/*
 * Wire protobuf enum of five states, each bound to a fixed wire number from 1 to 5 that getValue
 * returns and that encoding writes in place of the ordinal.
 */
package gjj.quoter.quoter_hidden_hydrop_api;

import com.squareup.wire.ProtoEnum;

public enum HiddenHydropStatus implements ProtoEnum {
    HIDDEN_HYDROP_STATUS_EDITING(1),
    HIDDEN_HYDROP_STATUS_SUPERVISOR_APPLY(2),
    HIDDEN_HYDROP_STATUS_CUSTOMER_CONFIRM(3),
    HIDDEN_HYDROP_STATUS_PM_CONFIRM(4),
    HIDDEN_HYDROP_STATUS_DESIGNER_CONFIRM(5);

    private final int value;

    private HiddenHydropStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
