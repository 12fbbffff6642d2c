/*
 * Wraps one EngineeringChangeSignature, under protobuf tag 1, as an immutable request message. The
 * Builder is the usual way to fill it: its setter chains by returning the builder, and build()
 * passes the current state through the private constructor, which also hands the builder to
 * setBuilder. The signature has no default, so an unset one stays null.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.user_app.user_app_comm.EngineeringChangeSignature;

public final class PmAppConfirmEngineeringChangeReq extends Message {

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1)
    public final EngineeringChangeSignature msg_engineering_change_signature;

    public PmAppConfirmEngineeringChangeReq(EngineeringChangeSignature msg_engineering_change_signature) {
        this.msg_engineering_change_signature = msg_engineering_change_signature;
    }

    /**
     * this(...) must be the first statement of a Java constructor, so setBuilder runs only after
     * the field is assigned; the public constructor never calls it.
     */
    private PmAppConfirmEngineeringChangeReq(Builder builder) {
        this(builder.msg_engineering_change_signature);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppConfirmEngineeringChangeReq)) return false;
        PmAppConfirmEngineeringChangeReq other = (PmAppConfirmEngineeringChangeReq) o;
        // Equality rests solely on the signature, so two requests with equal signatures compare
        // equal even when built separately.
        return equals(msg_engineering_change_signature, other.msg_engineering_change_signature);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = msg_engineering_change_signature != null ? msg_engineering_change_signature.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppConfirmEngineeringChangeReq> {

        public EngineeringChangeSignature msg_engineering_change_signature;

        public Builder() {
        }

        public Builder(PmAppConfirmEngineeringChangeReq message) {
            super(message);
            if (message == null) return;
            msg_engineering_change_signature = message.msg_engineering_change_signature;
        }

        public Builder msg_engineering_change_signature(EngineeringChangeSignature msg_engineering_change_signature) {
            this.msg_engineering_change_signature = msg_engineering_change_signature;
            return this;
        }

        @Override
        public PmAppConfirmEngineeringChangeReq build() {
            return new PmAppConfirmEngineeringChangeReq(this);
        }
    }
}
