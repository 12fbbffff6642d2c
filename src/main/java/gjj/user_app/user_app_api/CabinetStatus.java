/*
 * Wire protobuf enum of seven cabinet states with wire numbers 1 to 7; getValue hands back that
 * number, which is what encoding writes.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.ProtoEnum;

public enum CabinetStatus implements ProtoEnum {

    CABINET_STATUS_FOR_SIGNING(1),

    CABINET_STATUS_EDITING(2),

    CABINET_STATUS_MANAGER_CONFIRMING(3),

    CABINET_STATUS_USER_CONFIRMING(4),

    CABINET_STATUS_REJECTED(5),

    CABINET_STATUS_ACCEPTED(6),

    CABINET_STATUS_DISCOUNTED(7);

    private final int value;

    private CabinetStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
