/*
 * Empty Wire protobuf message with no fields, built directly or through its Builder. Since there
 * is nothing to compare, equals holds for any two instances of this type and hashCode is a
 * constant 0. The two stay consistent with each other.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;

public final class UserAppRemoveSubAccountRsp extends Message {

    private static final long serialVersionUID = 0L;

    public UserAppRemoveSubAccountRsp() {
    }

    private UserAppRemoveSubAccountRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UserAppRemoveSubAccountRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<UserAppRemoveSubAccountRsp> {

        public Builder() {
        }

        public Builder(UserAppRemoveSubAccountRsp message) {
            super(message);
        }

        @Override
        public UserAppRemoveSubAccountRsp build() {
            return new UserAppRemoveSubAccountRsp(this);
        }
    }
}
