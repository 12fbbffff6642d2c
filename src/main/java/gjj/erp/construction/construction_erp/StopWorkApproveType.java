/*
 * Protobuf enum of four constants numbered 1 to 4, used by the e_type field of ApproveStopWorkReq;
 * getValue returns the number Wire encodes, so reordering the constants is harmless but
 * renumbering them is not.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.ProtoEnum;

public enum StopWorkApproveType implements ProtoEnum {

    /**
     * 项目经理
     */
    STOP_WORK_TYPE_ENGINEERING_PROJECT_MANAGER(1),
    /**
     * 监理
     */
    STOP_WORK_TYPE_ENGINEERING_SUPERVISOR(2),
    /**
     * 工程经理
     */
    STOP_WORK_TYPE_ENGINEERING_ENGINEERING_MANAGER(3),
    /**
     * 预算经理
     */
    STOP_WORK_TYPE_BUDGET_BUDGET_MANAGER(4);

    private final int value;

    private StopWorkApproveType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
