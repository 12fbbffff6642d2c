/*
 * Returns the result of a paged subitem query as an immutable Wire message. ui_total counts all
 * matches, and rpt_msg_subitem holds only those inside the requested start and size window. The
 * nested Builder defaults the total to 0 and leaves the list null. Its build() goes through the
 * private constructor, which stores both fields before calling setBuilder. equals and hashCode
 * both depend on exactly these two fields.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class QueryNiubiConversionBillSubitemRsp extends Message {

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_UI_TOTAL = 0;
	public static final List<NiubiConversionBillSubitem> DEFAULT_RPT_MSG_SUBITEM = Collections.emptyList();

	/**
	 * 查询结果总条数
	 */
	@ProtoField(tag = 1, type = Datatype.UINT32)
	public final Integer ui_total;

	/**
	 * 查询到信息(当前pos,size范围内的)
	 */
	@ProtoField(tag = 2, label = Label.REPEATED, messageType = NiubiConversionBillSubitem.class)
	public final List<NiubiConversionBillSubitem> rpt_msg_subitem;

	public QueryNiubiConversionBillSubitemRsp(Integer ui_total, List<NiubiConversionBillSubitem> rpt_msg_subitem) {
		this.ui_total = ui_total;
		// The list goes through immutableCopyOf; the total is stored unchanged, so a null total
		// stays null.
		this.rpt_msg_subitem = immutableCopyOf(rpt_msg_subitem);
	}

	private QueryNiubiConversionBillSubitemRsp(Builder builder) {
		this(builder.ui_total, builder.rpt_msg_subitem);
		// setBuilder comes last, once both fields are set; only Builder.build() reaches this
		// constructor.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof QueryNiubiConversionBillSubitemRsp)) return false;
		QueryNiubiConversionBillSubitemRsp o = (QueryNiubiConversionBillSubitemRsp) other;
		// Two responses are equal only when the totals and the subitem lists both match.
		return equals(ui_total, o.ui_total)
				&& equals(rpt_msg_subitem, o.rpt_msg_subitem);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = ui_total != null ? ui_total.hashCode() : 0;
			// The list term is 1 when null. For example, a total of 0 with a null list gives
			// 0*37+1=1, so the cache field becomes non-zero and later calls skip this block.
			result = result * 37 + (rpt_msg_subitem != null ? rpt_msg_subitem.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<QueryNiubiConversionBillSubitemRsp> {

		public Integer ui_total = DEFAULT_UI_TOTAL;
		/**
		 * No default list; it stays null until rpt_msg_subitem() or the copy constructor assigns
		 * it.
		 */
		public List<NiubiConversionBillSubitem> rpt_msg_subitem;

		public Builder() {
		}

		public Builder(QueryNiubiConversionBillSubitemRsp message) {
			super(message);
			// Returning early keeps the total at DEFAULT_UI_TOTAL and the list null.
			if (message== null) {
				return;
			}
			ui_total = message.ui_total;
			rpt_msg_subitem = copyOf(message.rpt_msg_subitem);
		}

		public Builder ui_total(Integer ui_total) {
			this.ui_total = ui_total;
			return this;
		}

		public Builder rpt_msg_subitem(List<NiubiConversionBillSubitem> rpt_msg_subitem) {
			// Stores the list that checkForNulls hands back.
			this.rpt_msg_subitem = checkForNulls(rpt_msg_subitem);
			return this;
		}

		@Override
		public QueryNiubiConversionBillSubitemRsp build() {
			return new QueryNiubiConversionBillSubitemRsp(this);
		}
	}
}
