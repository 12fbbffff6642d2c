/*
 * Defines two status values, pending and settlement, whose wire numbers 1 and 2 are returned by
 * getValue.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.ProtoEnum;

public enum NiubiStatus implements ProtoEnum {

    NIUBI_STATUS_PENDING         (0x1),
    NIUBI_STATUS_SETTLEMENT        (0x2);

    private final int value;

    private NiubiStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
