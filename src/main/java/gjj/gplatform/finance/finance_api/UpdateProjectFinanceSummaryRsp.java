/*
 * Empty response for the project finance-summary update: the message has no fields, so equality
 * only checks the runtime type and every instance hashes to 0, while the nested Builder lets it be
 * built like the other messages.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;

/**
 * 更新项目账务汇总.  响应(空)
 */
public final class UpdateProjectFinanceSummaryRsp extends Message {

	private static final long serialVersionUID = 0L;

	public UpdateProjectFinanceSummaryRsp() {
		super();
	}

	private UpdateProjectFinanceSummaryRsp(UpdateProjectFinanceSummaryRsp.Builder builder) {
		setBuilder(builder);
	}

	/**
	 * With no fields to compare, any two instances are equal, which keeps the constant hashCode of
	 * 0 consistent with equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		return (obj instanceof UpdateProjectFinanceSummaryRsp);
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public static final class Builder extends Message.Builder<UpdateProjectFinanceSummaryRsp> {

		public Builder() {
			super();
		}

		public Builder(UpdateProjectFinanceSummaryRsp message) {
			super(message);
		}

		@Override
		public UpdateProjectFinanceSummaryRsp build() {
			return new UpdateProjectFinanceSummaryRsp(this);
		}
	}

}
