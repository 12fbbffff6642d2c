/*
 * Protobuf enum of two signature kinds, USER as wire number 1 and PM_MANAGER as 2;
 * StopApplySignature defaults to USER.
 */
package gjj.pm_app.pm_app_comm;

import com.squareup.wire.ProtoEnum;

public enum StopApplySignatureType implements ProtoEnum {

    STOP_APPLY_TYPE_USER(1),

    STOP_APPLY_TYPE_PM_MANAGER(2);

    private final int value;

    private StopApplySignatureType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
