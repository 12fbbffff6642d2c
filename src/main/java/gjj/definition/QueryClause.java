/*
 * Middle level of the query structure: a Query lists QueryClause messages, and each QueryClause
 * lists QueryCondition messages (field 1) next to its own unsigned ui_operator (field 2). It is
 * built from both values or through the Builder, whose setter runs the list through checkForNulls.
 * equals compares both fields, and hashCode mixes them and caches the result in the inherited
 * hashCode field.
 */
package gjj.definition;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class QueryClause extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<QueryCondition> DEFAULT_RPT_MSG_CONDITION = Collections.emptyList();
    public static final Integer DEFAULT_UI_OPERATOR = 0;

    @ProtoField(tag = 1, label = REPEATED, messageType = QueryCondition.class)
    public final List<QueryCondition> rpt_msg_condition;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_operator;

    public QueryClause(List<QueryCondition> rpt_msg_condition, Integer ui_operator) {
        this.rpt_msg_condition = immutableCopyOf(rpt_msg_condition);
        this.ui_operator = ui_operator;
    }

    /**
     * The builder is handed to setBuilder only after this(...) has set both final fields.
     */
    private QueryClause(Builder builder) {
        this(builder.rpt_msg_condition, builder.ui_operator);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QueryClause)) return false;
        QueryClause o = (QueryClause) other;
        return equals(rpt_msg_condition, o.rpt_msg_condition)
                && equals(ui_operator, o.ui_operator);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list counts as 1, like an empty list under the List contract. With an empty
            // condition list and ui_operator 0 the hash is 1*37+0 = 37.
            result = rpt_msg_condition != null ? rpt_msg_condition.hashCode() : 1;
            result = result * 37 + (ui_operator != null ? ui_operator.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<QueryClause> {

        /**
         * Starts null, not at DEFAULT_RPT_MSG_CONDITION; build passes whatever is here to the
         * constructor unchanged.
         */
        public List<QueryCondition> rpt_msg_condition;
        public Integer ui_operator = DEFAULT_UI_OPERATOR;

        public Builder() {
        }

        public Builder(QueryClause message) {
            super(message);
            // A null message leaves the builder with no condition list and ui_operator 0.
            if (message == null) return;
            rpt_msg_condition = copyOf(message.rpt_msg_condition);
            ui_operator = message.ui_operator;
        }

        public Builder rpt_msg_condition(List<QueryCondition> rpt_msg_condition) {
            this.rpt_msg_condition = checkForNulls(rpt_msg_condition);
            return this;
        }

        public Builder ui_operator(Integer ui_operator) {
            this.ui_operator = ui_operator;
            return this;
        }

        @Override
        public QueryClause build() {
            return new QueryClause(this);
        }
    }
}
