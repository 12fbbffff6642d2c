/*
 * Immutable Wire protobuf request combining a Query message, repeated OrderCondition messages, a
 * repeated list of strings, and two unsigned 32-bit values for start position and section size.
 * Values are collected in the nested Builder, and build() sends them through the private
 * constructor. That constructor wraps both lists with immutableCopyOf and then calls setBuilder.
 * equals and hashCode cover all five fields in tag order.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.definition.OrderCondition;
import gjj.definition.Query;

import java.util.Collections;
import java.util.List;

public final class ErpAppQueryProjectReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The no-arg Builder applies neither list default; both lists stay unset until their setters
     * are called.
     */
    public static final List<OrderCondition> DEFAULT_RPT_MSG_ORDER_CONDITION = Collections.emptyList();
    public static final List<String> DEFAULT_RPT_STR_FIELD = Collections.emptyList();
    public static final Integer DEFAULT_UI_START_POS = 0;
    /**
     * The no-arg Builder starts ui_section_size at 10 and ui_start_pos at 0.
     */
    public static final Integer DEFAULT_UI_SECTION_SIZE = 10;

    /**
     * No type is given here because the field holds a message, whose class comes from the field's
     * declared type Query.
     */
    @ProtoField(tag = 1)
    public final Query msg_query;

    @ProtoField(tag = 2, label = Label.REPEATED, messageType = OrderCondition.class)
    public final List<OrderCondition> rpt_msg_order_condition;

    @ProtoField(tag = 3, label = Label.REPEATED, type = Datatype.STRING)
    public final List<String> rpt_str_field;

    /**
     * Tags jump from 3 to 12; the numbers, not the order of declaration, identify the fields on
     * the wire, so they must stay as they are.
     */
    @ProtoField(tag = 12, type = Datatype.UINT32)
    public final Integer ui_start_pos;

    @ProtoField(tag = 13, type = Datatype.UINT32)
    public final Integer ui_section_size;

    public ErpAppQueryProjectReq(Query msg_query, List<OrderCondition> rpt_msg_order_condition,
            List<String> rpt_str_field,
            Integer ui_start_pos, Integer ui_section_size) {
        this.msg_query = msg_query;
        // Both lists go through immutableCopyOf, while msg_query and the two integers are stored
        // as given.
        this.rpt_msg_order_condition = immutableCopyOf(rpt_msg_order_condition);
        this.rpt_str_field = immutableCopyOf(rpt_str_field);
        this.ui_start_pos = ui_start_pos;
        this.ui_section_size = ui_section_size;
    }

    private ErpAppQueryProjectReq(Builder builder) {
        this(builder.msg_query, builder.rpt_msg_order_condition, builder.rpt_str_field,
                builder.ui_start_pos, builder.ui_section_size);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ErpAppQueryProjectReq))
            return false;
        ErpAppQueryProjectReq o = (ErpAppQueryProjectReq) obj;
        return equals(msg_query, o.msg_query)
                && equals(rpt_msg_order_condition, o.rpt_msg_order_condition)
                && equals(rpt_str_field, o.rpt_str_field)
                && equals(ui_start_pos, o.ui_start_pos)
                && equals(ui_section_size, o.ui_section_size);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = msg_query != null ? msg_query.hashCode() : 0;
            // Null lists contribute 1 and null scalars 0; with all five fields null the hash goes
            // 0, then 1, then 1*37+1 = 38, then 38*37 = 1406, then 1406*37 = 52022.
            result = result * 37 + (rpt_msg_order_condition != null ? rpt_msg_order_condition.hashCode() : 1);
            result = result * 37 + (rpt_str_field != null ? rpt_str_field.hashCode() : 1);
            result = result * 37 + (ui_start_pos != null ? ui_start_pos.hashCode() : 0);
            result = result * 37 + (ui_section_size != null ? ui_section_size.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppQueryProjectReq> {

        public Query msg_query;
        public List<OrderCondition> rpt_msg_order_condition;
        public List<String> rpt_str_field;
        public Integer ui_start_pos;
        public Integer ui_section_size;

        public Builder() {
            // Unlike the other fields, msg_query starts as the result of an empty Query.Builder's
            // build() rather than as a constant.
            this.msg_query = new Query.Builder().build();
            this.ui_start_pos = ErpAppQueryProjectReq.DEFAULT_UI_START_POS;
            this.ui_section_size = ErpAppQueryProjectReq.DEFAULT_UI_SECTION_SIZE;
        }

        /**
         * Copy constructor: a null message returns early and leaves every field null, including
         * msg_query, which the no-arg constructor would have filled; the Query reference is
         * shared, while the lists go through copyOf.
         */
        public Builder(ErpAppQueryProjectReq message) {
            super(message);
            if (message == null)
                return;
            this.msg_query = message.msg_query;
            this.rpt_msg_order_condition = copyOf(message.rpt_msg_order_condition);
            this.rpt_str_field = copyOf(message.rpt_str_field);
            this.ui_start_pos = message.ui_start_pos;
            this.ui_section_size = message.ui_section_size;
        }

        public Builder msg_query(Query msg_query) {
            this.msg_query = msg_query;
            return this;
        }

        /**
         * Both list setters pass their list through checkForNulls; the Query setter and the
         * integer setters store their argument as it is.
         */
        public Builder rpt_msg_order_condition(List<OrderCondition> rpt_msg_order_condition) {
            this.rpt_msg_order_condition = checkForNulls(rpt_msg_order_condition);
            return this;
        }

        public Builder rpt_str_field(List<String> rpt_str_field) {
            this.rpt_str_field = checkForNulls(rpt_str_field);
            return this;
        }

        public Builder ui_start_pos(Integer ui_start_pos) {
            this.ui_start_pos = ui_start_pos;
            return this;
        }

        public Builder ui_section_size(Integer ui_section_size) {
            this.ui_section_size = ui_section_size;
            return this;
        }

        @Override
        public ErpAppQueryProjectReq build() {
            return new ErpAppQueryProjectReq(this);
        }
    }

}
