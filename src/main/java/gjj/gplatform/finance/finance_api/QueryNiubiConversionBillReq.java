/*
 * Describes a paged, sorted query as an immutable Wire protobuf message. ui_start_pos and
 * ui_section_size select a window of records, msg_query holds the conditions, and the repeated
 * OrderCondition list sets the sort. Callers fill the nested Builder, whose defaults are start 0,
 * size 10 and an empty Query, and then call build(). build() runs the private constructor, which
 * stores the fields and then passes the builder to setBuilder. equals and hashCode read the same
 * four fields, so messages that are equal also hash alike.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.definition.OrderCondition;
import gjj.definition.Query;

import java.util.Collections;
import java.util.List;

public final class QueryNiubiConversionBillReq extends Message {

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_UI_START_POS = 0;
	/**
	 * A builder that is never given a section size asks for ten records, starting at position 0.
	 */
	public static final Integer DEFAULT_UI_SECTION_SIZE = 10;
	public static final List<OrderCondition> DEFAULT_RPT_MSG_ORDER_CONDITION = Collections.emptyList();

	/**
	 * 查询起始位置
	 */
	@ProtoField(tag = 1, type = Datatype.UINT32)
	public final Integer ui_start_pos;

	/**
	 * 查询长度
	 */
	@ProtoField(tag = 2, type = Datatype.UINT32)
	public final Integer ui_section_size;

	/**
	 * 查询条件
	 */
	@ProtoField(tag = 3)
	public final Query msg_query;

	/**
	 * 排序设置
	 */
	@ProtoField(tag = 4, label = Label.REPEATED, messageType = OrderCondition.class)
	public final List<OrderCondition> rpt_msg_order_condition;

	public QueryNiubiConversionBillReq(Integer ui_start_pos, Integer ui_section_size, Query msg_query,
			List<OrderCondition> rpt_msg_order_condition) {
		this.ui_start_pos = ui_start_pos;
		this.ui_section_size = ui_section_size;
		this.msg_query = msg_query;
		// Only the list goes through immutableCopyOf; the two Integers and the Query are stored
		// exactly as passed, nulls included.
		this.rpt_msg_order_condition = immutableCopyOf(rpt_msg_order_condition);
	}

	private QueryNiubiConversionBillReq(Builder builder) {
		this(builder.ui_start_pos, builder.ui_section_size, builder.msg_query, builder.rpt_msg_order_condition);
		// setBuilder runs only after all four fields are set, and this constructor is reachable
		// only through Builder.build().
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof QueryNiubiConversionBillReq)) return false;
		QueryNiubiConversionBillReq o = (QueryNiubiConversionBillReq) other;
		// All four fields must match through Message's two-argument equals helper; the identity
		// and instanceof checks above come first.
		return equals(ui_start_pos, o.ui_start_pos)
				&& equals(ui_section_size, o.ui_section_size)
				&& equals(msg_query, o.msg_query)
				&& equals(rpt_msg_order_condition, o.rpt_msg_order_condition);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
		// hash that really works out to 0 is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = ui_start_pos != null ? ui_start_pos.hashCode() : 0;
			result = result * 37 + (ui_section_size != null ? ui_section_size.hashCode() : 0);
			result = result * 37 + (msg_query != null ? msg_query.hashCode() : 0);
			// A null list adds 1 instead of 0. For example, start 0, size 10, a null query and a
			// null list give 0, then 0*37+10=10, then 10*37+0=370, then 370*37+1=13691.
			result = result * 37 + (rpt_msg_order_condition != null ? rpt_msg_order_condition.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<QueryNiubiConversionBillReq> {

		public Integer ui_start_pos = DEFAULT_UI_START_POS;
		public Integer ui_section_size = DEFAULT_UI_SECTION_SIZE;
		/**
		 * Each builder gets its own empty Query from Query.Builder, so msg_query is non-null
		 * unless a caller sets it to null.
		 */
		public Query msg_query = new Query.Builder().build();
		/**
		 * Starts as null, not as DEFAULT_RPT_MSG_ORDER_CONDITION; build() passes whatever is here
		 * to immutableCopyOf.
		 */
		public List<OrderCondition> rpt_msg_order_condition;

		public Builder() {
		}

		public Builder(QueryNiubiConversionBillReq message) {
			super(message);
			// super(message) has already run, so a null message leaves every field at the defaults
			// declared above.
			if (message== null) {
				return;
			}
			ui_start_pos = message.ui_start_pos;
			ui_section_size = message.ui_section_size;
			// The Query is assigned by reference, so the builder and the source message hold the
			// same Query object.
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
		public QueryNiubiConversionBillReq build() {
			// Each call makes a new message from the builder's current fields, so one builder can
			// be changed and built again.
			return new QueryNiubiConversionBillReq(this);
		}
	}
}
