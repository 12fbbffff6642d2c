/*
 * Holds an immutable protobuf message, built on Wire, that carries a uint32 total and a repeated
 * list of NiubiSummary. The nested Builder gathers the values, and build() passes the builder to a
 * private constructor that assigns the final fields. equals compares both fields, and hashCode
 * caches its result after the first call.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class QueryNiubiSummaryRsp extends Message {

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_UI_TOTAL = 0;
	public static final List<NiubiSummary> DEFAULT_RPT_MSG_SUMMARY = Collections.emptyList();

	@ProtoField(tag = 1, type = Datatype.UINT32)
	public final Integer ui_total;

	@ProtoField(tag = 2, label = Label.REPEATED, messageType = NiubiSummary.class)
	public final List<NiubiSummary> rpt_msg_summary;

	public QueryNiubiSummaryRsp(Integer ui_total, List<NiubiSummary> rpt_msg_summary) {
		this.ui_total = ui_total;
		this.rpt_msg_summary = immutableCopyOf(rpt_msg_summary);
	}

	private QueryNiubiSummaryRsp(Builder builder) {
		this(builder.ui_total, builder.rpt_msg_summary);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof QueryNiubiSummaryRsp))
			return false;
		QueryNiubiSummaryRsp o = (QueryNiubiSummaryRsp) other;
		return equals(ui_total, o.ui_total) && equals(rpt_msg_summary, o.rpt_msg_summary);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = ui_total != null ? ui_total.hashCode() : 0;
			// Example: total 3 and an empty summary list hash to 3*37+1 = 112. That value is then
			// kept in the inherited hashCode field.
			result = result * 37 + (rpt_msg_summary != null ? rpt_msg_summary.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<QueryNiubiSummaryRsp> {

		public Integer ui_total = QueryNiubiSummaryRsp.DEFAULT_UI_TOTAL;
		public List<NiubiSummary> rpt_msg_summary;

		public Builder() {
		}

		public Builder(QueryNiubiSummaryRsp message) {
			super(message);
			if (message == null)
				return;
			// Copying from a message carries its total over unchanged, including a null total if
			// the message had one.
			ui_total = message.ui_total;
			rpt_msg_summary = copyOf(message.rpt_msg_summary);
		}

		public Builder ui_total(Integer ui_total) {
			this.ui_total = ui_total;
			return this;
		}

		public Builder rpt_msg_summary(List<NiubiSummary> rpt_msg_summary) {
			this.rpt_msg_summary = checkForNulls(rpt_msg_summary);
			return this;
		}

		@Override
		public QueryNiubiSummaryRsp build() {
			// build() passes the builder itself, so whatever the builder fields hold at that
			// moment decides the new message.
			return new QueryNiubiSummaryRsp(this);
		}
	}
}
