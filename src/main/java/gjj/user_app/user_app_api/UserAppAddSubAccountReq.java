/*
 * Defines an immutable Wire protobuf request made of three strings: str_pid, a mobile number and a
 * nickname. Builder starts all three at "" through the DEFAULT_ constants, and build() passes the
 * current values to the private constructor. equals and hashCode cover the three fields in
 * declaration order.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class UserAppAddSubAccountReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    public static final String DEFAULT_STR_MOBILE = "";
    public static final String DEFAULT_STR_NICKNAME = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 2, type = STRING)
    public final String str_mobile;

    @ProtoField(tag = 3, type = STRING)
    public final String str_nickname;

    public UserAppAddSubAccountReq(String str_pid, String str_mobile, String str_nickname) {
        this.str_pid = str_pid;
        this.str_mobile = str_mobile;
        this.str_nickname = str_nickname;
    }

    private UserAppAddSubAccountReq(Builder builder) {
        this(builder.str_pid, builder.str_mobile, builder.str_nickname);
        // setBuilder must follow this(...), since Java requires the delegating constructor call
        // first.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // The identity shortcut comes first, then a type check that also rejects null, before the
        // field-by-field comparison.
        if (o == this) return true;
        if (!(o instanceof UserAppAddSubAccountReq)) return false;
        UserAppAddSubAccountReq other = (UserAppAddSubAccountReq) o;
        return equals(str_pid, other.str_pid)
                && equals(str_mobile, other.str_mobile)
                && equals(str_nickname, other.str_nickname);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // 0 is the not-computed marker, and three empty strings hash to (0*37+0)*37+0 = 0, so a
        // default-built request recomputes its hash on each call.
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            result = result * 37 + (str_mobile != null ? str_mobile.hashCode() : 0);
            result = result * 37 + (str_nickname != null ? str_nickname.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppAddSubAccountReq> {

        public String str_pid = UserAppAddSubAccountReq.DEFAULT_STR_PID;
        public String str_mobile = UserAppAddSubAccountReq.DEFAULT_STR_MOBILE;
        public String str_nickname = UserAppAddSubAccountReq.DEFAULT_STR_NICKNAME;

        public Builder() {
        }

        /**
         * A null message keeps the empty-string defaults.
         */
        public Builder(UserAppAddSubAccountReq message) {
            super(message);
            if (message == null) return;
            str_pid = message.str_pid;
            str_mobile = message.str_mobile;
            str_nickname = message.str_nickname;
        }

        /**
         * Setters accept null and return this builder, so calls chain, for example new
         * Builder().str_pid(p).str_mobile(m).build().
         */
        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder str_mobile(String str_mobile) {
            this.str_mobile = str_mobile;
            return this;
        }

        public Builder str_nickname(String str_nickname) {
            this.str_nickname = str_nickname;
            return this;
        }

        @Override
        public UserAppAddSubAccountReq build() {
            return new UserAppAddSubAccountReq(this);
        }
    }
}
