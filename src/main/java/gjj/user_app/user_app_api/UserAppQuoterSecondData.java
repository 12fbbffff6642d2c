/*
 * Wraps a named group of UserAppQuoterThirdData entries as an immutable Wire protobuf message,
 * with the name under tag 1 and the repeated entries under tag 2. Builder collects the two values
 * through chained setters. build() hands them to the private constructor, which delegates to the
 * public one and then calls setBuilder. equals and hashCode use only these two fields.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class UserAppQuoterSecondData extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_NAME = "";
    /**
     * Default for the repeated field. The Builder leaves it unused by starting its list at null.
     */
    public static final List<UserAppQuoterThirdData> DEFAULT_RPT_MSG_THIRD_DATA = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING)
    public final String str_name;

    @ProtoField(tag = 2, label = REPEATED, messageType = UserAppQuoterThirdData.class)
    public final List<UserAppQuoterThirdData> rpt_msg_third_data;

    public UserAppQuoterSecondData(String str_name, List<UserAppQuoterThirdData> rpt_msg_third_data) {
        this.str_name = str_name;
        // The name is stored as passed, while the list goes through immutableCopyOf.
        this.rpt_msg_third_data = immutableCopyOf(rpt_msg_third_data);
    }

    private UserAppQuoterSecondData(Builder builder) {
        this(builder.str_name, builder.rpt_msg_third_data);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppQuoterSecondData)) return false;
        UserAppQuoterSecondData other = (UserAppQuoterSecondData) o;
        return equals(str_name, other.str_name)
                && equals(rpt_msg_third_data, other.rpt_msg_third_data);
    }

    @Override
    public int hashCode() {
        // 0 doubles as the not-yet-computed marker for the cached hash. With a null name and an
        // empty list the result is 0 * 37 + 1 = 1, and a null list gives the same 1 because it
        // adds 1.
        int result = hashCode;
        if (result == 0) {
            result = str_name != null ? str_name.hashCode() : 0;
            result = result * 37 + (rpt_msg_third_data != null ? rpt_msg_third_data.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppQuoterSecondData> {

        /**
         * The name starts at its DEFAULT_ constant, but the list has none and starts null.
         */
        public String str_name = UserAppQuoterSecondData.DEFAULT_STR_NAME;
        public List<UserAppQuoterThirdData> rpt_msg_third_data;

        public Builder() {
        }

        public Builder(UserAppQuoterSecondData message) {
            super(message);
            // A null message returns early and keeps the defaults.
            if (message == null) return;
            str_name = message.str_name;
            rpt_msg_third_data = copyOf(message.rpt_msg_third_data);
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder rpt_msg_third_data(List<UserAppQuoterThirdData> rpt_msg_third_data) {
            // The list is run through checkForNulls before being stored.
            this.rpt_msg_third_data = checkForNulls(rpt_msg_third_data);
            return this;
        }

        @Override
        public UserAppQuoterSecondData build() {
            return new UserAppQuoterSecondData(this);
        }
    }
}
