/*
 * Defines an empty Wire response message with no fields. All instances are equal and hash to 0,
 * which keeps equals and hashCode consistent. The Builder exists only to call build().
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;

public final class UserAppConfirmStopApplyRsp extends Message {

    private static final long serialVersionUID = 0L;

    public UserAppConfirmStopApplyRsp() {
    }

    private UserAppConfirmStopApplyRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // There are no fields, so matching the type is enough; null yields false.
        return o instanceof UserAppConfirmStopApplyRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<UserAppConfirmStopApplyRsp> {

        public Builder() {
        }

        public Builder(UserAppConfirmStopApplyRsp message) {
            super(message);
        }

        @Override
        public UserAppConfirmStopApplyRsp build() {
            return new UserAppConfirmStopApplyRsp(this);
        }
    }
}
