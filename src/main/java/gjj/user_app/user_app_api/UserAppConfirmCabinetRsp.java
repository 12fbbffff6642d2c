/*
 * Defines an empty Wire response message with no fields. Every instance equals every other and all
 * hash to 0, which keeps equals and hashCode consistent. The Builder exists only to produce an
 * instance through build().
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;

public final class UserAppConfirmCabinetRsp extends Message {

    private static final long serialVersionUID = 0L;

    public UserAppConfirmCabinetRsp() {
    }

    private UserAppConfirmCabinetRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // With no fields to compare, a type match decides equality; null yields false because
        // instanceof is false for null.
        return o instanceof UserAppConfirmCabinetRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<UserAppConfirmCabinetRsp> {

        public Builder() {
        }

        public Builder(UserAppConfirmCabinetRsp message) {
            super(message);
        }

        @Override
        public UserAppConfirmCabinetRsp build() {
            return new UserAppConfirmCabinetRsp(this);
        }
    }
}
