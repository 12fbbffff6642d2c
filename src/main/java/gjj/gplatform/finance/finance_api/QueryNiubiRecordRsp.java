/*
 * Holds an immutable protobuf message, built on Wire, that carries a uint32 total and a repeated
 * list of NiubiRecord. The nested Builder collects values through chained setters, and build()
 * passes the builder to a private constructor that fills the final fields. equals and hashCode use
 * both fields, and the hash is cached once it has been computed.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class QueryNiubiRecordRsp extends Message {

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_UI_TOTAL = 0;
	public static final List<NiubiRecord> DEFAULT_RPT_MSG_RECORD = Collections.emptyList();

	@ProtoField(tag = 1, type = Datatype.UINT32)
	public final Integer ui_total;

	@ProtoField(tag = 2, label = Label.REPEATED, messageType = NiubiRecord.class)
	public final List<NiubiRecord> rpt_msg_record;

	public QueryNiubiRecordRsp(Integer ui_total, List<NiubiRecord> rpt_msg_record) {
		this.ui_total = ui_total;
		this.rpt_msg_record = immutableCopyOf(rpt_msg_record);
	}

	private QueryNiubiRecordRsp(Builder builder) {
		this(builder.ui_total, builder.rpt_msg_record);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof QueryNiubiRecordRsp))
			return false;
		QueryNiubiRecordRsp o = (QueryNiubiRecordRsp) other;
		return equals(ui_total, o.ui_total) && equals(rpt_msg_record, o.rpt_msg_record);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = ui_total != null ? ui_total.hashCode() : 0;
			// A null list adds 1 here while a null total adds 0. With total 5 and an empty list,
			// the hash is 5*37+1 = 186.
			result = result * 37 + (rpt_msg_record != null ? rpt_msg_record.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<QueryNiubiRecordRsp> {

		/**
		 * An untouched builder yields a total of 0 rather than null.
		 */
		public Integer ui_total = QueryNiubiRecordRsp.DEFAULT_UI_TOTAL;
		public List<NiubiRecord> rpt_msg_record;

		public Builder() {
		}

		public Builder(QueryNiubiRecordRsp message) {
			super(message);
			// With a null source, the builder keeps total 0 and a null list.
			if (message == null)
				return;
			ui_total = message.ui_total;
			rpt_msg_record = copyOf(message.rpt_msg_record);
		}

		public Builder ui_total(Integer ui_total) {
			this.ui_total = ui_total;
			return this;
		}

		public Builder rpt_msg_record(List<NiubiRecord> rpt_msg_record) {
			this.rpt_msg_record = checkForNulls(rpt_msg_record);
			return this;
		}

		@Override
		public QueryNiubiRecordRsp build() {
			return new QueryNiubiRecordRsp(this);
		}
	}
}
