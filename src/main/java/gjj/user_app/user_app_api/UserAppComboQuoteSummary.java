/*
 * Defines a Wire message carrying one optional double amount at tag 1. The amount is boxed as
 * Double, so an unset value can be null. The Builder starts the amount at DEFAULT_D_AMOUNT, so a
 * built message reads 0.0 unless the caller sets it. The public constructor takes the value as
 * given.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.DOUBLE;

public final class UserAppComboQuoteSummary extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Also serves as the Builder's starting value, so a built message reports 0.0 rather than null
     * when no amount is set.
     */
    public static final Double DEFAULT_D_AMOUNT = 0D;

    @ProtoField(tag = 1, type = DOUBLE)
    public final Double d_amount;

    public UserAppComboQuoteSummary(Double d_amount) {
        this.d_amount = d_amount;
    }

    private UserAppComboQuoteSummary(Builder builder) {
        this(builder.d_amount);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppComboQuoteSummary)) return false;
        UserAppComboQuoteSummary other = (UserAppComboQuoteSummary) o;
        return equals(d_amount, other.d_amount);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A 0.0 amount hashes to 0, which the cache reads as not computed, so the default
            // summary recomputes its hash on every call.
            result = d_amount != null ? d_amount.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppComboQuoteSummary> {

        public Double d_amount = UserAppComboQuoteSummary.DEFAULT_D_AMOUNT;

        public Builder() {
        }

        /**
         * A non-null message copies its amount even when null, which replaces the 0.0 default; a
         * null message leaves the default in place.
         */
        public Builder(UserAppComboQuoteSummary message) {
            super(message);
            if (message == null) return;
            d_amount = message.d_amount;
        }

        public Builder d_amount(Double d_amount) {
            this.d_amount = d_amount;
            return this;
        }

        @Override
        public UserAppComboQuoteSummary build() {
            return new UserAppComboQuoteSummary(this);
        }
    }
}
