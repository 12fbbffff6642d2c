/*
 * Immutable Wire protobuf message with two string fields, str_pid (tag 1) and str_uid (tag 2).
 * Instances come either from the public constructor or from the nested Builder. The Builder's
 * build() goes through the private constructor, which also hands the builder to the base Message.
 * equals compares the two fields, and hashCode combines them into a value cached in the inherited
 * hashCode field.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class UserAppRemoveSubAccountReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    public static final String DEFAULT_STR_UID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 2, type = STRING)
    public final String str_uid;

    /**
     * Stores both arguments exactly as given, null included. The "" defaults apply only when
     * values come through the Builder.
     */
    public UserAppRemoveSubAccountReq(String str_pid, String str_uid) {
        this.str_pid = str_pid;
        this.str_uid = str_uid;
    }

    private UserAppRemoveSubAccountReq(Builder builder) {
        // The field values go through the public constructor first. setBuilder then passes the
        // builder to the base Message, so this order must stay as it is.
        this(builder.str_pid, builder.str_uid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppRemoveSubAccountReq)) return false;
        UserAppRemoveSubAccountReq other = (UserAppRemoveSubAccountReq) o;
        return equals(str_pid, other.str_pid)
                && equals(str_uid, other.str_uid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A cached 0 means "not yet computed". A message whose hash really works out to 0 is
        // therefore recomputed on every call. Null fields count as 0 and int overflow wraps.
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            result = result * 37 + (str_uid != null ? str_uid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppRemoveSubAccountReq> {

        public String str_pid = UserAppRemoveSubAccountReq.DEFAULT_STR_PID;
        public String str_uid = UserAppRemoveSubAccountReq.DEFAULT_STR_UID;

        public Builder() {
        }

        public Builder(UserAppRemoveSubAccountReq message) {
            super(message);
            // super(message) has already run at this point. For a null message, the early return
            // keeps the DEFAULT_ values set in the field initialisers.
            if (message == null) return;
            str_pid = message.str_pid;
            str_uid = message.str_uid;
        }

        /**
         * Overwrites the value unconditionally, accepts null, and returns the same builder so
         * calls can be chained. str_uid works the same way.
         */
        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder str_uid(String str_uid) {
            this.str_uid = str_uid;
            return this;
        }

        @Override
        public UserAppRemoveSubAccountReq build() {
            return new UserAppRemoveSubAccountReq(this);
        }
    }
}
