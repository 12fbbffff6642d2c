/*
 * Empty response for settling a conversion bill; it has no fields, so equals accepts any instance
 * of the type, hashCode is a constant zero, and the builder's build only wraps itself through
 * setBuilder.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;

/**
 * 结算牛币兑换账单 的 返回
 */
public final class SettleNiubiConversionBillRsp extends Message {

	private static final long serialVersionUID = 0L;

	public SettleNiubiConversionBillRsp() {
	}

	private SettleNiubiConversionBillRsp(Builder builder) {
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof SettleNiubiConversionBillRsp;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public static final class Builder extends Message.Builder<SettleNiubiConversionBillRsp> {

		public Builder() {
		}

		public Builder(SettleNiubiConversionBillRsp message) {
			super(message);
		}

		@Override
		public SettleNiubiConversionBillRsp build() {
			return new SettleNiubiConversionBillRsp(this);
		}
	}

}
