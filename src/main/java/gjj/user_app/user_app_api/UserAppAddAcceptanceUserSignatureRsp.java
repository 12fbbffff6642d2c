/*
 * Defines a Wire protobuf response with no fields, so every instance carries the same content.
 * equals is true for any other instance of this class and hashCode is a constant 0, which keeps
 * the two consistent. Builder only passes a source message to the base builder.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;

public final class UserAppAddAcceptanceUserSignatureRsp extends Message {

    private static final long serialVersionUID = 0L;

    public UserAppAddAcceptanceUserSignatureRsp() {
    }

    private UserAppAddAcceptanceUserSignatureRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UserAppAddAcceptanceUserSignatureRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<UserAppAddAcceptanceUserSignatureRsp> {

        public Builder() {
        }

        public Builder(UserAppAddAcceptanceUserSignatureRsp message) {
            super(message);
        }

        @Override
        public UserAppAddAcceptanceUserSignatureRsp build() {
            return new UserAppAddAcceptanceUserSignatureRsp(this);
        }
    }
}
