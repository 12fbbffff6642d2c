/*
 * Holds an immutable protobuf message, built on Square's Wire library, that carries two uint32
 * values, a Query and a repeated list of OrderCondition. Callers fill the nested Builder through
 * chained setters, and build() hands the builder to a private constructor that copies each field
 * into a final field. equals compares all four fields, and hashCode mixes them and caches the
 * result after the first computation.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.definition.OrderCondition;
import gjj.definition.Query;

import java.util.Collections;
import java.util.List;

public final class QueryNiubiRecordReq extends Message {

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_UI_START_POS = 0;
	public static final Integer DEFAULT_UI_SECTION_SIZE = 10;
	public static final List<OrderCondition> DEFAULT_RPT_MSG_ORDER_CONDITION = Collections.emptyList();

	/**
	 * Tag numbers, not field order, identify each field on the wire, so changing one breaks
	 * exchange with peers using the old tag. UINT32 is held in a Java Integer, so a value above
	 * 2147483647 would read back as negative.
	 */
	@ProtoField(tag = 1, type = Datatype.UINT32)
	public final Integer ui_start_pos;

	@ProtoField(tag = 2, type = Datatype.UINT32)
	public final Integer ui_section_size;

	@ProtoField(tag = 3)
	public final Query msg_query;

	@ProtoField(tag = 4, label = Label.REPEATED, messageType = OrderCondition.class)
	public final List<OrderCondition> rpt_msg_order_condition;

	public QueryNiubiRecordReq(Integer ui_start_pos, Integer ui_section_size, Query msg_query,
			List<OrderCondition> rpt_msg_order_condition) {
		this.ui_start_pos = ui_start_pos;
		this.ui_section_size = ui_section_size;
		this.msg_query = msg_query;
		this.rpt_msg_order_condition = immutableCopyOf(rpt_msg_order_condition);
	}

	private QueryNiubiRecordReq(Builder builder) {
		this(builder.ui_start_pos, builder.ui_section_size, builder.msg_query, builder.rpt_msg_order_condition);
		// setBuilder runs after the field assignments because Java requires the this(...) call to
		// be the first statement of a constructor.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof QueryNiubiRecordReq))
			return false;
		QueryNiubiRecordReq o = (QueryNiubiRecordReq) other;
		return equals(ui_start_pos, o.ui_start_pos) && equals(ui_section_size, o.ui_section_size)
				&& equals(msg_query, o.msg_query) && equals(rpt_msg_order_condition, o.rpt_msg_order_condition);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field caches the result, and 0 means not yet computed, so a
		// message whose hash really is 0 is recomputed on each call. Example: start 0, size 10,
		// Query hash q and an empty order list (List hash 1) give ((0*37+10)*37+q)*37+1 =
		// 13691+37q.
		int result = hashCode;
		if (result == 0) {
			result = ui_start_pos != null ? ui_start_pos.hashCode() : 0;
			result = result * 37 + (ui_section_size != null ? ui_section_size.hashCode() : 0);
			result = result * 37 + (msg_query != null ? msg_query.hashCode() : 0);
			result = result * 37 + (rpt_msg_order_condition != null ? rpt_msg_order_condition.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<QueryNiubiRecordReq> {

		public Integer ui_start_pos = QueryNiubiRecordReq.DEFAULT_UI_START_POS;
		public Integer ui_section_size = QueryNiubiRecordReq.DEFAULT_UI_SECTION_SIZE;
		/**
		 * msg_query starts as a Query built from an empty builder rather than null, so a request
		 * built without calling msg_query still carries a Query.
		 */
		public Query msg_query = new Query.Builder().build();
		public List<OrderCondition> rpt_msg_order_condition;

		public Builder() {
		}

		public Builder(QueryNiubiRecordReq message) {
			super(message);
			if (message == null)
				return;
			ui_start_pos = message.ui_start_pos;
			ui_section_size = message.ui_section_size;
			msg_query = message.msg_query;
			rpt_msg_order_condition = copyOf(message.rpt_msg_order_condition);
		}

		public Builder ui_start_pos(Integer ui_start_pos) {
			this.ui_start_pos = ui_start_pos;
			return this;
		}

		public Builder ui_section_size(Integer ui_section_size) {
			this.ui_section_size = ui_section_size;
			return this;
		}

		public Builder msg_query(Query msg_query) {
			this.msg_query = msg_query;
			return this;
		}

		public Builder rpt_msg_order_condition(List<OrderCondition> rpt_msg_order_condition) {
			this.rpt_msg_order_condition = checkForNulls(rpt_msg_order_condition);
			return this;
		}

		@Override
		public QueryNiubiRecordReq build() {
			return new QueryNiubiRecordReq(this);
		}
	}
}
