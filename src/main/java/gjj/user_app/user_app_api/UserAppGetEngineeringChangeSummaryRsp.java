/*
 * Reply message that holds one list of engineering-change summaries as an immutable copy. The
 * nested Builder fills the list, build passes it to the private constructor, and equals and the
 * cached hashCode use only that list.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.user_app.user_app_comm.EngineeringChangeSummary;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class UserAppGetEngineeringChangeSummaryRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<EngineeringChangeSummary> DEFAULT_RPT_ENGINEERING_CHANGE_SUMMARY = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED, messageType = EngineeringChangeSummary.class)
    public final List<EngineeringChangeSummary> rpt_engineering_change_summary;

    public UserAppGetEngineeringChangeSummaryRsp(List<EngineeringChangeSummary> rpt_engineering_change_summary) {
        // immutableCopyOf keeps callers from changing the message's list after it is constructed.
        this.rpt_engineering_change_summary = immutableCopyOf(rpt_engineering_change_summary);
    }

    private UserAppGetEngineeringChangeSummaryRsp(Builder builder) {
        this(builder.rpt_engineering_change_summary);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppGetEngineeringChangeSummaryRsp)) return false;
        UserAppGetEngineeringChangeSummaryRsp other = (UserAppGetEngineeringChangeSummaryRsp) o;
        return equals(rpt_engineering_change_summary, other.rpt_engineering_change_summary);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list yields 1, the same as List.hashCode of an empty list, so null and empty
            // lists hash alike. A list that hashes to 0 is never cached and is recomputed on each
            // call.
            result = rpt_engineering_change_summary != null ? rpt_engineering_change_summary.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppGetEngineeringChangeSummaryRsp> {

        public List<EngineeringChangeSummary> rpt_engineering_change_summary;

        public Builder() {
        }

        public Builder(UserAppGetEngineeringChangeSummaryRsp message) {
            super(message);
            if (message == null) return;
            // copyOf gives the builder its own list, so later edits leave the source message
            // untouched. A null message leaves the list null.
            rpt_engineering_change_summary = copyOf(message.rpt_engineering_change_summary);
        }

        public Builder rpt_engineering_change_summary(List<EngineeringChangeSummary> rpt_engineering_change_summary) {
            // checkForNulls throws if any element is null, so a bad list fails here rather than
            // during encoding.
            this.rpt_engineering_change_summary = checkForNulls(rpt_engineering_change_summary);
            return this;
        }

        @Override
        public UserAppGetEngineeringChangeSummaryRsp build() {
            return new UserAppGetEngineeringChangeSummaryRsp(this);
        }
    }
}
