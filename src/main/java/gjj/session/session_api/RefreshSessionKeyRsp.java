/*
 * Wire protobuf message holding a single nested Signature message under tag 1. It is built either
 * directly through the public constructor or through Builder.build, and it compares and hashes by
 * that one field.
 */
package gjj.session.session_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.common.Signature;

public final class RefreshSessionKeyRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * No type attribute is given, so Wire treats the field as an embedded message of the declared
     * Signature type.
     */
    @ProtoField(tag = 1)
    public final Signature msg_signature;

    public RefreshSessionKeyRsp(Signature msg_signature) {
        this.msg_signature = msg_signature;
    }

    private RefreshSessionKeyRsp(Builder builder) {
        this(builder.msg_signature);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RefreshSessionKeyRsp)) return false;
        RefreshSessionKeyRsp o = (RefreshSessionKeyRsp) other;
        return equals(msg_signature, o.msg_signature);
    }

    @Override
    public int hashCode() {
        // Zero doubles as the not-yet-computed marker, so a response with a null signature, which
        // hashes to 0, is rehashed on each call.
        int result = hashCode;
        if (result == 0) {
            result = msg_signature != null ? msg_signature.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<RefreshSessionKeyRsp> {

        /**
         * Starts null; there is no default constant for a message field.
         */
        public Signature msg_signature;

        public Builder() {
        }

        public Builder(RefreshSessionKeyRsp message) {
            super(message);
            if (message == null) return;
            msg_signature = message.msg_signature;
        }

        public Builder msg_signature(Signature msg_signature) {
            this.msg_signature = msg_signature;
            return this;
        }

        @Override
        public RefreshSessionKeyRsp build() {
            return new RefreshSessionKeyRsp(this);
        }
    }
}
