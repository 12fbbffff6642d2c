/*
 * Response with no fields: any two instances compare equal and every instance hashes to 0, which
 * keeps equals and hashCode consistent with each other.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;

public final class UserAppDeminingSignRsp extends Message {

    private static final long serialVersionUID = 0L;

    public UserAppDeminingSignRsp() {
    }

    private UserAppDeminingSignRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UserAppDeminingSignRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<UserAppDeminingSignRsp> {

        public Builder() {
        }

        public Builder(UserAppDeminingSignRsp message) {
            super(message);
        }

        @Override
        public UserAppDeminingSignRsp build() {
            return new UserAppDeminingSignRsp(this);
        }
    }
}
