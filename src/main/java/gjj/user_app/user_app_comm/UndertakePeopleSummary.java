/*
 * Wire message carrying a role name, a double amount of money and a remarks string. It is built
 * through the public constructor or through a Builder whose three fields all start from the
 * DEFAULT_ constants. equals compares all three fields, and hashCode folds them with the factor 37
 * and caches the result in the inherited field.
 */
package gjj.user_app.user_app_comm;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.STRING;

public final class UndertakePeopleSummary extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_ROLE_NAME = "";
    public static final Double DEFAULT_D_MONEY = 0D;
    public static final String DEFAULT_STR_REMARKS = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_role_name;

    /**
     * A Double, so equals uses Double.equals, under which 0.0 and -0.0 differ and NaN equals NaN.
     */
    @ProtoField(tag = 2, type = DOUBLE)
    public final Double d_money;

    @ProtoField(tag = 3, type = STRING)
    public final String str_remarks;

    /**
     * Stores the arguments unchanged; nulls are kept.
     */
    public UndertakePeopleSummary(String str_role_name, Double d_money, String str_remarks) {
        this.str_role_name = str_role_name;
        this.d_money = d_money;
        this.str_remarks = str_remarks;
    }

    private UndertakePeopleSummary(Builder builder) {
        this(builder.str_role_name, builder.d_money, builder.str_remarks);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UndertakePeopleSummary)) return false;
        UndertakePeopleSummary other = (UndertakePeopleSummary) o;
        // The fields are compared in declaration order, and the comparison stops at the first
        // mismatch.
        return equals(str_role_name, other.str_role_name)
                && equals(d_money, other.d_money)
                && equals(str_remarks, other.str_remarks);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_role_name != null ? str_role_name.hashCode() : 0;
            // Worked example: with all defaults, "" hashes to 0, Double 0.0 hashes to 0 and ""
            // again gives 0. The total is 0, so this message is rehashed on every call.
            result = result * 37 + (d_money != null ? d_money.hashCode() : 0);
            result = result * 37 + (str_remarks != null ? str_remarks.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UndertakePeopleSummary> {

        public String str_role_name = UndertakePeopleSummary.DEFAULT_STR_ROLE_NAME;
        /**
         * Starts at 0.0 rather than null, so a built message reports zero money when d_money is
         * never set.
         */
        public Double d_money = UndertakePeopleSummary.DEFAULT_D_MONEY;
        public String str_remarks = UndertakePeopleSummary.DEFAULT_STR_REMARKS;

        public Builder() {
        }

        public Builder(UndertakePeopleSummary message) {
            super(message);
            // A null source leaves all three defaults in place.
            if (message == null) return;
            str_role_name = message.str_role_name;
            d_money = message.d_money;
            str_remarks = message.str_remarks;
        }

        public Builder str_role_name(String str_role_name) {
            this.str_role_name = str_role_name;
            return this;
        }

        public Builder d_money(Double d_money) {
            this.d_money = d_money;
            return this;
        }

        public Builder str_remarks(String str_remarks) {
            this.str_remarks = str_remarks;
            return this;
        }

        @Override
        public UndertakePeopleSummary build() {
            // Each call creates a new message from the builder's current values.
            return new UndertakePeopleSummary(this);
        }
    }
}
