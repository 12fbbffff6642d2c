/*
 * Protobuf enum of finance record types. Their wire numbers, returned by getValue, are set
 * explicitly and are neither contiguous nor in declaration order, so ordinal() cannot stand in for
 * them. By number the constants fall into groups: 100, 200 and 300; payment kinds 10 to 19 plus
 * 50; refunds 20 to 27 with 24 unused; and 35 to 39.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.ProtoEnum;

/**
 * 金融服务记录类型
 */
public enum FinanceRecordType implements ProtoEnum {
    FINANCE_RECORD_ONE(100),
    FINANCE_RECORD_TWO(200),
    FINANCE_RECORD_THREE(300),

    /**
     * Example: this constant has ordinal 3 but wire value 10, because the three constants above it
     * come first.
     */
    FINANCE_RECORD_TYPE_SINCERITY(10),                        // 诚意金
    FINANCE_RECORD_TYPE_EARNEST(11),                          // 定金
    FINANCE_RECORD_TYPE_CONSTRACT(12),                        // |合同款
    FINANCE_RECORD_TYPE_FIRST(13),                            // |首期款
    FINANCE_RECORD_TYPE_SECOND(14),                           // |二期款
    FINANCE_RECORD_TYPE_REMAINING(15),                        // 尾款
    FINANCE_RECORD_TYPE_THIRD(16),                            // |三期款
    FINANCE_RECORD_TYPE_PRESELL_CONTRACT(17),                 // |商品房预售合同
    FINANCE_RECORD_TYPE_CAD_FEE(18),                          // CAD 费用
    FINANCE_RECORD_TYPE_AFTER_SALE_FEE(19),                   // 质保费用
    FINANCE_RECORD_TYPE_HOUSE_CUSTOMIZATION_FEE(50),          // 房屋定制费用


    FINANCE_RECORD_TYPE_SINCERITY_REFUND(20),                 // 诚意金退款
    FINANCE_RECORD_TYPE_EARNEST_REFUND(21),                   // 定金退款
    FINANCE_RECORD_TYPE_CONSTRUCTING_REFUND(22),              // |在建退款
    FINANCE_RECORD_TYPE_PRESELL_CONTRACT_REFUND(23),          // |商品房预售合同
    FINANCE_RECORD_TYPE_NORMAL_REFUND(25),                    //正常意向 退款
    FINANCE_RECORD_TYPE_SIGNED_CONTRACT_REFUND(26),           //签约退款
    FINANCE_RECORD_TYPE_CLOSED_REFUND(27),                    //结案退款

    FINANCE_RECORD_TYPE_PREMIUM(35),                          //溢交
    FINANCE_RECORD_TYPE_DOUBLE_PREMIUM(36),                   //双倍溢交
    FINANCE_RECORD_TYPE_WITHHOLD_PREMIUM(37),                 //溢交代扣
    FINANCE_RECORD_TYPE_DOUBLE_WITHHOLD(38),                  //双倍溢交代扣
    FINANCE_RECORD_TYPE_PM_OWN_PAYMENT(39);                   //自己垫付

    private final int value;

    /**
     * Each constant keeps the number it was declared with; all numbers above are distinct.
     */
    private FinanceRecordType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
