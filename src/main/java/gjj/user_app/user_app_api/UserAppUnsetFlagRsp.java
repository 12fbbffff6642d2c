/*
 * Field-less Wire protobuf response message. Because it carries no data, equals accepts any
 * instance of the class and hashCode always returns 0. The Builder fits Wire's build pattern, and
 * its build() passes itself to setBuilder through the private constructor.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;

public final class UserAppUnsetFlagRsp extends Message {

    private static final long serialVersionUID = 0L;

    public UserAppUnsetFlagRsp() {
    }

    private UserAppUnsetFlagRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UserAppUnsetFlagRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<UserAppUnsetFlagRsp> {

        public Builder() {
        }

        public Builder(UserAppUnsetFlagRsp message) {
            super(message);
        }

        @Override
        public UserAppUnsetFlagRsp build() {
            return new UserAppUnsetFlagRsp(this);
        }
    }
}
