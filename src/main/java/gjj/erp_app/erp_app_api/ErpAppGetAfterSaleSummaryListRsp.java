/*
 * Immutable Wire response whose only field is a repeated list of AfterSaleSummary messages under
 * tag 1. A Builder collects the list, and build() runs the private constructor, which passes it
 * through the public constructor and then calls setBuilder.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.gplatform.after_sale.after_sale_api.AfterSaleSummary;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppGetAfterSaleSummaryListRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<AfterSaleSummary> DEFAULT_RPT_MSG_AFTER_SALE = Collections.emptyList();

    /**
     * Each AfterSaleSummary is its own tag-1 entry, and the List keeps their order.
     */
    @ProtoField(tag = 1, label = REPEATED, messageType = AfterSaleSummary.class)
    public final List<AfterSaleSummary> rpt_msg_after_sale;

    public ErpAppGetAfterSaleSummaryListRsp(List<AfterSaleSummary> rpt_msg_after_sale) {
        // The list is stored through immutableCopyOf.
        this.rpt_msg_after_sale = immutableCopyOf(rpt_msg_after_sale);
    }

    private ErpAppGetAfterSaleSummaryListRsp(Builder builder) {
        this(builder.rpt_msg_after_sale);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetAfterSaleSummaryListRsp)) return false;
        return equals(rpt_msg_after_sale, ((ErpAppGetAfterSaleSummaryListRsp) o).rpt_msg_after_sale);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // An empty list hashes to 1 under the List contract, so even an empty response gets a
            // nonzero hash that stays cached.
            result = rpt_msg_after_sale != null ? rpt_msg_after_sale.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetAfterSaleSummaryListRsp> {

        /**
         * Starts null rather than at DEFAULT_RPT_MSG_AFTER_SALE.
         */
        public List<AfterSaleSummary> rpt_msg_after_sale;

        public Builder() {
        }

        public Builder(ErpAppGetAfterSaleSummaryListRsp message) {
            super(message);
            if (message == null) return;
            // A null message skips this copy and leaves the list null.
            this.rpt_msg_after_sale = copyOf(message.rpt_msg_after_sale);
        }

        public Builder rpt_msg_after_sale(List<AfterSaleSummary> rpt_msg_after_sale) {
            // The list returned by checkForNulls replaces any earlier one.
            this.rpt_msg_after_sale = checkForNulls(rpt_msg_after_sale);
            return this;
        }

        @Override
        public ErpAppGetAfterSaleSummaryListRsp build() {
            return new ErpAppGetAfterSaleSummaryListRsp(this);
        }
    }
}
