/*
 * Lists the two unpaid fund kinds, second progress payment and final payment, whose wire numbers 1
 * and 2 come back from getValue.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.ProtoEnum;

/**
 * 欠款类型
 */
public enum UnpaidFundType implements ProtoEnum {
	/**
	 * 第二进度款
	 */
	UNPAID_FUND_TYPE_SECOND(1),
	/**
	 * 尾款
	 */
	UNPAID_FUND_TYPE_FINAL(2);

	private final int value;

	private UnpaidFundType(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}
}
