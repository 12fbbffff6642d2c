/*
 * Immutable Wire protobuf message with a single double on tag 1. The usual Builder and build()
 * path goes through setBuilder, and the hash is cached in the inherited field.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.DOUBLE;

public final class ErpAppComboQuoteSummary extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The Builder starts d_amount from this value, so build() without a call to d_amount() gives
     * 0.0 rather than null.
     */
    public static final Double DEFAULT_D_AMOUNT = 0.0;

    @ProtoField(tag = 1, type = DOUBLE)
    public final Double d_amount;

    public ErpAppComboQuoteSummary(Double d_amount) {
        this.d_amount = d_amount;
    }

    private ErpAppComboQuoteSummary(Builder builder) {
        this(builder.d_amount);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppComboQuoteSummary)) return false;
        return equals(d_amount, ((ErpAppComboQuoteSummary) o).d_amount);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Double.hashCode of 0.0 is 0, so the default message recomputes its hash on each
            // call. For -0.0 it is -2147483648, so 0.0 and -0.0 hash differently.
            result = d_amount != null ? d_amount.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppComboQuoteSummary> {

        public Double d_amount = ErpAppComboQuoteSummary.DEFAULT_D_AMOUNT;

        public Builder() {
        }

        public Builder(ErpAppComboQuoteSummary message) {
            super(message);
            // A null source keeps the 0.0 default.
            if (message == null) return;
            this.d_amount = message.d_amount;
        }

        public Builder d_amount(Double d_amount) {
            this.d_amount = d_amount;
            return this;
        }

        @Override
        public ErpAppComboQuoteSummary build() {
            return new ErpAppComboQuoteSummary(this);
        }
    }
}
