/*
 * Response that holds one repeated field of UserAppLabel messages at tag 1. It is built straight
 * from a list or through a Builder whose list starts null. Equality and the cached hash depend
 * only on that list.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class UserAppGetAllLabelRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<UserAppLabel> DEFAULT_RPT_MSG_LABEL = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED, messageType = UserAppLabel.class)
    public final List<UserAppLabel> rpt_msg_label;

    public UserAppGetAllLabelRsp(List<UserAppLabel> rpt_msg_label) {
        // Stores the result of immutableCopyOf, not the caller's list.
        this.rpt_msg_label = immutableCopyOf(rpt_msg_label);
    }

    private UserAppGetAllLabelRsp(Builder builder) {
        this(builder.rpt_msg_label);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppGetAllLabelRsp)) return false;
        UserAppGetAllLabelRsp other = (UserAppGetAllLabelRsp) o;
        return equals(rpt_msg_label, other.rpt_msg_label);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1. An empty list also gives 1 under the List hashCode
            // contract, so neither case leaves the cache at 0.
            result = rpt_msg_label != null ? rpt_msg_label.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppGetAllLabelRsp> {

        public List<UserAppLabel> rpt_msg_label;

        public Builder() {
        }

        public Builder(UserAppGetAllLabelRsp message) {
            super(message);
            if (message == null) return;
            // The source list goes through copyOf before the Builder keeps it.
            rpt_msg_label = copyOf(message.rpt_msg_label);
        }

        public Builder rpt_msg_label(List<UserAppLabel> rpt_msg_label) {
            // The field receives what checkForNulls returns for the given list.
            this.rpt_msg_label = checkForNulls(rpt_msg_label);
            return this;
        }

        @Override
        public UserAppGetAllLabelRsp build() {
            return new UserAppGetAllLabelRsp(this);
        }
    }
}
