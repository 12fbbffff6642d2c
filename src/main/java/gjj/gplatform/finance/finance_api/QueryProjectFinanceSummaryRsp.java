/*
 * Holds an immutable protobuf message, built on Wire, that carries a uint32 total and a repeated
 * list of ProjectFinanceSummary. The nested Builder collects both values, and build() passes the
 * builder to a private constructor that delegates to the public one and then calls setBuilder.
 * equals and the cached hashCode both use the two fields.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class QueryProjectFinanceSummaryRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_TOTAL = 0;
    public static final List<ProjectFinanceSummary> DEFAULT_RPT_MSG_FINANCE = Collections.emptyList();

    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer ui_total;

    /**
     * The list uses tag 3, and no field here uses tag 2, so a peer must send the finance list
     * under tag 3 for it to reach this field.
     */
    @ProtoField(tag = 3, label = Label.REPEATED, messageType = ProjectFinanceSummary.class)
    public final List<ProjectFinanceSummary> rpt_msg_finance;

    public QueryProjectFinanceSummaryRsp(Integer ui_total, List<ProjectFinanceSummary> rpt_msg_finance) {
        this.ui_total = ui_total;
        this.rpt_msg_finance = immutableCopyOf(rpt_msg_finance);
    }

    private QueryProjectFinanceSummaryRsp(Builder builder) {
        this(builder.ui_total, builder.rpt_msg_finance);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QueryProjectFinanceSummaryRsp)) return false;
        QueryProjectFinanceSummaryRsp o = (QueryProjectFinanceSummaryRsp) other;
        return equals(ui_total, o.ui_total)
                && equals(rpt_msg_finance, o.rpt_msg_finance);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = ui_total != null ? ui_total.hashCode() : 0;
            // Example: total 2 and an empty list give 2*37+1 = 75.
            result = result * 37 + (rpt_msg_finance != null ? rpt_msg_finance.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<QueryProjectFinanceSummaryRsp> {

        public Integer ui_total = QueryProjectFinanceSummaryRsp.DEFAULT_UI_TOTAL;
        public List<ProjectFinanceSummary> rpt_msg_finance;

        public Builder() {
        }

        public Builder(QueryProjectFinanceSummaryRsp message) {
            super(message);
            // With a null source, the builder keeps total 0 and a null list.
            if (message == null) return;
            ui_total = message.ui_total;
            rpt_msg_finance = copyOf(message.rpt_msg_finance);
        }

        public Builder ui_total(Integer ui_total) {
            this.ui_total = ui_total;
            return this;
        }

        public Builder rpt_msg_finance(List<ProjectFinanceSummary> rpt_msg_finance) {
            // Each setter returns the builder so calls can be chained, as in new
            // Builder().ui_total(4).rpt_msg_finance(list).build().
            this.rpt_msg_finance = checkForNulls(rpt_msg_finance);
            return this;
        }

        @Override
        public QueryProjectFinanceSummaryRsp build() {
            return new QueryProjectFinanceSummaryRsp(this);
        }
    }
}
