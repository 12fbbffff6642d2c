/*
 * Defines a Wire request message wrapping a single EngineeringChangeSignature at tag 1. The
 * Builder holds the signature, initially null, and build() passes it to the private constructor,
 * which stores it and then calls setBuilder. equals and hashCode delegate to the nested signature
 * message, so two requests match when their signatures are equal.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.user_app.user_app_comm.EngineeringChangeSignature;

public final class UserAppConfirmEngineeringChangeReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * This field has no default, so a request built without the setter carries null.
     */
    @ProtoField(tag = 1)
    public final EngineeringChangeSignature msg_engineering_change_signature;

    public UserAppConfirmEngineeringChangeReq(EngineeringChangeSignature msg_engineering_change_signature) {
        this.msg_engineering_change_signature = msg_engineering_change_signature;
    }

    private UserAppConfirmEngineeringChangeReq(Builder builder) {
        this(builder.msg_engineering_change_signature);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // Comparing against itself short-circuits before any nested comparison.
        if (o == this) return true;
        if (!(o instanceof UserAppConfirmEngineeringChangeReq)) return false;
        UserAppConfirmEngineeringChangeReq other = (UserAppConfirmEngineeringChangeReq) o;
        return equals(msg_engineering_change_signature, other.msg_engineering_change_signature);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null signature hashes to 0, which the cache treats as uncomputed, so the check
            // repeats each call.
            result = msg_engineering_change_signature != null ? msg_engineering_change_signature.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppConfirmEngineeringChangeReq> {

        public EngineeringChangeSignature msg_engineering_change_signature;

        public Builder() {
        }

        /**
         * A null message leaves the signature null; otherwise the reference is shared with the
         * source message.
         */
        public Builder(UserAppConfirmEngineeringChangeReq message) {
            super(message);
            if (message == null) return;
            msg_engineering_change_signature = message.msg_engineering_change_signature;
        }

        public Builder msg_engineering_change_signature(EngineeringChangeSignature msg_engineering_change_signature) {
            this.msg_engineering_change_signature = msg_engineering_change_signature;
            return this;
        }

        @Override
        public UserAppConfirmEngineeringChangeReq build() {
            return new UserAppConfirmEngineeringChangeReq(this);
        }
    }
}
