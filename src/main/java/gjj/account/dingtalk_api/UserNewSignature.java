/*
 * Wire message pairing a user id string with a signature URL string; it is the nested payload of
 * GetUserSignatureRsp and UpdateUserSignatureReq. Builder fields start at the DEFAULT_* constants,
 * and build forwards them through the private constructor to the public one before setBuilder
 * runs. equals compares both strings, and hashCode combines them, caching the result in the
 * inherited hashCode field.
 */
package gjj.account.dingtalk_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class UserNewSignature extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_UID = "";
    public static final String DEFAULT_STR_SIGNATURE_URL = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_uid;

    @ProtoField(tag = 2, type = STRING)
    public final String str_signature_url;

    public UserNewSignature(String str_uid, String str_signature_url) {
        this.str_uid = str_uid;
        this.str_signature_url = str_signature_url;
    }

    private UserNewSignature(Builder builder) {
        this(builder.str_uid, builder.str_signature_url);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserNewSignature)) return false;
        UserNewSignature o = (UserNewSignature) other;
        return equals(str_uid, o.str_uid)
                && equals(str_signature_url, o.str_signature_url);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // e.g. str_uid "a" (97) with a null URL gives 97*37+0 = 3589, which is cached; a pair
        // whose hash comes to zero is recomputed on every call.
        if (result == 0) {
            result = str_uid != null ? str_uid.hashCode() : 0;
            result = result * 37 + (str_signature_url != null ? str_signature_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserNewSignature> {

        public String str_uid = DEFAULT_STR_UID;
        public String str_signature_url = DEFAULT_STR_SIGNATURE_URL;

        public Builder() {
        }

        public Builder(UserNewSignature message) {
            super(message);
            // A null message keeps both defaults; otherwise both strings are taken as they are,
            // null included.
            if (message == null) return;
            str_uid = message.str_uid;
            str_signature_url = message.str_signature_url;
        }

        public Builder str_uid(String str_uid) {
            this.str_uid = str_uid;
            return this;
        }

        public Builder str_signature_url(String str_signature_url) {
            this.str_signature_url = str_signature_url;
            return this;
        }

        @Override
        public UserNewSignature build() {
            return new UserNewSignature(this);
        }
    }
}
