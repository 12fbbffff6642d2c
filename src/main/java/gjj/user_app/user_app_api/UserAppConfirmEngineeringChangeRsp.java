/*
 * Defines an empty Wire response message with no fields. Any two instances are equal and every
 * instance hashes to 0, so equals and hashCode stay consistent. The Builder only produces
 * instances through build().
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;

public final class UserAppConfirmEngineeringChangeRsp extends Message {

    private static final long serialVersionUID = 0L;

    public UserAppConfirmEngineeringChangeRsp() {
    }

    private UserAppConfirmEngineeringChangeRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // Equality rests on the type alone, because there are no fields; a null argument returns
        // false.
        return o instanceof UserAppConfirmEngineeringChangeRsp;
    }

    @Override
    public int hashCode() {
        // Equal objects must share a hash, and all instances are equal, so the value is a
        // constant.
        return 0;
    }

    public static final class Builder extends Message.Builder<UserAppConfirmEngineeringChangeRsp> {

        public Builder() {
        }

        public Builder(UserAppConfirmEngineeringChangeRsp message) {
            super(message);
        }

        @Override
        public UserAppConfirmEngineeringChangeRsp build() {
            return new UserAppConfirmEngineeringChangeRsp(this);
        }
    }
}
