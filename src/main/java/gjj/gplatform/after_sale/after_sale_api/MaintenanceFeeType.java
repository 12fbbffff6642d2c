/*
 * Wire protobuf enum of maintenance fee types, numbered 0 to 6 with UNKNOW at 0. getValue returns
 * the number sent on the wire for each constant, which here equals its ordinal.
 */
package gjj.gplatform.after_sale.after_sale_api;

import com.squareup.wire.ProtoEnum;

public enum MaintenanceFeeType implements ProtoEnum {
    MAINTENNANCE_FEE_TYPE_UNKNOW(0),
    /**
     * 扣质保金
     */
    MAINTENNANCE_FEE_TYPE_PREMIUM(1),
    /**
     * 双倍扣除质保金
     */
    MAINTENNANCE_FEE_TYPE_DOUBLE_PREMIUM(2),
    /**
     * 质保金余额不足其他项目代扣质保金
     */
    MAINTENNANCE_FEE_TYPE_WITHHOLD_PREMIUM(3),
    /**
     * 双倍代扣
     */
    MAINTENNANCE_FEE_TYPE_DOUBLE_WITHHOLD(4),
    /**
     * 项目经理自费购买主材
     */
    MAINTENNANCE_FEE_TYPE_PM_OWN_PAYMENT(5),
    /**
     * 过保业主缴费维修
     */
    MAINTENNANCE_FEE_TYPE_USER_OWN_PAYMENT(6);

    private final int value;

    private MaintenanceFeeType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
