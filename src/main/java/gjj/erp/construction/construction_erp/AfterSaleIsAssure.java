/*
 * Three assurance constants with wire numbers 0 to 2; AFTER_SALE_ASSURE_UNKNOW (0) is the value of
 * DEFAULT_E_IS_ASSURE in AfterSaleTreatmentReq.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.ProtoEnum;

public enum AfterSaleIsAssure implements ProtoEnum {

    AFTER_SALE_ASSURE_UNKNOW(0),
    AFTER_SALE_IS_OVER_ASSURE(1),
    AFTER_SALE_IS_IN_ASSURE(2);

    private final int value;

    private AfterSaleIsAssure(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
