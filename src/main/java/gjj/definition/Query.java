/*
 * Immutable protobuf message pairing a repeated list of QueryClause messages (field 1) with an
 * unsigned integer ui_operator (field 2). Both construction paths store the list through
 * immutableCopyOf, and the builder path also passes the list through checkForNulls in its setter
 * before build. Equality compares both fields; the hash mixes them and is cached in the inherited
 * hashCode field.
 */
package gjj.definition;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class Query extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<QueryClause> DEFAULT_RPT_MSG_CLAUSE = Collections.emptyList();
    public static final Integer DEFAULT_UI_OPERATOR = 0;

    @ProtoField(tag = 1, label = REPEATED, messageType = QueryClause.class)
    public final List<QueryClause> rpt_msg_clause;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_operator;

    public Query(List<QueryClause> rpt_msg_clause, Integer ui_operator) {
        this.rpt_msg_clause = immutableCopyOf(rpt_msg_clause);
        this.ui_operator = ui_operator;
    }

    /**
     * setBuilder follows the delegating this(...) call because Java requires that call first.
     */
    private Query(Builder builder) {
        this(builder.rpt_msg_clause, builder.ui_operator);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Query)) return false;
        Query o = (Query) other;
        return equals(rpt_msg_clause, o.rpt_msg_clause)
                && equals(ui_operator, o.ui_operator);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list contributes 1, the same as an empty list under the List hashCode
            // contract. With a null list and ui_operator 2 the hash is 1*37+2 = 39.
            result = rpt_msg_clause != null ? rpt_msg_clause.hashCode() : 1;
            result = result * 37 + (ui_operator != null ? ui_operator.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Query> {

        /**
         * Starts null rather than at DEFAULT_RPT_MSG_CLAUSE, and build hands that null straight to
         * the constructor.
         */
        public List<QueryClause> rpt_msg_clause;
        public Integer ui_operator = DEFAULT_UI_OPERATOR;

        public Builder() {
        }

        public Builder(Query message) {
            super(message);
            // With a null message the builder keeps its starting state: no clause list and
            // ui_operator 0.
            if (message == null) return;
            rpt_msg_clause = copyOf(message.rpt_msg_clause);
            ui_operator = message.ui_operator;
        }

        public Builder rpt_msg_clause(List<QueryClause> rpt_msg_clause) {
            this.rpt_msg_clause = checkForNulls(rpt_msg_clause);
            return this;
        }

        public Builder ui_operator(Integer ui_operator) {
            this.ui_operator = ui_operator;
            return this;
        }

        @Override
        public Query build() {
            return new Query(this);
        }
    }
}
