/*
 * Wraps a UINT32 ui_total and a repeated list of UnpaidProjectFinance messages as an immutable
 * Wire message, built through its Builder and passed on to the public constructor. equals and
 * hashCode cover both fields, and hashCode caches its result in the field inherited from Message.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class QueryUnpaidProjectRsp extends Message {

    public static final Integer DEFAULT_UI_TOTAL = 0;
    public static final List<UnpaidProjectFinance> DEFAULT_RPT_MSG_UPAID_PROJECT_FINANCE = Collections.emptyList();
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer ui_total;
    @ProtoField(tag = 2, label = Label.REPEATED, messageType = UnpaidProjectFinance.class)
    public final List<UnpaidProjectFinance> rpt_msg_upaid_project_finance;

    public QueryUnpaidProjectRsp(Integer ui_total, List<UnpaidProjectFinance> rpt_msg_upaid_project_finance) {
        this.ui_total = ui_total;
        // The list goes through Message.immutableCopyOf before it is stored, while ui_total is
        // kept exactly as given.
        this.rpt_msg_upaid_project_finance = immutableCopyOf(rpt_msg_upaid_project_finance);
    }

    private QueryUnpaidProjectRsp(QueryUnpaidProjectRsp.Builder builder) {
        this(builder.ui_total, builder.rpt_msg_upaid_project_finance);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof QueryUnpaidProjectRsp)) return false;
        QueryUnpaidProjectRsp o = (QueryUnpaidProjectRsp) obj;
        return equals(ui_total, o.ui_total)
                && equals(rpt_msg_upaid_project_finance, o.rpt_msg_upaid_project_finance);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = ui_total != null ? ui_total.hashCode() : 0;
            // Unlike the other hashes in this package, a null list adds 1 rather than 0; for
            // example ui_total 5 with a null list gives 5*37+1 = 186, and an empty list also gives
            // 186 because an empty List hashes to 1.
            result = result * 37 + (rpt_msg_upaid_project_finance != null ? rpt_msg_upaid_project_finance.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<QueryUnpaidProjectRsp> {

        public Integer ui_total = DEFAULT_UI_TOTAL;
        /**
         * This list has no default and starts null, unlike ui_total, which starts at
         * DEFAULT_UI_TOTAL.
         */
        public List<UnpaidProjectFinance> rpt_msg_upaid_project_finance;

        public Builder() {
        }

        public Builder(QueryUnpaidProjectRsp message) {
            super(message);
            if (message == null) return;
            this.ui_total = message.ui_total;
            this.rpt_msg_upaid_project_finance = copyOf(message.rpt_msg_upaid_project_finance);
        }

        public QueryUnpaidProjectRsp.Builder ui_total(Integer ui_total) {
            this.ui_total = ui_total;
            return this;
        }

        public QueryUnpaidProjectRsp.Builder rpt_msg_upaid_project_finance(List<UnpaidProjectFinance> rpt_msg_upaid_project_finance) {
            // The setter runs the list through checkForNulls before keeping it, whereas the
            // Builder(message) constructor uses copyOf instead.
            this.rpt_msg_upaid_project_finance = checkForNulls(rpt_msg_upaid_project_finance);
            return this;
        }

        @Override
        public QueryUnpaidProjectRsp build() {
            return new QueryUnpaidProjectRsp(this);
        }
    }

}
