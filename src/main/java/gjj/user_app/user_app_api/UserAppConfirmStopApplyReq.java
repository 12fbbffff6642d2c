/*
 * Defines a Wire request message wrapping a single StopApplySignature, a type from the pm_app
 * common package, at tag 1. The Builder holds the signature, initially null, and build() routes it
 * through the private constructor. equals and hashCode delegate to the nested signature, so equal
 * signatures make equal requests.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.pm_app.pm_app_comm.StopApplySignature;

public final class UserAppConfirmStopApplyReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * This field has no default; a request built without the setter carries null.
     */
    @ProtoField(tag = 1)
    public final StopApplySignature msg_stop_apply_signature;

    public UserAppConfirmStopApplyReq(StopApplySignature msg_stop_apply_signature) {
        this.msg_stop_apply_signature = msg_stop_apply_signature;
    }

    private UserAppConfirmStopApplyReq(Builder builder) {
        this(builder.msg_stop_apply_signature);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppConfirmStopApplyReq)) return false;
        UserAppConfirmStopApplyReq other = (UserAppConfirmStopApplyReq) o;
        return equals(msg_stop_apply_signature, other.msg_stop_apply_signature);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null signature gives 0, which the cache reads as not computed, so it is recomputed
            // each call.
            result = msg_stop_apply_signature != null ? msg_stop_apply_signature.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppConfirmStopApplyReq> {

        public StopApplySignature msg_stop_apply_signature;

        public Builder() {
        }

        /**
         * If message is null the signature stays null; otherwise the reference is shared with the
         * source message.
         */
        public Builder(UserAppConfirmStopApplyReq message) {
            super(message);
            if (message == null) return;
            msg_stop_apply_signature = message.msg_stop_apply_signature;
        }

        public Builder msg_stop_apply_signature(StopApplySignature msg_stop_apply_signature) {
            this.msg_stop_apply_signature = msg_stop_apply_signature;
            return this;
        }

        @Override
        public UserAppConfirmStopApplyReq build() {
            return new UserAppConfirmStopApplyReq(this);
        }
    }
}
