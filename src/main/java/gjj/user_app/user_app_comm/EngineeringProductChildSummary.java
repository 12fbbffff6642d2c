/*
 * Wire message holding a b_add flag and a repeated list of EngineeringProductSummary entries; it
 * sits as the middle level under EngineeringProductBaseSummary. The constructor passes the list
 * through immutableCopyOf. The Builder defaults b_add to false but leaves the list null until it
 * is set. hashCode folds both fields with the factor 37 and caches the result.
 */
package gjj.user_app.user_app_comm;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Label.REPEATED;

public final class EngineeringProductChildSummary extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Only b_add takes its default in the Builder. The list default is not used there.
     */
    public static final Boolean DEFAULT_B_ADD = false;
    public static final List<EngineeringProductSummary> DEFAULT_RPT_ENGINEERING_PRODUCT_SUMMARY = Collections.emptyList();

    @ProtoField(tag = 1, type = BOOL)
    public final Boolean b_add;

    @ProtoField(tag = 2, label = REPEATED, messageType = EngineeringProductSummary.class)
    public final List<EngineeringProductSummary> rpt_engineering_product_summary;

    public EngineeringProductChildSummary(Boolean b_add, List<EngineeringProductSummary> rpt_engineering_product_summary) {
        this.b_add = b_add;
        // The stored list is the result of immutableCopyOf, not the caller's reference.
        this.rpt_engineering_product_summary = immutableCopyOf(rpt_engineering_product_summary);
    }

    private EngineeringProductChildSummary(Builder builder) {
        this(builder.b_add, builder.rpt_engineering_product_summary);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EngineeringProductChildSummary)) return false;
        EngineeringProductChildSummary other = (EngineeringProductChildSummary) o;
        return equals(b_add, other.b_add)
                && equals(rpt_engineering_product_summary, other.rpt_engineering_product_summary);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = b_add != null ? b_add.hashCode() : 0;
            // Worked example: with b_add false (Boolean hash 1237) and an empty list (hash 1), the
            // result is 1237*37+1 = 45770. A null list gives the same value.
            result = result * 37 + (rpt_engineering_product_summary != null ? rpt_engineering_product_summary.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<EngineeringProductChildSummary> {

        public Boolean b_add = EngineeringProductChildSummary.DEFAULT_B_ADD;
        /**
         * Starts as null, so build() without a list passes null into immutableCopyOf.
         */
        public List<EngineeringProductSummary> rpt_engineering_product_summary;

        public Builder() {
        }

        public Builder(EngineeringProductChildSummary message) {
            super(message);
            if (message == null) return;
            b_add = message.b_add;
            // Goes through copyOf rather than plain assignment.
            rpt_engineering_product_summary = copyOf(message.rpt_engineering_product_summary);
        }

        public Builder b_add(Boolean b_add) {
            this.b_add = b_add;
            return this;
        }

        public Builder rpt_engineering_product_summary(List<EngineeringProductSummary> rpt_engineering_product_summary) {
            // checkForNulls throws if any element is null.
            this.rpt_engineering_product_summary = checkForNulls(rpt_engineering_product_summary);
            return this;
        }

        @Override
        public EngineeringProductChildSummary build() {
            return new EngineeringProductChildSummary(this);
        }
    }
}
