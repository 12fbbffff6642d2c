/*
 * Pairs an unpaid fund kind with a project's finance summary. The kind is kept as a raw uint32
 * Integer rather than as an UnpaidFundType, so it is compared and hashed as a number, while the
 * nested summary takes part in equals and hashCode through its own methods.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 工程的欠款账务
 */
public final class UnpaidProjectFinance extends Message {

	private static final long serialVersionUID = 0L;

	/**
	 * The default 0 matches neither UnpaidFundType constant, whose values are 1 and 2, so a
	 * builder whose kind was never set yields a kind outside that enum.
	 */
	public static final Integer DEFAULT_UI_FUND_TYPE = 0;

	/**
	 * 欠款的类型
	 */
	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer ui_fund_type;

	/**
	 * 工程账务汇总
	 */
	@ProtoField(tag = 2)
	public final ProjectFinanceSummary msg_summary;

	public UnpaidProjectFinance(Integer ui_fund_type, ProjectFinanceSummary msg_summary) {
		this.ui_fund_type = ui_fund_type;
		this.msg_summary = msg_summary;
	}

	private UnpaidProjectFinance(Builder builder) {
		this(builder.ui_fund_type, builder.msg_summary);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof UnpaidProjectFinance)) {
			return false;
		}
		UnpaidProjectFinance other = (UnpaidProjectFinance) obj;
		return equals(ui_fund_type, other.ui_fund_type) && equals(msg_summary, other.msg_summary);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = ui_fund_type != null ? ui_fund_type.hashCode() : 0;
			result = result * 37 + (msg_summary != null ? msg_summary.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<UnpaidProjectFinance> {

		public Integer ui_fund_type = DEFAULT_UI_FUND_TYPE;
		/**
		 * The builder starts with a freshly built empty summary, so build() without calling
		 * msg_summary gives a non-null summary, whereas the public constructor stores whatever it
		 * is passed, null included.
		 */
		public ProjectFinanceSummary msg_summary = new ProjectFinanceSummary.Builder().build();

		public Builder() {
		}

		public Builder(UnpaidProjectFinance message) {
			super(message);
			if (message == null) {
				return;
			}
			this.ui_fund_type = message.ui_fund_type;
			this.msg_summary = message.msg_summary;
		}

		/**
		 * 欠款的类型
		 */
		public Builder ui_fund_type(Integer ui_fund_type) {
			this.ui_fund_type = ui_fund_type;
			return this;
		}

		/**
		 * 工程账务汇总
		 */
		public Builder msg_summary(ProjectFinanceSummary msg_summary) {
			this.msg_summary = msg_summary;
			return this;
		}

		@Override
		public UnpaidProjectFinance build() {
			return new UnpaidProjectFinance(this);
		}
	}

}
