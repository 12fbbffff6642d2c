/*
 * Single-field Wire request message carrying a user id string. The Builder starts that field at
 * DEFAULT_STR_UID, and build passes it through the private constructor into the public one. equals
 * and hashCode depend only on str_uid; the hash is that string's own hash, cached in the inherited
 * hashCode field.
 */
package gjj.account.dingtalk_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class GetUserSignatureReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_UID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_uid;

    public GetUserSignatureReq(String str_uid) {
        this.str_uid = str_uid;
    }

    private GetUserSignatureReq(Builder builder) {
        this(builder.str_uid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetUserSignatureReq)) return false;
        GetUserSignatureReq o = (GetUserSignatureReq) other;
        return equals(str_uid, o.str_uid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A null str_uid, or one whose hash is zero, is never cached and is hashed again on every
        // call.
        if (result == 0) {
            result = str_uid != null ? str_uid.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetUserSignatureReq> {

        public String str_uid = DEFAULT_STR_UID;

        public Builder() {
        }

        public Builder(GetUserSignatureReq message) {
            super(message);
            // A null message leaves the default in place.
            if (message == null) return;
            str_uid = message.str_uid;
        }

        public Builder str_uid(String str_uid) {
            this.str_uid = str_uid;
            return this;
        }

        @Override
        public GetUserSignatureReq build() {
            return new GetUserSignatureReq(this);
        }
    }
}
