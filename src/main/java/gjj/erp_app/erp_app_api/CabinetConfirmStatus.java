/*
 * Two wire-protocol enum constants; getValue returns each one's number, 1 or 2, which Wire uses to
 * encode it.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.ProtoEnum;

public enum CabinetConfirmStatus implements ProtoEnum {

    CABINET_CONFIRM_STATUS_ACCEPT(1),
    CABINET_CONFIRM_STATUS_REJECT(2);

    private final int value;

    private CabinetConfirmStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
