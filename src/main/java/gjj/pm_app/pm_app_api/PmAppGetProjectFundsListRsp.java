/*
 * Wire protobuf message for a project funds list response. It carries three double amounts, a
 * repeated list of PmAppProjectFundsInfo entries and a uint32 red-point count. Values arrive
 * either through the public constructor or through Builder. Builder's build() calls the private
 * constructor, which delegates to the public one and then hands the builder to the base Message
 * with setBuilder. All fields are final once constructed, and equals and hashCode compare and hash
 * the five fields in declaration order.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;

public final class PmAppGetProjectFundsListRsp extends Message {

	private static final long serialVersionUID = 0L;

	public static final Double DEFAULT_D_TOTAL_INCOME = 0.0D;
	public static final Double DEFAULT_D_CONFIRMING_AMOUNT = 0.0D;
	public static final Double DEFAULT_D_VERIFYING_AMOUNT = 0.0D;
	/**
	 * Builder does not start from this constant. Its list field begins as null, while the scalar
	 * fields begin at their DEFAULT_ values.
	 */
	public static final java.util.List<PmAppProjectFundsInfo> DEFAULT_RPT_MSG_PROJECT_FUNDS_INFO = Collections
			.emptyList();
	public static final Integer DEFAULT_UI_FUND_RED_POINTS = 0;

	/**
	 * 投资总额
	 */
	@ProtoField(tag = 1, type = Message.Datatype.DOUBLE)
	public final Double d_total_income;

	/**
	 * 待确认资金总额
	 */
	@ProtoField(tag = 2, type = Message.Datatype.DOUBLE)
	public final Double d_confirming_amount;

	/**
	 * 待核实金额
	 */
	@ProtoField(tag = 3, type = Message.Datatype.DOUBLE)
	public final Double d_verifying_amount;

	/**
	 * 项目资金信息列表
	 */
	@ProtoField(tag = 4, label = Message.Label.REPEATED, messageType = PmAppProjectFundsInfo.class)
	public final java.util.List<PmAppProjectFundsInfo> rpt_msg_project_funds_info;

	/**
	 * 小红点
	 */
	@ProtoField(tag = 5, type = Message.Datatype.UINT32)
	public final Integer ui_fund_red_points;

	/**
	 * Used only by build(). Each builder value is passed as it stands, so a setter given null
	 * leaves that field null in the message.
	 */
	private PmAppGetProjectFundsListRsp(Builder builder) {
		this(builder.d_total_income, builder.d_confirming_amount,
				builder.d_verifying_amount,
				builder.rpt_msg_project_funds_info, builder.ui_fund_red_points);
		setBuilder(builder);
	}

	public PmAppGetProjectFundsListRsp(Double d_total_income,
			Double d_confirming_amount, Double d_verifying_amount,
			java.util.List<PmAppProjectFundsInfo> rpt_msg_project_funds_info,
			Integer ui_fund_red_points) {
		this.d_total_income = d_total_income;
		this.d_confirming_amount = d_confirming_amount;
		this.d_verifying_amount = d_verifying_amount;
		// Unlike the scalar fields, the list is not assigned as given; the field holds whatever
		// immutableCopyOf returns for it.
		this.rpt_msg_project_funds_info = immutableCopyOf(rpt_msg_project_funds_info);
		this.ui_fund_red_points = ui_fund_red_points;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof PmAppGetProjectFundsListRsp))
			return false;
		PmAppGetProjectFundsListRsp o = (PmAppGetProjectFundsListRsp) obj;
		return equals(d_total_income, o.d_total_income)
				&& equals(d_confirming_amount, o.d_confirming_amount)
				&& equals(d_verifying_amount, o.d_verifying_amount)
				&& equals(rpt_msg_project_funds_info,
						o.rpt_msg_project_funds_info)
				&& equals(ui_fund_red_points, o.ui_fund_red_points);
	}

	@Override
	public int hashCode() {
		// The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
		// message whose hash really comes out as 0 is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = d_total_income != null ? d_total_income.hashCode() : 0;
			result = result * 37
					+ (d_confirming_amount != null ? d_confirming_amount
							.hashCode() : 0);
			result = result * 37
					+ (d_verifying_amount != null ? d_verifying_amount
							.hashCode() : 0);
			// A null list adds 1 rather than 0. With every field null the steps are 0, 0*37+0 = 0,
			// 0*37+0 = 0, 0*37+1 = 1, then 1*37+0 = 37.
			result = result
					* 37
					+ (rpt_msg_project_funds_info != null ? rpt_msg_project_funds_info
							.hashCode() : 1);
			result = result * 37
					+ (ui_fund_red_points != null ? ui_fund_red_points
							.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			Message.Builder<PmAppGetProjectFundsListRsp> {

		public Double d_total_income = DEFAULT_D_TOTAL_INCOME;

		public Double d_confirming_amount = DEFAULT_D_CONFIRMING_AMOUNT;

		public Double d_verifying_amount = DEFAULT_D_VERIFYING_AMOUNT;

		/**
		 * There is no default here. The field stays null until rpt_msg_project_funds_info(...) is
		 * called or the copying constructor fills it, and build() then passes that null on to the
		 * message constructor.
		 */
		public java.util.List<PmAppProjectFundsInfo> rpt_msg_project_funds_info;

		public Integer ui_fund_red_points = DEFAULT_UI_FUND_RED_POINTS;

		public Builder() {
		}

		/**
		 * Loads every field of an existing message so it can be changed and rebuilt.
		 * super(message) runs before the null check, and a null message leaves all defaults in
		 * place. The list is taken through copyOf rather than shared as the same reference.
		 */
		public Builder(PmAppGetProjectFundsListRsp message) {
			super(message);
			if (message == null)
				return;
			d_total_income = message.d_total_income;
			d_confirming_amount = message.d_confirming_amount;
			d_verifying_amount = message.d_verifying_amount;
			rpt_msg_project_funds_info = copyOf(message.rpt_msg_project_funds_info);
			ui_fund_red_points = message.ui_fund_red_points;
		}

		/**
		 * 投资总额
		 */
		public Builder d_total_income(Double d_total_income) {
			this.d_total_income = d_total_income;
			return this;
		}

		/**
		 * 待确认资金总额
		 */
		public Builder d_confirming_amount(Double d_confirming_amount) {
			this.d_confirming_amount = d_confirming_amount;
			return this;
		}

		/**
		 * 待核实金额
		 */
		public Builder d_verifying_amount(Double d_verifying_amount) {
			this.d_verifying_amount = d_verifying_amount;
			return this;
		}

		/**
		 * 项目资金信息列表
		 */
		public Builder rpt_msg_project_funds_info(
				java.util.List<PmAppProjectFundsInfo> rpt_msg_project_funds_info) {
			// Unlike the scalar setters, this passes the list through checkForNulls before storing
			// it, so that check runs when the list is set, not in build().
			this.rpt_msg_project_funds_info = checkForNulls(rpt_msg_project_funds_info);
			return this;
		}

		/**
		 * 小红点
		 */
		public Builder ui_fund_red_points(Integer ui_fund_red_points) {
			this.ui_fund_red_points = ui_fund_red_points;
			return this;
		}

		@Override
		public PmAppGetProjectFundsListRsp build() {
			// Does no validation of its own. Any field left null, such as an unset list, goes
			// straight to the constructor.
			return new PmAppGetProjectFundsListRsp(this);
		}
	}

}
