/*
 * Protobuf enum of payment transaction types with wire values 1 to 3, returned by getValue. No
 * constant has value 0, and each value is one more than its ordinal.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.ProtoEnum;

/**
 * 支付交易类型
 */
public enum  FinanceTransactionType implements ProtoEnum{
    FINANCE_TRANSACTION_TYPE_CARD(1),                   //刷卡
    FINANCE_TRANSACTION_TYPE_CASH(2),                   //现金
    FINANCE_TRANSACTION_TYPE_TRANSFER(3);              //转账

    private final int value;

    private FinanceTransactionType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
