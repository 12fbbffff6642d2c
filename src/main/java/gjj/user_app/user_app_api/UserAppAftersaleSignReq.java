/*
 * Defines an immutable Wire protobuf request that wraps a single HandleRecord message from the
 * after-sale API package. Construction, equality and hashing all reduce to that one field, and
 * Builder leaves it null until msg_handle_record(...) is called.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.gplatform.after_sale.after_sale_api.HandleRecord;

public final class UserAppAftersaleSignReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * No type is given on the annotation, so Wire treats the field as an embedded message of the
     * declared type.
     */
    @ProtoField(tag = 1)
    public final HandleRecord msg_handle_record;

    public UserAppAftersaleSignReq(HandleRecord msg_handle_record) {
        this.msg_handle_record = msg_handle_record;
    }

    private UserAppAftersaleSignReq(Builder builder) {
        this(builder.msg_handle_record);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppAftersaleSignReq)) return false;
        UserAppAftersaleSignReq other = (UserAppAftersaleSignReq) o;
        return equals(msg_handle_record, other.msg_handle_record);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is HandleRecord's own hashCode, or 0 when null; a 0 result is treated as not
        // cached and is recomputed on each call.
        if (result == 0) {
            result = msg_handle_record != null ? msg_handle_record.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppAftersaleSignReq> {

        public HandleRecord msg_handle_record;

        public Builder() {
        }

        public Builder(UserAppAftersaleSignReq message) {
            super(message);
            if (message == null) return;
            msg_handle_record = message.msg_handle_record;
        }

        public Builder msg_handle_record(HandleRecord msg_handle_record) {
            this.msg_handle_record = msg_handle_record;
            return this;
        }

        @Override
        public UserAppAftersaleSignReq build() {
            return new UserAppAftersaleSignReq(this);
        }
    }
}
