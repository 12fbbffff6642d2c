/*
 * Requests demining details by a project id string at tag 1 and a demining id at tag 2. Both
 * fields enter the message through the public constructor, or through a Builder that starts both
 * at their defaults and whose build calls the private builder constructor. Equality compares pid
 * first and then id, and the hash combines them in the same order and caches the result.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class UserAppGetDeminingInfoReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    public static final Integer DEFAULT_UI_DEMINING_ID = 0;

    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_demining_id;

    public UserAppGetDeminingInfoReq(String str_pid, Integer ui_demining_id) {
        this.str_pid = str_pid;
        this.ui_demining_id = ui_demining_id;
    }

    private UserAppGetDeminingInfoReq(Builder builder) {
        this(builder.str_pid, builder.ui_demining_id);
        // setBuilder runs once both fields are already set by this(...).
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppGetDeminingInfoReq)) return false;
        UserAppGetDeminingInfoReq other = (UserAppGetDeminingInfoReq) o;
        // The && chain returns false at the first mismatching field, so a differing pid skips the
        // id check.
        return equals(str_pid, other.str_pid)
                && equals(ui_demining_id, other.ui_demining_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            // With str_pid "ab" (hash 3105) and ui_demining_id 7, this gives 3105 * 37 + 7 =
            // 114892. With pid null and id 7 it gives 7.
            result = result * 37 + (ui_demining_id != null ? ui_demining_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppGetDeminingInfoReq> {

        public String str_pid = UserAppGetDeminingInfoReq.DEFAULT_STR_PID;
        public Integer ui_demining_id = UserAppGetDeminingInfoReq.DEFAULT_UI_DEMINING_ID;

        public Builder() {
        }

        public Builder(UserAppGetDeminingInfoReq message) {
            super(message);
            // A null source message leaves both defaults in place, so the Builder still builds
            // non-null fields.
            if (message == null) return;
            str_pid = message.str_pid;
            ui_demining_id = message.ui_demining_id;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        /**
         * Returns this for chaining and stores null unchanged if passed.
         */
        public Builder ui_demining_id(Integer ui_demining_id) {
            this.ui_demining_id = ui_demining_id;
            return this;
        }

        @Override
        public UserAppGetDeminingInfoReq build() {
            return new UserAppGetDeminingInfoReq(this);
        }
    }
}
