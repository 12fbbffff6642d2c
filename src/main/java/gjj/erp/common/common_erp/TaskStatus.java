/*
 * Maps the single task status constant to its protobuf wire number, 1, which getValue returns.
 */
package gjj.erp.common.common_erp;

import com.squareup.wire.ProtoEnum;

public enum TaskStatus implements ProtoEnum {

    TASK_STATUS_NORMAL(1);

    private final int value;

    private TaskStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
