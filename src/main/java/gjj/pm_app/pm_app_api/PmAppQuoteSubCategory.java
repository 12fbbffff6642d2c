/*
 * Represents one named sub-category of a quotation category as a Wire protobuf message: a name, a
 * Double total and an ordered list of PmAppQuoteSku lines. It forms the level between
 * PmAppQuoteCategory and the individual SKUs. The total is carried as set; nothing here sums the
 * SKU totals into it. A Builder starts name and total at their DEFAULT_ constants and the list at
 * null, and build() assigns the fields through the private constructor before calling setBuilder.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppQuoteSubCategory extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_CATEGORY_NAME = "";
    public static final Double DEFAULT_D_TOTAL = 0D;
    public static final List<PmAppQuoteSku> DEFAULT_RPT_QUOTE_SKU = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING)
    public final String str_category_name;

    /**
     * As a boxed Double this may be null when a caller passes null, even though the builder starts
     * it at 0.0.
     */
    @ProtoField(tag = 2, type = DOUBLE)
    public final Double d_total;

    @ProtoField(tag = 3, label = REPEATED, messageType = PmAppQuoteSku.class)
    public final List<PmAppQuoteSku> rpt_quote_sku;

    public PmAppQuoteSubCategory(String str_category_name, Double d_total, List<PmAppQuoteSku> rpt_quote_sku) {
        this.str_category_name = str_category_name;
        this.d_total = d_total;
        // Name and total are stored as given; only the SKU list passes through immutableCopyOf.
        this.rpt_quote_sku = immutableCopyOf(rpt_quote_sku);
    }

    private PmAppQuoteSubCategory(Builder builder) {
        this(builder.str_category_name, builder.d_total, builder.rpt_quote_sku);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppQuoteSubCategory)) return false;
        PmAppQuoteSubCategory other = (PmAppQuoteSubCategory) o;
        return equals(str_category_name, other.str_category_name)
                && equals(d_total, other.d_total)
                && equals(rpt_quote_sku, other.rpt_quote_sku);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_category_name != null ? str_category_name.hashCode() : 0;
            // A non-empty list's hash is built from each PmAppQuoteSku's own hash. With builder
            // defaults (empty name, total 0.0, list unset) the steps give 0, then 0, then 0*37+1 =
            // 1, since a null or empty list adds 1.
            result = result * 37 + (d_total != null ? d_total.hashCode() : 0);
            result = result * 37 + (rpt_quote_sku != null ? rpt_quote_sku.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppQuoteSubCategory> {

        public String str_category_name = PmAppQuoteSubCategory.DEFAULT_STR_CATEGORY_NAME;
        public Double d_total = PmAppQuoteSubCategory.DEFAULT_D_TOTAL;
        public List<PmAppQuoteSku> rpt_quote_sku;

        public Builder() {
        }

        public Builder(PmAppQuoteSubCategory message) {
            super(message);
            // A null message leaves the empty name, the 0.0 total and the null list in place.
            if (message == null) return;
            str_category_name = message.str_category_name;
            d_total = message.d_total;
            rpt_quote_sku = copyOf(message.rpt_quote_sku);
        }

        public Builder str_category_name(String str_category_name) {
            this.str_category_name = str_category_name;
            return this;
        }

        public Builder d_total(Double d_total) {
            this.d_total = d_total;
            return this;
        }

        public Builder rpt_quote_sku(List<PmAppQuoteSku> rpt_quote_sku) {
            // The list passes through checkForNulls before it is stored; the other two setters
            // store their argument directly.
            this.rpt_quote_sku = checkForNulls(rpt_quote_sku);
            return this;
        }

        @Override
        public PmAppQuoteSubCategory build() {
            return new PmAppQuoteSubCategory(this);
        }
    }
}
