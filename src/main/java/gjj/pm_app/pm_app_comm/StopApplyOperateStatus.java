/*
 * Protobuf enum with two constants: CREATE as wire number 1 and UPDATE as 2, each returned by
 * getValue.
 */
package gjj.pm_app.pm_app_comm;

import com.squareup.wire.ProtoEnum;

public enum StopApplyOperateStatus implements ProtoEnum {

    STOP_APPLY_OPERATE_STATUS_CREATE(1),

    STOP_APPLY_OPERATE_STATUS_UPDATE(2);

    private final int value;

    private StopApplyOperateStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
