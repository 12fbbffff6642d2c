/*
 * Wire message that pairs an EngineeringProductDataType with a double amount and a repeated list
 * of EngineeringProductChildSummary entries. Those entries in turn carry lists of
 * EngineeringProductSummary, forming a three-level tree. The constructor passes the list through
 * immutableCopyOf before storing it. The Builder keeps its own list and screens it with
 * checkForNulls when it is set through the setter. equals and hashCode cover all three fields, and
 * hashCode is cached in the inherited field.
 */
package gjj.user_app.user_app_comm;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Label.REPEATED;

public final class EngineeringProductBaseSummary extends Message {

    private static final long serialVersionUID = 0L;

    public static final Double DEFAULT_D_AMOUNT = 0D;
    /**
     * Nothing in this class assigns this empty-list default; the Builder's list field starts as
     * null instead.
     */
    public static final List<EngineeringProductChildSummary> DEFAULT_RPT_ENGINEERING_PRODUCT_CHILD_SUMMARY = Collections.emptyList();

    /**
     * The shown enum defines only one constant, UNKNOWN, with wire value 0. No default is applied,
     * so the Builder leaves this field null until it is set.
     */
    @ProtoField(tag = 1, type = ENUM)
    public final EngineeringProductDataType msg_engineering_product_data_type;

    @ProtoField(tag = 2, type = DOUBLE)
    public final Double d_amount;

    @ProtoField(tag = 3, label = REPEATED, messageType = EngineeringProductChildSummary.class)
    public final List<EngineeringProductChildSummary> rpt_engineering_product_child_summary;

    public EngineeringProductBaseSummary(EngineeringProductDataType msg_engineering_product_data_type, Double d_amount, List<EngineeringProductChildSummary> rpt_engineering_product_child_summary) {
        this.msg_engineering_product_data_type = msg_engineering_product_data_type;
        this.d_amount = d_amount;
        // The field receives whatever immutableCopyOf returns, rather than the caller's list
        // itself.
        this.rpt_engineering_product_child_summary = immutableCopyOf(rpt_engineering_product_child_summary);
    }

    private EngineeringProductBaseSummary(Builder builder) {
        this(builder.msg_engineering_product_data_type, builder.d_amount, builder.rpt_engineering_product_child_summary);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EngineeringProductBaseSummary)) return false;
        EngineeringProductBaseSummary other = (EngineeringProductBaseSummary) o;
        // d_amount uses Double.equals, under which NaN equals NaN and 0.0 differs from -0.0.
        return equals(msg_engineering_product_data_type, other.msg_engineering_product_data_type)
                && equals(d_amount, other.d_amount)
                && equals(rpt_engineering_product_child_summary, other.rpt_engineering_product_child_summary);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = msg_engineering_product_data_type != null ? msg_engineering_product_data_type.hashCode() : 0;
            result = result * 37 + (d_amount != null ? d_amount.hashCode() : 0);
            // A null list adds 1, the same as an empty list's hashCode. So a null list and an
            // empty list give equal hashes, even though equals tells them apart.
            result = result * 37 + (rpt_engineering_product_child_summary != null ? rpt_engineering_product_child_summary.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<EngineeringProductBaseSummary> {

        public EngineeringProductDataType msg_engineering_product_data_type;
        public Double d_amount = EngineeringProductBaseSummary.DEFAULT_D_AMOUNT;
        public List<EngineeringProductChildSummary> rpt_engineering_product_child_summary;

        public Builder() {
        }

        public Builder(EngineeringProductBaseSummary message) {
            super(message);
            if (message == null) return;
            msg_engineering_product_data_type = message.msg_engineering_product_data_type;
            d_amount = message.d_amount;
            // Unlike the scalar fields, the list goes through copyOf instead of plain assignment.
            rpt_engineering_product_child_summary = copyOf(message.rpt_engineering_product_child_summary);
        }

        public Builder msg_engineering_product_data_type(EngineeringProductDataType msg_engineering_product_data_type) {
            this.msg_engineering_product_data_type = msg_engineering_product_data_type;
            return this;
        }

        public Builder d_amount(Double d_amount) {
            this.d_amount = d_amount;
            return this;
        }

        public Builder rpt_engineering_product_child_summary(List<EngineeringProductChildSummary> rpt_engineering_product_child_summary) {
            // checkForNulls throws if any element of the list is null, so bad entries fail here
            // rather than at build or encode time.
            this.rpt_engineering_product_child_summary = checkForNulls(rpt_engineering_product_child_summary);
            return this;
        }

        @Override
        public EngineeringProductBaseSummary build() {
            return new EngineeringProductBaseSummary(this);
        }
    }
}
