/*
 * Request carrying the figures to set on a project's finance summary: the project id, variation
 * and cash relief amounts, commission status, an aid string, whether a settlement exists, and the
 * contract, hidden-package contract, settlement and PM available amounts. The ten values enter
 * through the public constructor or through the Builder, whose fields start from the DEFAULT_
 * constants and whose build passes them by position to that constructor before setBuilder. equals
 * compares all ten fields, and hashCode folds them with a multiplier of 37, caching the result in
 * the inherited hashCode field.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 设置工程汇总账单数据 的 请求
 */
public final class UpdateProjectFinanceSummaryReq extends Message {

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_STR_PID = "";
	public static final Double DEFAULT_D_VARIATION_AMOUNT = 0.0;
	public static final Double DEFAULT_D_CASH_RELIEF_AMOUNT = 0.0;
	public static final Integer DEFAULT_UI_COMMISSION_STATUS = 0;
	public static final String DEFAULT_STR_AID = "";
	/**
	 * A Builder left untouched therefore yields b_has_settlement false and every amount 0.0, which
	 * cannot be told apart from values set explicitly to those numbers.
	 */
	public static final Boolean DEFAULT_B_HAS_SETTLEMENT = false;
	public static final Double DEFAULT_D_CONSTRACT_AMOUNT = 0.0;
	public static final Double DEFAULT_D_HIDDENP_AMOUNT = 0.0;
	public static final Double DEFAULT_D_SETTLEMENT_AMOUNT = 0.0;
	public static final Double DEFAULT_D_PM_AVAILABLE_PREMIUM = 0.0;

	/**
	 * 工程id
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String str_pid;

	/**
	 * 变更金额
	 */
	@ProtoField(tag = 2, type = Message.Datatype.DOUBLE)
	public final Double d_variation_amount;

	/**
	 * 现金减免金额
	 */
	@ProtoField(tag = 3, type = Message.Datatype.DOUBLE)
	public final Double d_cash_relief_amount;

	/**
	 * 提成状态
	 */
	@ProtoField(tag = 4, type = Message.Datatype.UINT32)
	public final Integer ui_commission_status;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public final String str_aid;

	/**
	 * 是否已经生成结算单
	 */
	@ProtoField(tag = 6, type = Message.Datatype.BOOL)
	public final Boolean b_has_settlement;

	/**
	 * 合同金额
	 */
	@ProtoField(tag = 7, type = Message.Datatype.DOUBLE)
	public final Double d_constract_amount;

	/**
	 * 隐包合同金额
	 */
	@ProtoField(tag = 8, type = Message.Datatype.DOUBLE)
	public final Double d_hiddenp_amount;

	/**
	 * 结算单结算总金额
	 */
	@ProtoField(tag = 9, type = Message.Datatype.DOUBLE)
	public final Double d_settlement_amount;

	/**
	 * pm 可用额度
	 */
	@ProtoField(tag = 10, type = Message.Datatype.DOUBLE)
	public final Double d_pm_available_premium;

	/**
	 * All values are stored as given, with no defaults or range checks, so nulls and negative
	 * amounts pass through unchanged.
	 */
	public UpdateProjectFinanceSummaryReq(String str_pid, Double d_variation_amount, Double d_cash_relief_amount,
										  Integer ui_commission_status, String str_aid, Boolean b_has_settlement, Double d_constract_amount,
										  Double d_hiddenp_amount, Double d_settlement_amount, Double d_pm_available_premium) {
		this.str_pid = str_pid;
		this.d_variation_amount = d_variation_amount;
		this.d_cash_relief_amount = d_cash_relief_amount;
		this.ui_commission_status = ui_commission_status;
		this.str_aid = str_aid;
		this.b_has_settlement = b_has_settlement;
		this.d_constract_amount = d_constract_amount;
		this.d_hiddenp_amount = d_hiddenp_amount;
		this.d_settlement_amount = d_settlement_amount;
		this.d_pm_available_premium = d_pm_available_premium;
	}

