/*
 * Single-constant ProtoEnum; getValue returns 1, the number written on the wire for
 * STOP_APPLY_CREATER_TYPE_SUPERVISOR.
 */
package gjj.pm_app.pm_app_comm;

import com.squareup.wire.ProtoEnum;

public enum StopApplyCreaterType implements ProtoEnum {

    STOP_APPLY_CREATER_TYPE_SUPERVISOR(1);

    private final int value;

    private StopApplyCreaterType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
