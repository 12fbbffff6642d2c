/*
 * Immutable Wire protobuf message for one project payment stage: a stage number, a total amount,
 * two percentage ratios and a repeated list of SupervisorApprove entries. Callers fill a Builder,
 * whose scalar fields start at the DEFAULT_ constants and whose list starts null, then call
 * build(). build() hands the builder to the private constructor, which forwards its values to the
 * public one. The fields are final, and equals and hashCode compare and mix all five of them in
 * tag order.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class TaskProjectFund extends Message {

	/**
	 * These defaults are applied only by the Builder; the public constructor takes its arguments
	 * as given, so a null passed there stays null.
	 */
	public static final Integer DEFAULT_UI_PERIODS = 0;
	public static final Double DEFAULT_D_SUM = 0.0;
	public static final Integer DEFAULT_UI_AMOUNT_RATIO = 0;
	public static final Integer DEFAULT_UI_AMOUNT_RATIO_NOW = 0;
	public static final List<SupervisorApprove> DEFAULT_RPT_MSG_APPROVE_TASK = Collections
			.emptyList();

	private static final long serialVersionUID = 0L;

	/**
	 * 第几期
	 */
	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer ui_periods;

	/**
	 * 金额总计
	 */
	@ProtoField(tag = 2, type = Message.Datatype.DOUBLE)
	public final Double d_sum;

	/**
	 * 所占比例
	 */
	@ProtoField(tag = 3, type = Message.Datatype.UINT32)
	public final Integer ui_amount_ratio;

	/**
	 * 本期所占比例
	 */
	@ProtoField(tag = 4, type = Message.Datatype.UINT32)
	public final Integer ui_amount_ratio_now;

	/**
	 * 审批项
	 */
	@ProtoField(tag = 5, label = Message.Label.REPEATED, messageType = SupervisorApprove.class)
	public final List<SupervisorApprove> rpt_msg_Approve_task;

	/**
	 * Scalars are stored exactly as passed, while the approval list goes through the inherited
	 * immutableCopyOf helper rather than being assigned directly.
	 */
	public TaskProjectFund(Integer ui_periods, Double d_sum,
			Integer ui_amount_ratio, Integer ui_amount_ratio_now,
			List<SupervisorApprove> rpt_msg_Approve_task) {
		this.ui_periods = ui_periods;
		this.d_sum = d_sum;
		this.ui_amount_ratio = ui_amount_ratio;
		this.ui_amount_ratio_now = ui_amount_ratio_now;
		this.rpt_msg_Approve_task = immutableCopyOf(rpt_msg_Approve_task);
	}

	private TaskProjectFund(Builder builder) {
		this(builder.ui_periods, builder.d_sum, builder.ui_amount_ratio,
				builder.ui_amount_ratio_now, builder.rpt_msg_Approve_task);
		// Runs after the field-setting constructor has finished and hands the builder itself to
		// the Message base class.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof TaskProjectFund))
			return false;
		TaskProjectFund other = (TaskProjectFund) o;
		return equals(ui_periods, other.ui_periods)
				&& equals(d_sum, other.d_sum)
				&& equals(ui_amount_ratio, other.ui_amount_ratio)
				&& equals(ui_amount_ratio_now, other.ui_amount_ratio_now)
				&& equals(rpt_msg_Approve_task, other.rpt_msg_Approve_task);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field caches the result and 0 means not yet computed, so a
		// message whose hash really is 0 is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = ui_periods != null ? ui_periods.hashCode() : 0;
			result = result * 37 + (d_sum != null ? d_sum.hashCode() : 0);
			result = result * 37
					+ (ui_amount_ratio != null ? ui_amount_ratio.hashCode() : 0);
			result = result
					* 37
					+ (ui_amount_ratio_now != null ? ui_amount_ratio_now
							.hashCode() : 0);
			// A null list adds 1, not 0, and an empty list also adds 1 because List.hashCode of no
			// elements is 1. For example, all scalars null and an empty list give
			// ((((0*37+0)*37+0)*37+0)*37+1) = 1.
			result = result
					* 37
					+ (rpt_msg_Approve_task != null ? rpt_msg_Approve_task
							.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			com.squareup.wire.Message.Builder<TaskProjectFund> {

		public Integer ui_periods = DEFAULT_UI_PERIODS;

		public Double d_sum = DEFAULT_D_SUM;

		public Integer ui_amount_ratio = DEFAULT_UI_AMOUNT_RATIO;

		public Integer ui_amount_ratio_now = DEFAULT_UI_AMOUNT_RATIO_NOW;

		/**
		 * This field has no default, so it stays null unless it is set or copied from a message.
		 */
		public List<SupervisorApprove> rpt_msg_Approve_task;

		public Builder() {
		}

		public Builder(TaskProjectFund message) {
			super(message);
			// With a null source, the builder keeps the same defaults as the no-argument
			// constructor.
			if (message == null)
				return;
			this.ui_periods = message.ui_periods;
			this.d_sum = message.d_sum;
			this.ui_amount_ratio = message.ui_amount_ratio;
			this.ui_amount_ratio_now = message.ui_amount_ratio_now;
			this.rpt_msg_Approve_task = copyOf(message.rpt_msg_Approve_task);
		}

		public Builder ui_periods(Integer ui_periods) {
			this.ui_periods = ui_periods;
			return this;
		}

		public Builder d_sum(Double d_sum) {
			this.d_sum = d_sum;
			return this;
		}

		public Builder ui_amount_ratio(Integer ui_amount_ratio) {
			this.ui_amount_ratio = ui_amount_ratio;
			return this;
		}

		public Builder ui_amount_ratio_now(Integer ui_amount_ratio_now) {
			this.ui_amount_ratio_now = ui_amount_ratio_now;
			return this;
		}

		public Builder rpt_msg_Approve_task(
				List<SupervisorApprove> rpt_msg_Approve_task) {
			// Replaces any list set earlier rather than appending to it.
			this.rpt_msg_Approve_task = checkForNulls(rpt_msg_Approve_task);
			return this;
		}

		@Override
		public TaskProjectFund build() {
			return new TaskProjectFund(this);
		}
	}

}
