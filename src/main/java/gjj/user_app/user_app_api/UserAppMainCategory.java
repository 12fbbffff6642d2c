/*
 * Groups a name and a DOUBLE cost total with a repeated list of UserAppQuoterSecondData entries as
 * a Wire protobuf message. Builder starts the name and total at their defaults and the list at
 * null. build() goes through the private constructor to the public one, which keeps the scalars as
 * given and stores an immutable copy of the list, then setBuilder keeps unknown fields. equals and
 * hashCode cover all three fields, with the total compared through Double.equals. Nothing here
 * checks the total against the list entries; it is stored as supplied.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class UserAppMainCategory extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_NAME = "";
    /**
     * 0D is boxed into one Double shared by every Builder that keeps the default.
     */
    public static final Double DEFAULT_D_COST_TOTAL = 0D;
    public static final List<UserAppQuoterSecondData> DEFAULT_RPT_MSG_SECOND_DATA = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING)
    public final String str_name;

    @ProtoField(tag = 2, type = DOUBLE)
    public final Double d_cost_total;

    @ProtoField(tag = 3, label = REPEATED, messageType = UserAppQuoterSecondData.class)
    public final List<UserAppQuoterSecondData> rpt_msg_second_data;

    public UserAppMainCategory(String str_name, Double d_cost_total, List<UserAppQuoterSecondData> rpt_msg_second_data) {
        this.str_name = str_name;
        // The total is stored as given with no rounding, so any floating-point error from the
        // caller carries through.
        this.d_cost_total = d_cost_total;
        this.rpt_msg_second_data = immutableCopyOf(rpt_msg_second_data);
    }

    private UserAppMainCategory(Builder builder) {
        this(builder.str_name, builder.d_cost_total, builder.rpt_msg_second_data);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppMainCategory)) return false;
        UserAppMainCategory other = (UserAppMainCategory) o;
        // The cost totals are compared with Double.equals, so NaN equals NaN while 0.0 and -0.0
        // are unequal, unlike with the == operator.
        return equals(str_name, other.str_name)
                && equals(d_cost_total, other.d_cost_total)
                && equals(rpt_msg_second_data, other.rpt_msg_second_data);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_name != null ? str_name.hashCode() : 0;
            // Double.hashCode mixes the upper and lower halves of the bit pattern, so 0.0 and -0.0
            // also hash differently; a null list adds 1.
            result = result * 37 + (d_cost_total != null ? d_cost_total.hashCode() : 0);
            result = result * 37 + (rpt_msg_second_data != null ? rpt_msg_second_data.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppMainCategory> {

        public String str_name = UserAppMainCategory.DEFAULT_STR_NAME;
        public Double d_cost_total = UserAppMainCategory.DEFAULT_D_COST_TOTAL;
        public List<UserAppQuoterSecondData> rpt_msg_second_data;

        public Builder() {
        }

        public Builder(UserAppMainCategory message) {
            super(message);
            if (message == null) return;
            str_name = message.str_name;
            d_cost_total = message.d_cost_total;
            // The list is copied for the builder, while the name and total are immutable and
            // shared.
            rpt_msg_second_data = copyOf(message.rpt_msg_second_data);
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder d_cost_total(Double d_cost_total) {
            this.d_cost_total = d_cost_total;
            return this;
        }

        public Builder rpt_msg_second_data(List<UserAppQuoterSecondData> rpt_msg_second_data) {
            // The incoming list is screened for null entries; the two scalar setters take null
            // without complaint.
            this.rpt_msg_second_data = checkForNulls(rpt_msg_second_data);
            return this;
        }

        @Override
        public UserAppMainCategory build() {
            return new UserAppMainCategory(this);
        }
    }
}
