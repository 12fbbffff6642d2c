/*
 * Maps two staff kinds to wire numbers 1 and 10 (0xa), which getValue reports; the values between
 * them have no constant.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.ProtoEnum;

public enum NiubiStaffType implements ProtoEnum {

    NIUBI_STAFF_TYPE_MANAGER          (0x1),
    NIUBI_STAFF_TYPE_OTHERS         (0xa);

    private final int value;

    private NiubiStaffType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
