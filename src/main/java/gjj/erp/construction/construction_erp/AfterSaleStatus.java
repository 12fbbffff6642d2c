/*
 * Two after-sale status constants whose wire numbers start at 12, not 0; AfterSaleTreatmentReq
 * names the first one, 12, as its default status.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.ProtoEnum;

public enum AfterSaleStatus implements ProtoEnum {

    /**
     * 业主自行处理
     */
    AFTER_SALE_STATUS_CUSTOMER_SELF(12),
    /**
     * 施工中客诉解决
     */
    AFTER_SALE_STATUS_CONSTRUCTING_SOLVE(13);

    private final int value;

    private AfterSaleStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
