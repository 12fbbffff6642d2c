/*
 * Protobuf enum with two constants numbered 1 and 2; getValue returns the number written on the
 * wire.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.ProtoEnum;

public enum TaskHandleResult implements ProtoEnum {

    TASK_HANDLE_RESULT_PASSED(1),
    TASK_HANDLE_RESULT_NO_PASSED(2);

    private final int value;

    private TaskHandleResult(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
