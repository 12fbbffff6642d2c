/*
 * Wire response message wrapping one nested UserNewSignature, which the Builder leaves null until
 * msg_user_new_signature is called. equals decides equality by comparing that nested message
 * alone. The hash is the nested message's hash, or 0 when it is null, cached in the inherited
 * hashCode field.
 */
package gjj.account.dingtalk_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetUserSignatureRsp extends Message {

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1)
    public final UserNewSignature msg_user_new_signature;

    public GetUserSignatureRsp(UserNewSignature msg_user_new_signature) {
        this.msg_user_new_signature = msg_user_new_signature;
    }

    private GetUserSignatureRsp(Builder builder) {
        this(builder.msg_user_new_signature);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetUserSignatureRsp)) return false;
        GetUserSignatureRsp o = (GetUserSignatureRsp) other;
        return equals(msg_user_new_signature, o.msg_user_new_signature);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // With only one field, no multiplier is applied; a null or zero-hashing signature is
            // recomputed on every call.
            result = msg_user_new_signature != null ? msg_user_new_signature.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetUserSignatureRsp> {

        public UserNewSignature msg_user_new_signature;

        public Builder() {
        }

        public Builder(GetUserSignatureRsp message) {
            super(message);
            if (message == null) return;
            // The copy constructor shares the source's nested message reference instead of
            // building a new one.
            msg_user_new_signature = message.msg_user_new_signature;
        }

        public Builder msg_user_new_signature(UserNewSignature msg_user_new_signature) {
            this.msg_user_new_signature = msg_user_new_signature;
            return this;
        }

        @Override
        public GetUserSignatureRsp build() {
            return new GetUserSignatureRsp(this);
        }
    }
}
