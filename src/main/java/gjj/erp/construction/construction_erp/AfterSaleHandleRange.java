/*
 * Lists four handling-range constants with wire numbers 0 to 3; HANDLE_RANGE_UNKNOWN (0) is the
 * default that AfterSaleTreatmentReq names.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.ProtoEnum;

public enum AfterSaleHandleRange implements ProtoEnum {

    HANDLE_RANGE_UNKNOWN(0),
    HANDLE_RANGE_CONSTRUCTION(1),
    HANDLE_RANGE_MATERIAL(2),
    HANDLE_RANGE_BOTH_MIX(3);

    private final int value;

    private AfterSaleHandleRange(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
