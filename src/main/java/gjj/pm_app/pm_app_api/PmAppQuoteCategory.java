/*
 * Represents one named category of a quotation as a Wire protobuf message: a name, a Double total
 * and an ordered list of PmAppQuoteSubCategory entries. It sits between PmAppQuotation, which
 * lists categories, and the sub-category level, which lists PmAppQuoteSku lines. Nothing here
 * computes d_total from the sub-categories, so the total is whatever the sender set. A Builder
 * starts name and total at their DEFAULT_ constants, and build() assigns the fields through the
 * private constructor before calling setBuilder.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppQuoteCategory extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_CATEGORY_NAME = "";
    /**
     * The builder's d_total begins at this boxed value, so an unset total reads 0.0, not null.
     */
    public static final Double DEFAULT_D_TOTAL = 0D;
    public static final List<PmAppQuoteSubCategory> DEFAULT_RPT_SUB_CATEGORY = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING)
    public final String str_category_name;

    /**
     * This is encoded as a 64-bit protobuf double, but as a boxed Double it can still be null if a
     * caller passes null.
     */
    @ProtoField(tag = 2, type = DOUBLE)
    public final Double d_total;

    @ProtoField(tag = 3, label = REPEATED, messageType = PmAppQuoteSubCategory.class)
    public final List<PmAppQuoteSubCategory> rpt_sub_category;

    public PmAppQuoteCategory(String str_category_name, Double d_total, List<PmAppQuoteSubCategory> rpt_sub_category) {
        this.str_category_name = str_category_name;
        this.d_total = d_total;
        // Name and total are stored as given; only the list passes through immutableCopyOf.
        this.rpt_sub_category = immutableCopyOf(rpt_sub_category);
    }

    private PmAppQuoteCategory(Builder builder) {
        this(builder.str_category_name, builder.d_total, builder.rpt_sub_category);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppQuoteCategory)) return false;
        PmAppQuoteCategory other = (PmAppQuoteCategory) o;
        return equals(str_category_name, other.str_category_name)
                && equals(d_total, other.d_total)
                && equals(rpt_sub_category, other.rpt_sub_category);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_category_name != null ? str_category_name.hashCode() : 0;
            // Double.hashCode works from the bit pattern, so 0.0 and -0.0 hash differently. With
            // builder defaults (empty name, total 0.0, list unset) the steps give 0, then 0*37+0 =
            // 0, then 0*37+1 = 1, since a null or empty list adds 1.
            result = result * 37 + (d_total != null ? d_total.hashCode() : 0);
            result = result * 37 + (rpt_sub_category != null ? rpt_sub_category.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppQuoteCategory> {

        public String str_category_name = PmAppQuoteCategory.DEFAULT_STR_CATEGORY_NAME;
        public Double d_total = PmAppQuoteCategory.DEFAULT_D_TOTAL;
        public List<PmAppQuoteSubCategory> rpt_sub_category;

        public Builder() {
        }

        public Builder(PmAppQuoteCategory message) {
            super(message);
            // A null message leaves the defaults in place: empty name, total 0.0 and a null list.
            if (message == null) return;
            str_category_name = message.str_category_name;
            d_total = message.d_total;
            rpt_sub_category = copyOf(message.rpt_sub_category);
        }

        public Builder str_category_name(String str_category_name) {
            this.str_category_name = str_category_name;
            return this;
        }

        public Builder d_total(Double d_total) {
            this.d_total = d_total;
            return this;
        }

        public Builder rpt_sub_category(List<PmAppQuoteSubCategory> rpt_sub_category) {
            // The list passes through checkForNulls before it is stored; the name and total
            // setters store their argument directly.
            this.rpt_sub_category = checkForNulls(rpt_sub_category);
            return this;
        }

        @Override
        public PmAppQuoteCategory build() {
            return new PmAppQuoteCategory(this);
        }
    }
}
