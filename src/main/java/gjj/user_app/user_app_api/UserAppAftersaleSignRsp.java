/*
 * Defines a Wire protobuf response with no fields; equals accepts any instance of the class and
 * hashCode returns a constant 0, so all instances compare and hash the same.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;

public final class UserAppAftersaleSignRsp extends Message {

    private static final long serialVersionUID = 0L;

    public UserAppAftersaleSignRsp() {
    }

    private UserAppAftersaleSignRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UserAppAftersaleSignRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<UserAppAftersaleSignRsp> {

        public Builder() {
        }

        /**
         * There is nothing to copy beyond what the base builder takes from the message.
         */
        public Builder(UserAppAftersaleSignRsp message) {
            super(message);
        }

        @Override
        public UserAppAftersaleSignRsp build() {
            return new UserAppAftersaleSignRsp(this);
        }
    }
}
