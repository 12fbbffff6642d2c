/*
 * Protobuf enum of four handler ids with wire numbers 1 to 4, each returned unchanged by getValue.
 */
package gjj.push.push_comm_api;

import com.squareup.wire.ProtoEnum;

public enum HandlerId implements ProtoEnum {
    HANDLER_ID_PM_PROJECT_ASSIGN(1),
    HANDLER_ID_PM_MSG_CENTER(2),
    HANDLER_ID_PM_FINANCE(3),
    HANDLER_ID_PM_TASK_NUM(4);

    private final int value;

    private HandlerId(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