	private UpdateProjectFinanceSummaryReq(Builder builder) {
		// Arguments go by position and several Double arguments sit next to each other, so a
		// swapped pair of amounts would still compile; this order must match the constructor's
		// parameter list.
		this(builder.str_pid, builder.d_variation_amount, builder.d_cash_relief_amount, builder.ui_commission_status,
				builder.str_aid, builder.b_has_settlement, builder.d_constract_amount, builder.d_hiddenp_amount,
				builder.d_settlement_amount, builder.d_pm_available_premium);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof UpdateProjectFinanceSummaryReq)) {
			return false;
		}
		UpdateProjectFinanceSummaryReq other = (UpdateProjectFinanceSummaryReq) obj;
		// Double fields use Double.equals, so NaN equals NaN but 0.0 and -0.0 differ, and a null
		// Boolean differs from false.
		return equals(str_pid, other.str_pid) && equals(d_variation_amount, other.d_variation_amount)
				&& equals(d_cash_relief_amount, other.d_cash_relief_amount)
				&& equals(ui_commission_status, other.ui_commission_status) && equals(str_aid, other.str_aid)
				&& equals(b_has_settlement, other.b_has_settlement)
				&& equals(d_constract_amount, other.d_constract_amount)
				&& equals(d_hiddenp_amount, other.d_hiddenp_amount)
				&& equals(d_settlement_amount, other.d_settlement_amount)
				&& equals(d_pm_available_premium, other.d_pm_available_premium);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// For a Builder with all defaults, the empty strings, zero status and 0.0 amounts each
			// hash to 0 and Boolean.FALSE adds 1237. The four trailing multiplications by 37 then
			// give 1237*37^4 = 2318337157, which wraps in int arithmetic to -1976630139. A result
			// of exactly 0 is never cached and is recomputed on each call.
			result = str_pid != null ? str_pid.hashCode() : 0;
			result = result * 37 + (d_variation_amount != null ? d_variation_amount.hashCode() : 0);
			result = result * 37 + (d_cash_relief_amount != null ? d_cash_relief_amount.hashCode() : 0);
			result = result * 37 + (ui_commission_status != null ? ui_commission_status.hashCode() : 0);
			result = result * 37 + (str_aid != null ? str_aid.hashCode() : 0);
			result = result * 37 + (b_has_settlement != null ? b_has_settlement.hashCode() : 0);
			result = result * 37 + (d_constract_amount != null ? d_constract_amount.hashCode() : 0);
			result = result * 37 + (d_hiddenp_amount != null ? d_hiddenp_amount.hashCode() : 0);
			result = result * 37 + (d_settlement_amount != null ? d_settlement_amount.hashCode() : 0);
			result = result * 37 + (d_pm_available_premium != null ? d_pm_available_premium.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<UpdateProjectFinanceSummaryReq> {

		/**
		 * These defaults give every field a non-null value, so build() on a fresh builder never
		 * passes null to the constructor; only the setters or the copy constructor can bring in
		 * nulls.
		 */
		public String str_pid = DEFAULT_STR_PID;
		public Double d_variation_amount = DEFAULT_D_VARIATION_AMOUNT;
		public Double d_cash_relief_amount = DEFAULT_D_CASH_RELIEF_AMOUNT;
		/**
		 * The commission status is a uint32 held in a signed Integer, so wire values above
		 * Integer.MAX_VALUE read as negative.
		 */
		public Integer ui_commission_status = DEFAULT_UI_COMMISSION_STATUS;
		public String str_aid = DEFAULT_STR_AID;
		public Boolean b_has_settlement = DEFAULT_B_HAS_SETTLEMENT;
		public Double d_constract_amount = DEFAULT_D_CONSTRACT_AMOUNT;
		public Double d_hiddenp_amount = DEFAULT_D_HIDDENP_AMOUNT;
		public Double d_settlement_amount = DEFAULT_D_SETTLEMENT_AMOUNT;
		public Double d_pm_available_premium = DEFAULT_D_PM_AVAILABLE_PREMIUM;

		public Builder() {
		}

		public Builder(UpdateProjectFinanceSummaryReq message) {
			super(message);
			// Passing null keeps all defaults, giving the same state as the no-argument
			// constructor.
			if (message == null) {
				return;
			}
			this.str_pid = message.str_pid;
			this.d_variation_amount = message.d_variation_amount;
			this.d_cash_relief_amount = message.d_cash_relief_amount;
			this.ui_commission_status = message.ui_commission_status;
			this.str_aid = message.str_aid;
			this.b_has_settlement = message.b_has_settlement;
			this.d_constract_amount = message.d_constract_amount;
			this.d_hiddenp_amount = message.d_hiddenp_amount;
			this.d_settlement_amount = message.d_settlement_amount;
			this.d_pm_available_premium = message.d_pm_available_premium;
		}

		/**
		 * 工程id
		 */
		public Builder str_pid(String str_pid) {
			this.str_pid = str_pid;
			return this;
		}

		/**
		 * 变更金额
		 */
		public Builder d_variation_amount(Double d_variation_amount) {
			this.d_variation_amount = d_variation_amount;
			return this;
		}

		/**
		 * 现金减免金额
		 */
		public Builder d_cash_relief_amount(Double d_cash_relief_amount) {
			this.d_cash_relief_amount = d_cash_relief_amount;
			return this;
		}

		/**
		 * 提成状态
		 */
		public Builder ui_commission_status(Integer ui_commission_status) {
			this.ui_commission_status = ui_commission_status;
			return this;
		}

		public Builder str_aid(String str_aid) {
			this.str_aid = str_aid;
			return this;
		}

		/**
		 * 是否已经生成结算单
		 */
		public Builder b_has_settlement(Boolean b_has_settlement) {
			this.b_has_settlement = b_has_settlement;
			return this;
		}

		/**
		 * 合同金额
		 */
		public Builder d_constract_amount(Double d_constract_amount) {
			this.d_constract_amount = d_constract_amount;
			return this;
		}

		/**
		 * 隐包合同金额
		 */
		public Builder d_hiddenp_amount(Double d_hiddenp_amount) {
			this.d_hiddenp_amount = d_hiddenp_amount;
			return this;
		}

		/**
		 * 结算单结算总金额
		 */
		public Builder d_settlement_amount(Double d_settlement_amount) {
			this.d_settlement_amount = d_settlement_amount;
			return this;
		}

		/**
		 * pm 可用额度
		 */
		public Builder d_pm_available_premium(Double d_pm_available_premium) {
			// Like the other setters, this stores the value without validation and returns the
			// builder for chaining.
			this.d_pm_available_premium = d_pm_available_premium;
			return this;
		}

		@Override
		public UpdateProjectFinanceSummaryReq build() {
			// Each call creates a new message from the builder's current values, so the builder
			// can be changed and built again without affecting earlier results.
			return new UpdateProjectFinanceSummaryReq(this);
		}
	}

}
