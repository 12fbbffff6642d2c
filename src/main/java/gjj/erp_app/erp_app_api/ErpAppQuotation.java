/*
 * Wire message pairing a QuotationSummary from the quoter_api package (tag 1) with a repeated list
 * of ErpAppQuoteCategory entries (tag 2). Builders feed both through the private constructor into
 * the public one, where the list passes through immutableCopyOf. equals and hashCode cover both
 * fields, summary first.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.quoter.quoter_api.QuotationSummary;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppQuotation extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<ErpAppQuoteCategory> DEFAULT_RPT_QUOTE_CATEGORY = Collections.emptyList();

    @ProtoField(tag = 1)
    public final QuotationSummary msg_quotation_summary;

    @ProtoField(tag = 2, label = REPEATED, messageType = ErpAppQuoteCategory.class)
    public final List<ErpAppQuoteCategory> rpt_quote_category;

    public ErpAppQuotation(QuotationSummary msg_quotation_summary, List<ErpAppQuoteCategory> rpt_quote_category) {
        this.msg_quotation_summary = msg_quotation_summary;
        this.rpt_quote_category = immutableCopyOf(rpt_quote_category);
    }

    /**
     * Order matters: the public constructor sets the final fields before setBuilder passes the
     * builder to the base class.
     */
    private ErpAppQuotation(Builder builder) {
        this(builder.msg_quotation_summary, builder.rpt_quote_category);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppQuotation)) return false;
        ErpAppQuotation other = (ErpAppQuotation) o;
        return equals(msg_quotation_summary, other.msg_quotation_summary)
                && equals(rpt_quote_category, other.rpt_quote_category);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = msg_quotation_summary != null ? msg_quotation_summary.hashCode() : 0;
            // A null summary adds 0 and a null category list adds 1. Summary hash 4 with list hash
            // 9 gives 4 * 37 + 9 = 157, and both null give 1.
            result = result * 37 + (rpt_quote_category != null ? rpt_quote_category.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppQuotation> {

        public QuotationSummary msg_quotation_summary;
        public List<ErpAppQuoteCategory> rpt_quote_category;

        public Builder() {
        }

        public Builder(ErpAppQuotation message) {
            super(message);
            // An early return on a null message keeps both fields null, as in a fresh Builder.
            if (message == null) return;
            this.msg_quotation_summary = message.msg_quotation_summary;
            this.rpt_quote_category = copyOf(message.rpt_quote_category);
        }

        public Builder msg_quotation_summary(QuotationSummary msg_quotation_summary) {
            this.msg_quotation_summary = msg_quotation_summary;
            return this;
        }

        public Builder rpt_quote_category(List<ErpAppQuoteCategory> rpt_quote_category) {
            // Replaces any earlier list wholesale after checkForNulls; the summary setter has no
            // such step.
            this.rpt_quote_category = checkForNulls(rpt_quote_category);
            return this;
        }

        @Override
        public ErpAppQuotation build() {
            return new ErpAppQuotation(this);
        }
    }
}
