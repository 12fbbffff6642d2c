/*
 * Single-constant ProtoEnum whose getValue returns 1 on the wire; StopApplyAuditFlowInfo uses it
 * as DEFAULT_E_NODE_TYPE.
 */
package gjj.pm_app.pm_app_comm;

import com.squareup.wire.ProtoEnum;

public enum StopApplyNodeStatusType implements ProtoEnum {

    STOP_APPLY_NODE_STATUS_OVERFULE(1);

    private final int value;

    private StopApplyNodeStatusType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
