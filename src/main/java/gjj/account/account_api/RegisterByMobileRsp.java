/*
 * Immutable Wire message pairing a user id string with a Signature message, produced by the public
 * constructor or by the nested Builder. The private constructor forwards the builder's two fields
 * to the public one and then calls setBuilder. equals compares both fields, and hashCode caches
 * its combined result in the inherited hashCode field.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.common.Signature;

import static com.squareup.wire.Message.Datatype.STRING;

public final class RegisterByMobileRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_UID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_uid;

    @ProtoField(tag = 2)
    public final Signature msg_signature;

    public RegisterByMobileRsp(String str_uid, Signature msg_signature) {
        this.str_uid = str_uid;
        this.msg_signature = msg_signature;
    }

    private RegisterByMobileRsp(Builder builder) {
        this(builder.str_uid, builder.msg_signature);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RegisterByMobileRsp)) return false;
        RegisterByMobileRsp o = (RegisterByMobileRsp) other;
        return equals(str_uid, o.str_uid)
                && equals(msg_signature, o.msg_signature);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks a cache miss; e.g. str_uid "a" (hash 97) with a null signature gives 97*37+0
        // = 3589, which is stored for later calls.
        if (result == 0) {
            result = str_uid != null ? str_uid.hashCode() : 0;
            result = result * 37 + (msg_signature != null ? msg_signature.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<RegisterByMobileRsp> {

        /**
         * str_uid starts at its default and msg_signature starts null; the copy constructor below
         * leaves both unchanged when given a null message.
         */
        public String str_uid = DEFAULT_STR_UID;
        public Signature msg_signature;

        public Builder() {
        }

        public Builder(RegisterByMobileRsp message) {
            super(message);
            if (message == null) return;
            str_uid = message.str_uid;
            msg_signature = message.msg_signature;
        }

        public Builder str_uid(String str_uid) {
            this.str_uid = str_uid;
            return this;
        }

        public Builder msg_signature(Signature msg_signature) {
            this.msg_signature = msg_signature;
            return this;
        }

        @Override
        public RegisterByMobileRsp build() {
            return new RegisterByMobileRsp(this);
        }
    }
}
