/*
 * Defines a field-less Wire protobuf response: any two instances are equal, hashCode is always 0
 * to match, and build() just creates a new instance after setBuilder.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;

public final class UserAppAddSubAccountRsp extends Message {

    private static final long serialVersionUID = 0L;

    public UserAppAddSubAccountRsp() {
    }

    private UserAppAddSubAccountRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false.
        return o instanceof UserAppAddSubAccountRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<UserAppAddSubAccountRsp> {

        public Builder() {
        }

        public Builder(UserAppAddSubAccountRsp message) {
            super(message);
        }

        @Override
        public UserAppAddSubAccountRsp build() {
            return new UserAppAddSubAccountRsp(this);
        }
    }
}
