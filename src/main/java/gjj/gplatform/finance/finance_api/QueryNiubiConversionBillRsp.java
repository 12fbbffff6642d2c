/*
 * Holds the answer to a paged query as an immutable Wire message. ui_total is the count of all
 * matching records, and rpt_msg_bill holds only the records in the window the request asked for. A
 * Builder, whose total defaults to 0 and whose list defaults to null, feeds build(). build() runs
 * the private constructor and then setBuilder. equals and hashCode both use the two fields.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class QueryNiubiConversionBillRsp extends Message {

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_UI_TOTAL = 0;
	public static final List<NiubiConversionBill> DEFAULT_RPT_MSG_BILL = Collections.emptyList();

	/**
	 * 查询结果总条数
	 */
	@ProtoField(tag = 1, type = Datatype.UINT32)
	public final Integer ui_total;

	/**
	 * 查询到信息(当前pos,size范围内的)
	 */
	@ProtoField(tag = 2, label = Label.REPEATED, messageType = NiubiConversionBill.class)
	public final List<NiubiConversionBill> rpt_msg_bill;

	public QueryNiubiConversionBillRsp(Integer ui_total, List<NiubiConversionBill> rpt_msg_bill) {
		this.ui_total = ui_total;
		// Only the list passes through immutableCopyOf; ui_total is kept as given and may be null.
		this.rpt_msg_bill = immutableCopyOf(rpt_msg_bill);
	}

	private QueryNiubiConversionBillRsp(Builder builder) {
		this(builder.ui_total, builder.rpt_msg_bill);
		// This private path is used only by Builder.build(), and the builder is handed over after
		// both fields are set.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof QueryNiubiConversionBillRsp)) return false;
		QueryNiubiConversionBillRsp o = (QueryNiubiConversionBillRsp) other;
		return equals(ui_total, o.ui_total)
				&& equals(rpt_msg_bill, o.rpt_msg_bill);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = ui_total != null ? ui_total.hashCode() : 0;
			// A null list contributes 1. For example, a total of 5 with a null list hashes to
			// 5*37+1=186.
			result = result * 37 + (rpt_msg_bill != null ? rpt_msg_bill.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<QueryNiubiConversionBillRsp> {

		public Integer ui_total = DEFAULT_UI_TOTAL;
		/**
		 * Null until a setter or the copy constructor fills it; build() hands it to
		 * immutableCopyOf either way.
		 */
		public List<NiubiConversionBill> rpt_msg_bill;

		public Builder() {
		}

		public Builder(QueryNiubiConversionBillRsp message) {
			super(message);
			// On a null message the builder keeps a total of 0 and a null list.
			if (message== null) {
				return;
			}
			ui_total = message.ui_total;
			rpt_msg_bill = copyOf(message.rpt_msg_bill);
		}

		public Builder ui_total(Integer ui_total) {
			this.ui_total = ui_total;
			return this;
		}

		public Builder rpt_msg_bill(List<NiubiConversionBill> rpt_msg_bill) {
			// The list stored is the one returned by checkForNulls, not the raw argument.
			this.rpt_msg_bill = checkForNulls(rpt_msg_bill);
			return this;
		}

		@Override
		public QueryNiubiConversionBillRsp build() {
			return new QueryNiubiConversionBillRsp(this);
		}
	}
}
