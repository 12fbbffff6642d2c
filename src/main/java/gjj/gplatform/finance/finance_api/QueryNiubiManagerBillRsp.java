/*
 * Returns the result of a paged manager-bill query as an immutable Wire message. ui_total is the
 * full match count, and rpt_msg_manager_bill holds only the bills in the requested window. The
 * nested Builder defaults the total to 0 and the list to null. Its build() runs the private
 * constructor and then setBuilder. equals and hashCode both read these two fields.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class QueryNiubiManagerBillRsp extends Message {

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_UI_TOTAL = 0;
	public static final List<NiubiManagerBill> DEFAULT_RPT_MSG_MANAGER_BILL = Collections.emptyList();

	/**
	 * 查询结果总条数
	 */
	@ProtoField(tag = 1, type = Datatype.UINT32)
	public final Integer ui_total;

	/**
	 * 查询到信息(当前pos,size范围内的)
	 */
	@ProtoField(tag = 2, label = Label.REPEATED, messageType = NiubiManagerBill.class)
	public final List<NiubiManagerBill> rpt_msg_manager_bill;

	public QueryNiubiManagerBillRsp(Integer ui_total, List<NiubiManagerBill> rpt_msg_manager_bill) {
		this.ui_total = ui_total;
		// Only the bill list is passed through immutableCopyOf; ui_total is assigned directly.
		this.rpt_msg_manager_bill = immutableCopyOf(rpt_msg_manager_bill);
	}

	private QueryNiubiManagerBillRsp(Builder builder) {
		this(builder.ui_total, builder.rpt_msg_manager_bill);
		// Reached only from Builder.build(); both fields are set before setBuilder is called.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof QueryNiubiManagerBillRsp)) return false;
		QueryNiubiManagerBillRsp o = (QueryNiubiManagerBillRsp) other;
		// Both the total and the bill list must match for two responses to be equal.
		return equals(ui_total, o.ui_total)
				&& equals(rpt_msg_manager_bill, o.rpt_msg_manager_bill);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = ui_total != null ? ui_total.hashCode() : 0;
			// A null list adds 1. For example, a total of 3 with a null list gives 3*37+1=112,
			// which is then cached.
			result = result * 37 + (rpt_msg_manager_bill != null ? rpt_msg_manager_bill.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<QueryNiubiManagerBillRsp> {

		public Integer ui_total = DEFAULT_UI_TOTAL;
		/**
		 * Stays null unless set; build() passes it to immutableCopyOf whatever its value.
		 */
		public List<NiubiManagerBill> rpt_msg_manager_bill;

		public Builder() {
		}

		public Builder(QueryNiubiManagerBillRsp message) {
			super(message);
			// With no source message the builder keeps a total of 0 and a null list.
			if (message== null) {
				return;
			}
			ui_total = message.ui_total;
			rpt_msg_manager_bill = copyOf(message.rpt_msg_manager_bill);
		}

		public Builder ui_total(Integer ui_total) {
			this.ui_total = ui_total;
			return this;
		}

		public Builder rpt_msg_manager_bill(List<NiubiManagerBill> rpt_msg_manager_bill) {
			// Keeps whatever checkForNulls returns for the given list.
			this.rpt_msg_manager_bill = checkForNulls(rpt_msg_manager_bill);
			return this;
		}

		@Override
		public QueryNiubiManagerBillRsp build() {
			return new QueryNiubiManagerBillRsp(this);
		}
	}
}
