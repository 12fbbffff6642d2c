/*
 * Response that wraps a single UserAppCabinet message at tag 1; equality and the cached hash
 * delegate entirely to that nested message.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserAppGetCabinetRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * No datatype is given because the field is a message type, not a scalar.
     */
    @ProtoField(tag = 1)
    public final UserAppCabinet msg_cabinet;

    public UserAppGetCabinetRsp(UserAppCabinet msg_cabinet) {
        this.msg_cabinet = msg_cabinet;
    }

    private UserAppGetCabinetRsp(Builder builder) {
        this(builder.msg_cabinet);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppGetCabinetRsp)) return false;
        UserAppGetCabinetRsp other = (UserAppGetCabinetRsp) o;
        return equals(msg_cabinet, other.msg_cabinet);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null cabinet yields 0, which is left uncached and recomputed on each call.
            result = msg_cabinet != null ? msg_cabinet.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppGetCabinetRsp> {

        /**
         * Starts null, unlike scalar Builder fields in sibling requests, so build without a setter
         * produces a message with no cabinet.
         */
        public UserAppCabinet msg_cabinet;

        public Builder() {
        }

        public Builder(UserAppGetCabinetRsp message) {
            super(message);
            if (message == null) return;
            msg_cabinet = message.msg_cabinet;
        }

        public Builder msg_cabinet(UserAppCabinet msg_cabinet) {
            this.msg_cabinet = msg_cabinet;
            return this;
        }

        @Override
        public UserAppGetCabinetRsp build() {
            return new UserAppGetCabinetRsp(this);
        }
    }
}
