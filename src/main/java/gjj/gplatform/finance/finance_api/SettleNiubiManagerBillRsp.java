/*
 * Empty response for the manager bill settlement; with no fields, any two instances compare equal
 * and all hash to zero, and the nested builder's build simply wraps itself through setBuilder.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;

/**
 * 管理员结算牛币 订单 的 返回
 */
public final class SettleNiubiManagerBillRsp extends Message {

	private static final long serialVersionUID = 0L;

	public SettleNiubiManagerBillRsp() {
	}

	private SettleNiubiManagerBillRsp(Builder builder) {
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof SettleNiubiManagerBillRsp;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public static final class Builder extends Message.Builder<SettleNiubiManagerBillRsp> {

		public Builder() {
		}

		public Builder(SettleNiubiManagerBillRsp message) {
			super(message);
		}

		@Override
		public SettleNiubiManagerBillRsp build() {
			return new SettleNiubiManagerBillRsp(this);
		}
	}

}
