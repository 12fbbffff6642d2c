/*
 * Asks for the detail of one stop application, identified by two strings: str_pid in field 1 and
 * str_sid in field 2. Builder starts both at their DEFAULT_ constants. build() hands itself to the
 * private constructor, which calls the public one and then setBuilder to keep unknown fields.
 * equals requires both fields to match, and hashCode chains them with a multiplier of 37.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class UserAppGetStopApplyDetailReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    public static final String DEFAULT_STR_SID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 2, type = STRING)
    public final String str_sid;

    public UserAppGetStopApplyDetailReq(String str_pid, String str_sid) {
        this.str_pid = str_pid;
        this.str_sid = str_sid;
    }

    private UserAppGetStopApplyDetailReq(Builder builder) {
        // Argument order here must match the public constructor's parameter order; both are
        // String, so a swap would still compile.
        this(builder.str_pid, builder.str_sid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppGetStopApplyDetailReq)) return false;
        UserAppGetStopApplyDetailReq other = (UserAppGetStopApplyDetailReq) o;
        return equals(str_pid, other.str_pid)
                && equals(str_sid, other.str_sid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            // Combines as hash(str_pid)*37 + hash(str_sid), with 0 for a null. With both null the
            // result is 0, which is never cached, so it is recomputed on each call. Order matters,
            // so swapping the two values generally changes the hash.
            result = result * 37 + (str_sid != null ? str_sid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppGetStopApplyDetailReq> {

        public String str_pid = UserAppGetStopApplyDetailReq.DEFAULT_STR_PID;
        public String str_sid = UserAppGetStopApplyDetailReq.DEFAULT_STR_SID;

        public Builder() {
        }

        /**
         * A null source leaves the builder at its defaults after super(message) runs.
         */
        public Builder(UserAppGetStopApplyDetailReq message) {
            super(message);
            if (message == null) return;
            str_pid = message.str_pid;
            str_sid = message.str_sid;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder str_sid(String str_sid) {
            this.str_sid = str_sid;
            return this;
        }

        @Override
        public UserAppGetStopApplyDetailReq build() {
            return new UserAppGetStopApplyDetailReq(this);
        }
    }
}
