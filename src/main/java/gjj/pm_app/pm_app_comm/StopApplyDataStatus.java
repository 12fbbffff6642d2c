/*
 * Protobuf enum of stop-apply data states numbered 0 to 7. getValue yields the wire number, so
 * STOP_APPLY_DATA_STATUS_REJECTED is encoded as 7.
 */
package gjj.pm_app.pm_app_comm;

import com.squareup.wire.ProtoEnum;

public enum StopApplyDataStatus implements ProtoEnum {

    /**
     * The only zero-valued constant; StopApplySignature names it as DEFAULT_E_DATA_STATUS.
     */
    STOP_APPLY_DATA_STATUS_DEFAULT(0),

    STOP_APPLY_DATA_STATUS_PM_APPROVALING(1),

    STOP_APPLY_DATA_STATUS_SUPERVISOR_APPROVALING(2),

    STOP_APPLY_DATA_STATUS_ENGINEERING_DEPARTMENT_APPROVALING(3),

    STOP_APPLY_DATA_STATUS_BUDGET_MANAGER_APPROVALING(4),

    STOP_APPLY_DATA_STATUS_USER_CONFIRMIMG(5),

    STOP_APPLY_DATA_STATUS_EFFECTIVE(6),

    STOP_APPLY_DATA_STATUS_REJECTED(7);

    private final int value;

    private StopApplyDataStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
